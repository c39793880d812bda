/*
 * Shows the list of infraction categories. On creation it goes full screen in landscape, checks
 * the running package, shows a wait notice and fills a one-column RecyclerView through
 * loadInfractions. loadInfractions puts the preferences editor, the application context and a JSON
 * file path into static SessionStore fields, starts a JsonImportTask on the thread pool, then
 * attaches a fresh MultiListAdapter without waiting for that task. Each swipe-to-refresh runs
 * loadInfractions again, and the ad container and the options button are wired last.
 */
package com.valvalia.codeskenitra2020.infractions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvalia.codeskenitra2020.R;

import app.adapter.MultiListAdapter;

import app.handlers.DialogClickListener;

import app.dialogs.DialogButtonListener;

import app.ads.AdManager;

import app.version.CalendarItemStyle;

import app.json.JsonImportTask;

public class Infraction_Activity extends AppCompatActivity {

    public final CalendarItemStyle helper;
    public final AdManager containerBinder;
    public static final int DEFAULT_MODE = 0;
    public RecyclerView recyclerView;
    public SharedPreferences preferences;
    public Infraction_Activity activity;
    public int itemLimit = 5;

    {
        // Runs in an instance initializer, so both final fields are set before onCreate is ever
        // called.
        helper = new CalendarItemStyle(17, false);
        containerBinder = new AdManager();
    }

    public String filterText = "";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView below, because the framework rejects
        // it once content has been set, so this check has to stay ahead of that call.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_infraction);


        activity = this;
        // A finish() inside checkvalid does not return from onCreate, so the rest of this method
        // still runs after the store page is opened.
        checkvalid(getApplication().getPackageName());
        com.bumptech.glide.SessionStore.init(this);
        com.bumptech.glide.WaitNotice.show(activity, "المرجوا الانتظار ");
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);


        recyclerView = findViewById(R.id.RC_infractions);
        // A GridLayoutManager with a single span lays the items out as one vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        loadInfractions();


        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.srlinfractionlist);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            loadInfractions();
            // loadInfractions returns as soon as the import task is started, so the spinner is
            // cleared at once rather than when the data arrives.
            swipeRefreshLayout.setRefreshing(false);
        });

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // Wrapped so that a failure while setting up the ad container is only logged and does not
        // stop the options button below from being wired.
        try {
            final LinearLayout adView_admob = this.findViewById(R.id.containerliknto);
            this.containerBinder.init(this, false, false, adView_admob, preferences);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final TextView opt = this.findViewById(R.id.btnOption);
        // The 4 passed here differs from the 5 that ViewInfraction_Activity passes for the same
        // button id.
        opt.
                setOnClickListener(new DialogClickListener(this, 4, opt));
    }

    // A copy running under another package asks to be uninstalled and opens the store page
    private void checkvalid(String packageName) {
        // The running package name is compared with the package of the generated R class; when
        // they match, the method returns here with nothing else done.
        if (packageName.equals(R.class.getPackage().getName())) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_DELETE);
            intent.setData(Uri.parse(packageName));
            startActivity(intent);
        } catch (Exception e) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        finish();
    }


    public final void showBackAlert() {
        try {
            Dialog dialog = new Dialog(this);
            LayoutInflater inflater = getLayoutInflater();
            final View mrupu_aol = inflater.inflate(R.layout.dialog_back_alert, null);
            TextView Title = mrupu_aol.findViewById(R.id.txttitledialog);
            final Button yes = mrupu_aol.findViewById(R.id.btndialog_yes);
            final Button non = mrupu_aol.findViewById(R.id.btndialog_non);
            final TextView txt_dialog = mrupu_aol.findViewById(R.id.txt_dialog_back);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Not cancelable, so the dialog closes only through one of its two buttons.
            builder.setCancelable(false);
            builder.setView(mrupu_aol);
            final AlertDialog alerttt = builder.create();

            Title.setText("معطيات غير متوفرة لديك");

            int mode = DEFAULT_MODE;

            txt_dialog.
                    setText("المرجوا التحقق من الاتصال بالانترنيت لكي يتم تحميل هذا المحتوى");

            // With mode at DEFAULT_MODE, the yes listener is built with 1 and the no listener with
            // 2.
            yes.setOnClickListener(new DialogButtonListener(this, alerttt, mode + 1));
            non.setOnClickListener(new DialogButtonListener(this, alerttt, mode + 2));
            alerttt.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadInfractions() {
        try {

            Infraction_Activity current = activity;
            // All three static fields are set before the task is started below, and every call
            // takes a new editor.
            com.bumptech.glide.SessionStore.editor = preferences.edit();
            com.bumptech.glide.SessionStore.context = current.getApplicationContext();
            com.bumptech.glide.SessionStore.jsonPath = com.bumptech.glide.SessionStore.context.getFilesDir().getPath() + "/jSon_Fil_1.json";
            // On THREAD_POOL_EXECUTOR the task can run alongside other AsyncTasks instead of
            // queuing behind them on the serial executor.
            new JsonImportTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            // The adapter is attached right away, before the import task has necessarily finished.
            MultiListAdapter adapter = new MultiListAdapter(this);
            recyclerView.setAdapter(adapter);

        } catch (
                Exception e) {
            e.printStackTrace();
            // A duration of 1 is the value of Toast.LENGTH_LONG.
            Toast.makeText(activity, e.getMessage(), 1)
                    .show();
        }
    }

}
