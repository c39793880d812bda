package com.valvalia.codeskenitra2020;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.ads.AdManager;
import app.handlers.DialogClickListener;
import app.handlers.SettingsPreferenceHandler;
import app.handlers.SwitchPreferenceListener;
import app.handlers.ToastActionRunner;

import java.io.File;

import settings.PrefsProvider;

/**
 * Settings: the sound of the series (Sonquiz), where the downloaded databases are kept
 * (methode_stock: the databases folder or the files folder), and updating the data.
 */
public class SettingsActivity extends AppCompatActivity {

    public static SettingsActivity instance;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;
    public final AdManager adHelper = new AdManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        instance = this;
        prefs = PrefsProvider.getPreferences(this);
        prefsEditor = prefs.edit();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, new SettingsFragment()).commit();
        }
        TextView options = findViewById(R.id.btnOption);
        options.setOnClickListener(new DialogClickListener(this, 0, options));
        adHelper.init(this, false, false, (LinearLayout) findViewById(R.id.containerliknto), prefs);
    }

    /**
     * Deletes the downloaded database files from both places they may be kept, as switching the
     * place leaves the old files where nothing reads them.
     */
    public static void clearDatabases() {
        for (File folder : new File[]{instance.getDatabasePath("x").getParentFile(), instance.getFilesDir()}) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.getName().endsWith(".db")) {
                        file.delete();
                    }
                }
            }
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
            watch((SwitchPreferenceCompat) findPreference("Sonquiz"), 0);
            watch((SwitchPreferenceCompat) findPreference("methode_stock"), 1);
            findPreference("update_data").setOnPreferenceClickListener(new SettingsPreferenceHandler(0));
        }

        /**
         * The switch does not flip itself: the toast tells what the click does, then
         * SwitchPreferenceListener flips it and stores the value.
         */
        private void watch(final SwitchPreferenceCompat preference, final int kind) {
            preference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference changed, Object newValue) {
                    new ToastActionRunner(SettingsFragment.this, preference, kind).showToast();
                    return false;
                }
            });
            preference.setOnPreferenceClickListener(new SwitchPreferenceListener(preference, kind));
        }
    }
}
