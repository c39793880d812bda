/*
 * Hosts a quiz-correction screen, combining intent extras, native and interstitial ads, and a
 * background download of comment texts into SharedPreferences. onCreate reads the quiz data, then
 * branches on connectivity: when online it prepares the native ad, shows a short wait dialog and
 * starts GetCommant; when offline it shows a retry dialog. Native ad rendering runs
 * createAndLoadNativeAd, then onAdLoaded, reloadAdContainer and updateAdViewParams, with
 * mLayoutHeightDp and the colour fields as shared state. The counter inte, advanced on each back
 * press, decides when ads are reloaded.
 */
package com.valvalia.codeskenitra2020.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.valvalia.bqsidg.F$base;
import com.valvalia.bqsidg.Youtube;
import com.valvalia.codeskenitra2020.HttpHandler;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.datuf9s.Adsfan;
import com.valvalia.datuf9s.Finterstitiel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the NativeAdListener on each ad built in createAndLoadNativeAd, so the load
 * callbacks below arrive here.
 */
public class Ta3alum extends AppCompatActivity implements NativeAdListener {
    private static final String TAG = FirstFragment.class.getSimpleName();
    private AdView.AdViewLoadConfig loadAdConfig;
    private NativeAd mNativeAd;
    private ViewGroup mNativeAdContainer;
    /**
     * Ad height in dp, turned into pixels only in updateAdViewParams; onAdLoaded and the hide/show
     * button set it to 300 or 50.
     */
    private int mLayoutHeightDp = DEFAULT_HEIGHT_DP;
    private Button mShowCodeButton;
    private Button mReloadButton;
    private TextView mhideAdsButton;
    private TextView mStatusText;
    private SeekBar mSeekBar;
    private Spinner mBackgroundColorSpinner;
    private View mAdView;
    private ImageButton btnGotoYoutube;
    private int mAdBackgroundColor;
    private int mTitleColor;
    private int mContentColor;
    private int mCtaBgColor;
    private int mCtaTextColor;
    private Dialog mDialog;
    private View mView;
    private int quitn;
    /**
     * Back-press counter starting at 1; onBackPressed and toApp use its value to choose when to
     * reload ads.
     */
    private int inte;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private static final int MIN_HEIGHT_DP = 200;
    private static final int MAX_HEIGHT_DP = 500;
    private static final int DEFAULT_PROGRESS_DP = 50;
    private static final int DEFAULT_HEIGHT_DP = 250;
    private static final int COLOR_DARK_GRAY = 0xFF4E5665;
    private static final int COLOR_CTA_BLUE_BG = 0xFF4080FF;
    private static final int COLOR_LIGHT_GRAY = 0xFF90949C;
    private F$base f$base;
    int type_quiz;
    private Finterstitiel finterstitiel;
    private Context context;
    private Youtube youtubec ;
    /**
     * Fixed 100-by-5 tables, while blChoix and ùMatRandon are replaced by the arrays carried in
     * the intent extras.
     */
    public int[][] MainChoix = new int[100][5];
    public int[][] MChoix = new int[100][5];
    public int[] blChoix = new int[100];
    public boolean bl$type;
    /// recevoir
    private int N_quiz;
    /**
     * Toggle for the hide-ads button: 0 means the ad is at full height, 1 means it is shrunk.
     */
    private int clique;
    private int[] Naleatoir;
    private InterstitialAd interstitialAd;
    private AdView rectangleAdView;
    private Adsfan adsfan;
    TextView textViewScore;
    public int userScores;
    private String DB_NAME ="";
    /**
     * Allocated with 100 slots in onCreate, then replaced by the intent's array of the same key.
     */
    private int[] ùMatRandon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide  top bar
        setContentView(R.layout.activity_ta3alum);
        context=this;
        quitn=1;
        inte=1;
        type_quiz=1;
        clique=0;
        ùMatRandon=new int[100];
        mNativeAdContainer = findViewById(R.id.templateContainer);

        // Ends the activity when the package name or the interstitial ID from Adsfan differs from
        // the expected fixed strings; adsfan must exist first because the ID comes from it.
        String packg = getApplication().getPackageName();
        adsfan = new Adsfan(this);
        String cn = adsfan.getinterstH();
        if(!packg.equals("com.valvalia.codeskenitra2020")||!cn.equals("YOUR_INTERSTITIAL_PLACEMENT_ID")){
            finish();
        }
        /// recevoir
        Bundle bundle = getIntent().getExtras();
        // Every value comes from the launching intent's extras; the two array extras replace the
        // default arrays built earlier.
        userScores = bundle.getInt("uSerScore");
        blChoix =bundle.getIntArray("blChoix");
        DB_NAME = bundle.getString("DB_NAME");
        N_quiz = bundle.getInt("ID_quiz");
        type_quiz=bundle.getInt("type");
        ùMatRandon=bundle.getIntArray("ùMatRandon");

        finterstitiel=new Finterstitiel();
        TextView v;
        v=findViewById(R.id.txtTitlese);
        // A type of 2 selects the fixed exam title; any other type shows the series label followed
        // by N_quiz.
        if(type_quiz==2){
            v.setText("إمتحان تجريبي ");
        }else{
            v.setText("السلسلة رقم :"+String.valueOf(N_quiz));
        }


        // mSharedPreferences and mEditor must be set before GetCommant starts, because its
        // background loop reads and writes through them.
        mSharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
        mEditor =mSharedPreferences.edit();
        f$base= new F$base(this);
        youtubec = new Youtube();
        findViewById(R.id.BtnGotofaceall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getOpenfacebookIntent();
                startActivity(intent);
            }
        });
        findViewById(R.id.button_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // t3amal m3a SharedPefrence
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        // Resets countf to 0, so the next onBackPressed takes the askback branch unless the value
        // changes in the meantime.
        editor.putInt("countf", 0);
        editor.commit();
        editor.apply();

        //t4ecki wash kayn internet

        ConnectivityManager cm = (ConnectivityManager)getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Treats the device as online only when an active network exists and reports both
        // connected and available; a null network goes to the retry dialog.
        if(activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()){
            new F$base(this);
            mhideAdsButton = findViewById(R.id.bnthideads);
            // This first ad has no listener attached, and createAndLoadNativeAd replaces mNativeAd
            // with one that reports to this activity.
            mNativeAd =  new NativeAd(this,adsfan.getNatifV1());
            mNativeAd.loadAd();
            setUpLayoutBuilders();
            setUpButtons();
            createAndLoadNativeAd();
            PleaseWait();
            // The wait dialog and the download run side by side: the dialog closes after three
            // seconds whether or not GetCommant has finished.
            new Ta3alum.GetCommant().execute();
        }
        else{
            Dialog dialog = new Dialog(this);

//no connection, show the retry dialog
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(R.layout.alert_dialog_inter);
            // The dialog cannot be dismissed by back or outside taps, so the try-again button is
            // the only way out.
            Button btn = dialog.findViewById(R.id.bt_try_again);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            //for transparent layout (Dim bellow).
            Drawable d = new ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent));
            dialog.getWindow().setBackgroundDrawable(d);
            dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // recreate() runs onCreate again, which repeats the connectivity check.
                    recreate();
                }
            });

            dialog.show();
        }
    }

    /**
     * Shows a non-cancelable progress dialog for a fixed three seconds; it does not track any real
     * progress.
     */
    private void PleaseWait() {
        // Loading Dialog
        final ProgressDialog TempDialog = new ProgressDialog(Ta3alum.this);
        TempDialog.setMessage(getString(R.string.pleasewait));
        TempDialog.setCancelable(false);
        TempDialog.setProgress(0);
        TempDialog.show();

// Loading Timer
        new CountDownTimer(3000, 1000) {
            // Ticks once a second for 3000 ms and only sets the same message again.
            public void onTick(long millisUntilFinished) {
                TempDialog.setMessage(getString(R.string.pleasewait));
            }

            // Dismissing can throw if the window is already gone; the exception is logged under
            // TAG, which holds FirstFragment's simple name.
            public void onFinish() {
                if (TempDialog != null && TempDialog.isShowing()) {
                    try {
                        TempDialog.dismiss();
                    } catch (RuntimeException e) {
                        StringWriter stringWriter = new StringWriter();
                        e.printStackTrace(new PrintWriter(stringWriter));
                        Log.e(TAG, stringWriter.toString());
                    }
                }
            }
        }.start();
    }
    /**
     * Closes the screen, and loads an interstitial only while inte is below 4, meaning fewer than
     * three back presses have been counted.
     */
    public void toApp(){
        finish();
        if(inte<4){
            finterstitiel.loadInters(this);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Reads countf with a default of 1 when the key is absent.
        int countf=mSharedPreferences.getInt("countf".trim(),1);
        // Values 0 to 2 show the exit dialog, 3 swaps in a new FirstFragment inside
        // nav_host_fragment2, and any other value does neither.
        switch (countf) {
            case 0: {
                askback();
                break;
            }
            case 1: {
                askback();
                break;
            }
            case 2: {
                askback();
                break;
            }
            case 3: {
                getSupportFragmentManager().beginTransaction().detach(getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment2));
                getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment2, new FirstFragment()).commit();
                break;
            }
        }
        // Worked example, starting from inte=1: press one does nothing, press two (inte=2) reloads
        // the native ad, press four (inte=4) reloads it and also loads an interstitial; both
        // branches then add 1.
        if (inte % 2 == 0) {
            createAndLoadNativeAd();
        }

        if (inte%4==0){
            new Finterstitiel().loadInters(this);
            inte++;
        }else{
            inte++;
        }
    }

    /**
     * Builds a non-cancelable yes/no dialog and stores it in mDialog, so the button handlers can
     * close it later.
     */
    private void askback() {
        mDialog = new Dialog(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // AlertDialog.Builder keeps only the last setNegativeButton call, so "No" runs the handler
        // that dismisses mDialog.
        builder.setTitle("الخروج ؟") .setIcon(R.drawable.buynow)
                .setMessage("هل ترغب في مغادرة التصحيح")
                .setCancelable(false)
                .setNegativeButton("لا",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //  Action for 'NO' Button

                    }
                })
                .setNegativeButton("لا",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //  Action for 'NO' Button
                        mDialog.dismiss();


                    }
                })
                .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    // Yes calls toApp, which finishes the activity and may load an interstitial,
                    // and then dismisses the dialog.
                    public void onClick(DialogInterface dialog, int which) {
                        //Action for "Yes" Button
                        toApp();
                        mDialog.dismiss();

                    }
                });



        //Creating dialog box
        mDialog  = builder.create();
        // mDialog now points to the built AlertDialog, replacing the plain Dialog made at the
        // start, so the click handlers dismiss the visible one.
        mDialog.show();
    }

    /**
     * Returns a VIEW intent for a fixed group page; if looking up this app's own package throws,
     * it returns a VIEW intent for the site's home page instead.
     */
    public Intent getOpenfacebookIntent() {

        try {
            getPackageManager().getPackageInfo(getPackageName(), 0);
            return new Intent("android.intent.action.VIEW",Uri.parse("https://www.facebook.com/groups/example.group"));
        } catch (Exception e) {
            return new Intent("android.intent.action.VIEW",Uri.parse("https://www.facebook.com"));//catches and opens a url to the desired page
        }}

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Starts a new load on every failure, so errors keep triggering reloads for as long as the
        // activity listens.
        createAndLoadNativeAd();
    }

    private void setUpButtons() {

        mhideAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding sets 50 dp and makes the button invisible; showing sets 300 dp; either
                // way updateAdViewParams applies the new height at once.
                if(clique==0) {
                    clique=1;
                    mLayoutHeightDp=50;
                    mhideAdsButton.setText("إظهار الإشهار");
                    try {
                        mhideAdsButton.setVisibility(View.INVISIBLE);
                    }catch (Exception e){

                    }
                    updateAdViewParams();
                }else{
                    clique=0;
                    mhideAdsButton.setText("إخفاء الإشهار");
                    mLayoutHeightDp=300;
                    updateAdViewParams();
                }
            }
        });
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks from any ad other than the current mNativeAd, such as one replaced by
        // a later createAndLoadNativeAd or cleared in onDestroy.
        if (mNativeAd == null || mNativeAd != ad) {
            return;
        }
        // Each successful load restores full height before rendering, which also cancels an
        // earlier hide.
        mLayoutHeightDp = 300;
        reloadAdContainer();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "onLoggingImpression");
    }
    @Override
    public void onDestroy() {
        // Clearing the field makes late onAdLoaded callbacks fail the identity check and return.
        mNativeAd = null;
        super.onDestroy();
    }

    private void createAndLoadNativeAd() {

        // Each call replaces mNativeAd with a fresh ad that reports to this activity, so only its
        // callbacks pass the check in onAdLoaded.
        mNativeAd = new NativeAd(this, adsfan.getNatifV1());
        mNativeAd.loadAd(
                mNativeAd.buildLoadAdConfig()
                        .withAdListener(this)
                        .build());
    }

    /** Clear out the existing ad view if there is one and re-render with the new parameters */
    private void reloadAdContainer() {
        // Does nothing until the current ad has loaded and is still valid; the render therefore
        // happens from onAdLoaded, not at setup.
        if (mNativeAd == null || !mNativeAd.isAdLoaded() || mNativeAd.isAdInvalidated()) {
            return;
        }
        // Removes the previous ad view and shows the hide button again after a new load.
        mNativeAdContainer.removeAllViews();
        mhideAdsButton.setVisibility(View.VISIBLE);

        NativeAdViewAttributes viewAttributes =
                new NativeAdViewAttributes()
                        .setBackgroundColor(mAdBackgroundColor)
                        .setTitleTextColor(mTitleColor)
                        .setDescriptionTextColor(mContentColor)
                        .setButtonBorderColor(mCtaTextColor)
                        .setButtonTextColor(mCtaTextColor)
                        .setButtonColor(mCtaBgColor);
        mAdView = NativeAdView.render(this,mNativeAd, viewAttributes);
        // Added with height 0 as a placeholder; updateAdViewParams sets the real height right
        // after.
        mNativeAdContainer.addView(mAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        updateAdViewParams();
    }

    private void setUpLayoutBuilders() {
        // The colours must be set before any render, because reloadAdContainer copies them into
        // the view attributes.
        mAdBackgroundColor = Color.WHITE;
        mTitleColor = COLOR_DARK_GRAY;
        mCtaTextColor = COLOR_CTA_BLUE_BG;
        mContentColor = COLOR_LIGHT_GRAY;
        mCtaBgColor = Color.WHITE;
        reloadAdContainer();
    }


    private void updateAdViewParams() {
        // Returns when no ad view has been rendered yet, so height changes made before the first
        // load only take effect at the next render.
        if (mAdView == null) {
            return;
        }
        ViewGroup.LayoutParams adViewLayoutParams = mAdView.getLayoutParams();
        // Converts dp to pixels with the screen density and truncates, e.g. 300 dp at density 2.75
        // gives 825 px and 50 dp at 1.5 gives 75 px.
        int height = (int) (mLayoutHeightDp * Resources.getSystem().getDisplayMetrics().density);

        // Convert dp to pixels
        adViewLayoutParams.height = height;
        mAdView.setLayoutParams(adViewLayoutParams);
        mAdView.requestLayout();
    }
    /**
     * Downloads comment texts on a background thread and writes them into the default
     * SharedPreferences shared with the activity; it returns no result and changes no views.
     */
    public class GetCommant extends AsyncTask<File, Integer, String> {
        private int id;
        String cmt="";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // id starts at 1 and is increased once for each comment stored.
            this.id=1;
        }

        @Override
        protected String doInBackground(File... Files) {

            HttpHandler sh= new HttpHandler();
            String ff= null;
            // keeps retrying until the comments have been downloaded
            while (ff==null) {
                // The loop repeats until a response body is received: an empty cmtlink calls
                // f$base.getLink and tries again, and a null response also tries again.
                String quiz_link = mSharedPreferences.getString("cmtlink", "");
                if (!quiz_link.equals("")) {
                    ff = sh.makeServiceCall(quiz_link);
                    if (ff != null) {
                        try {
                            // Expects an object holding a "quizcmt" array of objects; a
                            // JSONException is caught, but because ff is not null the loop still
                            // ends.
                            JSONObject jsonObject = new JSONObject(ff);
                            // Getting JSON Array node
                            JSONArray jsonArray = jsonObject.getJSONArray("quizcmt");
                            int j = jsonArray.length();
                            String cmtId = null;
                            for (int i = 0; i < j; i++) {
                                JSONObject jsonobject = jsonArray.getJSONObject(i);
                                int n = jsonobject.length();
                                JSONArray names = jsonobject.names();
                                // Stores every key of every array element under its own name, e.g.
                                // {"quizcmt":[{"c12":"text"}]} writes "c12" → "text"; a later
                                // duplicate key overwrites an earlier one.
                                for (int k = 0; k < n; k++) {

                                    try {
                                        cmtId = names.get(k).toString();
                                        String A = jsonobject.getString(cmtId);
                                        if (A != null) {
                                            mEditor.putString(cmtId, A);
                                            mEditor.commit();
                                            mEditor.apply();
                                            id++;
                                        }
                                    } catch (Exception e) {
                                        // A failure on one key is swallowed, and the loop moves on
                                        // to the next key.
                                        e.getMessage();
                                    }
                                }
                            }
                        } catch (final JSONException e) {
                            // Both runOnUiThread calls post empty runnables, so failures show
                            // nothing to the user.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    } else {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                } else {
                    f$base.getLink();
                }
            }

            // The result is always null, and onPostExecute only calls the superclass.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

    }
}
