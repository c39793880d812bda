/*
 * Shows a full-screen, title-less intro pager of three pages, unless the stored flag says the
 * intro was already opened, in which case it starts MainActivity and finishes. The page list is
 * built once in onCreate and handed, with this activity, to the pager adapter, the tab listener
 * and both click listeners, so they all work on the same pages. showGetStartedState swaps the
 * navigation controls for an animated get-started button, and it is public so code holding this
 * activity can call it.
 */
package com.valvalia.codeskenitra2020.intro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.R;
import com.google.android.material.tabs.TabLayout;

import introscreen.IntroClickListener;
import introscreen.IntroItem;
import introscreen.IntroPagerAdapter;
import introscreen.IntroTabListener;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public Button nextButton;
    public Button getStartedButton;
    public TabLayout tabIndicator;
    public Animation buttonAnimation;
    public TextView skipText;
    /**
     * Starts on the first page; nothing in this class changes it afterwards, so any update comes
     * from code holding this activity.
     */
    public int currentPosition = INITIAL_INDEX;
    public static final int INITIAL_INDEX = 0;
    /**
     * Self-reference assigned in onCreate and passed to the adapter and listeners.
     */
    public IntroActivity activity;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity=this;
        SharedPreferences sharedPreferences =  getApplicationContext().getSharedPreferences("myPrefs", MODE_PRIVATE);
        // Defaults to false, so a first launch shows the intro. The key must match exactly
        // whatever code writes the flag.
        boolean isIntroOpened = sharedPreferences.getBoolean("isIntroOpnend",false);
        // finish() does not end onCreate, so the layout and listeners below are still set up for
        // an activity that is already finishing.
        if(isIntroOpened) {

            Intent intent = new Intent(getApplicationContext(),MainActivity.class);
            startActivity(intent);
            finish();
        }

        setContentView(R.layout.activity_intro);
        try {
            // getSupportActionBar can return null; the catch absorbs the resulting exception.
            ActionBar hideFailAdsManager = getSupportActionBar();
            hideFailAdsManager.hide();
        }catch(Exception e){
            e.printStackTrace();
        }

        nextButton = findViewById(R.id.btn_next);
        getStartedButton = findViewById(R.id.btn_get_started);
        tabIndicator = findViewById(R.id.tab_indicator);

        // Load Buttons Animation
        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_animation);

        skipText =findViewById(R.id.tv_skip);


        // List order is page order. Index 0 is the app-name page, followed by the quiz page and
        // the lessons page.
        List<IntroItem> introItems = new ArrayList<>();

        introItems.add(new IntroItem(getResources().getString(R.string.app_name),getResources().getString(R.string.into1),R.drawable.logos1));
        introItems.add(new IntroItem("سلاسل من أجل التعلم ",
                "  يحتوي التطبيق على عدة سلاسل. تمكنك(ي) هذه السلاسل من التمكن من مختلف المحاور الخاصة بالامتحان النظري . كما تحتوي على أسئلة مشابه لأسئلة الامتحان النظري .",R.drawable.ic_quiz));
        introItems.add(new IntroItem("دروس و فيديوهات","يحتوي التطبيق على عدة دروس و شروحات تمكنك (ي) من الاطلاع على كل ما يخص قانون السير . والتشوير الطرقي و الغرامات و كذالك المخالفات " ,R.drawable.ic_cours));


        viewPager = findViewById(R.id.screen_viewpager);
        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(activity,introItems);

        viewPager.setAdapter(introPagerAdapter);

        // Creates one tab per adapter page, so the indicator follows the three pages.
        tabIndicator.setupWithViewPager(viewPager);

        //  next button click hndler

        nextButton.setOnClickListener(new IntroClickListener(activity,introItems,0));

        tabIndicator.addOnTabSelectedListener(new IntroTabListener(activity,introItems));

        getStartedButton.setOnClickListener(new com.applovin.impl.shared.listeners.ClickDispatcher(this,8));

        skipText.setOnClickListener(new IntroClickListener(activity,introItems,1));
    }

    /**
     * Hides next, skip and the tab indicator, then shows get-started. setAnimation attaches the
     * loaded animation, which plays when the button is next drawn.
     */
    public final void showGetStartedState() {
        nextButton.setVisibility(View.INVISIBLE);
        getStartedButton.setVisibility(View.VISIBLE);
        skipText.setVisibility(View.INVISIBLE);
        tabIndicator.setVisibility(View.INVISIBLE);

        getStartedButton.setAnimation(buttonAnimation);
    }

}
