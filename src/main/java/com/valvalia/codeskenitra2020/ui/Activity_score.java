/*
 * Shows the result of a 40-question quiz passed in through the launching intent's extras, records
 * it in the default shared preferences, and then builds one of two screens depending on whether a
 * network connection is active. Online, it fills a row of rating images by score band, wires
 * navigation buttons, and runs a native ad cycle; offline, it shows a blocking dialog whose only
 * button recreates the activity. In the ad cycle, createAndLoadNativeAd stores a new NativeAd in
 * mNativeAd with this activity as listener, onAdLoaded calls reloadAdContainer to render it with
 * the colors set by setUpLayoutBuilders, and updateAdViewParams sizes it from mLayoutHeightDp,
 * which the seek bar changes. mNativeAd is the shared state that tells callbacks which ad is
 * current.
 */
package com.valvalia.codeskenitra2020.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valvalia.bqsidg.AudienceNetworkInitializeHelper;
import com.valvalia.bqsidg.Google$Ads;
import com.valvalia.bqsidg.OpenlikDialog;
import com.valvalia.bqsidg.Youtube;
import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.datuf9s.Adsfan;
import com.valvalia.datuf9s.Finterstitiel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Activity_score extends AppCompatActivity implements NativeAdListener {

    private static final int COLOR_DARK_GRAY = 0xff4e5665;
    private static final int COLOR_LIGHT_GRAY = 0xff90949c;
    private static final int COLOR_CTA_BLUE_BG = 0xff4080ff;
    private static final int MIN_HEIGHT_DP = 200;
    private static final int DEFAULT_PROGRESS_DP = 50;
    private static final int MAX_HEIGHT_DP = 500;
    private static final int DEFAULT_HEIGHT_DP = 350;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;
    private ImageView imageView6;
    private ImageView imageView7;
    private ImageView imageView8;
    private ImageView imageView9;
    private ImageView imageView10;
    private TextView txtResult;

  private static final String TAG = "Activity_score";
    private Spinner mBackgroundColorSpinner;
    private SeekBar mSeekBar;
    private Button mShowCodeButton;
    private Button mReloadButton;
    private TextView mStatusText;
    // A container to inflate and render ads into.
    private ViewGroup mNativeAdContainer;
    // A native ad that can be loaded and rendered.
    private NativeAd mNativeAd;
    /**
     * Counts ad loads that have failed in a row; onAdLoaded resets it and onError stops automatic
     * retries once it reaches 3.
     */
    private int mNativeAdErrors;
    private AdView.AdViewLoadConfig loadAdConfig;
    // A view for the native ad.
    private View mAdView;
    // The different color values that a native ad can use.
    private int mAdBackgroundColor;
    private int mTitleColor;
    private int mCtaTextColor;
    private int mContentColor;
    private int mCtaBgColor;
    /**
     * Height of the rendered ad in dp; the seek bar sets it to 200 + 3 × progress, so the default
     * progress of 50 gives the same 350 as this start value.
     */
    private int mLayoutHeightDp = DEFAULT_HEIGHT_DP;
    private int[][] M$ùdata=new int[100][5],MChoix=new int[100][5];
    /**
     * Score out of 40, taken from the "uSerScore" extra; it drives the preference updates and the
     * rating band below.
     */
    private int userScores=0;
    private int[] blChoix=new int[100];
    private int[] Dbexist=new int[50];
    int type_quiz=1;
    private boolean bl$type;
    private int N_quiz;
    private Youtube youtubec;
    private Activity activity;
    private TextView txtDesc;
    private int[] ùMatRandon=new int[100];
    private Google$Ads googleAds;
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_scores);

            mNativeAdContainer = (ViewGroup) findViewById(R.id.templateContainer);


            String name       = getApplication().getPackageName();
            Adsfan adsfan=new Adsfan(this);

            String inter        = adsfan.getinterstH();
            if(!(name.equals("com.example.codeskenitra2020") && inter.equals("YOUR_INTERSTITIAL_PLACEMENT_ID"))) {
                finish();
            }
            AudienceNetworkAds.initialize(this);
            AudienceNetworkInitializeHelper.initialize(this);

            Finterstitiel finterstitiel=new Finterstitiel();
            finterstitiel.loadInters(this);

            activity=this;
            adsfan.getrectangl1();

            txtResult=findViewById(R.id.txtResult);


            imageView1 = findViewById(R.id.imageView1);
            imageView2 = findViewById(R.id.imageView2);
            imageView3 = findViewById(R.id.imageView3);
            imageView4 = findViewById(R.id.imageView4);
            imageView5 = findViewById(R.id.imageView5);
            imageView6 = findViewById(R.id.imageView6);
            imageView7 = findViewById(R.id.imageView7);
            imageView8 = findViewById(R.id.imageView8);
            imageView9 = findViewById(R.id.imageView9);
            imageView10 = findViewById(R.id.imageView10);
            mReloadButton = findViewById(R.id.reloadAdButton);
            mSeekBar = findViewById(R.id.seekBar);

        // Precondition: the launching intent must carry extras, since getExtras returns null
        // without them and the next getInt call would then throw.
        Bundle extras = getIntent().getExtras();
        userScores = extras.getInt("uSerScore");
        type_quiz = extras.getInt("type");
        bl$type =extras.getBoolean("bltype");
        blChoix =extras.getIntArray("blChoix");

        N_quiz = extras.getInt("ID_quiz");
        txtResult.setText(userScores+"/40");

            ùMatRandon =extras.getIntArray("ùMatRandon");
            // Type 1 stores the score per quiz, while any other type updates running totals shared
            // across attempts.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences( this );
            int NE=sharedPreferences.getInt("NE",0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if(type_quiz ==1){
                // Overwrites the last score for this quiz, e.g. quiz 7 is stored under the key
                // "Scors_s7".
                editor.putInt("Scors_s"+N_quiz,userScores);
                editor.commit();
                editor.apply();
            }else{
                // Every attempt of this type increments NE; a score of 32 or more then adds to
                // sommeR and increments NEV, any lower score increments NENV, e.g. 34 gives NE+1,
                // sommeR+34 and NEV+1.
                editor.putInt("NE",NE+1);
                editor.commit();
                editor.apply();
                if(userScores >=32){
                    int NEV=sharedPreferences.getInt("NEV",0);
                    editor.putInt("sommeR",sharedPreferences.getInt("sommeR",0)+ userScores);
                    editor.commit();
                    editor.apply();
                    editor.putInt("NEV",NEV+1);
                    editor.commit();
                    editor.apply();
                }else{
                    int NENV=sharedPreferences.getInt("NENV",0);
                    editor.putInt("NENV",NENV+1);
                    editor.commit();
                    editor.apply();
                }
            }
            // The whole results screen, ads included, is built only when an active network is
            // connected and available; otherwise the else branch shows the retry dialog.
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {
                // Shows a non-cancelable wait dialog that closes itself after three seconds.
                PleaseWait();
        // Score bands set how many rating images get the drawable: 40 sets all 10, 36–39 sets 9,
        // 32–35 sets 8, 25–31 sets 7, 15–24 sets 3, 8–14 sets 2, 2–7 sets 1, and a score under 2
        // sets none.
        if (userScores == 40) {
            imageView1.setImageResource(R.drawable.buynow);
            imageView2.setImageResource(R.drawable.buynow);
            imageView3.setImageResource(R.drawable.buynow);
            imageView4.setImageResource(R.drawable.buynow);
            imageView5.setImageResource(R.drawable.buynow);
            imageView6.setImageResource(R.drawable.buynow);
            imageView7.setImageResource(R.drawable.buynow);
            imageView8.setImageResource(R.drawable.buynow);
            imageView9.setImageResource(R.drawable.buynow);
            imageView10.setImageResource(R.drawable.buynow);
        }
      // This starts a new if chain rather than an else-if, but its ranges exclude 40, so at most
      // one band applies to any score.
      if(userScores<40&&userScores>=36) {

          imageView1.setImageResource(R.drawable.buynow);
          imageView2.setImageResource(R.drawable.buynow);
          imageView3.setImageResource(R.drawable.buynow);
          imageView4.setImageResource(R.drawable.buynow);
          imageView5.setImageResource(R.drawable.buynow);
          imageView6.setImageResource(R.drawable.buynow);
          imageView7.setImageResource(R.drawable.buynow);
          imageView8.setImageResource(R.drawable.buynow);
          imageView9.setImageResource(R.drawable.buynow);
      }
     else if(userScores<36&&userScores>=32) {
          imageView1.setImageResource(R.drawable.buynow);
          imageView2.setImageResource(R.drawable.buynow);
          imageView3.setImageResource(R.drawable.buynow);
          imageView4.setImageResource(R.drawable.buynow);
          imageView5.setImageResource(R.drawable.buynow);
          imageView6.setImageResource(R.drawable.buynow);
          imageView7.setImageResource(R.drawable.buynow);
          imageView8.setImageResource(R.drawable.buynow);


        }
        else if(userScores<32&&userScores>=25) {

          imageView1.setImageResource(R.drawable.buynow);
          imageView2.setImageResource(R.drawable.buynow);
          imageView3.setImageResource(R.drawable.buynow);
          imageView4.setImageResource(R.drawable.buynow);
          imageView5.setImageResource(R.drawable.buynow);
          imageView6.setImageResource(R.drawable.buynow);
          imageView7.setImageResource(R.drawable.buynow);



        }
        else if(userScores<25&&userScores>=15) {


          imageView1.setImageResource(R.drawable.buynow);
          imageView2.setImageResource(R.drawable.buynow);
          imageView3.setImageResource(R.drawable.buynow);



        }else if(userScores<15&&userScores>=8) {

          imageView1.setImageResource(R.drawable.buynow);
          imageView2.setImageResource(R.drawable.buynow);


        }
        else if(userScores<8&&userScores>=2) {

          imageView1.setImageResource(R.drawable.buynow);
      }

        // Home goes to MainActivity and finishes this screen.
        findViewById(R.id.buttonToHom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              toApp();
            }
        });

        findViewById(R.id.buttonback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 0 opens Activity_siya9a for this quiz under the key "Id" without finishing
                // this activity; every other type goes home.
                if(type_quiz ==0){

                    Bundle bundle = new Bundle();
                    bundle.putInt("Id", N_quiz);
                    Intent NewIntent = new Intent (Activity_score.this, Activity_siya9a.class);
                    NewIntent.putExtras(bundle);
                    startActivity(NewIntent);

                }else{toApp();}

            }
        });

        // Forwards the received result to Ta3alum under the same extra keys it arrived with, then
        // finishes this screen.
        findViewById(R.id.buttonToscore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Activity_score.this, Ta3alum.class);
                Bundle bundle =new Bundle();

                         bundle.putInt("uSerScore", userScores);

                bundle.putIntArray("blChoix",blChoix);
                bundle.putIntArray("ùMatRandon", ùMatRandon);
                bundle.putInt("ID_quiz",N_quiz);
                bundle.putInt("type", type_quiz);
                bundle.putBoolean("bltype", bl$type);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();

            }
        });





        findViewById(R.id.btnYoutubes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a dialog for the current quiz id and shows it.
                OpenlikDialog openlikDialog=new  OpenlikDialog();
                openlikDialog.createXmlDialog(activity, N_quiz);
                openlikDialog.show();
            }
        });

        findViewById(R.id.btnFacebooks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    getOpenfacebookIntent();
                } catch(Exception e) {
                }
            }
        });

        mNativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");
        mNativeAd.loadAd();


            // Colors and the seek bar are set up before the load is started, so they are in place
            // when onAdLoaded renders; reloadAdContainer inside setUpLayoutBuilders returns early
            // unless an ad is already loaded.
            setUpLayoutBuilders();
            setUpButtons();
            createAndLoadNativeAd();

                } else {
                // Offline path: the dialog cannot be cancelled by back or outside touch, so its
                // try-again button is the only way out; recreate runs onCreate again, including
                // the preference writes above.
                final Dialog dialog = new Dialog(this);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setContentView(R.layout.alert_dialog_inter);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations =
                        android.R.style.Animation_Dialog;
                Button bt = dialog.findViewById(R.id.bt_try_again);
                bt.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        recreate();
                    }
                });
                dialog.show();
               }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad currently held in mNativeAd is rendered; callbacks from an ad replaced by a
        // later load, or arriving after onDestroy cleared the field, return here.
        if (mNativeAd == null || mNativeAd != ad) {

            return;
        }
        // A success resets the failure streak, so later failures again get automatic retries.
        mNativeAdErrors = 0;


         Toast.makeText(this, "1", Toast.LENGTH_SHORT).show();
        reloadAdContainer();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {
        // As in onAdLoaded, errors of a replaced ad, or after onDestroy, are ignored.
        if (mNativeAd == null || mNativeAd != ad) {
            return;
        }

        Toast.makeText(this, "0"+error.getErrorMessage(), Toast.LENGTH_SHORT).show();

        // An error starts a new load at once until three loads in a row have failed; then only
        // the reload button loads again.
        if (++mNativeAdErrors < 3) {
            createAndLoadNativeAd();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Impression and media callbacks are only logged.
        Log.d(TAG, "onLoggingImpression");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.d(TAG, "onMediaDownloaded");
    }

    @Override
    public void onDestroy() {



        // Clearing the reference makes late load or error callbacks for this ad return early.
        mNativeAd = null;
        super.onDestroy();
    }

    /**
     * Create a native ad instance and load it.
     */


    private void createAndLoadNativeAd() {
        // Each call replaces mNativeAd, so the identity checks in the callbacks ignore any earlier
        // instance still loading.
        mNativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");
        mNativeAd.loadAd(mNativeAd.buildLoadAdConfig().withAdListener(this).build());
         Toast.makeText(this, "0 .. ", Toast.LENGTH_SHORT).show();

    }

    /**
     * Reload the container(s) of inflated and rendered native ads.
     */
    private void reloadAdContainer() {
        // Renders nothing until the current ad has loaded and is still valid.
        if (mNativeAd == null || !mNativeAd.isAdLoaded() || mNativeAd.isAdInvalidated()) {
            return;
        }

        // Clear any inflated views.
        mNativeAdContainer.removeAllViews();

        // Create native UI using the ad metadata.
        NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes()
                .setBackgroundColor(mAdBackgroundColor)
                .setTitleTextColor(mTitleColor)
                .setDescriptionTextColor(mContentColor)
                .setButtonBorderColor(mCtaTextColor)
                .setButtonTextColor(mCtaTextColor)
                .setButtonColor(mCtaBgColor);

        // Renders a template view from the ad and the colors chosen in setUpLayoutBuilders.
        mAdView = NativeAdView.render(this, mNativeAd, viewAttributes);
        // Added with height 0; updateAdViewParams then sets the real height from mLayoutHeightDp.
        mNativeAdContainer.addView(mAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, 0));

        updateAdViewParams();
    }

    /**
     * Populate the UI components with initial values and set up their listeners.
     */
    private void setUpLayoutBuilders() {
        mAdBackgroundColor = Color.WHITE;
        mTitleColor = COLOR_DARK_GRAY;
        mCtaTextColor = COLOR_CTA_BLUE_BG;
        mContentColor = COLOR_LIGHT_GRAY;
        mCtaBgColor = Color.WHITE;
        reloadAdContainer();

        // Initialize the SeekBar with a default progress value.
        mSeekBar.setProgress(DEFAULT_PROGRESS_DP);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to height, e.g. progress 100 gives 200 + 300 = 500 dp.
                mLayoutHeightDp = MIN_HEIGHT_DP + progress * 3;
                updateAdViewParams();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    /**
     * Called after each render and on each seek bar change; before any ad is rendered the new
     * height is only kept in mLayoutHeightDp for the next render.
     */
    private void updateAdViewParams() {
        // Adjust the height of the inflated ad, once it is available.
        if (mAdView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mAdView.getLayoutParams();

        // Convert dp to px for programmatic layout.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Truncates dp × density to whole pixels, e.g. 350 dp at density 2.0 gives 700 px; density
        // comes from the system resources, not this activity's.
        layoutParams.height = (int) (mLayoutHeightDp * density);
        mAdView.setLayoutParams(layoutParams);
        mAdView.requestLayout();
    }

    private void setUpButtons() {


        // Reload the ad.
        mReloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new load regardless of the failure streak; the count is not reset here,
                // so once three failures have occurred a failed manual load triggers no automatic
                // retry.
                createAndLoadNativeAd();
            }
        });

    }
    private void PleaseWait() {
        // Non-cancelable dialog closed by a three-second CountDownTimer that resets the same
        // message on each one-second tick.
        final ProgressDialog TempDialog=new ProgressDialog(Activity_score.this);
        TempDialog.setMessage(this.getString(R.string.pleasewait));
        TempDialog.setCancelable(false);
        TempDialog.setProgress(0);
        TempDialog.show();
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                TempDialog.setMessage(Activity_score.this.getString(R.string.pleasewait));
            }
            public void onFinish() {

                try {
                    // Dismisses only if still showing; any RuntimeException from dismissing is
                    // logged with its stack trace instead of propagating.
                    if (TempDialog!=null&&TempDialog.isShowing()) {
                        TempDialog.dismiss();

                    }
                }catch (RuntimeException e) {
                    StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw));
                    Log.e("Activity_score",""+sw);
                }
            }
        }.start();
    }


    /**
     * Finishes after starting MainActivity, so back does not return to this result screen.
     */
    public void toApp(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();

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

        super.onBackPressed();
        finish();

    }

    /**
     * Builds but does not start a VIEW intent; if the getPackageInfo lookup throws, the general
     * page URI is used instead.
     */
    public Intent getOpenfacebookIntent() {
        try {
            this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/groups/example"));


        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com"));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
