/*
 * Binds the activity_quiz layout to typed fields for its answer views, score texts, timer,
 * progress bar, cards and buttons. inflate builds the tree and passes its root to bind, which
 * looks up each id in a fixed order and calls the private constructor. Fields marked Nullable are
 * looked up without a check, so the layout may omit them and callers must test them before use;
 * every other field is guaranteed present once construction succeeds. The class stores only these
 * view references and keeps no other state.
 */
package com.valvalia.codeskenitra2020.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvalia.codeskenitra2020.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer1Btn;

  @NonNull
  public final TextView answer2Btn;

  @NonNull
  public final TextView answer3Btn;

  @NonNull
  public final TextView answer4Btn;

  /**
   * Nullable: bind looks this id up without a check, so the field is null whenever the inflated
   * layout lacks appbar, and callers must test it first. The same holds for every field marked
   * Nullable here.
   */
  @Nullable
  public final AppBarLayout appbar;

  @Nullable
  public final RelativeLayout bannerAdContainer;

  @NonNull
  public final Button buttonToHome;

  @Nullable
  public final CardView cardTOp;

  @Nullable
  public final CardView cardView;

  @Nullable
  public final CardView cardView2;

  /**
   * Required, unlike cardView, cardView2 and cardView4, so it can be used without a null check.
   */
  @NonNull
  public final CardView cardView3;

  @Nullable
  public final CardView cardView4;

  /**
   * Declared as LinearLayout; bind assigns the lookup result to that type, so a view of another
   * class under cardView6 throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout cardView6;

  @Nullable
  public final CardView cardViewScore;

  @Nullable
  public final CardView cardViewScore1;

  @NonNull
  public final CardView cardViewd;

  @NonNull
  public final TextView clearBtnQuiz;

  @Nullable
  public final ConstraintLayout constraintLayout2;

  @Nullable
  public final ConstraintLayout constraintLayout9;

  /**
   * Typed as plain View, so callers get only View methods without a cast; bind still requires it
   * to be present. linearLayout5 is typed the same way.
   */
  @NonNull
  public final View coordinatorLayout5;

  @NonNull
  public final ImageView imageQuizIdc;

  @NonNull
  public final View linearLayout5;

  @Nullable
  public final ConstraintLayout linearLayout6;

  @Nullable
  public final ConstraintLayout linearLayoutKayBourd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quetionNumberId;

  @Nullable
  public final TextView textView2;

  @NonNull
  public final TextView txtScore1;

  @NonNull
  public final TextView txtScore2;

  @NonNull
  public final TextView txtScore3;

  @NonNull
  public final TextView txtScore4;

  @NonNull
  public final TextView txtTimerId;

  @Nullable
  public final TextView txtTitlesQuiz;

  @NonNull
  public final TextView validerbtnId;

  /**
   * Private and reached only from bind. All 34 views arrive by position in field order, so adding
   * or removing one means changing this list and the call in bind together.
   */
  private ActivityQuizBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer1Btn,
      @NonNull TextView answer2Btn, @NonNull TextView answer3Btn, @NonNull TextView answer4Btn,
      @Nullable AppBarLayout appbar, @Nullable RelativeLayout bannerAdContainer,
      @NonNull Button buttonToHome, @Nullable CardView cardTOp, @Nullable CardView cardView,
      @Nullable CardView cardView2, @NonNull CardView cardView3, @Nullable CardView cardView4,
      @NonNull LinearLayout cardView6, @Nullable CardView cardViewScore,
      @Nullable CardView cardViewScore1, @NonNull CardView cardViewd,
      @NonNull TextView clearBtnQuiz, @Nullable ConstraintLayout constraintLayout2,
      @Nullable ConstraintLayout constraintLayout9, @NonNull View coordinatorLayout5,
      @NonNull ImageView imageQuizIdc, @NonNull View linearLayout5,
      @Nullable ConstraintLayout linearLayout6, @Nullable ConstraintLayout linearLayoutKayBourd,
      @NonNull ProgressBar progressBar, @NonNull TextView quetionNumberId,
      @Nullable TextView textView2, @NonNull TextView txtScore1, @NonNull TextView txtScore2,
      @NonNull TextView txtScore3, @NonNull TextView txtScore4, @NonNull TextView txtTimerId,
      @Nullable TextView txtTitlesQuiz, @NonNull TextView validerbtnId) {
    this.rootView = rootView;
    this.answer1Btn = answer1Btn;
    this.answer2Btn = answer2Btn;
    this.answer3Btn = answer3Btn;
    this.answer4Btn = answer4Btn;
    this.appbar = appbar;
    this.bannerAdContainer = bannerAdContainer;
    this.buttonToHome = buttonToHome;
    this.cardTOp = cardTOp;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView6 = cardView6;
    this.cardViewScore = cardViewScore;
    this.cardViewScore1 = cardViewScore1;
    this.cardViewd = cardViewd;
    this.clearBtnQuiz = clearBtnQuiz;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout9 = constraintLayout9;
    this.coordinatorLayout5 = coordinatorLayout5;
    this.imageQuizIdc = imageQuizIdc;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayoutKayBourd = linearLayoutKayBourd;
    this.progressBar = progressBar;
    this.quetionNumberId = quetionNumberId;
    this.textView2 = textView2;
    this.txtScore1 = txtScore1;
    this.txtScore2 = txtScore2;
    this.txtScore3 = txtScore3;
    this.txtScore4 = txtScore4;
    this.txtTimerId = txtTimerId;
    this.txtTitlesQuiz = txtTitlesQuiz;
    this.validerbtnId = validerbtnId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported below. Views absent from some layout variants may be null.
    int id;
    missingId: {
      // Lookups run in field order, so when several required views are missing only the earliest
      // is reported: with both answer1_btn and txtScore2 absent, the block is left at answer1_btn
      // and txtScore2 is never checked.
      id = R.id.answer1_btn;
      TextView answer1Btn = rootView.findViewById(id);
      if (answer1Btn == null) {
        break missingId;
      }

      id = R.id.answer2_btn;
      TextView answer2Btn = rootView.findViewById(id);
      if (answer2Btn == null) {
        break missingId;
      }

      id = R.id.answer3_btn;
      TextView answer3Btn = rootView.findViewById(id);
      if (answer3Btn == null) {
        break missingId;
      }

      id = R.id.answer4_btn;
      TextView answer4Btn = rootView.findViewById(id);
      if (answer4Btn == null) {
        break missingId;
      }

      // The id is overwritten here with no check after it; that cannot mislead the error, because
      // each break follows its own required lookup directly, so id still names the missing view
      // when the block is left.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);

      id = R.id.bannerAdContainer;
      RelativeLayout bannerAdContainer = rootView.findViewById(id);

      id = R.id.button_To_home;
      Button buttonToHome = rootView.findViewById(id);
      if (buttonToHome == null) {
        break missingId;
      }

      // cardTOp, cardView and cardView2 are optional cards; only the absence of a required view,
      // such as cardView3 just below, stops bind.
      id = R.id.cardTOp;
      CardView cardTOp = rootView.findViewById(id);

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = rootView.findViewById(id);

      id = R.id.cardView6;
      LinearLayout cardView6 = rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      // Both score cards are optional, while the txtScore1 to txtScore4 text views found later are
      // required.
      id = R.id.cardViewScore;
      CardView cardViewScore = rootView.findViewById(id);

      id = R.id.cardViewScore1;
      CardView cardViewScore1 = rootView.findViewById(id);

      id = R.id.cardViewd;
      CardView cardViewd = rootView.findViewById(id);
      if (cardViewd == null) {
        break missingId;
      }

      id = R.id.clear_btn_quiz;
      TextView clearBtnQuiz = rootView.findViewById(id);
      if (clearBtnQuiz == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = rootView.findViewById(id);

      id = R.id.coordinatorLayout5;
      View coordinatorLayout5 = rootView.findViewById(id);
      if (coordinatorLayout5 == null) {
        break missingId;
      }

      id = R.id.image_quiz_idc;
      ImageView imageQuizIdc = rootView.findViewById(id);
      if (imageQuizIdc == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      View linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // linearLayout6 and linearLayoutKayBourd are optional ConstraintLayouts; either may be null
      // independently of the other.
      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = rootView.findViewById(id);

      id = R.id.linearLayoutKayBourd;
      ConstraintLayout linearLayoutKayBourd = rootView.findViewById(id);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quetion_number_id;
      TextView quetionNumberId = rootView.findViewById(id);
      if (quetionNumberId == null) {
        break missingId;
      }

      // textView2 is optional; its lookup sits between required ones but cannot end the block.
      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);

      id = R.id.txtScore1;
      TextView txtScore1 = rootView.findViewById(id);
      if (txtScore1 == null) {
        break missingId;
      }

      id = R.id.txtScore2;
      TextView txtScore2 = rootView.findViewById(id);
      if (txtScore2 == null) {
        break missingId;
      }

      id = R.id.txtScore3;
      TextView txtScore3 = rootView.findViewById(id);
      if (txtScore3 == null) {
        break missingId;
      }

      id = R.id.txtScore4;
      TextView txtScore4 = rootView.findViewById(id);
      if (txtScore4 == null) {
        break missingId;
      }

      id = R.id.txtTimer_id;
      TextView txtTimerId = rootView.findViewById(id);
      if (txtTimerId == null) {
        break missingId;
      }

      id = R.id.txtTitlesQuiz;
      // Optional, so the constructor call below may still carry null for it even though every
      // required view was found.
      TextView txtTitlesQuiz = rootView.findViewById(id);

      id = R.id.validerbtn_id;
      TextView validerbtnId = rootView.findViewById(id);
      if (validerbtnId == null) {
        break missingId;
      }

      // The root is cast only after every required lookup passes, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error;
      // optional views are passed on as found, null or not.
      return new ActivityQuizBinding((ConstraintLayout) rootView, answer1Btn, answer2Btn,
          answer3Btn, answer4Btn, appbar, bannerAdContainer, buttonToHome, cardTOp, cardView,
          cardView2, cardView3, cardView4, cardView6, cardViewScore, cardViewScore1, cardViewd,
          clearBtnQuiz, constraintLayout2, constraintLayout9, coordinatorLayout5, imageQuizIdc,
          linearLayout5, linearLayout6, linearLayoutKayBourd, progressBar, quetionNumberId,
          textView2, txtScore1, txtScore2, txtScore3, txtScore4, txtTimerId, txtTitlesQuiz,
          validerbtnId);
    }
    // Names the first missing required view by full resource name, for example
    // "com.valvalia.codeskenitra2020:id/answer1_btn". Absent optional views never reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
