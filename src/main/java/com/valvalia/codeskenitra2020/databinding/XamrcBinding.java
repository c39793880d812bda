/*
 * Binds the xamrc layout to typed view references. inflate creates the layout and passes its root
 * to bind. bind looks up thirteen child views by ID and builds an instance only when it finds
 * every one. The result exposes the root ConstraintLayout through getRoot and each child through a
 * public final field, so callers set text or listeners without calling findViewById themselves.
 */
package com.valvalia.codeskenitra2020.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvalia.codeskenitra2020.R;

/**
 * An instance holds only the view references captured at bind time, so it stays tied to that one
 * view tree; inflating again gives a separate binding.
 */
public final class XamrcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null because bind refuses to construct the binding when any lookup
   * fails.
   */
  @NonNull
  public final TextView TxtStartExam;

  @NonNull
  public final LinearLayout lbtn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtTnValider;

  @NonNull
  public final TextView txtdelet;

  @NonNull
  public final TextView txtmoyenn;

  @NonNull
  public final TextView txttotale;

  @NonNull
  public final TextView txttvalider;

  /**
   * Private, so bind is the only way to get an instance, which keeps the non-null guarantee on
   * every field.
   */
  private XamrcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TxtStartExam,
      @NonNull LinearLayout lbtn, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView4, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView txtTnValider, @NonNull TextView txtdelet,
      @NonNull TextView txtmoyenn, @NonNull TextView txttotale, @NonNull TextView txttvalider) {
    this.rootView = rootView;
    this.TxtStartExam = TxtStartExam;
    this.lbtn = lbtn;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.txtTnValider = txtTnValider;
    this.txtdelet = txtdelet;
    this.txtmoyenn = txtmoyenn;
    this.txttotale = txttotale;
    this.txttvalider = txttvalider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static XamrcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, so the caller
    // supplies layout params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XamrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the xamrc root rather than the parent, so bind always
    // receives that root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.xamrc, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XamrcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first view
    // that was not found and skips the remaining lookups.
    missingId: {
      id = R.id.TxtStartExam;
      TextView TxtStartExam = rootView.findViewById(id);
      if (TxtStartExam == null) {
        break missingId;
      }

      id = R.id.lbtn;
      LinearLayout lbtn = rootView.findViewById(id);
      if (lbtn == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txtTnValider;
      TextView txtTnValider = rootView.findViewById(id);
      if (txtTnValider == null) {
        break missingId;
      }

      id = R.id.txtdelet;
      TextView txtdelet = rootView.findViewById(id);
      if (txtdelet == null) {
        break missingId;
      }

      id = R.id.txtmoyenn;
      TextView txtmoyenn = rootView.findViewById(id);
      if (txtmoyenn == null) {
        break missingId;
      }

      id = R.id.txttotale;
      TextView txttotale = rootView.findViewById(id);
      if (txttotale == null) {
        break missingId;
      }

      id = R.id.txttvalider;
      TextView txttvalider = rootView.findViewById(id);
      if (txttvalider == null) {
        break missingId;
      }

      // Reached only when all thirteen views exist. The root must be a ConstraintLayout, since any
      // other type makes this cast throw ClassCastException.
      return new XamrcBinding((ConstraintLayout) rootView, TxtStartExam, lbtn, textView10, textView11,
          textView12, textView4, textView7, textView8, txtTnValider, txtdelet, txtmoyenn, txttotale,
          txttvalider);
    }
    // Turns the numeric ID into its full resource name, for example
    // com.valvalia.codeskenitra2020:id/lbtn when lbtn is missing, so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
