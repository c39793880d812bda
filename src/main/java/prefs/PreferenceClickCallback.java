package prefs;

import androidx.preference.Preference;

/** A settings entry's click listener. */
public interface PreferenceClickCallback extends Preference.OnPreferenceClickListener {
}
