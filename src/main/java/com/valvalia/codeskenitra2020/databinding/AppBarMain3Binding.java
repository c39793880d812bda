/*
 * Wraps an already inflated app_bar_main3 view tree in typed references to its nine child views.
 * bind looks each child up by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Only after all nine are found does it build the
 * binding through the private constructor, so every instance holds nine non-null views and a
 * LinearLayout root.
 */
package com.valvalia.codeskenitra2020.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valvalia.codeskenitra2020.R;

/**
 * Binding of app_bar_main3, the home screen's content inside the drawer: the buttons of the jobs,
 * the drawer and options buttons and the ad container.
 */
public final class AppBarMain3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDrawer;

  @NonNull
  public final TextView btnOption;

  @NonNull
  public final Button btnSeries;

  @NonNull
  public final Button btnExam;

  @NonNull
  public final Button btnCourses;

  @NonNull
  public final Button btnSigns;

  @NonNull
  public final Button btnOffences;

  @NonNull
  public final Button btnVideos;

  @NonNull
  public final LinearLayout containerliknto;

  private AppBarMain3Binding(@NonNull LinearLayout rootView, @NonNull TextView btnDrawer,
      @NonNull TextView btnOption, @NonNull Button btnSeries, @NonNull Button btnExam,
      @NonNull Button btnCourses, @NonNull Button btnSigns, @NonNull Button btnOffences,
      @NonNull Button btnVideos, @NonNull LinearLayout containerliknto) {
    this.rootView = rootView;
    this.btnDrawer = btnDrawer;
    this.btnOption = btnOption;
    this.btnSeries = btnSeries;
    this.btnExam = btnExam;
    this.btnCourses = btnCourses;
    this.btnSigns = btnSigns;
    this.btnOffences = btnOffences;
    this.btnVideos = btnVideos;
    this.containerliknto = containerliknto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMain3Binding bind(@NonNull View rootView) {
    // The order of these ids is the contract with the casts below: indexes 0 and 1 are the two
    // TextViews, 2 to 7 the six Buttons and 8 the ad container, so a new id needs a cast at the
    // same index.
    int[] ids = {R.id.btn_drawer, R.id.btnOption, R.id.btn_series, R.id.btn_exam, R.id.btn_courses,
        R.id.btn_signs, R.id.btn_offences, R.id.btn_videos, R.id.containerliknto};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        // getResourceName turns the int id into its package:id/name form, so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root itself is cast to LinearLayout, so binding a root of any other type throws
    // ClassCastException.
    return new AppBarMain3Binding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1],
        (Button) views[2], (Button) views[3], (Button) views[4], (Button) views[5],
        (Button) views[6], (Button) views[7], (LinearLayout) views[8]);
  }
}
