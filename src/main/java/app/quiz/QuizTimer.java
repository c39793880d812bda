/*
 * Counts down a quiz question, showing the seconds left and the elapsed share on a progress bar,
 * and ends the question when time runs out.
 */
package app.quiz;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import com.valvalia.codeskenitra2020.quiz.QuizActivity;

public final class QuizTimer extends CountDownTimer {
    public final QuizActivity activity;
    public final int totalMillis;
    public final ProgressBar progressBar;

    public QuizTimer(QuizActivity quizActivity, long futureMillis, int progressBarMax, ProgressBar progressBar) {
        super(futureMillis, 1000L);
        this.activity = quizActivity;
        this.totalMillis = progressBarMax;
        this.progressBar = progressBar;
    }

    @Override  // android.os.CountDownTimer
    public final void onFinish() {
        QuizActivity quizAct = activity;
        int launchCount = QuizActivity.launchCount;
        quizAct.finishQuestion();
        progressBar.setProgress(0);
    }

    @Override  // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Seconds wrap at 60, so 75000 ms gives 75, shown as "15".
        String secondsString = String.format("%02d", ((int)(millisUntilFinished / 1000)) % 60);
        activity.timerText.setText(secondsString);
        // totalMillis serves as the full duration: 15000 ms left of 30000 gives 50, so the bar
        // shows 50 percent elapsed.
        float progress = (((float)millisUntilFinished) / ((float)totalMillis)) * 100.0f;
        System.out.println(progress);
        progressBar.setProgress(100 - (int) progress);
    }
}
