/*
 * Saves a quiz sound switch to preferences when it is clicked and confirms with a Toast. Mode 0
 * writes the "Sonquiz_Numb" key, and any other mode writes the "Sonquiz" key. The TreeBuilder
 * supplies both the activity for the Toast, through map, and the preferences editor, through
 * items.
 */
package app.quiz;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

public final class SoundToggleListener implements View.OnClickListener {
    public final int mode;
    public final TreeBuilder holder;
    public final boolean soundEnabled;
    public final Switch sound_switch;

    public SoundToggleListener(TreeBuilder holder, boolean soundEnabled, Switch sound_switch, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.soundEnabled = soundEnabled;
        this.sound_switch = sound_switch;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // These casts throw ClassCastException unless the holder's fields hold an Activity and an
        // editor.
        Activity activity = (Activity) (this.holder.map);
        String text;
        boolean enabled;
        Switch in_switch = this.sound_switch;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) (this.holder.items);
        switch(mode) {
            case 0: {
                // The click has already flipped the switch, so an unchecked switch means the sound
                // was on and is now turned off.
                if (!in_switch.isChecked()) {
                    text = "تم الغاء الصوت في السلاسل ";
                    // Setting the state again matches what the click already set, so the switch
                    // and the stored value agree.
                    in_switch.setChecked(false);
                    // apply writes the preference in the background and returns at once.
                    editor.putBoolean("Sonquiz_Numb", false).apply();
                } else {
                    text = "تم  تشغيل الصوت في السلاسل ";
                    in_switch.setChecked(true);
                    editor.putBoolean("Sonquiz_Numb", true).apply();
                }
                Toast.makeText(activity, text,
                        Toast.LENGTH_LONG).show();
                break;
            }

            default: {
                // Both modes show the same two messages; only the preference key differs.
                if (!in_switch.isChecked()) {
                    text = "تم الغاء الصوت في السلاسل ";
                    enabled = false;
                    in_switch.setChecked(enabled);
                    editor.putBoolean("Sonquiz", false).apply();
                } else {
                    text = "تم  تشغيل الصوت في السلاسل ";
                    in_switch.setChecked(true);
                    editor.putBoolean("Sonquiz", true).apply();
                }
                Toast.makeText(activity, text,
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
