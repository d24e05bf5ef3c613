/*
 * Binds the views of the withdrawal dialog layout to typed fields: title and message texts, cancel
 * and confirm texts, two plain border views, a linear layout and three guidelines. inflate builds
 * R.layout.dialog_withdrawal and passes its root to bind, which requires all ten child ids in a
 * fixed order. bind returns an instance with every field set or throws, naming the first missing
 * id.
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

public final class DialogWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View members are available without a cast; bind accepts any view
   * type under this id.
   */
  @NonNull
  public final View borderBtn;

  @NonNull
  public final View borderTxt1;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final TextView message;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topLine;

  /**
   * Private, so instances come only from bind after all ten lookups succeed.
   */
  private DialogWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull View borderBtn,
      @NonNull View borderTxt1, @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
      @NonNull Guideline endLine, @NonNull LinearLayout linearlayout1, @NonNull TextView message,
      @NonNull Guideline startLine, @NonNull TextView title, @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.borderBtn = borderBtn;
    this.borderTxt1 = borderTxt1;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.endLine = endLine;
    this.linearlayout1 = linearlayout1;
    this.message = message;
    this.startLine = startLine;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off so the returned view is the layout root, not the parent; parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_withdrawal, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it on the failing view; if message is
    // missing, id equals R.id.message and startLine, title and topLine are not checked.
    missingId: {
      id = R.id.border_btn;
      // findChildViewById searches only below rootView, so a root carrying this id would not
      // match.
      View borderBtn = ViewBindings.findChildViewById(rootView, id);
      if (borderBtn == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      View borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // No field aliases the root, so the ConstraintLayout cast happens only here; a root of
      // another type throws ClassCastException after every child was found.
      return new DialogWithdrawalBinding((ConstraintLayout) rootView, borderBtn, borderTxt1,
          cancelBtn, confirmBtn, endLine, linearlayout1, message, startLine, title, topLine);
    }
    // Converts the failing numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames any of the ten ids fails here at bind time instead of leaving
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
