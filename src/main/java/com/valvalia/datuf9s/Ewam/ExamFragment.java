/*
 * Builds the exam screen: a list with one summary card whose counts come from default
 * SharedPreferences, a swipe-to-refresh that rebuilds that card, and a native ad panel whose
 * height can be toggled. When the exam database file is missing, tapping start runs the prepar
 * task. It copies up to 40 questions from each of up to 13 source quiz databases into one exam
 * database, stores the copied count under "nQ" and rebuilds the list. Once the file exists,
 * tapping start opens Activity_siya9a instead. The adapter, the task and the ad callbacks share
 * state through the fields isReady, progressPercent, insertedCount and mLayoutHeightDp.
 */
package com.valvalia.datuf9s.Ewam;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvalia.bqsidg.DatabaseHelper_quiz;
import com.valvalia.bqsidg.DqXam;
import com.valvalia.bqsidg.SqlDataCMT;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.databinding.FragmentExamBinding;
import com.valvalia.codeskenitra2020.ui.Activity_siya9a;
import com.valvalia.datuf9s.Adsfan;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

import java.io.File;
import java.io.IOException;

/**
 * Implements the native ad listener itself, so the ad built in createAndLoadNativeAd reports its
 * load, error and impression events back to this fragment.
 */
public class ExamFragment extends Fragment implements NativeAdListener {

    private FragmentExamBinding binding;
    private ExamViewModel examViewModel;


    private RecyclerView recyclerView;
    private ProgressDialog progressDialog;
    /**
     * Written on the background thread in doInBackground and read on the UI thread in
     * onProgressUpdate, so the published Integer values are not what drive the bar.
     */
    private float progressPercent;
    /**
     * Holds one more than the number of rows inserted, because the row counter starts at 1.
     */
    private int insertedCount;
    private Context context;
    /**
     * Chooses what the start button does: false builds the exam database, true opens the exam
     * screen. The binder sets it when the file exists, and deleting the file clears it.
     */
    private boolean isReady=false;
    private String examDbName="qsdxv.db";
    private DqXam examDb;
    private SqlDataCMT sqlDataCmt;
    private String cmtDbName="quizcmt.db";
    private DatabaseHelper_quiz quizDbHelper;
    private Adsfan adsfan;
	private static final int COLOR_CTA_BLUE_BG = 0xFF4080FF;
    private static final int COLOR_DARK_GRAY = 0xFF4E5665;

    private static final int COLOR_LIGHT_GRAY = 0xFF90949C;


    private static final String TAG = ExamFragment.class.getSimpleName();
	
    private static final int  DEFAULT_HEIGHT_DP = 250;

    private static final int MAX_HEIGHT_DP = 500;
    private static final int MIN_HEIGHT_DP = 200;

    private static final int DEFAULT_PROGRESS_DP = 50;

    private NativeAd mNativeAd;

    private ViewGroup mNativeAdContainer;
    private TextView mhideAdsButton ;
    
    private View mAdView;

    /**
     * Ad height in dp applied by updateAdViewParams: 250 at first, 300 after a load or when the ad
     * is shown again, 50 when collapsed.
     */
    private int mLayoutHeightDp = DEFAULT_HEIGHT_DP;
 
    private int mAdBackgroundColor;
    private int mTitleColor;
    private int mContentColor;
    private int mCtaTextColor;
    private int mCtaBgColor;
 
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Toggle state for the hide button: 0 means the ad is at full height, 1 means it is collapsed
     * to 50 dp.
     */
    private int clique =0;
    


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        examViewModel=new ViewModelProvider(this).get(ExamViewModel.class);
        binding = FragmentExamBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        context= getContext();
        examViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        mEditor = mSharedPreferences.edit();
        recyclerView=root.findViewById(R.id.xazsfqsgqsg);
       mNativeAdContainer = root.findViewById(R.id.templateContainer);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter always reports a single item, the summary card.
        recyclerView.setAdapter(new Adapter_Liste_Exam());


        binding.swipeContainerE.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // The spinner is stopped at once because refRcv rebuilds the card synchronously
                // and has nothing to wait for.
                binding.swipeContainerE.setRefreshing(false);
                refRcv();
            }
        });
        binding.swipeContainerE.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        mhideAdsButton=root.findViewById(R.id.bnthideads);

        adsfan=new Adsfan(getContext());
        mNativeAd = new NativeAd(getContext(),adsfan.getNatifV1());
        mNativeAd.loadAd();

        // Sets the ad colours before any ad renders. The reloadAdContainer call inside does
        // nothing until an ad has loaded and been accepted.
        setUpLayoutBuilders();

       
        setUpButtons();
        createAndLoadNativeAd();
        return root;
    }
 
  
 
    @Override
    public void onError(Ad ad, AdError adError) {
 
        // Each failure starts a fresh request with a new NativeAd, so errors keep retrying for as
        // long as the fragment has a context.
        createAndLoadNativeAd();
    }
 
 
    private void setUpButtons() {
        

        mhideAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	// Flips between collapsed and full height. If no ad view exists yet, only the
            	// stored height changes, and it is applied on the next render.
            	if(clique==0) {
            		clique=1;
            		mLayoutHeightDp = DEFAULT_PROGRESS_DP;
            		mhideAdsButton.setText("إظهار الإشهار");
            		try{
                mhideAdsButton.setVisibility(View.INVISIBLE);
            }catch(Exception e){
            }
            		updateAdViewParams();
            	}else {
            		clique=0;
            		mhideAdsButton.setText("إخفاء الإشهار");
            		mLayoutHeightDp = DEFAULT_HEIGHT_DP+50;
            		updateAdViewParams();
            	}
            	
            }
        });

        
    }
 
  
    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks from any ad instance other than the current one, for example an
        // instance that a retry has already replaced.
        if (mNativeAd != null && mNativeAd == ad) {
            mLayoutHeightDp = DEFAULT_HEIGHT_DP+50;
            reloadAdContainer();
        }
    }
 
    @Override
    public void onAdClicked(Ad ad) {
 
    }
 
    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "onLoggingImpression");
    }
 
    @Override
    public void onMediaDownloaded(Ad ad) {
 
    }
 
    @Override
    public void onDestroy() {
        mNativeAd = null;
 
        super.onDestroy();
    }
 
  
    
    private void createAndLoadNativeAd() {
        // Without a context, for example after detaching, no ad is requested.
        if (getContext() != null) {
            NativeAd nativeAd = new NativeAd(getContext(), adsfan.getNatifV1());
            mNativeAd = nativeAd;
            mNativeAd.loadAd( mNativeAd.buildLoadAdConfig()
                    .withAdListener(this)
                    .build());
        }
    }
    
 
    private void reloadAdContainer() {
        FragmentActivity activity =getActivity();
        // Renders only an ad that is loaded and still valid. The container is cleared first so
        // that it never holds two ad views.
        if (activity != null && mNativeAd != null && mNativeAd.isAdLoaded() &&
                !mNativeAd.isAdInvalidated()) {
            mNativeAdContainer.removeAllViews();
 
            
            NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes()
                    .setBackgroundColor(mAdBackgroundColor)
                    .setTitleTextColor(mTitleColor)
                    .setDescriptionTextColor(mContentColor)
                    .setButtonBorderColor(mCtaTextColor)
                    .setButtonTextColor(mCtaTextColor)
                    .setButtonColor(mCtaBgColor);
                    
            mAdView = NativeAdView.render(activity, mNativeAd, nativeAdViewAttributes);
            // The view is added with zero height. The real pixel height is set right after by
            // updateAdViewParams from mLayoutHeightDp.
            mNativeAdContainer.addView(mAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
 
            updateAdViewParams();
        }
    }
 
   
    private void setUpLayoutBuilders() {
 
        mAdBackgroundColor = 0xFFffffff;
        mTitleColor = COLOR_DARK_GRAY;
        mCtaTextColor = COLOR_CTA_BLUE_BG;
        mContentColor =COLOR_LIGHT_GRAY;
        mCtaBgColor= 0xFFffffff;
        reloadAdContainer();
       
    }

    private void updateAdViewParams() {

        if (mAdView == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = mAdView.getLayoutParams();
        // Converts dp to pixels with the system display density. For example, 300 dp at density
        // 2.0 gives 600 px, and 50 dp gives 100 px.
        layoutParams.height = (int) (mLayoutHeightDp * Resources.getSystem().getDisplayMetrics().density);
        mAdView.setLayoutParams(layoutParams);
        mAdView.requestLayout();
    }
    private class Adapter_Liste_Exam extends RecyclerView.Adapter<Adapter_Liste_Exam.ViewHolder> {

        public Adapter_Liste_Exam() {

        }

        @Override
        public Adapter_Liste_Exam.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.xamrc, parent, false);
            return new Adapter_Liste_Exam.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(Adapter_Liste_Exam.ViewHolder holder, final int position) {

            File dbFile=context.getDatabasePath(examDbName);

            // Reads the statistics from the shared preferences, defaulting each to 0, so a fresh
            // install shows zeros everywhere.
            int E= mSharedPreferences.getInt("NE" , 0);
            int EV= mSharedPreferences.getInt("NEV" , 0);
            int NEV= mSharedPreferences.getInt("NENV" , 0);
            int sommeR= mSharedPreferences.getInt("sommeR" , 0);
            holder.txttotale.setText(String.valueOf(E));
            holder.txttvalider.setText(String.valueOf(EV));
            holder.txtTnValider.setText(String.valueOf(NEV));
            int moyenn=0;
            // Integer division truncates: a sommeR of 130 over an EV of 4 shows "32/40". The guard
            // keeps the average at 0 when nothing is validated, which avoids a divide by zero.
            if(sommeR>0&&EV>0){
                moyenn=sommeR/EV;
            }
           
            holder.txtmValider.setText(String.valueOf(moyenn+ "/40"));

            
            holder.txtdelet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File dbFile=context.getDatabasePath(examDbName);
                    // Removing the exam database and clearing isReady makes the next start tap
                    // rebuild it. refRcv redraws the card in its not-ready state.
                    dbFile.delete();
                    isReady=false;
                    refRcv();
                }
            });
            // Only an existing file changes the label and sets isReady. A missing file leaves
            // isReady untouched here.
            if(dbFile.exists()){
                holder.TxtStartExam.setText("إضغط هنا للبدأ");
                holder.textView4.setVisibility(View.INVISIBLE);
                isReady=true;

            }
            holder.TxtStartExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!isReady){
                        // A new task instance is needed on every tap because an AsyncTask can
                        // execute only once.
                        new ExamFragment.prepar().execute();
                    }
                    else {
                        gotoXam();
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return 1;
        }





        //View holder
        public class ViewHolder extends RecyclerView.ViewHolder {


            TextView txttotale,txtTnValider,txttvalider,txtmValider,TxtStartExam,textView4,txtdelet;
            LinearLayout CLxamen;

            public ViewHolder(View v) {
                super(v);
                txtmValider = (TextView) v.findViewById(R.id.txtmoyenn);
                txttotale = (TextView) v.findViewById(R.id.txttotale);
                txtTnValider = (TextView) v.findViewById(R.id.txtTnValider);
                txttvalider = (TextView) v.findViewById(R.id.txttvalider);
                txtdelet = (TextView) v.findViewById(R.id.txtdelet);

                TxtStartExam = (TextView) v.findViewById(R.id.TxtStartExam);
                textView4 = (TextView) v.findViewById(R.id.textView4);

            }
        }


    }

    /**
     * Opens Activity_siya9a with the extra "type" set to 2. The context is started directly, so it
     * must still be valid when this is called.
     */
    private void gotoXam() {
        Bundle bundle =new Bundle();
        bundle.putInt("type",2);

        Intent screen_callender = new Intent(context, Activity_siya9a.class);
        screen_callender.putExtras(bundle);
        context.startActivity(screen_callender);
    }
    //asynctask
    private class prepar extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is built in onPreExecute, which runs on the UI thread before
            // doInBackground starts.
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("جاري تهيئة الملف ..");
            progressDialog.setMax(100);
            progressDialog.setMessage("المرجو الإنتظار.... ");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try{
                // Opens or creates the exam database at its app database path. An IOException is
                // only printed, and the copy still proceeds.
                examDb = new DqXam(context,context.getDatabasePath(examDbName).getAbsolutePath(),examDbName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The copy loop runs here, on the task's thread; the dialog's message and progress are
            // set in onProgressUpdate.
            {
                // it is the id given to the next inserted question, so ids run 1, 2, 3… with no
                // gaps.
                int it=1;
                for (int d = 1; d <= 13; d++) {
                    // Source files are named by their index, for example da$d3.db for d = 3.
                    // Absent files are skipped without any error.
                    String dbName = "da$d" + d + ".db";
                    File dbFile=context.getDatabasePath(dbName);
                    if(dbFile.exists()){
                        try {
                            quizDbHelper = new DatabaseHelper_quiz(context,context.getDatabasePath(dbName).getAbsolutePath(),dbName);
                            // Forty questions per file over thirteen files gives at most 520 rows,
                            // which is the denominator used for the percentage.
                            for (int i = 1; i <= 40; i++) {
                                byte[] img=null,Audiof=null;
                                int[][]correct_choix=null;
                                String explication="";

                                // Each part is fetched on its own. A failure leaves that part
                                // null, and the question is then skipped rather than aborting the
                                // file.
                                try {
                                    img = quizDbHelper.getImage(i);
                                }catch(Exception e){

                                }
                                try {
                                    Audiof = quizDbHelper.getaudio(i);
                                }catch(Exception e){

                                }
                                try {
                                    correct_choix = quizDbHelper.getCorchoix(i);
                                    
                                }catch(Exception e){

                                }
                                try{
                                    // The explanation key combines the file and question numbers,
                                    // for example "q3q7". A missing key falls back to a default
                                    // notice.
                                    explication = mSharedPreferences.getString("q"+d+"q"+i, "سيتم إضافة الشرح في التحديث المقبل .");
                                }catch (Exception ee){
                                    ee.getMessage();
                                }
                                try{
                                    // A stored empty string is replaced by a different notice, so
                                    // no inserted question has an empty explanation.
                                    if(explication.equals("")||explication==null){
                                        explication="الشرح غير متوفر الأن .يمكنك مشاهدة الشرح على الفيسبوك او اليوتيوب ";
                                    }
                                }catch (Exception eee){
                                }
                                // A question is inserted only when image, audio and correct
                                // choices are all present. it advances only when insertE reports
                                // success.
                                if(img!=null&&Audiof!=null&&correct_choix!=null){
                                    if(examDb.insertE(it,img,Audiof,correct_choix,explication)){
                                        it++;
                                        // it is incremented before this line, so after 130 inserts
                                        // it is 131, and 131 / 520 × 100 ≈ 25.19, which is shown
                                        // as 25.
                                        progressPercent=(float) it / 520 * 100;
                                        // The second published value is the current file number,
                                        // shown by onProgressUpdate as "d/13".
                                        publishProgress((int) progressPercent, d);
                                    }
                                }

                            }
                            // Each source helper is closed before the next file is opened.
                            if (quizDbHelper != null) {
                                quizDbHelper.close();
                            }
                        } catch (Exception e) {
                            // skip this file and go on with the next one
                            continue;
                        }
                    }


                }
                // Keeps the counter, which is one past the last used id, for onPostExecute.
                insertedCount=it;
            }
            return null;
        }

        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Progress is read from the progressPercent field; the published file number names the
            // file being copied.
            progressDialog.setProgress((int) progressPercent);
            progressDialog.setMessage(progress[1]+"/13 تم ");
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread after the copy. The dialog is dismissed first, then the exam
            // database is closed.
            progressDialog.dismiss();

            if(examDb != null){
                examDb.close();
            }

            // Subtracting one gives the number of inserted questions: 520 inserts leave it at 521,
            // so nQ becomes 520.
            mEditor.putInt("nQ",insertedCount-1);
            mEditor.commit();
            mEditor.apply();
            // Rebuilding the card lets the binder find the new file, switch the label and set
            // isReady.
            refRcv();
        }
    }

    public void refRcv(){
        // Installs a new adapter, so the card binds again and rereads the preferences and the file
        // state.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new Adapter_Liste_Exam());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped when the view is destroyed, because the fragment can outlive its
        // view.
        binding = null;
    }
    
    /**
     * Posts the runnable to the main looper with no delay.
     */
    public static void runOnUiThread(final Runnable runnable) {
    runOnUiThread(runnable, 0);
  }

  public static void runOnUiThread(final Runnable runnable, long delay) {
    final Handler handler = new Handler(Looper.getMainLooper());

    // A positive delay is scheduled in milliseconds. Zero or a negative value posts the runnable
    // at once.
    if (delay > 0)
      handler.postDelayed(runnable, delay);
    else
      handler.post(runnable);
  }
}
