package com.valvalia.codeskenitra2020.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.valvalia.bqsidg.DatabaseHelper_quiz;
import com.valvalia.bqsidg.Google$Ads;
import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.datuf9s.Adsfan;
import com.valvalia.datuf9s.Connexion_faild_Dialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLConnection;
import java.util.ArrayList;

public	class Activity_siya9a  extends AppCompatActivity  implements AdListener {
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * txtScore_1 to txtScore_4 hold the current selection as text. Each one is "0" when its choice
     * is not picked, or the choice number 1 to 4 when it is, and validerQuetion parses them as
     * integers.
     */
    private TextView txtTitle,txtScore_1,txtScore_2,txtScore_3,txtScore_4,validerbtn;
    private Button button_To_result,BtnResultat,button_To_home;
    private FloatingActionButton fab;
    private TextView answer1,answer2,answer3,answer4,txtquetionNumber
            ,clearBtn,txtImagetype,timer;
    private ImageView imageView_Quistion;
    /**
     * The count of questions answered exactly right in this run. It is passed to the results
     * screen.
     */
    private int userScores=0;
    private  String msg="";
    /**
     * The series number in series mode (type 1). In exam mode it stays 0, which also sends
     * updatPlayer to its non-series branch.
     */
    private  int mID=0;
    int currentQuestionId=0;
    private Dialog mDialog;
    private Connexion_faild_Dialog connexion_faild_dialog;
    private DatabaseHelper_quiz databaseHelper;
    private DataHelperId DataHelperId;
    /**
     * Loaded from the preference "Psondb", default true. While true, each question plays a number
     * clip from DataHelperId before the question clip. It is cleared, both here and in
     * preferences, the first time that two-clip path fails.
     */
    private boolean useDbSound;
    /**
     * Indexed by zero-based question index: 1 means answered right, -1 means answered wrong, 0
     * means never graded. Only the first 40 entries can be set.
     */
    private int[] answerResults=new int[100];
    String dbNameId="da$did.db";
    private SqlDataUser dataHelperUser;
    public static final int progress_bar_type = 0;
    private ProgressDialog pDialog;

    private CountDownTimer countDownTimer;
    private ProgressBar progressBar;

    private MediaPlayer player1;
    private MediaPlayer player2;
    private boolean mUseImageView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContexe;
    private Google$Ads googleAds;
    int type;
    private Adsfan adsfan;
    private View fraAds;
    private View view;
    private AdView mAdView;
    private NativeBannerAd mNativeBannerAd;
    private NativeAdLayout mNativeBannerAdContainer;
    private LinearLayout adContainer;
    private static final String TAG = Activity_siya9a.class.getSimpleName();
   public Activity_siya9a() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_quiz);
        mContexe=this;
        String pakagaName=getApplication().getPackageName();
        adsfan=new Adsfan(this);
        String ssSecur=adsfan.getinterstH();
          // Compares the running package name and the id returned by adsfan.getinterstH() with
          // fixed values. If either differs, it opens the store page for the running package and
          // starts an uninstall request, calling finish only when that request launched. finish
          // does not return from onCreate, so the setup below still runs.
          if(!pakagaName.equals("com.valvalia.codeskenitra2020")||!ssSecur.equals("YOUR_PLACEMENT_ID")) {
              startActivity(new Intent(Intent.ACTION_VIEW,
                      Uri.parse("market://details?id=" + pakagaName)));
              boolean su = uninstal(pakagaName);
              if(su) {
                  finish();
              }

          }
        txtTitle=(TextView)findViewById(R.id.txtTitlesQuiz);
        txtScore_1=(TextView)findViewById(R.id.txtScore1);
        txtScore_2=(TextView)findViewById(R.id.txtScore2);
        txtScore_3=(TextView)findViewById(R.id.txtScore3);
        txtScore_4=(TextView)findViewById(R.id.txtScore4);
        answer1=(TextView)findViewById(R.id.answer1_btn);
        answer2=(TextView)findViewById(R.id.answer2_btn);
        answer3=(TextView)findViewById(R.id.answer3_btn);
        answer4=(TextView)findViewById(R.id.answer4_btn);
        imageView_Quistion=(ImageView)findViewById(R.id.image_quiz_idc);
        timer=(TextView)findViewById(R.id.txtTimer_id);
        clearBtn=(TextView)findViewById(R.id.clear_btn_quiz);
        validerbtn=(TextView)findViewById(R.id.validerbtn_id);
        bannerAdContainer=(RelativeLayout) findViewById(R.id.bannerAdContainer);
        button_To_home=(Button)findViewById(R.id.button_To_home);
        txtquetionNumber=(TextView)findViewById(R.id.quetion_number_id);
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        Bundle get_programme_id=getIntent().getExtras();
        // "type" defaults to 1 (a numbered series, whose number comes from "Id"); any other value
        // selects the mock exam.
        type=get_programme_id.getInt("type",1);
        if(type==1) {
            mID = get_programme_id.getInt("Id");
            if (txtTitle != null) {
                txtTitle.setText("السلسلة رقم "+String.valueOf(mID));
            }
        }else {
            if (txtTitle != null) {
                txtTitle.setText("إمتحان تجريبي ");
            }
        }

        ConnectivityManager connectivityManager =(ConnectivityManager)getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInf =  connectivityManager.getActiveNetworkInfo();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        mEditor=mSharedPreferences.edit();
        useDbSound=mSharedPreferences.getBoolean("Psondb",true);
        // The quiz loads only with an active, connected, available network; otherwise the else
        // branch shows a retry dialog instead.
        if (activeNetworkInf!= null && activeNetworkInf.isConnected() && activeNetworkInf.isAvailable()) {

            // Per-series question file name; for example, mID 5 gives "da$d5.db". In exam mode mID
            // is 0 and this name goes unused.
            String da=("da$d"+(String.valueOf(mID))+".db");
        // Deleting UserDB_Q.db before building the helper means SQLiteOpenHelper creates a fresh
        // "user" table on first write, so no answers from an earlier run remain. The delete uses
        // the same default database path the helper opens.
        if(getDatabasePath("UserDB_Q.db").exists()){
            getDatabasePath("UserDB_Q.db").delete();
            dataHelperUser=new SqlDataUser(mContexe,getFilesDir().getAbsolutePath());
        }else{
            dataHelperUser=new SqlDataUser(mContexe,getFilesDir().getAbsolutePath());
        }

            if(type==1) {

                DataHelperId = new DataHelperId(mContexe, getDatabasePath(dbNameId).getAbsolutePath(), dbNameId);
                try {
                    // If the file passes chekDB, questionData is replaced wholesale by the rows
                    // getAACorchoix returns. updateQuestion later reads rows 0 to 40, so that
                    // result needs at least 41 rows.
                    databaseHelper = new DatabaseHelper_quiz(mContexe, getDatabasePath(da).getAbsolutePath(), da);
                    //checker if db work
                    boolean b = databaseHelper.chekDB();
                    if (b) {
                        questionData = databaseHelper.getAACorchoix();
                        StartQuiz();
                    } else {
                        // A file that fails the check is deleted so it can be downloaded again,
                        // and the user is sent back to MainActivity.
                        getDatabasePath(da).delete();
                        Toast.makeText(this, "المرجو إعادة تحميل السلسة", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }

            }else{
                String dbName="qsdxv.db";
                String QuestId="da$did.db";
                DataHelperId = new DataHelperId(mContexe, getDatabasePath(QuestId).getAbsolutePath(), QuestId);
                try{
                    databaseHelper = new DatabaseHelper_quiz(mContexe,getDatabasePath(dbName).getAbsolutePath(), dbName);

                    boolean b = databaseHelper.chekDB();
                    if (b) {
                        int j=mSharedPreferences.getInt("nQ",0);
                        randoNum(j);

                        // Only the first 40 shuffled ids are used. Each row gets the id in column
                        // 0 and, in columns 1 to 4, the four expected selection values from the
                        // first row getCorchoix returns for that id.
                        for(int i=0;i<40;i++){
                            questionData[i][0]=randomOrder[i];
                            int qu[][]=databaseHelper.getCorchoix(randomOrder[i]);
                            questionData[i][1]=qu[0][1];
                            questionData[i][2]=qu[0][2];
                            questionData[i][3]=qu[0][3];
                            questionData[i][4]=qu[0][4];

                        }
                        StartQuiz();
                    } else {
                        getDatabasePath(dbName).delete();
                        Toast.makeText(this, "المرجو إعادة تهيئة الملف ", Toast.LENGTH_LONG).show();
                        finish();
                    }

                } catch ( IOException e ) {
                    e.printStackTrace();
                    finish();
                }

            }

            // Tapping a choice marks it and writes its number into the matching score text.
            // Tapping it again does not unmark it; only clearBtn, or moving to a new question,
            // resets the selection through updateButtons.
            answer1.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View view) {
                    answer1.setBackground(getResources().getDrawable(R.drawable.choice_up));
                    txtScore_1.setText("1");
                }
            });
            answer2.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View view) {
                    answer2.setBackground(getResources().getDrawable(R.drawable.choice_up));
                    txtScore_2.setText("2");
                }
            });
            answer3.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View view) {
                    answer3.setBackground(getResources().getDrawable(R.drawable.choice_up));
                    txtScore_3.setText("3");
                }
            });
            answer4.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View view) {
                    answer4.setBackground(getResources().getDrawable(R.drawable.choice_up));
                    txtScore_4.setText("4");
                }
            });
            clearBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateButtons();
                }
            });
            validerbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    validerQuetion();

                }
            });
            (validerbtn).performClick();
            // setOnClickListener keeps only the last listener, so this one replaces the identical
            // listener set above.
            clearBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateButtons();
                }
            });

        button_To_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });
            connexion_faild_dialog=new Connexion_faild_Dialog();
            TextView timerView=(TextView)findViewById(R.id.txtTimer_id);
            // Tapping the timer cancels the countdown, so the current question no longer advances
            // on its own until onResume restarts the timer.
            timerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(countDownTimer!=null)
                    countDownTimer.cancel();
                }
            });
            if (bannerAdContainer!=null)
                loadAdView();
        }else{
            // Without a network, a non-cancelable dialog is shown; its retry button recreates the
            // activity, which runs onCreate and this check again.
            Dialog dialog = new Dialog(this);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(R.layout.alert_dialog_inter);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog. getWindow().getAttributes().windowAnimations =  android.R.style.Animation_Dialog;
            Button  bt_try_again=(Button)dialog.findViewById(R.id.bt_try_again);
            bt_try_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity_siya9a.this.recreate();
                }
            });
            dialog.show();

        }
    }

    @Override
    public void onDestroy() {
        // Destroys the banner and releases both MediaPlayers so neither keeps native resources
        // after the activity is gone.
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        releasePlayers();
        super.onDestroy();
    }
    private void setLabel(String title) {
    }
    private AdView bannerAdView;
    private AdView.AdViewLoadConfig loadAdConfig;
    private RelativeLayout bannerAdContainer;
   private boolean isAdViewAdded;
    private void loadAdView() {
        // Any previous banner is destroyed before a new one is built. validerQuetion calls this
        // every fourth answer, so the banner is replaced throughout the quiz.
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        String placementId =adsfan.getbanner2();
        setLabel(getString(R.string.loading_status));
        // Tablets, as flagged by R.bool.is_tablet, get the 90-pixel-high banner; other devices get
        // the 50-pixel one.
        AdSize adSize = getResources().getBoolean(R.bool.is_tablet)
                ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50;
        bannerAdView = new AdView(this, placementId, adSize);
        // Add the ad view to your activity layout
        bannerAdContainer.addView(bannerAdView);
        // Request an ad
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(this).build());
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The identity check ignores callbacks from banners that a later loadAdView call has
        // already replaced.
        if (ad == bannerAdView) {
            // Ad error callback
            setLabel("Ad failed to load: " + adError.getErrorMessage());

        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad == bannerAdView) {
            // Ad loaded callback
            setLabel("");
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Toast.makeText(this, "Ad Clicked", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "onLoggingImpression");
    }

/**
 * Stores one row per graded question: id is the zero-based question index, and ch1 to ch4 are the
 * parsed selection values, each 0 or the choice number. onCreate deletes the file before this
 * helper is built, so the table is empty for each run.
 */
public class SqlDataUser extends SQLiteOpenHelper{
    private String mPatch="";
    String dbNameUser="UserDB_Q.db";
    private String tableName="user";
    private Context userContext;
    public SqlDataUser(Context context, String pdat) {

        // Passing the fixed name puts the file in the app's default database directory, the same
        // path onCreate deletes.
        super(context,"UserDB_Q.db",null,1);
        userContext=context;
        mPatch = new StringBuffer(pdat)
                .append("/")
                .append(dbNameUser).toString();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String req=" CREATE TABLE "+tableName+
                "(id INTEGR primary key" +
                ",ch1 INTEGER"+
                ",ch2 INTEGER"+
                ",ch3 INTEGER"+
                ",ch4 INTEGER"+
                ",descr TEXT)";

        db.execSQL(req);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS TABLE_NAME ");
        onCreate(db);

    }
    /**
     * getWritableDatabase creates the file and calls onCreate on first use. The method returns
     * true in every case.
     */
    public boolean insert(int idd, int ch1,int ch2,int ch3, int ch4){


        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put("id",idd);
        contentValues.put("ch1",ch1);
        contentValues.put("ch2",ch2);
        contentValues.put("ch3",ch3);
        contentValues.put("ch4",ch4);

        db.insert(tableName,null,contentValues);

        return true;
    }

}

    /**
     * Re-checks connectivity before starting. If it passes, the first question appears after
     * PleaseWait's delay; if not, the connection-failed dialog is shown instead.
     */
    private void StartQuiz() {

        if(isNetworkAvailablec(this))
        {
            PleaseWait();
        }else
        {
            connexion_faild_dialog.show(this);
        }


    }

    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is connected. A null
     * context, or no connected network, gives false.
     */
    public static boolean isNetworkAvailablec (Context context) {
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] info = connectivity.getAllNetworkInfo();

            for (int i = 0; i < info.length; i++) {
                if (info[i].isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }
    private void PleaseWait()
    {

        // The dialog is not cancelable, so the user cannot skip the three-second wait before the
        // first question.
        final ProgressDialog TempDialog = new ProgressDialog(this);

        TempDialog.setMessage(getString(R.string.pleasewait));
        TempDialog.setCancelable(false);
        TempDialog.setProgress(0);
        TempDialog.show();

        // Runs for 3000 ms with a tick every 1000 ms. Each tick only resets the same message, and
        // onFinish closes the dialog and shows question 1.
        CountDownTimer t = new CountDownTimer(3000, 1000)
        {


            public  void onTick(long millisUntilFinished) {
                TempDialog.setMessage(getString(R.string.pleasewait));
            }

            public  void onFinish() {

                if (TempDialog != null && TempDialog.isShowing()) {
                    // Dismissing can throw a RuntimeException if the activity window is already
                    // gone; the trace is logged so the quiz still moves on to updateQuestion.
                    try {
                        TempDialog.dismiss();
                    } catch (RuntimeException e) {
                        final StringWriter sw = new StringWriter();
                        final PrintWriter pw = new PrintWriter(sw);
                        e.printStackTrace(pw);
                        Log.e(TAG, sw.toString());

                    }
                }
                updateQuestion();

            }

        };
        t.start();
    }

@Override
    protected void onResume() {

        // Audio is stopped rather than resumed when the activity returns, so a question's clip is
        // not replayed.
        if (player1 != null) {
            player1.stop();

        }
        if(player2!=null)
        {
            player2.stop();
        }
        // CountDownTimer.start begins again from its full duration, so after a pause the current
        // question gets a fresh 50 seconds.
        if(countDownTimer!=null)
        countDownTimer.start();
        super.onResume();



    }

    /**
     * Confirms leaving the quiz. "Yes" grades the on-screen question and goes to the results.
     */
    private void askback() {
        mDialog=new Dialog(this);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("الخروج ؟").setIcon(R.drawable.buynow).setMessage("هل ترغب في مغادرة الاختبار ؟")
                .setCancelable(false)

                .setNegativeButton("لا",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .setNegativeButton("لا",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        mDialog.dismiss();


                    }
                })
                .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {

                        // With fewer than 40 questions shown, validerQuetion's call to
                        // updateQuestion loads the next question and starts its timer and audio;
                        // validerResultat then stops both before leaving. Before the first
                        // question is shown, answerIndex is -1 and only the results screen opens.
                        validerQuetion();
                        validerResultat();
                        mDialog.dismiss();


                    }
                });


        // mDialog is reassigned to the alert itself, so the button handlers' mDialog.dismiss
        // closes this alert, not the empty Dialog built above.
        mDialog = alert.create();
        mDialog.show();

    }
    /**
     * In exam mode, entries 0 to 39 hold the drawn question ids. In series mode nothing fills it,
     * so it reaches the results screen as zeros.
     */
    private int[] randomOrder=new int[100];
    private int Nq=1;
    /**
     * This collects j distinct values in [1, j], the exam pool's ids, by drawing at random and
     * rejecting repeats. j must be at least 40, or list.get(i) below throws. With j = 0 the loop is
     * skipped and get(0) throws.
     */
    private void randoNum(int j) {
        ArrayList<Integer>list=new ArrayList<Integer>(j);
        int count=0;
        // collect j distinct random values in [1, j]
        while(count<j){

            // Math.random() is in [0, 1), so this gives an integer from 1 to j. With j = 50, for
            // example, values run from 1 to 50, and draws already in the list are discarded and
            // redrawn.
            int a=(int)( Math.random()*j)+1;
            if(!list.contains(a)){
                list.add(a);
                count++;
            }
        }

        // The first 40 entries of the shuffled list become the exam's question ids.
        for(int i=0;i<40;i++){
            randomOrder[i]=list.get(i);
        }

    }
    @Override
    public void onPause() {
        // Stopping audio and cancelling the timer here keeps the countdown from advancing
        // questions while the activity is not visible.
        if (player1 != null) {
            player1.stop();

        }
        if(player2!=null)
        {
            player2.stop();
        }
        if(countDownTimer!=null)
        countDownTimer.cancel();
        super.onPause();

    }
@Override
public void onBackPressed() {


        // Back never leaves directly; it always goes through the confirmation dialog.
        askback();
}

    private void ExitMessage() {
        Toast.makeText(this, "اضعط مرة اخري لمغادرة الاختبار", Toast.LENGTH_SHORT).show();
    }

    ///////validerResultat///////////////////////

    private void validerResultat() {

        // Stops audio and the timer, and closes both database helpers, before handing off, so
        // nothing keeps playing or counting after the quiz ends.
        if (player1 != null) {
            player1.stop();
        }
        if (player2 != null) {
            player2.stop();
        }
        if(countDownTimer!=null)
        countDownTimer.cancel();
        if(databaseHelper!=null)databaseHelper.close();
        if (dataHelperUser != null)dataHelperUser.close();

        Intent intent2 = new Intent(this, Ta3alum.class);
        Bundle bundle = new Bundle();
        bundle.putInt("uSerScore", userScores);
        // The bundle keys, including "ùMatRandon", must match exactly what Ta3alum reads.
        bundle.putIntArray("ùMatRandon", randomOrder);
        bundle.putIntArray("blChoix", answerResults);
        bundle.putInt("type", type);
        bundle.putInt("ID_quiz", mID);
        intent2.putExtras(bundle);
        startActivity(intent2);
        // finish removes the quiz from the back stack, so back from the results does not return to
        // a half-finished quiz.
        finish();
    }

    /**
     * One row per question: column 0 is the question id, and columns 1 to 4 are the values the
     * four selections must equal for a correct answer.
     */
    private int[][] questionData = new int[100][5];
    private int[][] choiceMarks =new int[100][5];
    /**
     * The index of the next question to show. It runs from 0 to 40 and is advanced only by
     * updateQuestion.
     */
    private int questionIndex=0;
    private int answerIndex=0;
    private int start=0;
    private void validerQuetion(){

       // Each value is 0 or its choice number, as set by the choice listeners and reset by
       // updateButtons.
       int cc1= Integer.valueOf(txtScore_1.getText().toString());

        int cc2= Integer.valueOf(txtScore_2.getText().toString());

       int cc3= Integer.valueOf(txtScore_3.getText().toString());
       int cc4= Integer.valueOf(txtScore_4.getText().toString());


        // updateQuestion increments questionIndex after showing a question, so the question on
        // screen is questionIndex-1.
        answerIndex=questionIndex-1;

        // The banner reloads when answerIndex is 0, 4, 8 and so on. At -1, Java's remainder is -1,
        // so the setup call does not load an ad here.
        if ((answerIndex)%4==0) {

            if (bannerAdContainer!=null)
                loadAdView();
        }

    if (answerIndex>=0) {

        int cch1=questionData[answerIndex][1];
        int cch2=questionData[answerIndex][2];
        int cch3=questionData[answerIndex][3];
        int cch4=questionData[answerIndex][4];

        // All four must match. For example, picking choices 1 and 3 gives 1, 0, 3, 0, which is
        // right only when the row stores 1, 0, 3, 0; a missing or extra pick counts as wrong.
        if(cc1==cch1&&cc2==cch2&&cc3==cch3&&cc4==cch4) {
            answerResults[answerIndex] = 1;
            userScores++;
            msg = "الجواب صحيح";

        }else{
            msg = "الجواب خاطئ";
            answerResults[answerIndex] =-1;
        }
        // Keeps, for this question, each choice's number if it was picked and 0 if not.
        if(cc1==1){
            choiceMarks[answerIndex][0]=1;
        }else {
            choiceMarks[answerIndex][0]=0;
        }
        if(cc2==2){
            choiceMarks[answerIndex][1]=2;
        }else{
            choiceMarks[answerIndex][1]=0;
        }
        if(cc3==3){
            choiceMarks[answerIndex][2]=3;
        }else{
            choiceMarks[answerIndex][2]=0;
        }
        if(cc4==4){
            choiceMarks[answerIndex][3]=4;
        }else{
            choiceMarks[answerIndex][3]=0;
        }

        // Stores the selection under its zero-based index, then moves to the next question or,
        // after the 40th, to the results.
        dataHelperUser.insert(answerIndex,cc1,cc2,cc3,cc4);
        updateQuestion();
    }

    }

    //////updateQuestion///////////////////////
    private void updateQuestion() {
        // Stops the previous question's audio and timer before anything new is started.
        if (player1 != null) {
            player1.stop();
        }
        if (player2 != null) {
            player2.stop();
        }
        if (countDownTimer != null)
            countDownTimer.cancel();






        // questionIndex never exceeds 40, so reading this row before the bound check stays within
        // the array as long as it has at least 41 rows, as the default 100-row array does.
        currentQuestionId=questionData[questionIndex][0];
        // Questions 0 to 39 are shown. The call made when questionIndex is already 40 goes to the
        // results instead.
        if(questionIndex < 40) {
            updatImage(currentQuestionId);
            updatPlayer(currentQuestionId);
            // Shows the one-based position, for example "1/40" for questionIndex 0.
            txtquetionNumber.setText(String.valueOf(questionIndex+1)+"/"+String.valueOf(40));
            updateButtons();
            startTimer();
            progressBar.setProgress(0);
            // The increment comes last, so updatPlayer above still sees the index of the question
            // being shown.
            questionIndex++;
        }else{
            validerResultat();
        }
    }
    /**
     * Picks the audio source for a question id. Series 14 to 28 always play only the question
     * clip. Otherwise, while useDbSound holds, a number clip (fetched by position,
     * questionIndex+1, from DataHelperId) is chained before the question clip.
     */
    private void updatPlayer(int id) {

           if ((mID>13)&&mID<29) {

                   try {

                       byte[] bytaudio= databaseHelper.getaudio(id);
                       playAudioBytes(bytaudio);
                   } catch (Exception e) {
                       e.printStackTrace();

                   }




        }else{
            if(useDbSound){
           try {
               // questionIndex has not yet been incremented here, so the number clip fetched is
               // the one-based position shown on screen.
               byte[] byIdId = DataHelperId.getIdaudio(questionIndex+1);
               byte[] bytaudio= databaseHelper.getaudio(id);
               playaudio(byIdId,bytaudio);

           }catch (Exception e){
               // Any failure on the two-clip path, including a null number clip, turns the flag
               // off both for this run and in preferences, then falls back to the question clip
               // alone.
               useDbSound=false;
               mEditor.putBoolean("Psondb",false);
               mEditor.commit();
               mEditor.apply();
               try {
                   playAudioBytes(databaseHelper.getaudio(id));
               } catch (Exception e1) {
                   e1.printStackTrace();
               }

           }
            }else{
                try {

                    byte[] bytaudio= databaseHelper.getaudio(id);
                    playAudioBytes(bytaudio);
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        }

    }
    /**
     * Releasing and nulling both players means the null-guarded stop calls elsewhere skip them
     * afterwards.
     */
    private void releasePlayers() {
        if (player1 != null) {
            player1.release();
            player1 = null;
        }
        if (player2 != null) {
            player2.release();
            player2 = null;
        }
    }
    private void playAudioBytes(byte[] bytaudio) {
        // Only one question clip plays at a time, because any earlier players are released first.
        // Null audio bytes leave the question silent.
        releasePlayers();
        if (bytaudio != null) {
            File temp;

            try {
                // Each question writes its audio to a new temp file in the cache dir. The file is
                // deleted once the player holds its descriptor.
                temp = File.createTempFile("audio","mp3",getCacheDir());
                temp.deleteOnExit();
                FileOutputStream fos = new FileOutputStream(temp);
                fos.write(bytaudio);
                fos.close();
                player1=new MediaPlayer();
                FileInputStream fis = new FileInputStream(temp);
                player1.setDataSource(fis.getFD());
                fis.close();
                temp.delete();
                // prepare is synchronous, so the clip is ready on this thread before start is
                // called.
                player1.prepare();
                player1.start();

            }catch (IOException ie){
                ie.printStackTrace();
            }
        }
    }
    /**
     * Plays byId and then bytaudio back to back. Both players are prepared first, and then
     * setNextMediaPlayer hands playback from player1 to player2 when the first clip completes.
     */
    private void playaudio(byte[] byId,byte[] bytaudio) {
    releasePlayers();
    if (bytaudio != null) {
        File temp;
        File temp1;
        FileOutputStream fos = null;
        FileOutputStream fos1 = null;
        try {
             // Without a directory argument, createTempFile uses the system temporary directory,
             // unlike playAudioBytes, which uses the cache directory.
             temp=File.createTempFile("audio","mp3");
             temp.deleteOnExit();
             fos=new FileOutputStream(temp);
             // A null byId, which getIdaudio returns when no row matches, makes write throw a
             // NullPointerException. The catches here do not handle it, so it reaches
             // updatPlayer's catch, which switches to single-clip playback.
             fos.write(byId);
             fos.close();
            player1=new MediaPlayer();
            FileInputStream fis = new FileInputStream(temp);
            player1.setDataSource(fis.getFD());
            fis.close();
            temp.delete();
            player1.prepare();
            // second clip, played right after the first
            temp1=File.createTempFile("audio","mp3");
            temp1.deleteOnExit();
            fos1=new FileOutputStream(temp1);
            fos1.write(bytaudio);
            fos1.close();
            player2=new MediaPlayer();
            FileInputStream fis1 = new FileInputStream(temp1);
            player2.setDataSource(fis1.getFD());
            fis1.close();
            temp1.delete();
            player2.prepare();
            // The second clip starts as soon as the first one completes; only player1 is started
            // directly.
            player1.setNextMediaPlayer(player2);
            player1.start();
        }catch (FileNotFoundException fe){
            mEditor.putBoolean("Psondb",false);
            mEditor.commit();
            mEditor.apply();
            if(fos!=null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(fos1!=null){
                try {
                    fos1.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The flag is saved and cleared, so later questions take the single-clip path, and
            // this question's audio is played alone.
            useDbSound=false;
            playAudioBytes(bytaudio);
            fe.printStackTrace();
        }
        catch (IOException e) {
            mEditor.putBoolean("Psondb",false);
            mEditor.commit();
            mEditor.apply();
            if(fos!=null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if(fos1!=null){
                try {
                    fos1.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            useDbSound=false;
            playAudioBytes(bytaudio);
            e.printStackTrace();

        }
    }
    }

    /// imageScan///////////////////////////
    private void updatImage(int id) {

        // When the question has no image bytes, the view keeps showing the previous question's
        // image.
        byte[] bytimg = databaseHelper.getImage(id);
        if (bytimg != null) {
            String mime = null;
            try {
                InputStream is = new ByteArrayInputStream(bytimg);
                // guessContentTypeFromStream reads the leading bytes of the array to guess a type,
                // and gives null when it does not recognize them.
                mime = URLConnection.guessContentTypeFromStream(is);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (mime=="image/gif"){
                Glide.with(this).load(bytimg).into(imageView_Quistion);

            }else {
                // The bytes must decode as an image: decodeByteArray returns null otherwise, and
                // createBitmap would then throw.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytimg, 0, bytimg.length);
                Bitmap bitmap_imIn = Bitmap.createBitmap(bitmap);
                imageView_Quistion.setImageBitmap(bitmap_imIn);
            }

        }
    }
    @Override
    protected void onStop() {
        // As in onPause, audio and the countdown stop whenever the activity leaves the screen.
        if (player1 != null) {
            player1.stop();
        }
        if(player2!=null)
        {
            player2.stop();
        }
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onStop();
    }


    /**
     * Resets all four choices to unpicked, so validerQuetion reads 0 for any choice not tapped
     * afterwards. It runs for each new question and for the clear button.
     */
    private void updateButtons() {

            answer1.setBackground(getResources().getDrawable(R.drawable.choicetxt));
            answer2.setBackground(getResources().getDrawable(R.drawable.choicetxt));
            answer3.setBackground(getResources().getDrawable(R.drawable.choicetxt));
            answer4.setBackground(getResources().getDrawable(R.drawable.choicetxt));
            txtScore_1.setText("0");
            txtScore_2.setText("0");
            txtScore_3.setText("0");
            txtScore_4.setText("0");



    }
    ///////////////////////time///////////////////
    private void startTimer(){

        final ProgressBar progressBar =(ProgressBar)findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        // Each question gets 50 seconds, ticking every second. The reference is replaced each
        // time; updateQuestion has already cancelled the previous timer.
        countDownTimer=new CountDownTimer(50000,1000){

            @Override
            public void onTick(long l) {
                // The remaining whole seconds are shown, so 49999 ms left reads "00:49".
                String s=String.format("00:%02d",(int)(l/1000)%60);
                timer.setText(s);
                // l/500 maps 50000 ms to 100, so progress starts at 0 and rises steadily: 25000 ms
                // left gives 50, and 0 ms left gives 100.
                progressBar.setProgress(100-(int)(l/500));
            }

            @Override
            public void onFinish() {
                // When time runs out, the current selection is graded and the quiz advances,
                // exactly as if validate had been pressed.
                validerQuetion();
                progressBar.setProgress(0);

            }
        }.start();
    }
  /**
   * The managed-dialog hook builds a horizontal 0 to 100 progress dialog for progress_bar_type;
   * any other id gets no dialog.
   */
  @Override
  protected Dialog onCreateDialog(int id) {
          switch (id) {
              case progress_bar_type:
                  pDialog = new ProgressDialog(this);
                  pDialog.setMessage("جاري تحميل الاختبار....");
                  pDialog.setIndeterminate(false);
                  pDialog.setMax(100);
                  pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                  pDialog.setCancelable(true);
                  pDialog.show();
                  return pDialog;

              default:
                  return null;
          }

  }
    /**
     * Returns true when the ACTION_DELETE intent was launched without an exception, and false if
     * launching threw. It does not report whether removal happened.
     */
    private boolean uninstal(String pakakName) {
        try {
            Intent intent = new Intent(Intent.ACTION_DELETE);
            intent.setData(Uri.parse(pakakName));
            startActivity(intent);
            return true;
        }catch (Exception e)
        {
            return false;
        }
    }
    /**
     * Read access to a table "quiz" of audio blobs keyed by id. On first use the table is copied
     * from the app's assets into the database directory.
     */
    private class DataHelperId extends SQLiteOpenHelper {
        private String TABLE_NAMEid="quiz";
        private String mPatchid="";
        private Context mcontext;
        private SQLiteDatabase myDatabaseid;




        public DataHelperId(Context context , String pdat ,String ndb) {
            super(context,ndb,null,1);
            mcontext=context;
            mPatchid = new StringBuffer(pdat).toString();

            // Running openDatabase in the constructor makes the asset copy happen when the helper
            // is built, before any getIdaudio call.
            openDatabase();


        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            String req="CREATE TABLE "+TABLE_NAMEid+
                    "(id INTEGER"+
                    ",audio INTEGER COLLATE BINARY"+
                    ")";

            db.execSQL(req);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS TABLE_NAME ");
            onCreate(db);

        }


        public SQLiteDatabase openDatabase() {
            // The path comes from the outer dbNameId rather than the ndb argument. Both callers
            // pass "da$did.db", the same name, so they agree.
            File database = mcontext.getDatabasePath(dbNameId);
            mPatchid = database.toString();
            if (!database.exists()) {
                try {
                    // The asset is copied only when the file is missing, so later launches reuse
                    // the existing copy.
                    copyDatabase(database);
                } catch (IOException e) {
                    e.printStackTrace();


                }
            }
            SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(mPatchid, null, SQLiteDatabase.OPEN_READONLY);
            //noinspection UnnecessaryLocalVariable
            return openDatabase;
        }
        //CopyDB
        private void copyDatabase(File databaseFile) throws IOException {
            // Writes to mPatchid, which openDatabase set to the database path just before calling
            // this.
            OutputStream myOutput = new FileOutputStream(mPatchid);
            InputStream myInput = mcontext.getAssets().open(dbNameId);
            try {

                byte[] buffer = new byte[4024];
                int i;
                // read returns -1 at the end of the asset, which ends the loop; each pass writes
                // only the i bytes actually read.
                while ((i = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, i);
                }
                myOutput.flush();
                myOutput.close();
                myInput.close();
            } catch (Exception e) {
            }
        }


        /**
         * Returns the audio blob of the first row whose id matches, or null when none does. For
         * example, position 3 looks up id 3.
         */
        public byte[] getIdaudio(int _id) {
            byte[] paudio = null;
            // Opens the file at mPatchid on each call and closes it before returning, so no
            // connection stays open between questions.
            myDatabaseid=SQLiteDatabase.openDatabase(mPatchid,null,SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            String rech = "SELECT audio" +
                    " FROM "+TABLE_NAMEid+
                    " WHERE id ="+_id;
            Cursor cursor = myDatabaseid.rawQuery(rech, null);
            // moveToFirst on an empty result leaves the cursor after the last row, so the
            // isAfterLast check skips getBlob and null is returned.
            cursor.moveToFirst();
            if(!cursor.isAfterLast()) {
                paudio = cursor.getBlob(cursor.getColumnIndex("audio"));
            }
            cursor.close();
            myDatabaseid.close();
            return paudio;
        }

    }
 
}
