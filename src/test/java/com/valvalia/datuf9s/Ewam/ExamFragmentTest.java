/*
 * Tests the exam page of MainActivity's drawer, which builds a question pool, qsdxv.db, from the
 * series databases present and then starts Activity_siya9a with type 2. Series files are copied
 * from the data server's database folder under a chosen name rather than downloaded, which lets
 * the last test install a series directly as the pool. The first two tests tap TxtStartExam on row
 * 0 of the list. The last test builds the exam activity on its own and checks which questions it
 * asked.
 */
package com.valvalia.datuf9s.Ewam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.rowAt;
import static testsupport.AppTest.startServer;
import static testsupport.AppTest.waitFor;
import static testsupport.AppTest.waitForTasks;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.ui.Activity_siya9a;

import dataserver.DataServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The drawer's exam page (the older version): the pool built from the downloaded series, and the exam. */
@RunWith(RobolectricTestRunner.class)
public class ExamFragmentTest {

    private DataServer server;
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Creates the databases folder, since Files.copy fails when the target's parent folder is
        // missing.
        app.getDatabasePath("x").getParentFile().mkdirs();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A series database as the series list downloads it from the data server, under name. */
    private void download(String series, String name) throws Exception {
        // Files.copy throws FileAlreadyExistsException if name is already there, so each name is
        // copied once per test.
        Files.copy(server.databases.resolve(series), app.getDatabasePath(name).toPath());
    }

    @Test
    public void thePoolBuildsFromTheDownloadedSeriesAndTheExamStarts() throws Exception {
        download("da$d1.db", "da$d1.db");
        download("da$d2.db", "da$d2.db");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_exam, 0);
        shadowOf(Looper.getMainLooper()).idle();
        View start = rowAt(main.findViewById(R.id.xazsfqsgqsg), 0).findViewById(R.id.TxtStartExam);
        start.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The first tap builds the pool behind a progress dialog, and the dialog closing means the
        // pool is ready.
        waitFor("the exam pool", () -> !progress.isShowing());
        // Two series give 80 questions, 40 each, matching the 40 that the one-series test below
        // finds.
        assertEquals(80, prefs.getInt("nQ", 0));
        try (SQLiteDatabase pool = SQLiteDatabase.openDatabase(app.getDatabasePath("qsdxv.db").getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            assertEquals(80, DatabaseUtils.queryNumEntries(pool, "quiz"));
        }
        // With the pool built, the same button now starts the exam.
        rowAt(main.findViewById(R.id.xazsfqsgqsg), 0).findViewById(R.id.TxtStartExam).performClick();
        Intent exam = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_siya9a.class.getName(), exam.getComponent().getClassName());
        assertEquals(2, exam.getIntExtra("type", 0));
    }

    @Test
    public void thePoolIsBuiltAwayFromTheScreensThread() throws Exception {
        download("da$d1.db", "da$d1.db");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_exam, 0);
        // waitForTasks also idles the main looper through waitFor, so the page opens here, and it
        // drains the tasks that opening queued.
        waitForTasks();
        rowAt(main.findViewById(R.id.xazsfqsgqsg), 0).findViewById(R.id.TxtStartExam).performClick();
        AtomicBoolean built = new AtomicBoolean();
        // The marker runs after every task queued before it. The loop polls up to 500 times every
        // 20 ms, about 10 s, and does not fail on its own, leaving that to the row count below.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> built.set(true));
        for (int i = 0; i < 500 && !built.get(); i++) {
            Thread.sleep(20);
        }
        try (SQLiteDatabase pool = SQLiteDatabase.openDatabase(app.getDatabasePath("qsdxv.db").getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            // One series gives a 40-question pool.
            assertEquals(40, DatabaseUtils.queryNumEntries(pool, "quiz"));
        }
    }

    @Test
    public void theExamAsksEachQuestionOfAFortyQuestionPool() throws Exception {
        // Copying the series file straight to qsdxv.db, with nQ set to 40, gives the exam a
        // 40-question pool without going through the exam page.
        download("da$d1.db", "qsdxv.db");
        prefs.edit().putInt("nQ", 40).commit();
        Intent start = new Intent(app, Activity_siya9a.class).putExtra("type", 2);
        Activity_siya9a exam = Robolectric.buildActivity(Activity_siya9a.class, start).setup().get();
        // Advances the main looper by 3 s, so work posted with delays up to then runs before the
        // first answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int i = 0; i < 40; i++) {
            // One validation per question, so 40 taps should reach the end of the exam.
            exam.findViewById(R.id.validerbtn_id).performClick();
        }
        Intent result;
        // Intents without a component are skipped until the one naming an activity, which carries
        // the asked questions.
        do {
            result = shadowOf(exam).getNextStartedActivity();
        } while (result.getComponent() == null);
        // Only the first 40 entries are compared. Sorted, they must be 1 to 40, so each question
        // was asked exactly once.
        int[] asked = Arrays.copyOf(result.getIntArrayExtra("ùMatRandon"), 40);
        Arrays.sort(asked);
        assertArrayEquals(IntStream.rangeClosed(1, 40).toArray(), asked);
    }
}
