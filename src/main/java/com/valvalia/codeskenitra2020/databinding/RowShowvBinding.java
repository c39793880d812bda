/*
 * Wraps the row_showv layout, whose root is a CardView, in an object that exposes its required
 * child views as final fields. The inflate methods create the tree and then call bind. bind takes
 * the root by a cast, looks up five children by id, and throws if any is missing. Otherwise it
 * builds the binding. The cardviwId field and getRoot both return the same root object.
 */
package com.valvalia.codeskenitra2020.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvalia.codeskenitra2020.R;

public final class RowShowvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because the layout's root view has this id.
   */
  @NonNull
  public final CardView cardviwId;

  @NonNull
  public final TextView imageViewRd;

  @NonNull
  public final ConstraintLayout relativeLayoutMain;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView thumbnailVideo;

  @NonNull
  public final TextView txtNq;

  private RowShowvBinding(@NonNull CardView rootView, @NonNull CardView cardviwId,
      @NonNull TextView imageViewRd, @NonNull ConstraintLayout relativeLayoutMain,
      @NonNull TextView textViewTitle, @NonNull ImageView thumbnailVideo, @NonNull TextView txtNq) {
    this.rootView = rootView;
    this.cardviwId = cardviwId;
    // Despite its name, this field holds a TextView; the view with this id must be a TextView, or
    // the lookup in bind throws ClassCastException.
    this.imageViewRd = imageViewRd;
    this.relativeLayoutMain = relativeLayoutMain;
    this.textViewTitle = textViewTitle;
    this.thumbnailVideo = thumbnailVideo;
    this.txtNq = txtNq;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShowvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShowvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; the optional add to parent happens
    // next, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.row_showv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShowvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before id is first assigned and is not a lookup, so a root of the wrong
      // class fails with ClassCastException, not the missing-view message.
      CardView cardviwId = (CardView) rootView;

      // From here on, each lookup records its id before searching, so a break reports the first
      // absent view in this order.
      id = R.id.imageViewRd;
      TextView imageViewRd = rootView.findViewById(id);
      if (imageViewRd == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMain;
      ConstraintLayout relativeLayoutMain = rootView.findViewById(id);
      if (relativeLayoutMain == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.thumbnailVideo;
      ImageView thumbnailVideo = rootView.findViewById(id);
      if (thumbnailVideo == null) {
        break missingId;
      }

      id = R.id.txtNq;
      TextView txtNq = rootView.findViewById(id);
      if (txtNq == null) {
        break missingId;
      }

      // All five lookups succeeded at this point, so none of the constructor's arguments is null.
      return new RowShowvBinding((CardView) rootView, cardviwId, imageViewRd, relativeLayoutMain,
          textViewTitle, thumbnailVideo, txtNq);
    }
    // Builds the message from the resource name of the id that was being checked when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
