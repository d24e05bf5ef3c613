/*
 * Gives typed access to the gift-card dialog's views: two ConstraintLayouts, three TextViews, an
 * EditText, a CheckBox, a LinearLayout, a plain View and two Guidelines. An instance comes from
 * either inflate overload, both of which finish in bind, or from calling bind on an existing view.
 * bind resolves children in a fixed order and either builds the binding or throws naming the first
 * absent id. ClBackground is the root itself rather than a separate child.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClAlert;

  /**
   * Set by bind to the root view, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout ClBackground;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final Guideline endline;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final CheckBox reUse;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textView1;

  private DialogGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClAlert, @NonNull ConstraintLayout ClBackground,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull Guideline endline,
      @NonNull View line, @NonNull LinearLayout linearlayout1, @NonNull EditText phoneNum,
      @NonNull CheckBox reUse, @NonNull Guideline startLine, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.ClAlert = ClAlert;
    this.ClBackground = ClBackground;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.endline = endline;
    this.line = line;
    this.linearlayout1 = linearlayout1;
    this.phoneNum = phoneNum;
    this.reUse = reUse;
    this.startLine = startLine;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not the parent, comes back for bind; the parent is passed
    // only for layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCardBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // ClAlert is checked before the root is aliased, so a missing ClAlert is reported even when
      // the root is not a ConstraintLayout.
      id = R.id.ClAlert;
      ConstraintLayout ClAlert = ViewBindings.findChildViewById(rootView, id);
      if (ClAlert == null) {
        break missingId;
      }

      // The cast here, not a lookup, means a root of another type throws ClassCastException once
      // ClAlert has been found.
      ConstraintLayout ClBackground = (ConstraintLayout) rootView;

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.endline;
      Guideline endline = ViewBindings.findChildViewById(rootView, id);
      if (endline == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      // The id is phone_num while the field is phoneNum; the same split applies to re_use and
      // start_line, so the id, not the field name, decides what is found.
      id = R.id.phone_num;
      EditText phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.re_use;
      CheckBox reUse = ViewBindings.findChildViewById(rootView, id);
      if (reUse == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      // Last check: reaching the constructor means all ten looked-up views plus the root are
      // present; if textView1 alone is missing, the message names textView1.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new DialogGiftCardBinding((ConstraintLayout) rootView, ClAlert, ClBackground,
          cancelButton, confirmButton, endline, line, linearlayout1, phoneNum, reUse, startLine,
          textView1);
    }
    // getResourceName maps the integer id held at the break to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
