/*
 * Wraps the welcome_slide1 layout, whose root is a RelativeLayout, and exposes only that root.
 * There are no child views to look up, so bind just checks for null and casts.
 */
package com.valvalia.codeskenitra2020.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvalia.codeskenitra2020.R;

public final class WelcomeSlide1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stores only the root; this layout exposes no child views.
   */
  private WelcomeSlide1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the slide's own root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.welcome_slide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSlide1Binding bind(@NonNull View rootView) {
    // An explicit check is needed because casting null succeeds in Java; without it a null root
    // would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WelcomeSlide1Binding((RelativeLayout) rootView);
  }
}
