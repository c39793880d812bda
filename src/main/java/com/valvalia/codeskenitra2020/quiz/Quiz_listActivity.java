/*
 * Lists quizzes in a grid with two columns in portrait and four in landscape, backed by a
 * DecodeState2 adapter. onCreate also sets up pull-to-refresh, an options button and an ad
 * container. Quiz limits are stored as strings in preferences and parsed into ints. loadQuizzes
 * puts shared values into static SessionStore fields and starts a JsonImportTask on the thread
 * pool to re-read a JSON file. It then rebuilds the adapter right away rather than when the task
 * ends. The static helpers take the activity explicitly; openQuiz starts either the quiz or its
 * review screen and then closes this list.
 */
package com.valvalia.codeskenitra2020.quiz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.RefreshDispatcher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.AdManager;
import app.version.CalendarItemStyle;
import app.database.QuizDatabase;
import app.json.JsonImportTask;
import app.quiz.DialogClickListener;
import app.quiz.DecodeState2;

import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.review_quiz.ReviewTest_Activity;

import settings.PrefsProvider;

import app.core.ActionHandler2;

public class Quiz_listActivity extends AppCompatActivity {

    /**
     * Static, so it is shared across instances and overwritten by each onCreate.
     */
    public static int maxQuestions;
    public boolean isDialogShown = false;
    public boolean loading = false;
    public int columnCount = 2;
    public final CalendarItemStyle config = new CalendarItemStyle(17,false);
    public final AdManager layoutBuilder = new AdManager();
    public int quizCount;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public RecyclerView quizRecyclerView;
    public QuizDatabase database;
    public Quiz_listActivity activity;
    public final ActionHandler2 counter = new ActionHandler2(1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quiz_list);

        activity = this;

        preferences = PrefsProvider.getPreferences(this);
        preferencesEditor = preferences.edit();
        // Decided before the layout manager is built, because the grid takes its column count from
        // here.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            columnCount = 4;
        } else {
            columnCount = 2;
        }


        String packageName = getApplication().getPackageName();
        // When the running package id differs from the expected one, an ACTION_DELETE intent is
        // started for it. Only if that launch succeeds does the code open the store listing and
        // finish.
        if(!packageName.equals("com.valvalia.codeskenitra2020")){
            boolean deleteStarted = false;
            try {
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse(packageName));
                startActivity(intent);
                deleteStarted = true;
            } catch(Exception e1) {
                // the uninstall screen could not be opened; stay on this screen
            }
            if (deleteStarted) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                finish();
            }
        }

        com.bumptech.glide.SessionStore.init(this);

        // Both values fall back to "25", which parses to 25. A stored non-numeric string makes
        // parseInt throw, and nothing here catches it.
        maxQuestions = Integer.parseInt(preferences.getString("nQ25", "25"));
        quizCount = Integer.parseInt(preferences.getString("quiz_count", "25"));

        // Set up the RecyclerView
        quizRecyclerView = findViewById(R.id.recyclerView_quiz);
        // Uses columnCount from the orientation check above, for example 4 columns in landscape.
        quizRecyclerView.setLayoutManager(new GridLayoutManager(this, columnCount));
        DecodeState2 adapter = new DecodeState2(this);
        quizRecyclerView.setAdapter(adapter);

        // Set up the SwipeRefreshLayout
        swipeRefreshLayout = findViewById(R.id.swipeContainer_quiz);

        swipeRefreshLayout.setOnRefreshListener(new RefreshDispatcher(this,8));
        // Configure the refreshing colors
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        TextView t= findViewById(R.id.btnOptionq);
        // The listener receives the TextView itself as well as this activity.
        t.setOnClickListener(new app.handlers.DialogClickListener(this,6,t));

            try{
                LinearLayout linearLayout=findViewById(R.id.containerliknto);
                // Wrapped so that a failing ad setup only logs and leaves the list screen usable.
                layoutBuilder.init(this, false, false, linearLayout,preferences);
            } catch (Exception e) {
                e.printStackTrace();
            }

    }
    public final void loadQuizzes() {
        // reload the quiz data from the local JSON file in the background
        com.bumptech.glide.SessionStore.editor = preferences.edit();
        com.bumptech.glide.SessionStore.context = activity.getApplicationContext();
        // The path is the app's private files directory with "/jSon_Fil_1.json" appended.
        com.bumptech.glide.SessionStore.jsonPath = com.bumptech.glide.SessionStore.context.getFilesDir().getPath() + "/jSon_Fil_1.json";
        // THREAD_POOL_EXECUTOR runs the task in parallel instead of on the default serial
        // executor; the task gets no parameters.
        new JsonImportTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        // The adapter is replaced immediately, not after the import finishes.
        DecodeState2 adapter = new DecodeState2(this);
        quizRecyclerView.setAdapter(adapter);
    }
    /**
     * Static, so the caller passes the activity. The Dialog built on the next line is never shown;
     * the AlertDialog below is the one displayed.
     */
    public static void showNoDataDialog(final Quiz_listActivity act) {
        try {
            Dialog dialog =new Dialog(act);
            LayoutInflater inflater = act.getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_back_alert, null);

            final TextView txttitledialog = view.findViewById(R.id.txttitledialog);
            final Button btndialog_yes = view.findViewById(R.id.btndialog_yes);
            final Button btndialog_non = view.findViewById(R.id.btndialog_non);
            final TextView txt_dialog_back = view.findViewById(R.id.txt_dialog_back);
            // Uses act.activity, which onCreate assigns, so it must run after onCreate.
            final AlertDialog.Builder builder = new AlertDialog.Builder(act.activity);
            // Non-cancelable, so back presses and outside taps do not close it; only the two
            // buttons' listeners act.
            builder.setCancelable(false);
            builder.setView(view);
            final AlertDialog dialog1 = builder.create();

            txttitledialog.setText("معطيات غير متوفرة لديك");
            txt_dialog_back.setText("المرجوا التحقق من الاتصال بالانترنيت لكي يتم تحميل هذا المحتوى");

            // Both buttons share one listener class with the dialog reference; 0 and 1 select the
            // behaviour.
            btndialog_yes.setOnClickListener(new DialogClickListener(act,dialog1,0));

            btndialog_non.setOnClickListener(new DialogClickListener(act,dialog1,1));
            dialog1.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void openQuiz(Quiz_listActivity activity,int id, int type) {
        Intent i = new Intent(activity, QuizActivity.class);
        Intent i2 = new Intent(activity, ReviewTest_Activity.class);

        Bundle bundle = new Bundle();
        // The "type" extra is always 1; the type argument only picks the target. For example, type
        // 2 opens ReviewTest_Activity with type 1 and the given ID_quiz.
        bundle.putInt("type", 1);
        bundle.putInt("ID_quiz", id);

        switch (type)   {
            case 1:
                i.putExtras(bundle);
                activity.startActivity(i);
                break;
            case 2:
                i2.putExtras(bundle);
                activity.startActivity(i2);
                break;
            default:
                break;
        }

        // Runs for every type, so an unknown type (for example 3) closes the list without opening
        // anything.
        activity.finish();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        try{
            // The catch covers close() failing, including when database is still null.
            database.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
