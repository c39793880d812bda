/*
 * Gives typed, non-null access to the views of the row_quiz layout, whose root is a CardView. The
 * two inflate methods build the view tree and hand its root to bind. bind finds seventeen required
 * children by id in a fixed order and constructs the binding only if all are present. Otherwise it
 * throws, naming the first missing id. The cardviwId field is the root itself, taken by a cast and
 * not by a lookup.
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

public final class RowQuizBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cardviwId, so either one can be used to reach
   * the card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView14;

  @NonNull
  public final CardView cardView15;

  @NonNull
  public final CardView cardView16;

  @NonNull
  public final CardView cardView17;

  /**
   * Refers to the root CardView, because the root view carries this id; bind fills it with a cast,
   * not a search.
   */
  @NonNull
  public final CardView cardviwId;

  @NonNull
  public final ImageView imageViewRd;

  @NonNull
  public final ImageView imgscore1;

  @NonNull
  public final ImageView imgscore2;

  @NonNull
  public final ImageView imgscore3;

  @NonNull
  public final ImageView imgscore4;

  @NonNull
  public final ImageView imgscore5;

  /**
   * Declared as ConstraintLayout, so the view with this id must be that class or a subclass, or
   * the generic findViewById cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout linearLayout9;

  @NonNull
  public final TextView scorestxt;

  @NonNull
  public final TextView textViewOptions;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewsize;

  @NonNull
  public final TextView txtNq;

  private RowQuizBinding(@NonNull CardView rootView, @NonNull CardView cardView10,
      @NonNull CardView cardView14, @NonNull CardView cardView15, @NonNull CardView cardView16,
      @NonNull CardView cardView17, @NonNull CardView cardviwId, @NonNull ImageView imageViewRd,
      @NonNull ImageView imgscore1, @NonNull ImageView imgscore2, @NonNull ImageView imgscore3,
      @NonNull ImageView imgscore4, @NonNull ImageView imgscore5,
      @NonNull ConstraintLayout linearLayout9, @NonNull TextView scorestxt,
      @NonNull TextView textViewOptions, @NonNull TextView textViewTitle,
      @NonNull TextView textViewsize, @NonNull TextView txtNq) {
    this.rootView = rootView;
    this.cardView10 = cardView10;
    this.cardView14 = cardView14;
    this.cardView15 = cardView15;
    this.cardView16 = cardView16;
    this.cardView17 = cardView17;
    this.cardviwId = cardviwId;
    this.imageViewRd = imageViewRd;
    this.imgscore1 = imgscore1;
    this.imgscore2 = imgscore2;
    this.imgscore3 = imgscore3;
    this.imgscore4 = imgscore4;
    this.imgscore5 = imgscore5;
    this.linearLayout9 = linearLayout9;
    this.scorestxt = scorestxt;
    this.textViewOptions = textViewOptions;
    this.textViewTitle = textViewTitle;
    this.textViewsize = textViewsize;
    this.txtNq = txtNq;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card receives no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself rather than parent; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.row_quiz, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException;
    // the card is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding that lookup's id; for example, if imgscore3 and txtNq are both absent, the message
    // names imgscore3 because it is checked first.
    missingId: {
      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.cardView14;
      CardView cardView14 = rootView.findViewById(id);
      if (cardView14 == null) {
        break missingId;
      }

      id = R.id.cardView15;
      CardView cardView15 = rootView.findViewById(id);
      if (cardView15 == null) {
        break missingId;
      }

      id = R.id.cardView16;
      CardView cardView16 = rootView.findViewById(id);
      if (cardView16 == null) {
        break missingId;
      }

      id = R.id.cardView17;
      CardView cardView17 = rootView.findViewById(id);
      if (cardView17 == null) {
        break missingId;
      }

      // No id is checked for this view: it is the root, and the cast throws ClassCastException if
      // the layout's root is not a CardView.
      CardView cardviwId = (CardView) rootView;

      id = R.id.imageViewRd;
      ImageView imageViewRd = rootView.findViewById(id);
      if (imageViewRd == null) {
        break missingId;
      }

      id = R.id.imgscore1;
      ImageView imgscore1 = rootView.findViewById(id);
      if (imgscore1 == null) {
        break missingId;
      }

      id = R.id.imgscore2;
      ImageView imgscore2 = rootView.findViewById(id);
      if (imgscore2 == null) {
        break missingId;
      }

      id = R.id.imgscore3;
      ImageView imgscore3 = rootView.findViewById(id);
      if (imgscore3 == null) {
        break missingId;
      }

      id = R.id.imgscore4;
      ImageView imgscore4 = rootView.findViewById(id);
      if (imgscore4 == null) {
        break missingId;
      }

      id = R.id.imgscore5;
      ImageView imgscore5 = rootView.findViewById(id);
      if (imgscore5 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      // The generic findViewById infers ConstraintLayout from the variable's type, so a
      // differently typed view with this id fails here with ClassCastException, not at the null
      // check.
      ConstraintLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.scorestxt;
      TextView scorestxt = rootView.findViewById(id);
      if (scorestxt == null) {
        break missingId;
      }

      id = R.id.textViewOptions;
      TextView textViewOptions = rootView.findViewById(id);
      if (textViewOptions == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewsize;
      TextView textViewsize = rootView.findViewById(id);
      if (textViewsize == null) {
        break missingId;
      }

      id = R.id.txtNq;
      TextView txtNq = rootView.findViewById(id);
      if (txtNq == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a non-null view; rootView is cast a second
      // time for the private root field.
      return new RowQuizBinding((CardView) rootView, cardView10, cardView14, cardView15, cardView16,
          cardView17, cardviwId, imageViewRd, imgscore1, imgscore2, imgscore3, imgscore4, imgscore5,
          linearLayout9, scorestxt, textViewOptions, textViewTitle, textViewsize, txtNq);
    }
    // getResourceName gives the package-qualified name of the id that failed, and it is added to
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
