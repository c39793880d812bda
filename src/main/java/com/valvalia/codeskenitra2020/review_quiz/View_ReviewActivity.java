/*
 * Shows one reviewed quiz question: its text, its image, the correct choices and the choices the
 * user saved. onCreate reads the quiz id, type, shuffled order and answer codes from the intent
 * extras, starts a background JSON import, opens a QuizDatabase, and attaches a swipe gesture
 * detector and a touch forwarder. showQuestion is static and takes the activity, so callers can
 * pass a question index to it. Answer codes are strings of four digits, one per choice: digit n at
 * position n marks choice n, and 0 leaves it unmarked. countAndShowAd keeps a counter in
 * preferences and shows an interstitial every few calls.
 */
package com.valvalia.codeskenitra2020.review_quiz;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.shared.listeners.ClickDispatcher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.SessionStore;
import com.bytedance.sdk.openadsdk.core.nativeexpress.BackgroundHelper;
import com.valvalia.codeskenitra2020.R;
import com.jsibbold.zoomage.ZoomageView;

import app.adapter.MultiListAdapter;

import app.json.JsonImportTask;

import app.ads.AdManager;

import app.database.QuizDatabase;

import gestures.SwipeGestureListener;
import gestures.TouchForwarder;

import reporting.ErrorReporter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;

/**
 * State is kept in public fields, and the static showQuestion reads and writes them through the
 * activity passed to it.
 */
public class View_ReviewActivity extends AppCompatActivity {
	
	    public static final int DEFAULT_ZERO = 0;

	    public SharedPreferences prefs;
	    public SharedPreferences.Editor prefsEditor;
	    /**
	     * activityContext and activityRef are both set to this in onCreate and stay null until
	     * then.
	     */
	    public View_ReviewActivity activityContext;
	    public View_ReviewActivity activityRef;

	    /**
	     * Opened in onCreate, so showQuestion can only run after onCreate has finished.
	     */
	    public QuizDatabase questionLoader;

	    public RecyclerView reviewList;
	    public ZoomageView questionImage;

	    public TextView headerView;
	    public TextView questionView;
	    public TextView optionView1, optionView2, optionView3, optionView4;
	    public TextView answerView1, answerView2, answerView3, answerView4;
	    public TextView questionNumberView;
	    public ImageButton optionsButton;

	    public GestureDetector gestureDetector;

	    public String questionText;
	    public String correctAnswer;
	    /**
	     * "0000" is the empty answer code, meaning no choice is marked.
	     */
	    public String savedAnswer;

	    /**
	     * Database row of the question on screen, found by mapping the display index through
	     * randomOrder.
	     */
	    public int currentIndex;
	    public int quizType = 1;
	    public int questionId;
	    /**
	     * The 100-slot default is replaced by the "MatRandon" extra in onCreate.
	     */
	    public int[] randomOrder;

	    /**
	     * Correct answer code for each display index, taken from the "_GetREpListv" extra.
	     */
	    public String [] repCodes;
	    public int quizId;

	    public final AdManager adManager = new AdManager();

	    public byte[] imageBytes = null;

	    /**
	     * Defaults in use before onCreate reads the extras.
	     */
	    public View_ReviewActivity() {
	        this.repCodes = new String[100];
	        this.randomOrder = new int[100];
	        this.savedAnswer = "0000";
	        this.correctAnswer = "0000";
	        this.quizId = 1;
	        this.currentIndex = 1;
	    }

	    /**
	     * Every answer view and option view is reset to the neutral background first, so marks
	     * from the previous question do not carry over.
	     */
	    public static void showQuestion(View_ReviewActivity activity, int index) {
	        BackgroundHelper.setBackground(activity.activityContext, R.drawable.bkg_choicetxt, activity.answerView1);
	        BackgroundHelper.setBackground(activity.activityContext, R.drawable.bkg_choicetxt, activity.answerView2);
	        BackgroundHelper.setBackground(activity.activityContext, R.drawable.bkg_choicetxt, activity.answerView3);
	        BackgroundHelper.setBackground(activity.activityContext, R.drawable.bkg_choicetxt, activity.answerView4);
	        BackgroundHelper.setBackground(activity.activityContext, R.drawable.bkg_choicetxt, activity.optionView1);
	        BackgroundHelper.setBackground(activity.activityContext, R.drawable.bkg_choicetxt, activity.optionView2);
	        BackgroundHelper.setBackground(activity.activityContext, R.drawable.bkg_choicetxt, activity.optionView3);
	        BackgroundHelper.setBackground(activity.activityContext, R.drawable.bkg_choicetxt, activity.optionView4);
	        activity.optionsButton.setOnClickListener(new ClickDispatcher(activity, 11));
	        activity.currentIndex = index;
	        // Type 2 reads saved answers from keys "rep_XA"+index. Other types key by quiz id, so
	        // quiz 3 at index 5 reads "rep_3_5". A missing key gives "0000". Both branches map the
	        // index through randomOrder, so index 5 loads database row randomOrder[5].
	        if (activity.quizType == 2) {
	            activity.currentIndex = activity.randomOrder[index];
	            activity.savedAnswer = activity.prefs.getString("rep_XA" + index, "0000");
	        } else {
	            activity.currentIndex = activity.randomOrder[index];
	            activity.savedAnswer = activity.prefs.getString("rep_" + activity.quizId + "_" + index, "0000");
	        }
	        // If a step here throws, the steps after it are skipped and their fields keep the
	        // previous question's values.
	        try {
	            activity.correctAnswer = activity.repCodes[index];
	            activity.imageBytes = activity.questionLoader.getImage(activity.currentIndex);
	            activity.questionText = activity.questionLoader.getQuestionText(activity.currentIndex);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }

	        // each digit of an answer code marks one of the four choices
	        int saved1 = Integer.parseInt(activity.savedAnswer.substring(0, 1));
	        // savedAnswer must hold four digit characters, since these parses are not inside a try
	        // block.
	        int saved2 = Integer.parseInt(activity.savedAnswer.substring(1, 2));
	        int saved3 = Integer.parseInt(activity.savedAnswer.substring(2, 3));
	        int saved4 = Integer.parseInt(activity.savedAnswer.substring(3, 4));
	        int correct1 = 0;
	        int correct2 = 0;
	        int correct3 = 0;
	        int correct4 = 0;
	        // If parsing stops partway, the remaining correct digits stay 0 and those choices are
	        // simply left unmarked.
	        try {
	            correct1 = Integer.parseInt(activity.correctAnswer.substring(0, 1));
	            correct2 = Integer.parseInt(activity.correctAnswer.substring(1, 2));
	            correct3 = Integer.parseInt(activity.correctAnswer.substring(2, 3));
	            correct4 = Integer.parseInt(activity.correctAnswer.substring(3, 4));
	        } catch (Exception e) {
	            e.printStackTrace();
	        }

	        activity.questionView.setMovementMethod(new ScrollingMovementMethod());
	        try {
	            String text = activity.questionText;
	            // A null or empty text leaves the view showing whatever it held before.
	            if (text != null && !text.isEmpty()) {
	                activity.questionView.setText(activity.questionText);
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        // Shows the display index, not the database row.
	        activity.questionNumberView.setText(String.valueOf(index));

	        if (activity.imageBytes != null) {
	            try {
	                // The content type is guessed from the header bytes. GIFs go through Glide,
	                // which can animate them. Other formats are decoded into a static bitmap,
	                // which is copied with createBitmap before it is set.
	                String contentType = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(activity.imageBytes));
	                try {
	                    if (contentType.equals("image/gif")) {
	                        Glide.with(activity.activityContext).load(activity.imageBytes).fitCenter().into(activity.questionImage);
	                    } else {
	                        byte[] bytes = activity.imageBytes;
	                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	                        activity.questionImage.setImageBitmap(Bitmap.createBitmap(bitmap));
	                    }
	                } catch (Exception e) {
	                    // unknown type or undecodable bitmap: let Glide load it
	                    Glide.with(activity.activityContext).load(activity.imageBytes).fitCenter().into(activity.questionImage);
	                }
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }

	        // Option views mark every correct choice, so the code "0204" marks options 2 and 4.
	        if (correct1 == 1) {
	            BackgroundHelper.setBackground(activity.activityContext, R.drawable.background_inswertrue, activity.optionView1);
	        }
	        if (correct2 == 2) {
	            BackgroundHelper.setBackground(activity.activityContext, R.drawable.background_inswertrue, activity.optionView2);
	        }
	        if (correct3 == 3) {
	            BackgroundHelper.setBackground(activity.activityContext, R.drawable.background_inswertrue, activity.optionView3);
	        }
	        if (correct4 == 4) {
	            BackgroundHelper.setBackground(activity.activityContext, R.drawable.background_inswertrue, activity.optionView4);
	        }
	        // Answer views mark only the choices the user picked: the true background when the
	        // digit matches the correct code, the false one when it does not. With saved "0200"
	        // and correct "0204", answerView2 is marked true and answerView4 stays neutral. With
	        // saved "1000" and correct "0200", answerView1 is marked false.
	        if (saved1 == correct1 && saved1 == 1) {
	            BackgroundHelper.setBackground(activity.activityContext, R.drawable.background_inswertrue, activity.answerView1);
	        } else if (saved1 != correct1 && saved1 == 1) {
	            BackgroundHelper.setBackground(activity.activityContext, R.drawable.background_inswerfalse, activity.answerView1);
	        }
	        if (saved2 == correct2 && saved2 == 2) {
	            BackgroundHelper.setBackground(activity.activityContext, R.drawable.background_inswertrue, activity.answerView2);
	        } else if (saved2 != correct2 && saved2 == 2) {
	            BackgroundHelper.setBackground(activity.activityContext, R.drawable.background_inswerfalse, activity.answerView2);
	        }
	        if (saved3 == correct3 && saved3 == 3) {
	            BackgroundHelper.setBackground(activity.activityContext, R.drawable.background_inswertrue, activity.answerView3);
	        } else if (saved3 != correct3 && saved3 == 3) {
	            BackgroundHelper.setBackground(activity.activityContext, R.drawable.background_inswerfalse, activity.answerView3);
	        }
	        if (saved4 == correct4 && saved4 == 4) {
	            BackgroundHelper.setBackground(activity.activityContext, R.drawable.background_inswertrue, activity.answerView4);
	        } else if (saved4 != correct4 && saved4 == 4) {
	            BackgroundHelper.setBackground(activity.activityContext, R.drawable.background_inswerfalse, activity.answerView4);
	        }
	    }

	    @Override
	    public final void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        int orientation = getResources().getConfiguration().orientation;
	        // In landscape the title feature is requested and fullscreen flags are set. This has
	        // to happen before setContentView, because window features cannot be requested once
	        // content has been added.
	        if (orientation == 2) {
	            requestWindowFeature(1);
	            getWindow().setFlags(1024, 1024);
	            try {
	                getWindow().getDecorView().setSystemUiVisibility(5894);
	            } catch (Exception e) {
	                e.printStackTrace();
	            }
	        }

	        setContentView(R.layout.show_review_rv);

	        this.activityContext = this;
	        this.activityRef = this;

	        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
	        this.prefsEditor = prefs.edit();

	        this.reviewList = findViewById(R.id.RC_reveiw);
	        reviewList.setLayoutManager(new GridLayoutManager(this, 1));

	        try {
	            LinearLayout adContainer = findViewById(R.id.containerliknto);
	            // The interstitial flag is true whenever the ad container exists in the layout.
	            boolean showInterstitial = adContainer != null;
	            adManager.init(activityContext, showInterstitial, false, adContainer, prefs);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }

	        MultiListAdapter adapter = new MultiListAdapter(this, 4);
	        reviewList.setAdapter(adapter);

	        Bundle bundle = getIntent().getExtras();
	        try {
	            View_ReviewActivity activity = activityContext;
	            // SessionStore's static fields are filled in before the import starts. The import
	            // runs on AsyncTask's thread pool rather than the serial executor, so it does not
	            // queue behind other tasks.
	            SessionStore.editor = prefs.edit();
	            SessionStore.context = activity.getApplicationContext();
	            SessionStore.jsonPath = SessionStore.context.getFilesDir().getPath() + "/jSon_Fil_1.json";
	            new JsonImportTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
	        } catch (Exception e) {
	            // Any failure here is rethrown and stops the activity from being created.
	            throw new RuntimeException(e);
	        }

	        // The extras bundle must be present. questionId defaults to currentIndex + 1, which is
	        // 2 given the constructor's value of 1.
	        this.quizId = bundle.getInt("ID_quiz", 1);
	        this.quizType = bundle.getInt("type", 1);
	        this.questionId = bundle.getInt("id_quetion", currentIndex + 1);
	        // If these extras are absent, both arrays become null.
	        this.randomOrder = bundle.getIntArray("MatRandon");
	        this.repCodes = bundle.getStringArray("_GetREpListv");

	        // The return value is not used.
	        ErrorReporter.getDatabasePrefix(prefs, quizId);

	        // Quiz ids above the "nQ25" limit (default 25) open their own database, and the rest
	        // open quiz 1. With a limit of 25, quiz 30 opens 30 and quiz 7 opens 1. A non-numeric
	        // preference value throws here.
	        int maxQuestionId = Integer.parseInt(prefs.getString("nQ25", "25"));
	        int videoQuizId = quizId > maxQuestionId ? quizId : 1;

	        try {
	            // An IOException while opening the database is wrapped and rethrown.
	            this.questionLoader = new QuizDatabase(videoQuizId, activityContext, prefs, ErrorReporter.getDatabasePrefix(prefs, videoQuizId));
	        } catch (IOException e) {
	            throw new RuntimeException(e);
	        }

	        this.gestureDetector = new GestureDetector(new SwipeGestureListener(this, 0));

	        // Touches on the root view are passed to TouchForwarder along with this activity.
	        findViewById(R.id.mainView).setOnTouchListener(new TouchForwarder(this, 0));
	    }

	    public final void countAndShowAd() {
	        // The counter starts from a default of 1 and goes up by one per call, so the first
	        // call stores 2. The ad shows when the counter reaches 6, on the fifth call, and after
	        // the reset to 0 it shows every sixth call.
	        int adCount = prefs.getInt("niAds", 1) + 1;
	        prefsEditor.putInt("niAds", adCount).apply();

	        // A load is requested on every call, so an ad may be ready by the time the threshold
	        // is reached.
	        adManager.loadIfNoneReady();
	        if (adCount >= 6) {
	            adManager.showInterstitial();
	            prefsEditor.putInt("niAds", 0).apply();
	        }
	    }
	}
