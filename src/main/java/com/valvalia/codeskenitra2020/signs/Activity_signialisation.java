/*
 * Lists road-sign packs in a two-column grid and downloads a pack's database on demand. onCreate
 * checks the package name, shows a wait notice, sets up ads, the options button and
 * swipe-to-refresh. It sets the list adapter only when the "countsign2" preference is nonzero.
 * downloadSign checks connectivity, reads pack i's URL and size from preferences, and starts a
 * SignDownloadTask that targets "Sign<i>.db". When no URL is stored, it triggers an ActionHandler2
 * refresh and shows a no-data dialog.
 */
package com.valvalia.codeskenitra2020.signs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.RefreshDispatcher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.SessionStore;
import com.bumptech.glide.WaitNotice;
import com.valvalia.codeskenitra2020.R;

import app.adapter.BackNoListener;
import app.adapter.MultiListAdapter;

import app.ads.AdManager;

import app.handlers.DialogClickListener;

import app.signs.ui.SignDownloadTask;

import app.version.CalendarItemStyle;

import app.core.ActionHandler2;

public class Activity_signialisation extends AppCompatActivity {

    public RecyclerView signList;
    public boolean isDownloading = false;
    public SharedPreferences prefs;
    public Activity_signialisation activity;
    /**
     * Number of packs, read from "countsign2" in onCreate; 0 means no content yet.
     */
    public int signCount = DEFAULT_VALUE;
    public String currentSign;
    public static final int DEFAULT_VALUE = 0;
    public final CalendarItemStyle signPager = new CalendarItemStyle(17, false);
    public final AdManager adManager = new AdManager();

    /**
     * Returns true as soon as any network reports it is connected. A null context or no connected
     * network gives false.
     */
    public final boolean isNetworkAvailable(Context context) {
        boolean result;
        if (context != null) {
            NetworkInfo[] allNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getAllNetworkInfo();
            for (NetworkInfo networkInfo : allNetworkInfo) {
                if (networkInfo.isConnected()) {
                    return true;
                }
            }
            result = false;
        } else {
            result = false;
        }
        return result;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getResources().getConfiguration().orientation == 2) {
            requestWindowFeature(1);
            getWindow().setFlags(1024, 1024);
        }
        setContentView(R.layout.activity_signialisation);
        // a copy under another package name asks to be uninstalled and opens its store page
        String appPackage = getApplication().getPackageName();
        if (!appPackage.equals("com.valvalia.codeskenitra2020")) {
            boolean uninstallStarted = true;
            try {
                Intent removeAppIntent = new Intent("android.intent.action.DELETE");
                removeAppIntent.setData(Uri.parse(appPackage));
                startActivity(removeAppIntent);
            } catch (Exception ex) {
                uninstallStarted = false;
            }
            if (uninstallStarted) {
                // The store page opens only if the uninstall intent started. finish() does not
                // return, so the rest of onCreate still runs.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(appPackage))));
                finish();
            }
        }
        SessionStore.init(this);
        this.activity = this;
        WaitNotice.show(this, "المرجوا الانتظار ");
        this.signList = findViewById(R.id.RC_signialisation);
        this.signList.setLayoutManager(new GridLayoutManager(this, 2));
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            LinearLayout adContainer = findViewById(R.id.containerliknto);
            adManager.init(activity, false, false, adContainer, prefs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView theList = findViewById(R.id.btnOption);
        // The options button goes to DialogClickListener with code 8 and the button itself.
        theList.setOnClickListener(new DialogClickListener(this, 8, theList));
        final SwipeRefreshLayout theForm = findViewById(R.id.swipeContainersign);
        // A pull to refresh is passed to RefreshDispatcher with code 15 and the layout, so the
        // dispatcher can act on it.
        theForm.setOnRefreshListener(new RefreshDispatcher(this, 15, theForm));
        theForm.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The default is "3", and a non-numeric stored value throws here.
        this.signCount = Integer.parseInt(this.prefs.getString("countsign2", "3"));
        if (this.signCount == 0) {
            Toast.makeText(this.activity, "جاري تهيأة هذا المحتوى. غير متوفر حاليا", Toast.LENGTH_SHORT).show();
        } else {
            this.signList.setAdapter(new MultiListAdapter(this, 5));
        }
    }

    /**
     * Does nothing when no network is connected.
     */
    public final void downloadSign(int i) {
        if (isNetworkAvailable(this.activity)) {
            String url = prefs.getString("url_Sign_" + i, "0");
            // "0" is the stored marker for a pack with no URL yet, so metadata is refreshed and
            // the user is told the data is unavailable.
            if (url.equals("0")) {
                try {
                    new ActionHandler2(activity, prefs).refresh();
                    showNoDataDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // The size comes from "size_Sign_"+i, defaulting to "0", and is passed to the task
            // with the target file name.
            Long length = Long.valueOf(prefs.getString("size_Sign_" + i, "0"));
            new SignDownloadTask(this, this.activity, prefs, "Sign" + i + ".db", length).execute(new String[]{url});
        }
    }

    /**
     * Builds a dialog that cannot be cancelled from the back-alert layout. Yes goes to
     * DialogClickListener with code 9, and No goes to BackNoListener. Any inflation or display
     * error is only logged.
     */
    public final void showNoDataDialog() {
        try {
            Dialog dialog = new Dialog(this);
            View copyView = getLayoutInflater().inflate(R.layout.dialog_back_alert, null);
            TextView title = copyView.findViewById(R.id.txttitledialog);
            Button yes = copyView.findViewById(R.id.btndialog_yes);
            Button no = copyView.findViewById(R.id.btndialog_non);
            TextView str = copyView.findViewById(R.id.txt_dialog_back);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);
            builder.setView(copyView);
            final AlertDialog show = builder.create();
            title.setText("معطيات غير متوفرة لديك");
            str.setText("المرجوا التحقق من الاتصال بالانترنيت لكي يتم تحميل هذا المحتوى");
            yes.setOnClickListener(new DialogClickListener(this,9,show));
            no.setOnClickListener(new BackNoListener(show,9));
            show.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
