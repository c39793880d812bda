/*
 * Builds the home screen from its view binding. Each job button gets a MenuClickListener numbered
 * by its place in one array, the drawer button opens the navigation drawer, and drawer items swap
 * a page into the content area. An AdManager fills the ad container using the stored preferences,
 * and an UpdateManager forwards update states to an InAppUpdateHandler. The activity, prefs and
 * optionButton fields are set in onCreate and are null before it runs.
 */
package com.valvalia.codeskenitra2020;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ads.AdManager;
import app.core.ActionHandler2;
import app.handlers.InAppUpdateHandler;
import app.handlers.MenuClickListener;

import appupdate.UpdateManager;

import com.valvalia.codeskenitra2020.databinding.ActivityMainBinding;
import com.valvalia.codeskenitra2020.databinding.AppBarMain3Binding;
import com.valvalia.codeskenitra2020.ui.gallery.GalleryFragment;
import com.valvalia.codeskenitra2020.ui.home.HomeFragment;
import com.valvalia.codeskenitra2020.ui.slideshow.SlideshowFragment;
import com.valvalia.datuf9s.Ewam.ExamFragment;

import settings.PrefsProvider;

/**
 * Home screen: a button for each job (series, exam, courses, signs, offences, our videos), the
 * options menu, an ad container, and a drawer whose items show the older version's pages below
 * the buttons. It also listens for a downloaded in-app update.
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
        // The loop index is the action code, so the array order fixes each button's job: btnSeries
        // gets 0, btnExam 1, and so on up to btnOption 6. Reordering the array changes what every
        // button does.
        for (int action = 0; action < jobs.length; action++) {
            jobs[action].setOnClickListener(new MenuClickListener(this, action));
        }
        content.btnDrawer.setOnClickListener(v -> binding.drawerLayout.openDrawer(Gravity.START));
        binding.navView.setNavigationItemSelectedListener(this::onDrawerItem);
        // Runs after prefs is read, so the ad setup receives the loaded preferences together with
        // the container view.
        adHelper.init(this, false, false, content.containerliknto, prefs);

        updateManager = new UpdateManager(this);
        InAppUpdateHandler updateHandler = new InAppUpdateHandler(this);
        // The handler's onUpdateState is registered as a method reference, so each update state
        // the manager reports reaches this screen's InAppUpdateHandler.
        updateManager.registerListener(updateHandler::onUpdateState);
    }

    /** Shows the page of the chosen drawer item over the buttons; back brings the buttons back. */
    public boolean onDrawerItem(MenuItem item) {
        Fragment page;
        switch (item.getItemId()) {
            case R.id.nav_home:
                page = new HomeFragment();
                break;
            case R.id.nav_gallery:
                page = new GalleryFragment();
                break;
            case R.id.nav_slideshow:
                page = new SlideshowFragment();
                break;
            case R.id.nav_exam:
                page = new ExamFragment();
                break;
            // Any other item returns false, so the drawer treats it as not selected and the page
            // area stays as it is.
            default:
                return false;
        }
        // replace swaps out whatever page is shown, and addToBackStack lets back undo the swap and
        // bring the buttons back.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment_content_main, page).addToBackStack(null).commit();
        binding.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }
}
