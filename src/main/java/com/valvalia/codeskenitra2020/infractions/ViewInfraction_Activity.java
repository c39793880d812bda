/*
 * Shows one infraction category, chosen by the ID_infraction intent extra. It reads the row count
 * and three price strings for that category, sets the title from violationLabels, and hides the
 * price block for category 5. Any failure in that set-up, including an empty database, ends in a
 * toast, and the list is loaded afterwards anyway. loadInfractions calls fetchJsonData, which puts
 * the preferences editor, the application context and the JSON path into static SessionStore
 * fields and starts a JsonImportTask, then attaches a MultiListAdapter built with 2;
 * swipe-to-refresh repeats this.
 */
package com.valvalia.codeskenitra2020.infractions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvalia.codeskenitra2020.R;

import app.adapter.MultiListAdapter;

import java.util.Arrays;
import java.util.List;

import app.ads.AdManager;

import app.database.InfractionDbHelper;

import app.handlers.DialogClickListener;

import app.json.JsonImportTask;

public class ViewInfraction_Activity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;
    /**
     * Five labels indexed by infractionId minus one, so only ids 1 to 5 find a title.
     */
    public final List violationLabels;
    public final AdManager containerBinder;

    public RecyclerView recyclerView;
    public ViewInfraction_Activity activity;
    public InfractionDbHelper infractionDatabase;
    public SharedPreferences preferences;
    public TextView titleView;
    public TextView price1View;
    public TextView price2View;
    public TextView price3View;
    public SharedPreferences.Editor editor;
    /**
     * Read from the ID_infraction extra in onCreate and counted from 1.
     */
    public int infractionId;
    /** Number of lines of the shown category (the list length). */
    public int lineCount;
    /** The clicked line, written by TaggedHolder for the details dialog. */
    public int rowCount;
    public int selectedIndex;
    public int fineValue;

    {
        violationLabels = Arrays.asList(new String[]{"مخالفة من الدرجة 1", "مخالفة من الدرجة 2", "مخالفة من الدرجة 3", "مخالفة من الدرجة 4", "جنحة"});
        Arrays.asList(new String[]{"700 درهم", "500 درهم", "300 درهم", "25 درهم", ""});
        containerBinder = new AdManager();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        this.setContentView(R.layout.activity_viewinfraction);

        this.activity = this;
        checkvalid(getApplication().getPackageName());
        com.bumptech.glide.SessionStore.init(this);
        com.bumptech.glide.WaitNotice.show(this.activity, "المرجوا الانتظار ");
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
        // This editor stays on the activity; fetchJsonData hands SessionStore a separate editor
        // from a new preferences.edit() on every call.
        this.editor = this.preferences.edit();


        this.recyclerView = this.findViewById(R.id.RC_infractionsview);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.titleView = this.findViewById(R.id.titlesSignialisation);

        final TextView opt = this.findViewById(R.id.btnOption);
        opt.setOnClickListener(new DialogClickListener(this, 5, opt));

        this.price1View = this.findViewById(R.id.txt_infraction_prix1);
        this.price2View = this.findViewById(R.id.txt_infraction_prix2);
        this.price3View = this.findViewById(R.id.txt_infraction_prix3);

        try {
            // The default 1 applies only when extras exist without this key. With no extras at
            // all, getExtras() returns null, and the NullPointerException lands in the catch below
            // with infractionId still 0.
            this.infractionId = getIntent().getExtras().getInt("ID_infraction", 1);
            this.infractionDatabase = new InfractionDbHelper(this.activity, this.preferences, this.getResources().getString(R.string.InfrDatab));
            if (!this.infractionDatabase.isPopulated()) {
                this.getResources().getString(R.string.InfrDatab);
                // missing database: abort, the error is shown by the handler below
                throw null;
            }
            // Skipped when the database check throws, which leaves lineCount at 0.
            this.lineCount = this.infractionDatabase.countRows(this.infractionId);
            // Keys are built from the id, so id 2 reads PrixinfRed2_3, PrixinfRed2_2 and
            // PrixinfRed2_1; the fallbacks of 700, 500 and 400 are the same for every id.
            this.price3View.setText(this.preferences.getString("PrixinfRed" + this.infractionId + "_3", "700 درهم"));
            this.price2View.setText(this.preferences.getString("PrixinfRed" + this.infractionId + "_2", "500 درهم"));
            this.price1View.setText(this.preferences.getString("PrixinfRed" + this.infractionId + "_1", "400 درهم"));

            // Category 5 shows no prices: its layout is shrunk to 0 by 0, which hides it while the
            // view stays in the tree.
            if (this.infractionId == 5) {
                LinearLayout child = findViewById(R.id.PrixinfRedlayout);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                params.height = 0;
                params.width = 0;
                child.setLayoutParams(params);
            }

            // Id 1 gives index 0 and id 5 gives index 4, the last label; an id outside 1 to 5
            // throws IndexOutOfBoundsException, which goes to the toast and leaves the title
            // unchanged.
            String titleText = (String) this.violationLabels.get(this.infractionId - 1);

            this.titleView.setText(titleText);


        } catch (Exception exception) {
            Toast.makeText(this.activity, "حدث الخطاء التالي :" + "\n" + exception.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Outside the try, so the list is loaded even when the set-up above failed.
        this.loadInfractions();

        SwipeRefreshLayout refreshLayout = findViewById(R.id.srlinfraction);

        refreshLayout.setOnRefreshListener(() -> {
            this.loadInfractions();
            // Cleared at once, since loadInfractions only starts the import task and returns.
            refreshLayout.setRefreshing(false);
        });

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        try {
            final LinearLayout adView_admob = this.findViewById(R.id.containerliknto);
            // The first flag is true here, where Infraction_Activity passes false.
            this.containerBinder.init(this.activity, true, false, adView_admob, this.preferences);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A copy running under another package asks to be uninstalled and opens the store page
    private void checkvalid(String packageName) {
        // Only a package name that differs from the package of R goes on to the delete request and
        // the store page.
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
        Uri uri = Uri.parse("market://details?id=" + packageName);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
        // finish() does not stop onCreate, which keeps running after checkvalid returns.
        finish();
    }


    public final void loadInfractions() {
        try {

            this.fetchJsonData();
            // Built with the extra argument 2, unlike the one-argument form in
            // Infraction_Activity, and attached before the import task started just above has
            // necessarily finished.
            MultiListAdapter adapter = new MultiListAdapter(this, 2);
            this.recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
            // A duration of 1 is the value of Toast.LENGTH_LONG.
            Toast.makeText(this.activity, e.getMessage(), 1)
                    .show();

        }
    }


    public final void fetchJsonData() {
        ViewInfraction_Activity current = this.activity;
        // These static fields must be set before the task starts on the last line; each call
        // overwrites them, so whichever activity loaded most recently owns them.
        com.bumptech.glide.SessionStore.editor = this.preferences.edit();
        com.bumptech.glide.SessionStore.context = current.getApplicationContext();
        com.bumptech.glide.SessionStore.jsonPath = com.bumptech.glide.SessionStore.context.getFilesDir().getPath() + "/jSon_Fil_1.json";
        // Runs on the shared thread pool rather than the serial executor, and fetchJsonData
        // returns without waiting for it.
        new JsonImportTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }
}
