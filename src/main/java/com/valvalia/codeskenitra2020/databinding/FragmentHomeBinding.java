/*
 * Wraps the fragment_home layout, which has a CoordinatorLayout root, a progress bar and its row.
 * inflate builds the tree detached, adds it to the parent when asked, and passes the root to bind.
 * bind looks up both children inside a labeled block and breaks out to one shared error path as
 * soon as either is absent.
 */
package com.valvalia.codeskenitra2020.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.valvalia.codeskenitra2020.R;

/**
 * Binding of fragment_home, the series list of the drawer: the progress bar and its row.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBarHome;

  @NonNull
  public final LinearLayout prolc;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBarHome, @NonNull LinearLayout prolc) {
    this.rootView = rootView;
    this.progressBarHome = progressBarHome;
    this.prolc = prolc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed:
      // with progressBarHome found and prolc absent, the message below names prolc.
      id = R.id.progressBarHome;
      ProgressBar progressBarHome = rootView.findViewById(id);
      if (progressBarHome == null) {
        break missingId;
      }

      id = R.id.prolc;
      LinearLayout prolc = rootView.findViewById(id);
      if (prolc == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; any break skips it and goes to the throw.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, progressBarHome, prolc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
