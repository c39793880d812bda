/*
 * Reacts to the end of a sound by action code. Codes 0, 1, 3, 4 and 5 resume the quiz through
 * resumeAfterSound with the activity's pendingSound, while code 2 starts the looping player again.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.view.KeyEvent;

import com.valvalia.codeskenitra2020.quiz.QuizActivity;

/**
 * Completion handler for quiz sounds. The target must be a QuizActivity; actions other than 0 to 5
 * do nothing.
 */
public final class QuizCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int action;
    public final KeyEvent.Callback target;

    public QuizCompletionListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override  // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch(action) {
            case 0: {
                QuizActivity quizAct = (QuizActivity)target;
                // The sound is read from the activity at completion time, not when the listener
                // was made.
                quizAct.resumeAfterSound(quizAct.pendingSound);
                return;
            }
            case 1: {
                QuizActivity quizAct = (QuizActivity)target;
                quizAct.resumeAfterSound(quizAct.pendingSound);
                return;
            }
            case 2: {
                QuizActivity quizAct = (QuizActivity)target;
                // Starting loopPlayer again once playback ends replays it in a loop, provided this
                // listener is attached to that same player.
                quizAct.loopPlayer.start();
                return;
            }
            case 3: {
                QuizActivity quizAct = (QuizActivity)target;
                quizAct.resumeAfterSound(quizAct.pendingSound);
                return;
            }
            case 4: {
                QuizActivity quizAct = (QuizActivity)target;
                quizAct.resumeAfterSound(quizAct.pendingSound);
                return;
            }
            case 5: {
                QuizActivity quizAct = (QuizActivity)target;
                quizAct.resumeAfterSound(quizAct.pendingSound);
                return;
            }
        }
    }
}
