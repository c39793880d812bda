/*
 * A Robolectric test of the mock exam run from the exam home, Main_Test. It installs da$d3.db and
 * starts the exam from the home button. It answers the 40 questions in QuizActivity, the first
 * five wrong on purpose, then reopens the home to read the statistics the exam updated.
 */
package com.valvalia.codeskenitra2020.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.startServer;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.quiz.QuizActivity;

import dataserver.DataServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SeriesData;

/** The mock exam started from the exam home (Main_Test), and its statistics there afterwards. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    private static final int[] CHOICES = {R.id.answer1_btn, R.id.answer2_btn, R.id.answer3_btn, R.id.answer4_btn};

    private DataServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(Main_Test home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void anExamOf35RightAnswersCountsAsPassedInTheStatistics() throws Exception {
        SharedPreferences prefs = SeriesData.sync(RuntimeEnvironment.getApplication());
        SeriesData.install(server, RuntimeEnvironment.getApplication(), "da$d3.db");
        Main_Test home = Robolectric.buildActivity(Main_Test.class).setup().get();
        // No exam has been taken yet, so the total is 0.
        assertEquals("0", text(home, R.id.txttotalereslt));
        home.findViewById(R.id.button_startTest).performClick();
        QuizActivity exam = Robolectric.buildActivity(QuizActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs 4 s of simulated time so the first exam question is on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        for (int i = 1; i <= 40; i++) {
            // da$d3.sql: choice K is right in row r when r % 4 == K % 4; the first five get the next choice
            int right = (prefs.getInt("Exam_num_" + i, 0) - 1) % 4 + 1;
            // For the first five, index right%4 picks the next choice. Right 2 clicks index 2
            // (choice 3), and right 4 wraps to index 0 (choice 1), so exactly five answers are
            // wrong.
            exam.findViewById(CHOICES[i <= 5 ? right % 4 : right - 1]).performClick();
            exam.findViewById(R.id.validerbtn_id).performClick();
        }
        // 40 - 5 = 35.
        assertEquals(35, prefs.getInt("uSerScore_Xam", -1));

        // A fresh home activity reads the statistics the finished exam stored.
        home = Robolectric.buildActivity(Main_Test.class).setup().get();
        assertEquals("1", text(home, R.id.txttotalereslt));
        assertEquals("1", text(home, R.id.txt_testValider));
        assertEquals("0", text(home, R.id.txt_testNon_Valider));
        // One exam taken, counted as passed with 35, and the average shows that single score out
        // of 40.
        assertEquals("35/40", text(home, R.id.txtmoyenn));
    }
}
