/*
 * Wraps the fragment_gallery layout, whose root is itself the pull-to-refresh container holding a
 * RecyclerView. inflate builds the tree detached, adds it to the parent when asked, then calls
 * bind. bind looks up only the RecyclerView, since the other view it exposes is the root.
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
 * Typed view references for the fragment_gallery layout. The SwipeRefreshLayout root doubles as
 * swipeContainerRC_Ga.
 */
public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView RCGa;

  @NonNull
  public final SwipeRefreshLayout swipeContainerRCGa;

  private FragmentGalleryBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView RCGa,
      @NonNull SwipeRefreshLayout swipeContainerRCGa) {
    this.rootView = rootView;
    this.RCGa = RCGa;
    this.swipeContainerRCGa = swipeContainerRCGa;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, not parent; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    int id = R.id.RC_Ga;
    RecyclerView RCGa = rootView.findViewById(id);
    if (RCGa == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The same SwipeRefreshLayout goes in twice, so getRoot() and swipeContainerRCGa are one
    // object; a root of another type throws ClassCastException.
    return new FragmentGalleryBinding((SwipeRefreshLayout) rootView, RCGa, (SwipeRefreshLayout) rootView);
  }
}
