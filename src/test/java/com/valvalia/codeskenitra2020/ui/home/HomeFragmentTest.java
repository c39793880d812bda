/*
 * Tests the series page of MainActivity's drawer against a local data server: the list,
 * downloading a series database, failures, and opening the quiz. Each test first syncs with
 * F$base.getQuiz and waits for a preference key, then opens the page through openSeries, which
 * also sets main. Background work runs on AsyncTask's serial executor, one task at a time. That
 * lets holdTheTasks block every task queued after it until its latch opens, and lets tearDown
 * drain the queue before it stops the server.
 */
package com.valvalia.codeskenitra2020.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.rowAt;
import static testsupport.AppTest.shows;
import static testsupport.AppTest.startServer;
import static testsupport.AppTest.waitFor;
import static testsupport.AppTest.waitForTasks;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalia.bqsidg.F$base;
import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.ui.Activity_siya9a;

import dataserver.DataServer;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The drawer's series list (the older version), against the data server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private DataServer server;
    private SharedPreferences prefs;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Drains the serial executor first, so no task queued by a test is left to run after its
        // server has stopped.
        waitForTasks();
        server.stop();
    }

    private RecyclerView openSeries() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_home, 0);
        // Idling runs the page change that the menu action posted, so RcQuiz1 can be found.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.RcQuiz1);
    }

    /** Holds back the AsyncTasks queued after this until the latch is counted down. */
    private static CountDownLatch holdTheTasks() {
        CountDownLatch gate = new CountDownLatch(1);
        // The serial executor runs one task at a time, so this waiting task blocks every later
        // one. A caller that never counts down leaves tearDown's waitForTasks to time out after 10
        // s.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return gate;
    }

    @Test
    public void theDrawerShowsTheSyncedSeries() throws Exception {
        new F$base(RuntimeEnvironment.getApplication()).getQuiz();
        waitFor("the series", () -> prefs.contains("quiz_count"));
        RecyclerView list = openSeries();
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(rowAt(list, 1), "2"));
        // Lets the tasks started by opening the page end before navigating away.
        waitForTasks();
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is gone but the activity is not finishing, so back swaps the page rather than
        // closing the app.
        assertNull("back leaves the page for the buttons", main.findViewById(R.id.RcQuiz1));
        assertFalse(main.isFinishing());
    }

    @Test
    public void aSeriesDownloadsAndOpensInTheQuiz() throws Exception {
        new F$base(RuntimeEnvironment.getApplication()).getQuiz();
        waitFor("the series", () -> prefs.contains("url_Q_1"));
        RecyclerView list = openSeries();
        rowAt(list, 0).performClick();
        // The first tap only sets downquestion to 1. The second tap starts the download with its
        // progress dialog, and the third, after the download, opens the quiz.
        assertEquals(1, prefs.getInt("downquestion", -1));
        rowAt(list, 0).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor("the download", () -> !progress.isShowing());
        // The downloaded file's length in bytes must equal the size_Q_1 preference stored by the
        // sync, compared as strings.
        assertEquals(prefs.getString("size_Q_1", null), String.valueOf(main.getDatabasePath("da$d1.db").length()));
        rowAt(list, 0).performClick();
        Intent quiz = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_siya9a.class.getName(), quiz.getComponent().getClassName());
        // Id is the one-based series number of row 0. type is 1 here, while the exam page's start
        // button uses 2.
        assertEquals(1, quiz.getIntExtra("Id", 0));
        assertEquals(1, quiz.getIntExtra("type", 0));
    }

    @Test
    public void aFailedDownloadAfterAGoodOneIsAnError() throws Exception {
        new F$base(RuntimeEnvironment.getApplication()).getQuiz();
        waitFor("the series", () -> prefs.contains("url_Q_2"));
        prefs.edit().putInt("downquestion", 1).putString("url_Q_2", "http://127.0.0.1:1/da$d2.db").commit();
        RecyclerView list = openSeries();
        rowAt(list, 0).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        waitFor("the first download", () -> !first.isShowing());
        // The first download's remaining queued tasks finish before the second tap, so the gate
        // below does not hold them.
        waitForTasks();
        rowAt(list, 1).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // the explanations' download after it waits, so that its own message does not replace the error
        CountDownLatch gate = holdTheTasks();
        // The second download still ends while the gate is closed, so it is not queued behind the
        // gate; only tasks queued after the gate wait.
        waitFor("the second download", () -> !second.isShowing());
        waitFor("the error", () -> shows(list.getRootView(),
                "حدث خطأ أثناء تحميل السلسلة : \n  تحقق أن لديك إتصال بالانتينيت  \n  java.net.ConnectException: Connection refused"));
        // A failed download must leave no da$d2.db behind.
        assertFalse(main.getDatabasePath("da$d2.db").exists());
        // Opens the gate so tearDown's waitForTasks can drain the held tasks.
        gate.countDown();
    }

    @Test
    public void aSeriesDownloadsWhileTheExplanationsLinkIsUnknown() throws Exception {
        new F$base(RuntimeEnvironment.getApplication()).getQuiz();
        waitFor("the series", () -> prefs.contains("url_Q_1"));
        // With cmtlink removed and the settings address at port 1, no explanations link is known
        // and settings requests fail; the series file must still be written.
        prefs.edit().putInt("downquestion", 1).remove("cmtlink").commit();
        settings.SettingsManager.getInstance().url = "http://127.0.0.1:1";
        RecyclerView list = openSeries();
        rowAt(list, 0).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor("the download", () -> !progress.isShowing());
        assertTrue(main.getDatabasePath("da$d1.db").exists());
    }

    @Test
    public void leavingThePageWhileASeriesDownloadsKeepsTheSeries() throws Exception {
        new F$base(RuntimeEnvironment.getApplication()).getQuiz();
        waitFor("the series", () -> prefs.contains("url_Q_1"));
        prefs.edit().putInt("downquestion", 1).commit();
        RecyclerView list = openSeries();
        // Drains the tasks queued by opening the page first, so the gate holds back only what the
        // tap queues.
        waitForTasks();
        CountDownLatch gate = holdTheTasks();
        rowAt(list, 0).performClick();
        // Back leaves the page while the tap's tasks are held. They run only after countDown, so
        // the file that exists afterwards shows that work queued from the page still completes
        // after the page is gone.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        gate.countDown();
        waitForTasks();
        assertTrue(main.getDatabasePath("da$d1.db").exists());
    }

    @Test
    public void withoutTheUnpackKeyTheListOpensWithItsMessage() throws Exception {
        // cmtlink points at the served explanations file while the settings address is unreachable
        // on port 1, so the settings request fails.
        prefs.edit().putString("cmtlink", server.baseUrl() + "/files/quizcmt.json").commit();
        settings.SettingsManager.getInstance().url = "http://127.0.0.1:1";
        // the explanations' download waits, so that its own message does not replace this one
        CountDownLatch gate = holdTheTasks();
        RecyclerView list = openSeries();
        waitFor("the message", () -> shows(list.getRootView(),
                "المرجو التحقق من الأنتيرنيت. التطبيق بحاجة إلى الإتصال بالأنتيرنيت لفك ضغط الملفات"));
        // Releases the held tasks once the message has been seen.
        gate.countDown();
    }
}
