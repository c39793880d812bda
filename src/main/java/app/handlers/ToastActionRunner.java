/*
 * Shows a long toast for a settings switch. For action 0 the text depends on whether the switch is
 * checked. Any other action first calls SettingsActivity.clearDatabases() and then shows its
 * message. requireContext() throws IllegalStateException if the fragment is not attached.
 */
package app.handlers;

import android.widget.Toast;

import androidx.preference.SwitchPreferenceCompat;

import com.valvalia.codeskenitra2020.SettingsActivity;

public final class ToastActionRunner {

    public final int action;
    public final SettingsActivity.SettingsFragment settingsListener;
    public final SwitchPreferenceCompat switchPreference;

    public ToastActionRunner(SettingsActivity.SettingsFragment settingsListener, SwitchPreferenceCompat switchPreference, int action) {
        this.action = action;
        this.settingsListener = settingsListener;
        this.switchPreference = switchPreference;
    }

    public final void showToast() {
        String message;
        switch (this.action) {
            default: {
                SettingsActivity.SettingsFragment fragment = this.settingsListener;
                // getClass() throws NullPointerException here when no fragment was passed.
                fragment.getClass();
                // The databases are cleared before the switch state is read, on every call to this
                // branch.
                SettingsActivity.clearDatabases();
                SwitchPreferenceCompat val = this.switchPreference;
                message = val.isChecked() ? "جرب الان " : "جرب الان";
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                return;
            }
            case 0: {
                SettingsActivity.SettingsFragment fragment = this.settingsListener;
                fragment.getClass();
                SwitchPreferenceCompat val = this.switchPreference;
                // The text depends on val.isChecked() at the moment showToast runs, so calling it before or
                // after the switch flips reverses the message.
                message = val.isChecked()
                        ? "تم الغاء الصوت في السلاسل "
                        : "تم  تشغيل الصوت في السلاسل ";
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                return;
            }
        }
    }

}
