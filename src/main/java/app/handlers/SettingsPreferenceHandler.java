/*
 * On a click, runs an ActionHandler2 built from the static SettingsActivity instance and
 * preferences, then syncs storage with the flag set to true. The two steps fail independently: the
 * first only prints its error, and the second shows the message as a toast. It always returns
 * false.
 */
package app.handlers;

import android.os.Build;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.preference.Preference;

import com.valvalia.codeskenitra2020.SettingsActivity;

import app.core.ActionHandler2;

import prefs.PreferenceClickCallback;

import storage.StorageHelper;

/**
 * The "update data" entry of the settings: it reads the settings and the lists' data again and
 * downloads the data JSON.
 */
public final class SettingsPreferenceHandler implements PreferenceClickCallback {

  public final int kind;

  public SettingsPreferenceHandler(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
     SettingsActivity activity = SettingsActivity.instance;
     SharedPreferences prefs = SettingsActivity.prefs;

        try {
            ActionHandler2 rxSwipe = new ActionHandler2(activity, prefs);
            rxSwipe.execute();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            StorageHelper releaser = new StorageHelper();
            // KITKAT is API level 19. On older devices the sync is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                releaser.sync(activity, prefs, true);
            }
        } catch(Exception e2) {
            Toast.makeText(activity, e2.getMessage(), Toast.LENGTH_LONG).show();
        }
        return false;
  }
}
