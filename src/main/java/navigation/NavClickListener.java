package navigation;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.quiz.QuizActivity;
import com.valvalia.codeskenitra2020.test.Main_Test;

/**
 * The buttons of the exam home: action 0 goes back to the main menu, action 1 starts a mock exam
 * (QuizActivity type 2, numbered after the last series). Both close the exam home.
 */
public final class NavClickListener implements View.OnClickListener {

    public final Main_Test activity;
    public final int action;

    public NavClickListener(Main_Test activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            default: {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                Intent exam = new Intent(activity, QuizActivity.class);
                exam.putExtra("type", 2);
                exam.putExtra("ID_quiz", Integer.parseInt(prefs.getString("quiz_count", "25")) + 1);
                activity.startActivity(exam);
                activity.finish();
            }
        }
    }
}
