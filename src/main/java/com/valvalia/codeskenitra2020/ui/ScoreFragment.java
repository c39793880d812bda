/*
 * Shows the result of a finished quiz, scored out of 40, and records it in the default shared
 * preferences. onCreate copies the score, quiz type, quiz number and answer arrays from the
 * hosting activity's intent extras into fields. onViewCreated, which the fragment lifecycle runs
 * after onCreate, binds the views, writes counters and scores to preferences, fills a row of ten
 * images in proportion to the score, and wires four buttons. Type 1 stores a score for each quiz
 * number, while any other type updates running totals. The buttons lead to another activity, the
 * main activity, a navigation destination or a dialog.
 */
package com.valvalia.codeskenitra2020.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.valvalia.bqsidg.Google$Ads;
import com.valvalia.bqsidg.OpenlikDialog;
import com.valvalia.bqsidg.Youtube;
import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.R;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

public class ScoreFragment extends Fragment{


    private static final String TAG = "Activity_score";
    private boolean blType;
    /**
     * Replaced in onCreate by the array stored under "blChoix", so this 100-slot allocation is
     * discarded; the field is null when that key is absent.
     */
    private int[] blChoix = new int [100];
    private int[][] mData =  new int[100][5];
    private int[][] MChoix =  new int[100][5];
    private int userScores = 0;

    private int[] Dbexist = new int[50];
    private TextView buttonback;
    private TextView buttonToHom;
    private TextView buttonToscore;
    private TextView btnYoutubes;
    private int N_quiz;
    /**
     * Starts at 1, but onCreate overwrites it from the "type" extra, which yields 0 when the key
     * is missing; the value decides which preference keys are written and whether buttonback does
     * anything.
     */
    int type_quiz = 1;
    /**
     * Replaced in onCreate by the array under the key "ùMatRandon", spelled exactly as it stands.
     */
    private int[] matRandon = new int[100];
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

    private TextView txtDesc;
    private TextView txtResult;
    private Youtube youtubec;
    private Google$Ads googleAds;
    private Activity activity;
    private Context mContext;

    private static final int COLOR_LIGHT_GRAY = 0xFF90949C;
    private static final int COLOR_DARK_GRAY = 0xFF4E5665;
    private static final int COLOR_CTA_BLUE_BG = 0xFF4080FF;

    private static final int MIN_HEIGHT_DP = 200;
    private static final int MAX_HEIGHT_DP = 500;
    private static final int DEFAULT_HEIGHT_DP = 350;

    private static final int DEFAULT_PROGRESS_DP = 50;



    private InterstitialAd    interstitialAd;

    private View mAdView;
    private Button mShowCodeButton;
    private Button mReloadButton;
    private View root;


    private int mAdBackgroundColor;
    private int mTitleColor;
    private int mContentColor;
    private int mCtaTextColor;
    private int mCtaBgColor;
    private NativeAd mNativeAd;
    private ViewGroup mNativeAdContainer;
    private Spinner mBackgroundColorSpinner;
    private TextView mStatusText;
    private SeekBar mSeekBar;
    private int mLayoutHeightDp = 350;
    private AdView.AdViewLoadConfig loadAdConfig;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        root  =  inflater.inflate(R.layout.fragment_scores, container, false);

        mContext = root.getContext();



        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);





        // Reads the hosting activity's intent rather than fragment arguments, so that intent must
        // carry extras; getInt and getBoolean return 0 or false for absent keys.
        Bundle bundle = getActivity().getIntent().getExtras();
        userScores = bundle.getInt("uSerScore");
        type_quiz = bundle.getInt("type");
        blType = bundle.getBoolean("bltype");
        blChoix = bundle.getIntArray("blChoix");
        N_quiz = bundle.getInt("ID_quiz");
        matRandon = bundle.getIntArray("ùMatRandon");


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Taken again from the view here, so this step does not rely on onCreateView having set
        // it.
        mContext = view.getContext();




        SharedPreferences preferencestsc = PreferenceManager
                .getDefaultSharedPreferences(this.getContext());
        final SharedPreferences.Editor editordse = preferencestsc.edit();
        // Sets "countf" to 1 each time this view is created, whatever the score or type.
        editordse.putInt("countf", 1).commit();
        editordse.apply();








        txtResult = (TextView) view.findViewById(R.id.txtResult);
        imageView1 = (ImageView) view.findViewById(R.id.imageView1);
        imageView2 = (ImageView) view.findViewById(R.id.imageView2);
        imageView3 = (ImageView) view.findViewById(R.id.imageView3);
        imageView4 = (ImageView) view.findViewById(R.id.imageView4);
        imageView5 = (ImageView) view.findViewById(R.id.imageView5);
        imageView6 = (ImageView) view.findViewById(R.id.imageView6);
        imageView7 = (ImageView) view.findViewById(R.id.imageView7);
        imageView8 = (ImageView) view.findViewById(R.id.imageView8);
        imageView9 = (ImageView) view.findViewById(R.id.imageView9);
        imageView10 = (ImageView) view.findViewById(R.id.imageView10);

        buttonback = view.findViewById(R.id.buttonref);
        buttonToHom = view.findViewById(R.id.buttonhomfra);
        buttonToscore = view.findViewById(R.id.buttonToscore);
        btnYoutubes = view.findViewById(R.id.btnYoutubes);

        // For example, a score of 30 shows as 30/40.
        txtResult.setText(userScores+"/40");

        // Read before the branch below so the increment builds on the stored count; with nothing
        // stored it starts from 0.
        int NAD = preferencestsc.getInt("NE", 0);



        // Type 1 keeps only the latest score for each quiz number, so quiz 3 writes "Scors_s3" and
        // overwrites any earlier result.
        if (type_quiz==1){

            editordse.putInt("Scors_s"+N_quiz, userScores).commit();
            editordse.apply();
        }else{

            // Every other type counts one more attempt in "NE", then splits the attempt at the 32
            // threshold.
            editordse.putInt("NE", NAD+1).commit();
            editordse.apply();

            // At 32 or more the score is added to the running sum "sommeR" and "NEV" is
            // incremented; a stored sum of 70 plus a score of 34 gives 104. Below 32 only "NENV"
            // is incremented, so "sommeR" sums just the scores counted in "NEV".
            if (userScores>=32){
                int EdqV = preferencestsc.getInt("NEV",0);
                int SomR = preferencestsc.getInt("sommeR",0);
                editordse.putInt("sommeR", SomR+userScores).commit();
                editordse.apply();

                editordse.putInt("NEV", EdqV+1).commit();
                editordse.apply();
            }else{

                int EdqNV = preferencestsc.getInt("NENV",0);
                editordse.putInt("NENV", EdqNV+1).commit();
                editordse.apply();

            }



        }

        

        // Sets images in the row by score band: 40 sets all ten, 36 to 39 nine, 32 to 35 eight, 25
        // to 31 seven, 15 to 24 three, 8 to 14 two and 2 to 7 one; below 2 none are set and the
        // layout's own images stay. This first check stands apart from the else-if chain, but 40
        // matches none of the later ranges, so each score meets at most one band.
        if (userScores==40){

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

        if (userScores<40 && userScores>=36){


            imageView1.setImageResource(R.drawable.buynow);
            imageView2.setImageResource(R.drawable.buynow);
            imageView3.setImageResource(R.drawable.buynow);
            imageView4.setImageResource(R.drawable.buynow);
            imageView5.setImageResource(R.drawable.buynow);
            imageView6.setImageResource(R.drawable.buynow);
            imageView7.setImageResource(R.drawable.buynow);
            imageView8.setImageResource(R.drawable.buynow);
            imageView9.setImageResource(R.drawable.buynow);


        }else if(userScores<36 && userScores>=32){

            imageView1.setImageResource(R.drawable.buynow);
            imageView2.setImageResource(R.drawable.buynow);
            imageView3.setImageResource(R.drawable.buynow);
            imageView4.setImageResource(R.drawable.buynow);
            imageView5.setImageResource(R.drawable.buynow);
            imageView6.setImageResource(R.drawable.buynow);
            imageView7.setImageResource(R.drawable.buynow);
            imageView8.setImageResource(R.drawable.buynow);

        }else if(userScores<32 && userScores>=25){

            // A score of 30 lands in this band and sets imageView1 through imageView7, while a
            // score of 24 falls to the next band and sets only three.
            imageView1.setImageResource(R.drawable.buynow);
            imageView2.setImageResource(R.drawable.buynow);
            imageView3.setImageResource(R.drawable.buynow);
            imageView4.setImageResource(R.drawable.buynow);
            imageView5.setImageResource(R.drawable.buynow);
            imageView6.setImageResource(R.drawable.buynow);
            imageView7.setImageResource(R.drawable.buynow);

        }else if(userScores<25 && userScores>=15){


            imageView1.setImageResource(R.drawable.buynow);
            imageView2.setImageResource(R.drawable.buynow);
            imageView3.setImageResource(R.drawable.buynow);


        }else if(userScores<15 && userScores>=8){


            imageView1.setImageResource(R.drawable.buynow);
            imageView2.setImageResource(R.drawable.buynow);


        }else if(userScores<8 && userScores>=2){


            imageView1.setImageResource(R.drawable.buynow);

        }


        buttonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only type 0 results act on this button; for any other type the click does
                // nothing. The quiz number travels to Activity_siya9a as the "Id" extra.
                if (type_quiz==0){

                    Bundle bundle = new Bundle();
                    bundle.putInt("Id", N_quiz);
                    Intent i =new Intent(getActivity(), Activity_siya9a.class);
                    i.putExtras(bundle);
                    startActivity(i);
                }

            }
        });



        buttonToHom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishing the hosting activity after starting MainActivity takes the score
                // screen off the back stack, so Back does not return here.
                Intent  i = new Intent(getActivity(),MainActivity.class);
                startActivity(i);
                getActivity().finish();

            }
        });

        buttonToscore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Moves within the navigation graph through this fragment's controller and keeps
                // the hosting activity, unlike the home button.
                NavHostFragment.findNavController(ScoreFragment.this)
                        .navigate(R.id.action_scoreFragment_to_FirstFragment);

            }
        });


        btnYoutubes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on each click from the activity and the quiz number, with
                // createXmlDialog called before show; if either call throws, the exception is
                // caught and the click ends without a dialog.
                OpenlikDialog op = new OpenlikDialog();
                try{
                    op.createXmlDialog(getActivity(),N_quiz);
                    op.show();
                }catch (Exception e){

                }



            }
        });


    }
}
