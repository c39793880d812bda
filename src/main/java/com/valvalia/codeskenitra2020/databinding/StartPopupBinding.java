/*
 * Binds the start_popup layout, whose root is a CardView, and exposes its required children as
 * final fields. Inflating always ends in bind, which checks three ids in order and throws
 * NullPointerException naming the first one it cannot find. The field rfalse holds the root
 * itself, taken by a cast rather than a search.
 */
package com.valvalia.codeskenitra2020.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valvalia.codeskenitra2020.R;

public final class StartPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Refers to the root CardView; the root view carries this id, so bind fills it from rootView
   * directly.
   */
  @NonNull
  public final CardView rfalse;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView titleDialog;

  private StartPopupBinding(@NonNull CardView rootView, @NonNull LinearLayout bannerContainer,
      @NonNull CardView rfalse, @NonNull TextView textView6, @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.rfalse = rfalse;
    this.textView6 = textView6;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StartPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the popup's own root is returned; if attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.start_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so if it and titleDialog are both missing, the exception names
      // banner_container.
      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      // A cast with no null check: if the root is not a CardView, this throws ClassCastException
      // rather than the missing-view error.
      CardView rfalse = (CardView) rootView;

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.titleDialog;
      TextView titleDialog = rootView.findViewById(id);
      if (titleDialog == null) {
        break missingId;
      }

      return new StartPopupBinding((CardView) rootView, bannerContainer, rfalse, textView6,
          titleDialog);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
