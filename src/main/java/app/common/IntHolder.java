package app.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import app.ads.AdManager;

import com.valvalia.codeskenitra2020.R;

/**
 * The "our page" dialog of the options menu. One dialog is kept (static), as the menu shows it
 * again on later clicks; load() drops it when another screen's menu asks, so it opens over that
 * screen.
 */
public final class IntHolder {

    public static Dialog dialog;
    public static AlertDialog.Builder builder;
    private static Activity owner;

    public final Activity activity;
    public final SharedPreferences prefs;
    public final AdManager adManager;

    public IntHolder(Activity activity, SharedPreferences prefs, AdManager adManager) {
        this.activity = activity;
        this.prefs = prefs;
        this.adManager = adManager;
    }

    /** Prepares the builder: "visit" opens the page whose address the settings give (url_F_1). */
    public void load() {
        if (owner != activity) {
            owner = activity;
            dialog = null;
        }
        builder = new AlertDialog.Builder(activity)
                .setIcon(R.drawable.buynow)
                .setTitle("صفحتنا")
                .setMessage("تابعوا جديد التطبيق على صفحتنا")
                .setPositiveButton("زيارة", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(prefs.getString("url_F_1", ""))));
                        } catch (Exception e) {
                            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .setNegativeButton("إخفاء", null);
    }
}
