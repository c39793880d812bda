package reporting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import app.actions.WhatsAppShareListener;

/**
 * Names the series database files and reports errors to the developer.
 */
public class ErrorReporter {

    /** The start of series n's database file name: the file is prefix + n + ".db", e.g. "da$d3.db". */
    public static String getDatabasePrefix(SharedPreferences prefs, int n) {
        return "da$d";
    }

    /** Shows the error and offers to send it by WhatsApp to the number the settings give. */
    public static void reportError(Context context, SharedPreferences prefs, String message) {
        new AlertDialog.Builder(context)
                .setTitle("حدث خطأ")
                .setMessage(message)
                .setPositiveButton("إرسال", new WhatsAppShareListener(0, context, prefs, message))
                .setNegativeButton("لا", null)
                .show();
    }
}
