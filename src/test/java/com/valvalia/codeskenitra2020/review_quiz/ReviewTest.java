/*
 * Robolectric tests for the results grid, ReviewTest_Activity, and the single-question review,
 * View_ReviewActivity, of series 2. setUp writes the preferences the quiz leaves after the run in
 * QuizActivityTest: a score of 27 and, for each question, the chosen code and a right/wrong flag.
 * It installs da$d2.db and opens the grid with the same extras the quiz sends. The tests check
 * each cell's background, open question 15's review and compare every option and answer
 * background. Next, previous and swipes then turn the review between questions.
 */
package com.valvalia.codeskenitra2020.review_quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.startServer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalia.codeskenitra2020.R;

import dataserver.DataServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.SeriesData;

/**
 * The results grid of series 2 as the quiz leaves it (every third answer choice 2, wrong; the others
 * right) and the review of one question opened from it. A tall screen shows all 40 cells.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ReviewTest {

    private DataServer server;
    private ReviewTest_Activity grid;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        SharedPreferences prefs = SeriesData.sync(RuntimeEnvironment.getApplication());
        SeriesData.install(server, RuntimeEnvironment.getApplication(), "da$d2.db");
        // 27 is 40 minus the 13 multiples of 3, which are answered wrong.
        SharedPreferences.Editor editor = prefs.edit().putInt("uSerScore_2", 27);
        for (int i = 1; i <= 40; i++) {
            // da$d2.sql: choice 1 is right in odd rows, choice 3 in even rows, choice 4 also in every fifth
            String right = (i % 2 == 1 ? "1" : "0") + "0" + (i % 2 == 0 ? "3" : "0") + (i % 5 == 0 ? "4" : "0");
            // Multiples of 3 store "0200" flagged 0, the others their right code flagged 1. The
            // grid reads these keys by quiz id 2.
            editor.putString("rep_2_" + i, i % 3 == 0 ? "0200" : right).putInt("blChoix_2_" + i, i % 3 == 0 ? 0 : 1);
        }
        editor.commit();
        // Type 1 and ID_quiz 2 match the intent QuizActivity starts after its last question.
        Intent results = new Intent(RuntimeEnvironment.getApplication(), ReviewTest_Activity.class).putExtra("type", 1).putExtra("ID_quiz", 2);
        grid = Robolectric.buildActivity(ReviewTest_Activity.class, results).setup().get();
        // Idles 2 s of simulated time so the grid is filled before the tests look at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private View cell(int n) {
        RecyclerView cells = grid.findViewById(R.id.recyclerView_review_quiz);
        // n is 1-based. The holder exists only if the cell was laid out, which is why the class
        // asks for a tall screen.
        return cells.findViewHolderForAdapterPosition(n - 1).itemView;
    }

    private View_ReviewActivity openReview(int n) {
        cell(n).performClick();
        // The click starts an intent on the grid, and the review activity is built from that exact
        // intent.
        View_ReviewActivity review = Robolectric.buildActivity(View_ReviewActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return review;
    }

    private static int background(View view) {
        // Backgrounds are compared by the drawable resource they were loaded from, not by pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A quick horizontal swipe of dx pixels across the middle of view, dispatched to the window. */
    private static void swipe(View_ReviewActivity review, View view, int dx) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Starting half of dx before the centre puts the gesture's midpoint on the view's centre.
        // With dx = -200, the finger moves from 100 px right of centre to 100 px left.
        float x = at[0] + view.getWidth() / 2f - dx / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The three events span 40 ms, so 200 px reads as a fast horizontal fling rather than a
        // slow drag.
        long t = SystemClock.uptimeMillis();
        // Events go to the window's decor view, so whichever view or detector in the window
        // handles touches receives them.
        View window = review.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2f, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGridColoursEachCellByItsAnswerAndACellOpensThatQuestion() {
        assertEquals("27/40", text(grid.findViewById(R.id.txtresult)));
        for (int n = 1; n <= 40; n++) {
            // Wrong answers, the multiples of 3, get the false background, and every other cell
            // gets the true one.
            int expected = n % 3 == 0 ? R.drawable.background_inswerfalselit : R.drawable.background_inswertrue;
            assertEquals("cell " + n, expected, background(cell(n).findViewById(R.id.txtNumAnswer)));
        }
        // Question 15 was answered "0200", yet slot 4 shows "4": the slot reflects the right
        // choices for row 15 (1 and 4), not the stored answer.
        assertEquals("4", text(cell(15).findViewById(R.id.txtAnsCode4)));

        View_ReviewActivity review = openReview(15);
        assertEquals("15", text(review.questionNumberView));
        assertEquals("سؤال السلسلة 2 رقم 15", text(review.questionView));
        // right: choices 1 and 4; chosen: choice 2 alone
        int[] right = {R.drawable.background_inswertrue, R.drawable.bkg_choicetxt, R.drawable.bkg_choicetxt, R.drawable.background_inswertrue};
        int[] chosen = {R.drawable.bkg_choicetxt, R.drawable.background_inswerfalse, R.drawable.bkg_choicetxt, R.drawable.bkg_choicetxt};
        // The option views show which choices are right, and the answer views show which choice
        // was picked.
        View[] options = {review.optionView1, review.optionView2, review.optionView3, review.optionView4};
        View[] answers = {review.answerView1, review.answerView2, review.answerView3, review.answerView4};
        for (int k = 0; k < 4; k++) {
            assertEquals("option " + (k + 1), right[k], background(options[k]));
            assertEquals("answer " + (k + 1), chosen[k], background(answers[k]));
        }
    }

    @Test
    public void nextPreviousAndASwipeAnywhereOnTheQuestionTurnIt() {
        View_ReviewActivity review = openReview(15);
        // Next turns from 15 to 16, and previous turns back to 15.
        review.findViewById(R.id.btnNextReview).performClick();
        assertEquals("16", text(review.questionNumberView));
        review.findViewById(R.id.btnPrevReview).performClick();
        assertEquals("15", text(review.questionNumberView));
        // A right-to-left swipe (negative dx) turns forward and a left-to-right one turns back, on
        // the image, the question text or an answer view alike.
        swipe(review, review.questionImage, -200);
        assertEquals("16", text(review.questionNumberView));
        swipe(review, review.questionView, 200);
        assertEquals("15", text(review.questionNumberView));
        swipe(review, review.answerView2, -200);
        assertEquals("16", text(review.questionNumberView));
        assertEquals("سؤال السلسلة 2 رقم 16", text(review.questionView));
    }
}
