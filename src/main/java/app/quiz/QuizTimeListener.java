/*
 * Saves the chosen quiz time when a radio button in the settings dialog is checked: each of four
 * button ids maps to a value stored under "temp_quiz" through the shared editor, and then a toast
 * names the chosen button.
 */
package app.quiz;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.valvalia.codeskenitra2020.R;

public final class QuizTimeListener implements RadioGroup.OnCheckedChangeListener {
    public final TreeBuilder state;
    public final View root;

    public QuizTimeListener(TreeBuilder state, View root) {
        this.state = state;
        this.root = root;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int ck) {
        TreeBuilder owner;
        owner = this.state;
        RadioButton ra = (RadioButton) this.root.findViewById(ck);
        // TreeBuilder keeps its editor and activity as Object, so both are cast here. An id
        // outside the four writes nothing but still shows the toast.
        SharedPreferences.Editor item = (SharedPreferences.Editor) owner.items;
        if (ck == R.id.btnck40) {
            item.putInt("temp_quiz", 40000).apply();
        } else if (ck == R.id.btnck30) {
            item.putInt("temp_quiz", 30000).apply();
        } else if (ck == R.id.btnck20) {
            item.putInt("temp_quiz", 20000).apply();
        } else if (ck == R.id.btnck10) {
            item.putInt("temp_quiz", 10000).apply();
        }
        Toast.makeText((Activity) owner.map, "Selected Radio Button is : " + ra.getText(), Toast.LENGTH_SHORT).show();
    }
}
