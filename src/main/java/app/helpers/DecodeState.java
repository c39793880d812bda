package app.helpers;

import android.content.SharedPreferences;

/** What a WhatsApp message built from it reads: the preferences holding the phone number. */
public final class DecodeState {

    public SharedPreferences preferences;
}
