package app.handlers;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.valvalia.codeskenitra2020.SettingsActivity;

import prefs.PreferenceClickCallback;

/**
 * Preference click listener that flips a switch and stores its new state:
 * kind 0 under {@code Sonquiz}, any other kind under {@code methode_stock}
 * after calling {@link SettingsActivity#clearDatabases()}.
 */
public final class SwitchPreferenceListener implements PreferenceClickCallback {

    public final int kind;
    public final SwitchPreferenceCompat preference;

    public SwitchPreferenceListener(SwitchPreferenceCompat preference, int kind) {
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public final boolean onPreferenceClick(Preference clickedPreference) {
        switch (kind) {
            case 0:
                // Each branch stores the opposite of preference.isChecked(), so the saved flag always
                // matches the value just passed to M.
                if (preference.isChecked()) {
                    preference.setChecked(false);
                    // The editor is a static shared by SettingsActivity; apply() writes in the
                    // background.
                    SettingsActivity.prefsEditor.putBoolean("Sonquiz", false).apply();
                } else {
                    preference.setChecked(true);
                    SettingsActivity.prefsEditor.putBoolean("Sonquiz", true).apply();
                }
                return false;
            default:
                // Databases are cleared on every click, in both directions, before the new flag is
                // stored.
                SettingsActivity.clearDatabases();
                if (preference.isChecked()) {
                    preference.setChecked(false);
                    SettingsActivity.prefsEditor.putBoolean("methode_stock", false).apply();
                } else {
                    preference.setChecked(true);
                    SettingsActivity.prefsEditor.putBoolean("methode_stock", true).apply();
                }
                return false;
        }
    }
}
