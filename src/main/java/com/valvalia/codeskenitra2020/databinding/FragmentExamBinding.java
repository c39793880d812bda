/*
 * Inflates or wraps the fragment_exam layout. inflate builds the tree, attaches it to the parent
 * when asked and hands the new root to bind. bind checks the one required child, the
 * swipe-to-refresh container, and casts the root to LinearLayout.
 */
package com.valvalia.codeskenitra2020.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valvalia.codeskenitra2020.R;

/**
 * Binding of fragment_exam, the exam page of the drawer: its pull-to-refresh.
 */
public final class FragmentExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainerE;

  private FragmentExamBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeContainerE) {
    this.rootView = rootView;
    this.swipeContainerE = swipeContainerE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.fragment_exam, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamBinding bind(@NonNull View rootView) {
    int id = R.id.swipeContainerE;
    SwipeRefreshLayout swipeContainerE = rootView.findViewById(id);
    if (swipeContainerE == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new FragmentExamBinding((LinearLayout) rootView, swipeContainerE);
  }
}
