/*
 * Robolectric tests that play series 2 in QuizActivity against a local DataServer and check what
 * the quiz leaves behind. setUp starts the server and syncs the series data. It installs da$d2.db,
 * clicks the second row of Quiz_listActivity and builds QuizActivity from the intent that click
 * started. It then lets simulated time pass so the first question is on screen. One test answers
 * all 40 questions and checks the stored score, the per-question codes and the intent that opens
 * the review. The other lets the question timer run out.
 */
package com.valvalia.codeskenitra2020.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.startServer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.review_quiz.ReviewTest_Activity;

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

/** Playing series 2 (its own file, questions in file order), opened from its row in the series list. */
@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /**
     * Choice k (1 to 4) maps to the button at index k-1, so a code character at position k selects
     * CHOICES[k-1].
     */
    private static final int[] CHOICES = {R.id.answer1_btn, R.id.answer2_btn, R.id.answer3_btn, R.id.answer4_btn};

    private DataServer server;
    private SharedPreferences prefs;
    private QuizActivity quiz;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // The store returned here is the one QuizActivity writes the score and the per-question
        // answers to, and the first test reads it at the end.
        prefs = SeriesData.sync(RuntimeEnvironment.getApplication());
        SeriesData.install(server, RuntimeEnvironment.getApplication(), "da$d2.db");
        Quiz_listActivity list = Robolectric.buildActivity(Quiz_listActivity.class).setup().get();
        // Adapter positions are 0-based, so position 1 is the second row, series 2, which sits
        // between series 1 and the exam row.
        list.quizRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        quiz = Robolectric.buildActivity(QuizActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Runs 4 s of simulated main-looper time. The timer test counts from this point: the first
        // question is still shown 29 s later and has moved on 2 s after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** da$d2.sql: choice 1 is right in odd rows, choice 3 in even rows, choice 4 also in every fifth. */
    private static String rightCode(int row) {
        // A code has one character per choice, '0' where the choice is not right. Row 10 gives
        // "0034" (even and a multiple of 5), row 15 gives "1004" and row 7 gives "1000".
        return (row % 2 == 1 ? "1" : "0") + "0" + (row % 2 == 0 ? "3" : "0") + (row % 5 == 0 ? "4" : "0");
    }

    private String questionNumber() {
        return ((TextView) quiz.findViewById(R.id.quetion_number_id)).getText().toString();
    }

    @Test
    public void fortyAnswersGiveTheScoreAndAreStored() {
        // The multiples of 3 from 3 to 39 are 13 questions, all answered wrong, so the expected
        // score is 40 - 13 = 27.
        for (int i = 1; i <= 40; i++) {
            assertEquals(i + "/40", questionNumber());
            // every third question gets choice 2, which is never right
            String code = i % 3 == 0 ? "0200" : rightCode(i);
            // Every non-'0' position is clicked, so a question with two right choices gets both.
            // Row 10's "0034" clicks choices 3 and 4, and "0200" clicks choice 2 alone.
            for (int k = 1; k <= 4; k++) {
                if (code.charAt(k - 1) != '0') {
                    quiz.findViewById(CHOICES[k - 1]).performClick();
                }
            }
            // Validating moves to the next question. After the 40th, the activity saves its
            // results and starts the review screen.
            quiz.findViewById(R.id.validerbtn_id).performClick();
        }
        assertEquals(27, prefs.getInt("uSerScore_2", -1));
        for (int i = 1; i <= 40; i++) {
            // "rep_2_i" keeps exactly the code that was clicked for question i, and "blChoix_2_i"
            // is 1 when it was right and 0 when it was wrong.
            assertEquals(i % 3 == 0 ? "0200" : rightCode(i), prefs.getString("rep_2_" + i, null));
            assertEquals(i % 3 == 0 ? 0 : 1, prefs.getInt("blChoix_2_" + i, -1));
        }
        // The first activity started after the last question is the review for quiz 2, with type
        // 1.
        Intent results = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ReviewTest_Activity.class.getName(), results.getComponent().getClassName());
        assertEquals(2, results.getIntExtra("ID_quiz", 0));
        assertEquals(1, results.getIntExtra("type", 0));
    }

    @Test
    public void whenTheTimeRunsOutTheMarksCountAndTheNextQuestionShows() {
        // Choice 1 alone is the right code "1000" for row 1. It is marked but never validated.
        quiz.findViewById(R.id.answer1_btn).performClick();
        // The question is still 1/40 after 29 s. Two more seconds take the timer past its limit,
        // so it moves on by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals("1/40", questionNumber());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2/40", questionNumber());
        // chosenCodes is indexed by question number, and the marked choice is kept and scored as
        // if validated.
        assertEquals("1000", quiz.chosenCodes[1]);
        assertEquals(1, quiz.score);
    }
}
