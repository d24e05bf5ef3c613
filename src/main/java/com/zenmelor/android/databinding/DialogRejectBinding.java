/*
 * Binds the views of the reject dialog layout to typed fields: the alert container, the cancel and
 * confirm texts, the message and two other labels, and two guidelines. inflate builds
 * R.layout.dialog_reject and hands its root to bind, which looks up each required id in order. It
 * returns an instance only when all of them are found, and otherwise throws with the name of the
 * first missing id.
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

public final class DialogRejectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClAlert;

  /**
   * Same object as the private root: bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout ClBackground;

  @NonNull
  public final TextView TxtCancel;

  @NonNull
  public final TextView TxtConfirm;

  @NonNull
  public final TextView TxtMessage;

  @NonNull
  public final Guideline endline;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView txtChoicedNum;

  /**
   * Private, so the only way in is bind, after every view has been found.
   */
  private DialogRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClAlert, @NonNull ConstraintLayout ClBackground,
      @NonNull TextView TxtCancel, @NonNull TextView TxtConfirm, @NonNull TextView TxtMessage,
      @NonNull Guideline endline, @NonNull LinearLayout linearlayout1,
      @NonNull Guideline startLine, @NonNull TextView textView1, @NonNull TextView txtChoicedNum) {
    this.rootView = rootView;
    this.ClAlert = ClAlert;
    this.ClBackground = ClBackground;
    this.TxtCancel = TxtCancel;
    this.TxtConfirm = TxtConfirm;
    this.TxtMessage = TxtMessage;
    this.endline = endline;
    this.linearlayout1 = linearlayout1;
    this.startLine = startLine;
    this.textView1 = textView1;
    this.txtChoicedNum = txtChoicedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off so the returned view is the layout's own root, not the parent; parent
    // is only used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_reject, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is assigned before each lookup, a break leaves id on the view that failed; if
    // TxtConfirm is missing, id equals R.id.TxtConfirm and the lookups from TxtMessage onward are
    // skipped.
    missingId: {
      id = R.id.ClAlert;
      ConstraintLayout ClAlert = ViewBindings.findChildViewById(rootView, id);
      if (ClAlert == null) {
        break missingId;
      }

      // The layout's root is this view, and findChildViewById does not match the root itself, so
      // it is cast; a root of any other type throws ClassCastException here, after ClAlert was
      // already found.
      ConstraintLayout ClBackground = (ConstraintLayout) rootView;

      id = R.id.TxtCancel;
      TextView TxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (TxtCancel == null) {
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

      id = R.id.endline;
      Guideline endline = ViewBindings.findChildViewById(rootView, id);
      if (endline == null) {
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

      id = R.id.txtChoicedNum;
      TextView txtChoicedNum = ViewBindings.findChildViewById(rootView, id);
      if (txtChoicedNum == null) {
        break missingId;
      }

      return new DialogRejectBinding((ConstraintLayout) rootView, ClAlert, ClBackground, TxtCancel,
          TxtConfirm, TxtMessage, endline, linearlayout1, startLine, textView1, txtChoicedNum);
    }
    // Converts the failing numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames any of these ids fails here at bind time, not later on a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
