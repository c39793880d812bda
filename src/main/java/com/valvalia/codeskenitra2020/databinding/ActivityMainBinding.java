/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields holding the
 * included app bar and the navigation view. inflate builds the tree and bind resolves the views
 * before calling the private constructor, throwing if either id is absent. The app bar is found by
 * id and passed to AppBarMain3Binding.bind, so its inner views are reached through the appBarMain3
 * field.
 */
package com.valvalia.codeskenitra2020.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.valvalia.codeskenitra2020.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMain3Binding appBarMain3;

  /**
   * Same object as the root: bind fills it by casting the root view, not by looking up an id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMain3Binding appBarMain3,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain3 = appBarMain3;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.app_bar_main3;
      View appBarMain2 = rootView.findViewById(id);
      if (appBarMain2 == null) {
        break missingId;
      }
      AppBarMain3Binding binding_appBarMain2 = AppBarMain3Binding.bind(appBarMain2);

      // This cast runs before nav_view is checked, so a root that is not a DrawerLayout throws
      // ClassCastException even when every view exists.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMain2, drawerLayout,
          navView);
    }
    // Turns the integer id into its full resource name, such as
    // com.valvalia.codeskenitra2020:id/nav_view, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
