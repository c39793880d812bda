/*
 * Inflates or wraps the row_quiz_answer layout and looks up its required child views once, so
 * callers read them from final fields instead of calling findViewById again. Both inflate
 * overloads end in bind, which looks up each view by id and stops at the first one that is absent.
 * When every view is found, bind passes them and the root to the private constructor. The root
 * must be a LinearLayout because bind casts it, and the cardviwId field is that same root object
 * rather than a separate child.
 */
package com.valvalia.codeskenitra2020.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valvalia.codeskenitra2020.R;

public final class RowQuizAnswerBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is private, so callers reach the root only through the
   * ViewBinding accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Ans1;

  @NonNull
  public final TextView Ans2;

  @NonNull
  public final TextView Ans3;

  @NonNull
  public final TextView Ans4;

  @NonNull
  public final TextView Anuser1;

  @NonNull
  public final TextView Anuser2;

  @NonNull
  public final TextView Anuser3;

  @NonNull
  public final TextView Anuser4;

  @NonNull
  public final ImageView answeritemImage;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final CardView cardViewScore;

  /**
   * Holds the same object as rootView, because the layout's root view carries this id; bind reuses
   * the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout cardviwId;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView txtNQuestion;

  @NonNull
  public final TextView txtcharh;

  private RowQuizAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView Ans1,
      @NonNull TextView Ans2, @NonNull TextView Ans3, @NonNull TextView Ans4,
      @NonNull TextView Anuser1, @NonNull TextView Anuser2, @NonNull TextView Anuser3,
      @NonNull TextView Anuser4, @NonNull ImageView answeritemImage, @NonNull CardView cardView5,
      @NonNull CardView cardView9, @NonNull CardView cardViewScore,
      @NonNull LinearLayout cardviwId, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TextView txtNQuestion, @NonNull TextView txtcharh) {
    this.rootView = rootView;
    this.Ans1 = Ans1;
    this.Ans2 = Ans2;
    this.Ans3 = Ans3;
    this.Ans4 = Ans4;
    this.Anuser1 = Anuser1;
    this.Anuser2 = Anuser2;
    this.Anuser3 = Anuser3;
    this.Anuser4 = Anuser4;
    this.answeritemImage = answeritemImage;
    this.cardView5 = cardView5;
    this.cardView9 = cardView9;
    this.cardViewScore = cardViewScore;
    this.cardviwId = cardviwId;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.txtNQuestion = txtNQuestion;
    this.txtcharh = txtcharh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because with true, inflate returns the parent instead of the
    // row's root, and bind would then search and cast the wrong view; passing parent still lets
    // the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.row_quiz_answer, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, or addView is
      // called on null and throws NullPointerException.
      parent.addView(root);
    }
    // The attach happens before bind, so if a required view is missing the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RowQuizAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found; checks run in this fixed order, so a layout lacking both Ans2 and txtcharh
    // reports Ans2.
    missingId: {
      id = R.id.Ans1;
      // findViewById matches rootView itself or any descendant, and its generic return is cast to
      // the declared type, so a view with this id but another class throws ClassCastException
      // here.
      TextView Ans1 = rootView.findViewById(id);
      if (Ans1 == null) {
        break missingId;
      }

      id = R.id.Ans2;
      TextView Ans2 = rootView.findViewById(id);
      if (Ans2 == null) {
        break missingId;
      }

      id = R.id.Ans3;
      TextView Ans3 = rootView.findViewById(id);
      if (Ans3 == null) {
        break missingId;
      }

      id = R.id.Ans4;
      TextView Ans4 = rootView.findViewById(id);
      if (Ans4 == null) {
        break missingId;
      }

      id = R.id.Anuser1;
      TextView Anuser1 = rootView.findViewById(id);
      if (Anuser1 == null) {
        break missingId;
      }

      id = R.id.Anuser2;
      TextView Anuser2 = rootView.findViewById(id);
      if (Anuser2 == null) {
        break missingId;
      }

      id = R.id.Anuser3;
      TextView Anuser3 = rootView.findViewById(id);
      if (Anuser3 == null) {
        break missingId;
      }

      id = R.id.Anuser4;
      TextView Anuser4 = rootView.findViewById(id);
      if (Anuser4 == null) {
        break missingId;
      }

      id = R.id.answeritem_image;
      ImageView answeritemImage = rootView.findViewById(id);
      if (answeritemImage == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = rootView.findViewById(id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.cardViewScore;
      CardView cardViewScore = rootView.findViewById(id);
      if (cardViewScore == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is this view; the cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout cardviwId = (LinearLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.txtNQuestion;
      TextView txtNQuestion = rootView.findViewById(id);
      if (txtNQuestion == null) {
        break missingId;
      }

      id = R.id.txtcharh;
      TextView txtcharh = rootView.findViewById(id);
      if (txtcharh == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view, so every field of the new binding is
      // non-null.
      return new RowQuizAnswerBinding((LinearLayout) rootView, Ans1, Ans2, Ans3, Ans4, Anuser1,
          Anuser2, Anuser3, Anuser4, answeritemImage, cardView5, cardView9, cardViewScore,
          cardviwId, linearLayout, linearLayout3, linearLayout4, txtNQuestion, txtcharh);
    }
    // Turns the failed id into its full resource name for the message; the thrown type is
    // NullPointerException even though nothing was dereferenced, so callers handling a missing
    // view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
