/*
 * Ties the views of the activity_cours layout to typed final fields so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind, which
 * finds each listed view under that root and passes them all to the private constructor. A view
 * that cannot be found makes bind throw, so a constructed instance never holds a null field.
 * getRoot returns the top of the tree, and nothing in the class changes after construction.
 */
package com.valvalia.codeskenitra2020.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvalia.codeskenitra2020.R;
import com.ortiz.touchview.TouchImageView;

public final class ActivityCoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CoursTitles;

  @NonNull
  public final LinearLayout bannerAdsc;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageButton btncNext;

  @NonNull
  public final ImageButton btncPrev;

  @NonNull
  public final Button buttonBacktocours;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * findViewById returns whatever view carries imageView_cours, so the layout must declare a
   * TouchImageView there; any other class makes the assignment in bind throw ClassCastException
   * before this field is ever set.
   */
  @NonNull
  public final TouchImageView imageViewCours;

  @NonNull
  public final TextView txtCouncours;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned
   * non-null; that is what makes the NonNull annotations hold. Arguments are matched by position,
   * so a new view needs the same slot in bind's call and in this list.
   */
  private ActivityCoursBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CoursTitles,
      @NonNull LinearLayout bannerAdsc, @NonNull LinearLayout bannerContainer,
      @NonNull ImageButton btncNext, @NonNull ImageButton btncPrev,
      @NonNull Button buttonBacktocours, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TouchImageView imageViewCours,
      @NonNull TextView txtCouncours) {
    this.rootView = rootView;
    this.CoursTitles = CoursTitles;
    this.bannerAdsc = bannerAdsc;
    this.bannerContainer = bannerContainer;
    this.btncNext = btncNext;
    this.btncPrev = btncPrev;
    this.buttonBacktocours = buttonBacktocours;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imageViewCours = imageViewCours;
    this.txtCouncours = txtCouncours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and stays detached; the caller must
    // place it in a parent or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it, so adding is left to the check below.
    View root = inflater.inflate(R.layout.activity_cours, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.Cours_titles;
      TextView CoursTitles = rootView.findViewById(id);
      if (CoursTitles == null) {
        break missingId;
      }

      id = R.id.banner_adsc;
      LinearLayout bannerAdsc = rootView.findViewById(id);
      if (bannerAdsc == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btncNext;
      ImageButton btncNext = rootView.findViewById(id);
      if (btncNext == null) {
        break missingId;
      }

      id = R.id.btncPrev;
      ImageButton btncPrev = rootView.findViewById(id);
      if (btncPrev == null) {
        break missingId;
      }

      id = R.id.buttonBacktocours;
      Button buttonBacktocours = rootView.findViewById(id);
      if (buttonBacktocours == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imageView_cours;
      TouchImageView imageViewCours = rootView.findViewById(id);
      if (imageViewCours == null) {
        break missingId;
      }

      id = R.id.txtCouncours;
      TextView txtCouncours = rootView.findViewById(id);
      if (txtCouncours == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      return new ActivityCoursBinding((ConstraintLayout) rootView, CoursTitles, bannerAdsc,
          bannerContainer, btncNext, btncPrev, buttonBacktocours, constraintLayout3,
          constraintLayout4, imageViewCours, txtCouncours);
    }
    // Names the view by full resource name, such as "com.valvalia.codeskenitra2020:id/btncPrev",
    // rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
