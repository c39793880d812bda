/*
 * Handles clicks on a popup menu by matching the item ID and running one action: opening settings,
 * opening the app's store page, refreshing and syncing data, confirming a data wipe, offering a
 * help message over WhatsApp, showing a shared page dialog, or exiting. The constructor stores
 * three objects that are used on every click. The owner supplies the preferences passed to the
 * data, help and page actions, and helper is used only by the page action. Most actions catch
 * their own errors and report them by Toast or stack trace, and the click result is false in every
 * case.
 */
package app.actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.BackNoListener;
import app.ads.AdManager;
import app.common.IntHolder;
import app.core.ActionHandler2;
import app.helpers.DialogClickListener;
import storage.StorageHelper;

import com.applovin.impl.adview.activity.b.m_2;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.SettingsActivity;

import java.text.MessageFormat;

public final class MainMenuListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Supplies the preferences object, which the actions cast to SharedPreferences; the clear-data
     * confirm listener also receives it.
     */
    public final ActionHandler2 owner;

    public final Activity activity;
    public final AdManager helper;

    public MainMenuListener(ActionHandler2 owner, Activity activity, AdManager adManager) {
        this.owner = owner;
        this.activity = activity;
        this.helper = adManager;
    }

    @Override
    // when any action menu is selected
    public final boolean onMenuItemClick(MenuItem item) {
        ActionHandler2 owner = this.owner;
        int idx = item.getItemId();
        Activity activity = this.activity;

        // Unknown item IDs fall through every branch and are ignored.
        if (idx == R.id.action_settings) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        } else if (idx == R.id.action_updat) {
            Context context = activity.getApplicationContext();
            String packageName = context.getPackageName();

            // Opens this app's store page through a market: URI. Without an app that handles it,
            // startActivity throws, and the error is shown as a Toast.
            try {
                activity.startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else if (idx == R.id.action_updatData) {
            // The refresh runs on a new ActionHandler2 built from this activity and these
            // preferences, not on owner itself.
            SharedPreferences prefs = (SharedPreferences) owner.preferences;

            try {
                // A failure here is logged and shown as a Toast, and the sync below is skipped.
                new ActionHandler2(activity, prefs).updateData();
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    Toast.makeText(activity, e2.getMessage(), Toast.LENGTH_LONG).show();
                    return false;
                }
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                return false;
            }

            try {
                StorageHelper downloader = new StorageHelper();

                // The sync runs only on API 19 (KITKAT) and above; older devices stop after the
                // refresh with no message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    downloader.sync(activity, prefs, true);
                }
            } catch (Exception e2) {
                // A sync failure is only shown as a Toast, and the method still returns false
                // below.
                Toast.makeText(activity, e2.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else if (idx == R.id.action_ClearData) {
            try {
                new Dialog(activity);

                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_askdodelet, null);
                Button confirmBtn = dialogView.findViewById(R.id.btndialogdow_yesd);

                Button cancelBtn = dialogView.findViewById(R.id.btndialogdow_nond);
                TextView message = dialogView.findViewById(R.id.txt_dialog_dowd);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Not cancelable, so the back key and outside taps do not close it; it closes only
                // through code such as the button listeners, which both receive this dialog.
                builder.setCancelable(false);
                builder.setView(dialogView);

                AlertDialog alertDialog = builder.create();
                message.setText("\u0627\u0646\u062a \u0639\u0644\u0649 \u0648\u0634\u0643 \u0645\u0633\u062d \u062c\u0645\u064a\u0639 \u0627\u0644\u0645\u0639\u0637\u064a\u0627\u062a  \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0627\u0644\u062a\u0637\u0628\u064a\u0642 ");

                confirmBtn.setOnClickListener(new m_2(owner, alertDialog, activity));
                cancelBtn.setOnClickListener(new BackNoListener(alertDialog, 12));
                alertDialog.show();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        } else if (idx == R.id.action_declaration) {
            SharedPreferences prefsRef = (SharedPreferences) owner.preferences;
            // Stays empty if the package lookup fails, so the message below is still built.
            String versionName = "";
            try {
                versionName =
                        activity.getPackageManager()
                                .getPackageInfo(activity.getPackageName(), 0)
                                .versionName;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // MessageFormat puts versionName in place of {0}; for version 2.1 the text ends in
            // 2.1.
            String message =
                    MessageFormat.format(
                            " \u0627\u0644\u0633\u0644\u0627\u0645 \u0639\u0644\u064a\u0643\u0645 \u0627\u0646\u0627 \u0627\u0633\u062a\u062e\u062f\u0645 \u062a\u0637\u0628\u064a\u0642 \u0643\u0648\u062f \u0627\u0644\u0633\u064a\u0627\u0642\u0629 \u0646\u0633\u062e\u0629  : \u0631\u0642\u0645 {0}",
                            versionName);

            Dialog helpDialog = new Dialog(activity);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Kind 1 makes the send button open WhatsApp with message after that kind's short
            // prefix; the negative button's listener gets helpDialog, not this alert.
            builder.setTitle("الحصول المساعدة ")
                    .setMessage(" يمكنك إرسال رسالة عبر الواتساب لطلب المساعدة")
                    .setCancelable(false)
                    .setPositiveButton("إرسال", new WhatsAppShareListener(1, activity,
                            prefsRef, message))
                    .setNegativeButton("لا", new DialogClickListener(helpDialog, 2));

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else if (idx == R.id.action_toPage) {
            SharedPreferences prefr = (SharedPreferences) owner.preferences;
            AdManager adHelper = helper;
            // IntHolder keeps its dialog and builder in static fields, so a dialog shown once is
            // reused by later selections and by every IntHolder instance.
            IntHolder dialog =
                    new IntHolder(activity, prefr, adHelper);

            try {
                dialog.load();
                Dialog visible = IntHolder.dialog;
                // With no stored dialog, load runs again and the dialog shown from the static
                // builder is stored for next time.
                if (visible != null) {
                    visible.show();
                } else {
                    dialog.load();
                    IntHolder.dialog = IntHolder.builder.show();
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        } else if (idx == R.id.action_exit) {
            ActionHandler2.exitApp(activity);
        }

        // False is returned for every item, handled or not.
        return false;
    }
}
