/*
 * Routes clicks from the quiz screen to QuizActivity by an action code fixed at construction. The
 * codes finish or advance a question, apply choice 1 or 2, recreate the activity, toggle
 * orientation, stop the countdown, highlight one of four answer views, or build the quiz settings
 * dialog. That dialog ties a fresh TreeBuilder to the layout's switches and radio group, and the
 * switch listeners write their state back to preferences. The TreeBuilder keeps the builder and
 * the resulting dialog so the cancel listeners can dismiss it. Any code not listed falls through
 * to nextStep, like code 1.
 */
package app.quiz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.quiz.QuizActivity;

public final class QuizClickListener implements View.OnClickListener {
    public final QuizActivity activity;
    public final int action;

    public QuizClickListener(QuizActivity quizActivity, int action) {
        this.action = action;
        this.activity = quizActivity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        QuizActivity quizActivity = activity;
        switch(action) {
            case 0: {
                int launchCount = QuizActivity.launchCount;
                quizActivity.finishQuestion();
                return;
            }
            case 1: {
                int launchCount = QuizActivity.launchCount;
                quizActivity.nextStep();
                return;
            }
            case 2: {
                int launchCount = QuizActivity.launchCount;
                quizActivity.applyChoice(1);
                return;
            }
            case 3:
                SharedPreferences preferences = quizActivity.preferences;
                // A new TreeBuilder is made on each click from the activity and preferences; if it
                // already carries a dialog, that one is shown and nothing is built.
                TreeBuilder quizTreeBuilder = new TreeBuilder(quizActivity.activity, preferences);
                Dialog dialog = (AlertDialog)quizTreeBuilder.dialog;
                if(dialog != null) {
                    dialog.show();
                    return;
                }

                View quiz_view = LayoutInflater.from(quizActivity.activity).inflate(R.layout.dialog_param_qui, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(quizActivity.activity);
                // The builder is stored on the holder and read back from it below, so every later
                // step configures this same builder.
                quizTreeBuilder.builder = builder;
                builder.setIcon(R.drawable.ic_quiz).setView(quiz_view);
                AlertDialog.Builder quiz_builder = (AlertDialog.Builder)quizTreeBuilder.builder;
                quiz_builder.setOnCancelListener(new CancelDismissListener(quizTreeBuilder, 0));
                AlertDialog.Builder quiz_builder1 = (AlertDialog.Builder)quizTreeBuilder.builder;
                quiz_builder1.setOnCancelListener(new CancelDismissListener(quizTreeBuilder, 1));
                // Each switch is optional in the layout: a missing one is skipped along with its
                // listener.
                Switch quiz_switch = (Switch)quiz_view.findViewById(R.id.switchPref_songNumber);
                // Both sound preferences default to on when the key is absent.
                boolean switch_s_numb = preferences.getBoolean("Sonquiz_Numb", true);
                if(quiz_switch != null) {
                    if(switch_s_numb) {
                        quiz_switch.setChecked(true);
                    }
                    else {
                        quiz_switch.setChecked(false);
                    }

                    // The listener reads the switch's state at each click.
                    quiz_switch.setOnClickListener(new SoundToggleListener(quizTreeBuilder, switch_s_numb, quiz_switch, 0));
                }

                Switch song_switch = (Switch)quiz_view.findViewById(R.id.switchPref_song);
                boolean switch_song = preferences.getBoolean("Sonquiz", true);
                if(song_switch != null) {
                    if(switch_song) {
                        song_switch.setChecked(true);
                    }
                    else {
                        song_switch.setChecked(false);
                    }

                    song_switch.setOnClickListener(new SoundToggleListener(quizTreeBuilder, switch_song, song_switch, 1));
                }

                // Defaults to 0x7530, which is 30000. The values 10000, 20000, 30000 and 40000
                // (what QuizTimeListener stores) check a radio button; any other leaves none checked.
                int temp_quiz = preferences.getInt("temp_quiz", 0x7530);
                // The radio group is kept on the holder so the button and change listeners created
                // below can reach it through the same TreeBuilder.
                quizTreeBuilder.radioGroup = (RadioGroup)quiz_view.findViewById(R.id.idRVLanguages);
                ((Button)quiz_view.findViewById(R.id.btndialog_yes)).setOnClickListener(new com.applovin.impl.shared.listeners.ClickDispatcher(quizTreeBuilder, 9));
                switch(temp_quiz) {
                    case 10000: {
                        ((RadioButton)((RadioGroup)quizTreeBuilder.radioGroup).findViewById(R.id.btnck10)).setChecked(true);
                        break;
                    }
                    case 20000: {
                        ((RadioButton)((RadioGroup)quizTreeBuilder.radioGroup).findViewById(R.id.btnck20)).setChecked(true);
                        break;
                    }
                    default: {
                        if(temp_quiz != 30000) {
                            if(temp_quiz == 40000) {
                                ((RadioButton)((RadioGroup)quizTreeBuilder.radioGroup).findViewById(R.id.btnck40)).setChecked(true);
                            }
                            break;
                        }

                        ((RadioButton)((RadioGroup)quizTreeBuilder.radioGroup).findViewById(R.id.btnck30)).setChecked(true);
                    }
                }

                ((RadioGroup)quizTreeBuilder.radioGroup).setOnCheckedChangeListener(new QuizTimeListener(quizTreeBuilder, quiz_view));
                AlertDialog.Builder q_builder = (AlertDialog.Builder)quizTreeBuilder.builder;
                // show builds and shows a further dialog from the same builder, and the field ends
                // up holding that shown one, which CancelDismissListener later dismisses.
                quizTreeBuilder.dialog = q_builder.create();
                AlertDialog.Builder quiz_builder2 = (AlertDialog.Builder)quizTreeBuilder.builder;
                quizTreeBuilder.dialog = quiz_builder2.show();
                return;
            case 4: {
                int launchCount = QuizActivity.launchCount;
                quizActivity.prepareRecreate();
                quizActivity.recreate();
                return;
            }
            case 5: {
                int launchCount = QuizActivity.launchCount;
                // Configuration orientation 2 is landscape. A landscape screen is released to -1
                // (unspecified), leaving the choice to the system; any other orientation is locked
                // to 0, landscape.
                if(quizActivity.getResources().getConfiguration().orientation == 2) {
                    quizActivity.setRequestedOrientation(-1);
                    return;
                }

                quizActivity.setRequestedOrientation(0);
                return;
            }
            case 6: {
                int launchCount = QuizActivity.launchCount;
                quizActivity.applyChoice(2);
                return;
            }
            case 7:
                CountDownTimer countdowntimer = quizActivity.countDownTimer;
                // With no timer object nothing changes. Otherwise the timer is cancelled before
                // the icon swap, so a failing icon update, which is only logged, cannot keep it
                // running.
                if(countdowntimer != null) {
                    countdowntimer.cancel();
                    try {
                        quizActivity.timerIcon.setImageResource(R.drawable.stop);
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }

                return;
            case 8:
                // Codes 8 to 11 each give one answer view the selected background and reset its
                // label to that answer's number, 1 to 4.
                quizActivity.choiceView1.setBackground(quizActivity.getResources().getDrawable(quizActivity.selectedBackground));
                quizActivity.choiceLabel1.setText("1");
                return;
            case 9:
                quizActivity.choiceView2.setBackground(quizActivity.getResources().getDrawable(quizActivity.selectedBackground));
                quizActivity.choiceLabel2.setText("2");
                return;
            case 10:
                quizActivity.choiceView3.setBackground(quizActivity.getResources().getDrawable(quizActivity.selectedBackground));
                quizActivity.choiceLabel3.setText("3");
                return;
            case 11:
                quizActivity.choiceView4.setBackground(quizActivity.getResources().getDrawable(quizActivity.selectedBackground));
                quizActivity.choiceLabel4.setText("4");
                return;
            default: {
                int launchCount = QuizActivity.launchCount;
                quizActivity.nextStep();
            }
        }
    }
}
