package com.valvalia.codeskenitra2020;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.core.ActionHandler2;
import app.handlers.InAppUpdateHandler;
import app.handlers.MenuClickListener;

import appupdate.UpdateManager;

import com.valvalia.codeskenitra2020.databinding.ActivityMainBinding;
import com.valvalia.codeskenitra2020.databinding.AppBarMain3Binding;

import settings.PrefsProvider;

/**
 * Home screen: a button for each job (series, exam, courses, signs, offences, our videos), the
 * options menu, an ad container, and a drawer. It also listens for a downloaded in-app update.
 */
public class MainActivity extends AppCompatActivity {

    public Activity activity;
    public SharedPreferences prefs;
    public TextView optionButton;
    public final AdManager adHelper = new AdManager();
    public final ActionHandler2 backHelper = new ActionHandler2(1);
    public UpdateManager updateManager;
    public ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        prefs = PrefsProvider.getPreferences(this);
        AppBarMain3Binding content = binding.appBarMain3;
        optionButton = content.btnOption;
        View[] jobs = {content.btnSeries, content.btnExam, content.btnCourses, content.btnSigns,
                content.btnOffences, content.btnVideos, content.btnOption};
        for (int action = 0; action < jobs.length; action++) {
            jobs[action].setOnClickListener(new MenuClickListener(this, action));
        }
        content.btnDrawer.setOnClickListener(v -> binding.drawerLayout.openDrawer(Gravity.START));
        adHelper.init(this, false, false, content.containerliknto, prefs);

        updateManager = new UpdateManager(this);
        InAppUpdateHandler updateHandler = new InAppUpdateHandler(this);
        updateManager.registerListener(updateHandler::onUpdateState);
    }
}
