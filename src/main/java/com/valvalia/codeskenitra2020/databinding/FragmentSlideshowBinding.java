/*
 * Wraps the fragment_slideshow layout, a pull-to-refresh root around one RecyclerView. inflate
 * builds the tree without attaching so that it gets the layout root back, adds it to the parent
 * when asked, and calls bind. bind needs only one lookup, because the second view it exposes is
 * the root.
 */
package com.valvalia.codeskenitra2020.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valvalia.codeskenitra2020.R;

/**
 * Typed view references for the fragment_slideshow layout. The SwipeRefreshLayout root doubles as
 * swipeContainersl.
 */
public final class FragmentSlideshowBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView RCSl;

  @NonNull
  public final SwipeRefreshLayout swipeContainersl;

  private FragmentSlideshowBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView RCSl,
      @NonNull SwipeRefreshLayout swipeContainersl) {
    this.rootView = rootView;
    this.RCSl = RCSl;
    this.swipeContainersl = swipeContainersl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slideshow, parent, false);
    // Adding the view by hand keeps the inflated view, not parent, as what bind receives; a true
    // attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideshowBinding bind(@NonNull View rootView) {
    int id = R.id.RC_sl;
    RecyclerView RCSl = rootView.findViewById(id);
    if (RCSl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is passed as both rootView and swipeContainersl, so the two refer to one
    // SwipeRefreshLayout; a root of another type throws ClassCastException.
    return new FragmentSlideshowBinding((SwipeRefreshLayout) rootView, RCSl, (SwipeRefreshLayout) rootView);
  }
}
