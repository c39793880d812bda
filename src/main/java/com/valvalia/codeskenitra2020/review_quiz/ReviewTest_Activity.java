/*
 * Shows the review screen for one answered quiz series or one mock exam. onCreate reads the quiz
 * id and type from the launching intent and opens the matching QuizDatabase. It fills
 * answerIndexes with the question order, taken from preferences or the database, and turns it into
 * answerCodes. It then builds a grid with MultiListAdapter, the stored score with up to six score
 * images, ads, and navigation listeners. The public fields are state shared with the listener and
 * loading-task objects that receive this activity, while onBackPressed asks before leaving and
 * onDestroy closes the database opened in onCreate.
 */
package com.valvalia.codeskenitra2020.review_quiz;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.RefreshDispatcher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvalia.codeskenitra2020.R;

import app.adapter.BackNoListener;
import app.adapter.BackYesListener;
import app.adapter.MultiListAdapter;
import app.ads.AdManager;
import app.database.QuizDatabase;
import app.handlers.DialogClickListener;
import app.json.JsonImportTask;
import app.version.CalendarItemStyle;

import app.review.LoadingTask;
import app.review.NavClickListener;
import reporting.ErrorReporter;

import java.io.IOException;
import java.text.MessageFormat;

import app.core.ActionHandler2;

public class ReviewTest_Activity extends AppCompatActivity {

    public static final int DEFAULT_ZERO = 0;
    /**
     * Set from the intent extra "type" with default 1; the value 1 selects the numbered-series
     * branches in onCreate, and any other value selects the mock-exam branches.
     */
    public int quizType=1;
    public String statusText;
    /**
     * Both this field and activityRef are set to this in onCreate; onBackPressed builds its dialog
     * on hostActivity, so it relies on onCreate having run first.
     */
    public ReviewTest_Activity hostActivity;
    public ReviewTest_Activity activityRef ;

    /**
     * Only slots 1 to 40 are filled and slot 0 stays unused; loadQuestionOrder can replace the
     * whole array, not just individual slots.
     */
    public int[] answerIndexes=new int[100];
    /**
     * Slots 1 to 40 are preset to "0000" in onCreate and replaced as a whole by loadAnswerCodes
     * once the database loads.
     */
    public String[] answerCodes = new String[100];

    public String jsonFilePath;

    public String selectedTitle;
    public TextView titleText;
    public RecyclerView reviewRecycler ;

    public String sectionTitle;
    public SharedPreferences prefs;
    public int quizId=1;
    public int score=0;
    public final AdManager adHelper=new AdManager();
    public SwipeRefreshLayout swipeRefresh;
    public QuizDatabase quizDatabase;
    /**
     * Set to 40 only when the database loads; after a failed load it stays 0.
     */
    public int questionCount;
    /**
     * Used here only to delete the database file of a series that failed to load.
     */
    public final CalendarItemStyle databaseInstaller =new CalendarItemStyle(17,false);
    public final ActionHandler2 tracker =new ActionHandler2(1);

    /**
     * Filled from left to right according to the score band chosen at the end of onCreate.
     */
    public ImageView scoreImage1, scoreImage2, scoreImage3, scoreImage4, scoreImage5,scoreImage6;

    @Override
    public final void onBackPressed() {
        TextView textTitleDialog;
        int quizType2=quizType;
             AlertDialog dialog;
            try {
                final Dialog showDialog = new Dialog(this);
                View inflate = getLayoutInflater().inflate(R.layout.dialog_back_alert, (ViewGroup) null);
                Button btnYes = (Button) inflate.findViewById(R.id.btndialog_yes);
                Button btnNon = (Button) inflate.findViewById(R.id.btndialog_non);
                textTitleDialog= (TextView) inflate.findViewById(R.id.txt_dialog_back);
                AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                // The dialog cannot be dismissed by touch or back, so it closes only through the
                // two button listeners.
                builder.setCancelable(false);
                builder.setView(inflate);
                dialog = builder.create();
                textTitleDialog.setText("هل ترغب في مغادرة الإختبار؟");
                btnYes.setOnClickListener(new BackYesListener(this, dialog,quizType2,5));
                btnNon.setOnClickListener(new BackNoListener(dialog,7));
                dialog.show();
            } catch (Exception e) {
                // If inflating or building the dialog fails, the trace is printed and the back
                // press does nothing else.
                e.printStackTrace();
            }

    }

    /**
     * Sets up the whole screen inside one try block, so any exception skips the remaining setup
     * and is shown as a toast by the final catch.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws; that is
        // why this block runs first.
        if (this.getResources().getConfiguration().orientation == 2) {
            this.requestWindowFeature(1);
            this.getWindow().setFlags(1024, 1024);
            try {
                this.getWindow().getDecorView().setSystemUiVisibility(5894);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        setContentView(R.layout.activity_review_quiz_list);

        hostActivity= ReviewTest_Activity.this;
        activityRef=this;

        // Initialize SharedPreferences once
        prefs = PreferenceManager.getDefaultSharedPreferences(hostActivity);
        // The "niAds" preference is reset to 0 each time this screen is created.
        prefs.edit().putInt( "niAds",0).apply();

        // Presets codes so entries 1 to 40 exist even when the database fails to load; index 0
        // stays null.
        for(int i = 1; i <=40; i++) {
            answerCodes[i] = "0000";
        }

        try {
            // finish() only requests the close, so the rest of onCreate still runs after this
            // check.
            if(!getApplication().getPackageName().equals("com.valvalia.codeskenitra2020") ) {
                finish();
            }

            // If the activity was started without extras this is null, and the getInt call below
            // throws a NullPointerException that the final catch turns into a toast.
            Bundle getInt= getIntent().getExtras();

            // SessionStore's static editor, context and JSON path are all set before the JSON
            // import task is started on the thread pool.
            com.bumptech.glide.SessionStore.editor = prefs.edit();
            com.bumptech.glide.SessionStore.context = hostActivity.getApplicationContext();
            com.bumptech.glide.SessionStore.jsonPath = com.bumptech.glide.SessionStore.context.getFilesDir().getPath() + "/jSon_Fil_1.json";

            new JsonImportTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);

            quizId= getInt.getInt("ID_quiz",1);
            quizType = getInt.getInt("type",1);

            //Initialize questions/loading
            int filesNumber=Integer.parseInt(prefs.getString("nQ25", "25"));

            // The first progress dialog goes to a LoadingTask with mode 1; a second dialog and
            // task with mode 0 are started at the end of onCreate.
            ProgressDialog progressDialog = new ProgressDialog(ReviewTest_Activity.this);
            progressDialog.setMessage(getString(R.string.pleasewait));
            progressDialog.setCancelable(false);
            progressDialog.setProgress(0);
            progressDialog.show();
            LoadingTask loadingTask = new LoadingTask(ReviewTest_Activity.this, progressDialog, 1);
            loadingTask.start();
            //Initialization of headers
            titleText = findViewById(R.id.txtTitlesQuizR);
            TextView scoreText = findViewById(R.id.txtresult);
            // The score key depends on the type, for example quiz id 3 reads "uSerScore_3", while
            // exams read "uSerScore_Xam"; both are shown out of 40.
            if (quizType == 1) {
                TextView headerTitle = titleText;
                if (headerTitle != null) {
                    headerTitle.setText("السلسلة رقم " + quizId);
                }
                score=prefs.getInt("uSerScore_" + quizId, 0);
                scoreText.setText(MessageFormat.format("{0}/40", score))  ;
            } else {
                TextView headerTitle = titleText;
                if (headerTitle != null) {
                    headerTitle.setText("امتحان تجريبي");
                }
                score=prefs.getInt("uSerScore_" + "Xam", 0);
                scoreText.setText(MessageFormat.format("{0}/40 ", score));
            }

            ErrorReporter.getDatabasePrefix(prefs, quizId );
            // Series up to filesNumber share database 1, and later ones use their own id; with
            // filesNumber 25, id 12 opens database 1 and id 30 opens database 30.
            int n = quizId;
            if (quizId <= filesNumber) {
                n = 1;
            }


            try {
                // An IOException is rethrown unchecked, which lands in the final catch and skips
                // the rest of the setup.
                quizDatabase = new QuizDatabase(n, hostActivity, prefs, ErrorReporter.getDatabasePrefix(prefs, n));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            if (quizDatabase.isLoaded()) {
                questionCount=40;

                if(quizType==1){
                    //قرأة السلاسل قص الخاصة
                    if (quizId <= filesNumber) {
                        // A saved order is read from "Listquiz_<id>_<i>"; the first missing entry,
                        // read as "0", replaces the whole array from the database and stops the
                        // loop. For example, if entries 1 to 5 are saved and entry 6 is missing,
                        // the saved five are discarded.
                        for (int i = 1; i <= questionCount; i++) {
                            String inqui= prefs.getString( "Listquiz_" + quizId+"_" + i, "0");

                            if(!inqui.equals( "0")){
                                answerIndexes[i] = Integer.parseInt( inqui );
                            } else{
                                answerIndexes= quizDatabase.loadQuestionOrder(quizId);
                                break;
                            }
                        }
                        //البيانات المبدئية
                    }else{
                        // Series above filesNumber keep the plain order 1 to 40.
                        for (int i = 1; i <= questionCount; i++) {
                            answerIndexes[i]= i;
                        }

                    }

                }
                else {//الإمتحانات التجريبية
                    for (int i = 1; i <= questionCount; i++) {
                        // Each exam position reads "Exam_num_<i>" and falls back to i itself.
                        answerIndexes[i] = prefs.getInt( "Exam_num_" + i, i );
                    }

                }
               // Codes are derived from whichever order was chosen above, so this must run after
               // answerIndexes is final.
               answerCodes=quizDatabase.loadAnswerCodes(answerIndexes);

            } else {
                try {
                    Toast.makeText( hostActivity,
                            "حدث خطأ اثناء قراءة السلسلة المرجوا إعادة المحاولة.",Toast.LENGTH_LONG ).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The series could not be read: remove its database file and close the screen
                if (quizId <= filesNumber) {
                    // In this branch n is 1, so both branches delete the file named prefix plus n
                    // plus ".db" for series up to filesNumber.
                    databaseInstaller.deleteDatabaseFile (hostActivity, prefs,ErrorReporter.getDatabasePrefix(prefs, n)+1+".db");
                }else {
                    databaseInstaller.deleteDatabaseFile (hostActivity, prefs, ErrorReporter.getDatabasePrefix(prefs, n)+n+".db");
                }
                // The rest of onCreate still runs after this call, with questionCount left at 0.
                finish();
            }

            String appName =getApplication().getPackageName();
            if(!appName.equals("com.valvalia.codeskenitra2020") ) {
                boolean uninstallRequested;
                try{
                    // The delete request carries the package name as its data; if startActivity
                    // throws, the store page is not opened.
                    Intent del = new Intent(Intent.ACTION_DELETE);
                    del.setData(Uri.parse(appName));
                    startActivity(del);
                    uninstallRequested = true;
                }catch(Exception e){
                    uninstallRequested = false;
                }
                // The store page is only opened once the uninstall request went out
                if (uninstallRequested) {
                    Intent market = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="+appName));
                    startActivity(market);
                    finish();
                }
            }

            //Initialisation Button
            com.bumptech.glide.SessionStore.init(this);

            TextView viewMiniTest = (TextView) findViewById(R.id.btnOption);
            // Each click listener below receives this activity with a numeric code, so it can
            // reach the public fields set above.
            viewMiniTest.setOnClickListener(new DialogClickListener(this,7,viewMiniTest));
            //Initialize the home button (ImageButton)
            ImageButton buttonHome =  (ImageButton)findViewById(R.id.btn_home);
            buttonHome.setOnClickListener(new NavClickListener(this,0));

            ImageButton buttonRefresh =  (ImageButton)findViewById(R.id.btn_Refeshquiz);
            buttonRefresh.setOnClickListener(new NavClickListener(this,1));

            try {
                // Determine the number of columns based on screen orientation
                int spanCount = this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 8: 5;

                // Initialize RecyclerView
                reviewRecycler = findViewById(R.id.recyclerView_review_quiz);
                reviewRecycler.setLayoutManager(new GridLayoutManager(this, spanCount));
                MultiListAdapter buttonAdapter = new MultiListAdapter(this,3);
                reviewRecycler.setAdapter(buttonAdapter);

                swipeRefresh=findViewById(R.id.swipeContainer_quiz);

                // The refresh dispatcher also receives this activity and a numeric code.
                swipeRefresh.setOnRefreshListener(new RefreshDispatcher(this, 9));

                swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light,
                        android.R.color.holo_red_light);

            }catch(Exception ex){
                // A failure here only shows its message; setup continues, and reviewRecycler or
                // swipeRefresh may stay null.
                Toast.makeText( hostActivity,ex.getMessage(),Toast.LENGTH_LONG ).show();
            }

            scoreImage1 =  findViewById(R.id.imgscore1r);

            scoreImage2 =  findViewById(R.id.imgscore2r);

            scoreImage3 =  findViewById(R.id.imgscore3r);

            scoreImage4 =  findViewById(R.id.imgscore4r);

            scoreImage5 =  findViewById(R.id.imgscore5r);

            scoreImage6 =  findViewById(R.id.imgscore6r);

            // Bands map to image counts: 40 gives 6, 38–39 gives 5, 34–37 gives 4, 32–33 gives 3,
            // 20–31 gives 2, 10–19 gives 1, and below 10 none; a score of 35 fills four images.
            // Images not set keep their layout default.
            if (score == 40) {
                scoreImage1.setImageResource(R.drawable.img);
                scoreImage2.setImageResource(R.drawable.img);
                scoreImage3.setImageResource(R.drawable.img);
                scoreImage4.setImageResource(R.drawable.img);
                scoreImage5.setImageResource(R.drawable.img);
                scoreImage6.setImageResource(R.drawable.img);

            } else if (score < 40 && score >= 38) {
                scoreImage1.setImageResource(R.drawable.img);
                scoreImage2.setImageResource(R.drawable.img);
                scoreImage3.setImageResource(R.drawable.img);
                scoreImage4.setImageResource(R.drawable.img);
                scoreImage5.setImageResource(R.drawable.img);

            } else if (score < 38 && score >= 34) {
                scoreImage1.setImageResource(R.drawable.img);
                scoreImage2.setImageResource(R.drawable.img);
                scoreImage3.setImageResource(R.drawable.img);
                scoreImage4.setImageResource(R.drawable.img);

            } else if (score < 34 && score >= 32) {
                scoreImage1.setImageResource(R.drawable.img);
                scoreImage2.setImageResource(R.drawable.img);
                scoreImage3.setImageResource(R.drawable.img);

            } else if (score < 32 && score >= 20) {
                scoreImage1.setImageResource(R.drawable.img);
                scoreImage2.setImageResource(R.drawable.img);

            } else if (score < 20 && score >= 10) {
                scoreImage1.setImageResource(R.drawable.img);
            }

            try {
                LinearLayout layout= findViewById(R.id.containerliknto);
                // An ad setup failure is printed, and the rest of the screen still loads.
                adHelper.init(this,true,false, layout,prefs);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The local progressDialog reference is overwritten, so the first dialog is reachable
            // only through its own LoadingTask.
            progressDialog = new ProgressDialog(ReviewTest_Activity.this);
            progressDialog.setMessage(getString(R.string.pleasewait));
            progressDialog.setCancelable(false);
            progressDialog.setProgress(0);
            progressDialog.show();

            loadingTask = new LoadingTask(ReviewTest_Activity.this, progressDialog,0);
            loadingTask.start();

        } catch (Exception e) {

            // Any setup exception is shown as a toast; if even the toast fails, the message is
            // passed to ErrorReporter.
            try {
                Toast.makeText( this, e.getMessage(),Toast.LENGTH_LONG ).show();
            } catch (Exception ex) {
                ErrorReporter.reportError(hostActivity,prefs," لم يتم الولوج لهذه لصفحة التصحيح\n"+ex.getMessage());
            }

        }

    }

    //Runs when the activity is destroyed
    @Override
    public final void onDestroy() {
        // quizDatabase is null when its construction failed, and the resulting exception is caught
        // and printed here.
        super.onDestroy();
        //Close the database
        try {
        quizDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
