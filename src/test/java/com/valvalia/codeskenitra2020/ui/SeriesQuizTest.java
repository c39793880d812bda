/*
 * Robolectric tests for the flow where Activity_siya9a plays series 1 and Ta3alum shows its
 * correction. playSeries installs da$d1.db and answers all 40 questions, right on odd ones and
 * left blank on even ones. It returns the intent that opens Ta3alum. One test checks that intent's
 * extras and the answers stored in UserDB_Q.db. The other builds Ta3alum from it and goes from the
 * score to one question's correction with its explanation.
 */
package com.valvalia.codeskenitra2020.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.rowAt;
import static testsupport.AppTest.shows;
import static testsupport.AppTest.startServer;
import static testsupport.AppTest.waitFor;
import static testsupport.AppTest.waitForTasks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalia.codeskenitra2020.R;

import dataserver.DataServer;

import java.io.File;
import java.time.Duration;

import testsupport.SeriesData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A downloaded series played in Activity_siya9a, then its correction in Ta3alum (the older version). */
@RunWith(RobolectricTestRunner.class)
public class SeriesQuizTest {

    private static final int[] CHOICES = {R.id.answer1_btn, R.id.answer2_btn, R.id.answer3_btn, R.id.answer4_btn};

    private DataServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Background tasks the activities started must finish before the server they talk to is
        // stopped.
        waitForTasks();
        server.stop();
    }

    /** Plays series 1 (question i's right choice is (i-1)%4+1): right on odd questions, none marked on even ones. */
    private Intent playSeries() throws Exception {
        SeriesData.install(server, RuntimeEnvironment.getApplication(), "da$d1.db");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Activity_siya9a.class).putExtra("Id", 1).putExtra("type", 1);
        Activity_siya9a quiz = Robolectric.buildActivity(Activity_siya9a.class, start).setup().get();
        // Runs 3 s of simulated time so the first question is on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("1/40", ((TextView) quiz.findViewById(R.id.quetion_number_id)).getText().toString());
        for (int i = 1; i <= 40; i++) {
            if (i % 2 == 1) {
                // Index (i-1)%4 is question i's right choice, e.g. i = 3 clicks choice 3. Even
                // questions are validated with nothing marked.
                quiz.findViewById(CHOICES[(i - 1) % 4]).performClick();
            }
            quiz.findViewById(R.id.validerbtn_id).performClick();
        }
        // Started intents are drained in order and any that is not Ta3alum is skipped, including
        // intents with no component.
        for (Intent next; (next = shadowOf(quiz).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(Ta3alum.class.getName())) {
                return next;
            }
        }
        throw new AssertionError("Ta3alum was not started");
    }

    @Test
    public void answeringAll40StoresTheAnswersAndLeadsToTheCorrection() throws Exception {
        Intent result = playSeries();
        // 20 odd questions are right, so the score is 20.
        assertEquals(20, result.getIntExtra("uSerScore", -1));
        // The array is 0-based: index 2 is question 3 (right, 1) and index 3 is question 4 (left
        // blank, -1).
        assertEquals(1, result.getIntArrayExtra("blChoix")[2]);
        assertEquals(-1, result.getIntArrayExtra("blChoix")[3]);
        File answers = RuntimeEnvironment.getApplication().getDatabasePath("UserDB_Q.db");
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(answers.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor third = db.rawQuery("SELECT ch1, ch2, ch3, ch4 FROM user WHERE id = ?", new String[]{"2"})) {
            // One row per question, blank ones included.
            assertEquals(40, db.rawQuery("SELECT * FROM user", null).getCount());
            assertTrue(third.moveToFirst());
            // Each column holds the choice's number when it was marked and 0 when not, so choice 3
            // alone reads "0030".
            assertEquals("0030", "" + third.getInt(0) + third.getInt(1) + third.getInt(2) + third.getInt(3));
        }
    }

    @Test
    public void theScoreThenTheGridOpenAQuestionsCorrectionWithItsExplanation() throws Exception {
        Ta3alum correction = Robolectric.buildActivity(Ta3alum.class, playSeries()).setup().get();
        assertEquals("20/40", ((TextView) correction.findViewById(R.id.txtResult)).getText().toString());
        // Ta3alum also stores the series score under this key.
        assertEquals(20, prefs.getInt("Scors_s1", 0));
        // Explanations arrive in the background; the test waits until one for series 1, question
        // 3, is stored.
        waitFor("the explanations", () -> prefs.contains("q1q3"));
        // This button switches from the score to the answer grid, where position 2 opens question
        // 3's correction.
        correction.findViewById(R.id.buttonToscore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rowAt(correction.findViewById(R.id.recyclerViewAnswer), 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView question = correction.findViewById(R.id.recyclerViewanswer);
        assertTrue(shows(rowAt(question, 0), "3/40"));
        assertTrue(shows(rowAt(question, 0), "شرح السؤال 3 من السلسلة 1"));
    }
}
