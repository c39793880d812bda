/*
 * Robolectric tests for the series list, Quiz_listActivity, run against a local DataServer. Before
 * opening the list, each test arranges the default shared preferences or the server address in the
 * SettingsManager singleton. The tests cover the rows built from synced data, the no-data dialog
 * that stays until the server answers, and downloading a series file into the app's database
 * directory. They also cover a failed download that leaves no file, a data update from the options
 * menu, and the help request sent as a WhatsApp view intent. Downloads are asynchronous, so the
 * tests poll with waitFor until a toast or a preference appears.
 */
package com.valvalia.codeskenitra2020.quiz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.startServer;
import static testsupport.AppTest.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.valvalia.codeskenitra2020.R;

import dataserver.DataServer;

import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import settings.SettingsManager;
import testsupport.SeriesData;

/** The series list: its rows, downloads, the no-data dialog and a row's help request. */
@RunWith(RobolectricTestRunner.class)
public class Quiz_listActivityTest {

    /**
     * The toast a successful download shows. The tests compare against it to know a download
     * finished; a failed one shows a different text.
     */
    private static final String DOWNLOADED = "تم تحمبل السلسلة بنجاح";

    private DataServer server;
    private SharedPreferences prefs;
    private Quiz_listActivity list;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // The tests seed keys such as "uSerScore_1" and "url_Q_2" in this store and read them back
        // after the activity acts.
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() takes the activity through create, start and resume, so anything a test must arrange
     * has to be in place before this call.
     */
    private void open() {
        list = Robolectric.buildActivity(Quiz_listActivity.class).setup().get();
    }

    private View row(int n) {
        // Idling first lets pending layout run; before that, the holder for a position may not
        // exist and the lookup returns null. n is 1-based.
        shadowOf(Looper.getMainLooper()).idle();
        return list.quizRecyclerView.findViewHolderForAdapterPosition(n - 1).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String nothingAnswers() throws Exception {
        // Port 0 asks the system for a free port. Closing the socket on return frees it again,
        // which leaves an address with no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    private void choose(PopupMenu menu, int item) {
        // Calls the popup's item listener directly with the chosen item, as a tap on that menu
        // entry would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void rowsAreTheSyncedSeriesThenTheExam() throws Exception {
        SeriesData.sync(RuntimeEnvironment.getApplication());
        // The score stored for series 1 must show as "33/40" on its row.
        prefs.edit().putInt("uSerScore_1", 33).commit();
        open();
        // Two synced series followed by the exam row, which always comes last.
        assertEquals(3, list.quizRecyclerView.getAdapter().getItemCount());
        assertEquals("السلسلة رقم 1", text(row(1), R.id.txt_quiztitle));
        assertEquals("33/40", text(row(1), R.id.scorestxt));
        assertEquals("السلسلة رقم 2", text(row(2), R.id.txt_quiztitle));
        assertEquals("امتحان تجريبي", text(row(3), R.id.txt_quiztitle));
    }

    @Test
    public void theNoDataDialogBringsTheSeriesBackOnceTheServerAnswers() throws Exception {
        // With the server address pointing nowhere, no series data exists, so clicking row 2 shows
        // the no-data dialog instead of downloading.
        SettingsManager.getInstance().url = nothingAnswers();
        open();
        row(2).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("معطيات غير متوفرة لديك", ((TextView) dialog.findViewById(R.id.txttitledialog)).getText().toString());
        // The dialog's "no" button closes it without leaving the screen.
        dialog.findViewById(R.id.btndialog_non).performClick();

        // Once the address answers, the next click fetches the series data. The test waits for
        // series 2's address to be stored and closes the dialog the click opened. Only the click
        // after that downloads.
        SettingsManager.getInstance().url = server.baseUrl();
        row(2).performClick();
        waitFor("the series addresses", () -> prefs.contains("url_Q_2"));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btndialog_non).performClick();
        row(2).performClick();
        waitFor("series 2", () -> DOWNLOADED.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRowDownloadsItsSeries() throws Exception {
        SeriesData.sync(RuntimeEnvironment.getApplication());
        open();
        row(2).performClick();
        waitFor("the download", () -> DOWNLOADED.equals(ShadowToast.getTextOfLatestToast()));
        // The downloaded file must match the server's copy byte for byte, which rules out partial
        // or altered writes.
        assertArrayEquals(Files.readAllBytes(server.databases.resolve("da$d2.db")),
                Files.readAllBytes(list.getDatabasePath("da$d2.db").toPath()));
        // Once the file exists, the row's download marker image is cleared.
        assertNull(((ImageView) row(2).findViewById(R.id.img_isDow)).getDrawable());
    }

    @Test
    public void aDownloadFromAnAddressWhereNothingAnswersLeavesNoFile() throws Exception {
        // The row's address and size are set by hand and the address points at a dead port, so the
        // download starts but cannot connect.
        prefs.edit().putString("nQ25", "1").putString("url_Q_2", nothingAnswers() + "/files/da$d2.db")
                .putString("size_Q_2", "9000").commit();
        open();
        row(2).performClick();
        waitFor("the failed download", () -> "لم يتم تحمبل السلسلة بنجاح".equals(ShadowToast.getTextOfLatestToast()));
        // A failed download must not leave a partial file, and it must not fall back to the
        // no-data dialog.
        assertFalse(list.getDatabasePath("da$d2.db").exists());
        assertFalse(list.isDialogShown);
    }

    @Test
    public void afterUpdateDataARowDownloadsItsOwnSeries() throws Exception {
        open();
        // The options button opens a popup, and its update item fetches the series data in the
        // background.
        list.findViewById(R.id.btnOptionq).performClick();
        choose(ShadowPopupMenu.getLatestPopupMenu(), R.id.action_updatData);
        waitFor("the data", () -> prefs.contains("url_Q_2"));
        row(2).performClick();
        waitFor("the download", () -> DOWNLOADED.equals(ShadowToast.getTextOfLatestToast()));
        // Clicking row 2 must fetch only series 2's file, not series 1's.
        assertFalse(list.getDatabasePath("da$d1.db").exists());
        assertTrue(list.getDatabasePath("da$d2.db").exists());
    }

    @Test
    public void helpRequestSendsTheSeriesStateByWhatsApp() throws Exception {
        SeriesData.sync(RuntimeEnvironment.getApplication());
        open();
        // The row's own options view opens a per-row popup, whose help item opens a confirmation
        // dialog.
        row(2).findViewById(R.id.textViewOptions).performClick();
        choose(ShadowPopupMenu.getLatestPopupMenu(), R.id.menu_quiz_help);
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        // Idling lets the dialog finish showing before its positive button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        help.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent sent = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The message follows this fixed prefix in URL-encoded form and is decoded before
        // comparing.
        String address = "https://api.whatsapp.com/send?phone=+15555550100&text=";
        assertTrue(sent.getDataString().startsWith(address));
        // The decoded text is compared in full, so any change to the message's wording, spacing or
        // line breaks fails this assertion.
        assertEquals("لدي المشكيل التالي في التطبيق :  \nمشكل في تحميل السلسلة\n السلسلة رقم 2 :\nNo غير محملة\nالنسخة 1.2",
                URLDecoder.decode(sent.getDataString().substring(address.length()), "UTF-8"));
    }
}
