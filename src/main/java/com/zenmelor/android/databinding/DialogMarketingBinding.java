/*
 * Binds the dialog_marketing layout to final, typed view fields. Both inflate overloads end in
 * bind. bind resolves nine child IDs in order and throws NullPointerException naming the first ID
 * it cannot find. Unlike layouts whose root is also exposed as a field, this binding exposes the
 * root only through getRoot.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogMarketingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView. findChildViewById returns whatever type the variable declares, so a
   * differently typed view under this ID fails with ClassCastException at the assignment.
   */
  @NonNull
  public final TextView ImgCancel;

  @NonNull
  public final TextView TxtConfirm;

  @NonNull
  public final TextView TxtMessage;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final Guideline topLine;

  /**
   * Private. bind is the only caller and passes it only non-null views.
   */
  private DialogMarketingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImgCancel, @NonNull TextView TxtConfirm, @NonNull TextView TxtMessage,
      @NonNull TextView borderTxt1, @NonNull Guideline endLine, @NonNull LinearLayout linearlayout1,
      @NonNull Guideline startLine, @NonNull TextView textView1, @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.ImgCancel = ImgCancel;
    this.TxtConfirm = TxtConfirm;
    this.TxtMessage = TxtMessage;
    this.borderTxt1 = borderTxt1;
    this.endLine = endLine;
    this.linearlayout1 = linearlayout1;
    this.startLine = startLine;
    this.textView1 = textView1;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false for attaching, so parent contributes layout parameters only; addView
   * then attaches when requested, which requires parent to be non-null.
   */
  @NonNull
  public static DialogMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only at construction, so a root of another type passes
   * all nine lookups and then fails with ClassCastException.
   */
  @NonNull
  public static DialogMarketingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that after a break the exception can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.ImgCancel;
      TextView ImgCancel = ViewBindings.findChildViewById(rootView, id);
      if (ImgCancel == null) {
        // Exits the labelled block, skipping the remaining lookups and the return.
        break missingId;
      }

      id = R.id.TxtConfirm;
      TextView TxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (TxtConfirm == null) {
        break missingId;
      }

      id = R.id.TxtMessage;
      TextView TxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (TxtMessage == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new DialogMarketingBinding((ConstraintLayout) rootView, ImgCancel, TxtConfirm,
          TxtMessage, borderTxt1, endLine, linearlayout1, startLine, textView1, topLine);
    }
    // For example, with topLine absent, the first eight lookups pass, id is R.id.topLine at the
    // break, and getResourceName turns it into a name of the form package:id/topLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
