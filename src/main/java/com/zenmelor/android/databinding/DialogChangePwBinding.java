/*
 * Collects the views of the dialog_change_pw layout into one object: two edit fields, several text
 * views and three guidelines, all held in final fields. Both inflate methods build the tree and
 * pass it to bind, which may also be given a tree from elsewhere. The root ConstraintLayout is the
 * outermost view and is also stored as ClBackground. bind requires every listed child and raises a
 * NullPointerException with the resource name of the first one it cannot find.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogChangePwBinding implements ViewBinding {
  /**
   * Same object as ClBackground; bind passes the root view to both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClBackground;

  /**
   * The binding only references the edit fields; it sets no text, hint or input type, so reading
   * or checking their contents happens outside this class.
   */
  @NonNull
  public final EditText EdtChangePw;

  @NonNull
  public final EditText EdtChangePwConfirm;

  @NonNull
  public final TextView TxtConfirm;

  @NonNull
  public final TextView TxtResult;

  @NonNull
  public final TextView borderTxt;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Checked last in bind, so its ID appears in the error only when all earlier views were found.
   */
  @NonNull
  public final Guideline topLine;

  /**
   * Reachable only through bind, which has already null-checked each view it passes in.
   */
  private DialogChangePwBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClBackground, @NonNull EditText EdtChangePw,
      @NonNull EditText EdtChangePwConfirm, @NonNull TextView TxtConfirm,
      @NonNull TextView TxtResult, @NonNull TextView borderTxt, @NonNull Guideline endLine,
      @NonNull Guideline startLine, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.ClBackground = ClBackground;
    this.EdtChangePw = EdtChangePw;
    this.EdtChangePwConfirm = EdtChangePwConfirm;
    this.TxtConfirm = TxtConfirm;
    this.TxtResult = TxtResult;
    this.borderTxt = borderTxt;
    this.endLine = endLine;
    this.startLine = startLine;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePwBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent's layout parameters are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is the view bind must cast and search.
    View root = inflater.inflate(R.layout.dialog_change_pw, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePwBinding bind(@NonNull View rootView) {
    // Java's definite-assignment rules allow reading this after the block because every path that
    // leaves the block without returning assigns it first.
    int id;
    missingId: {
      ConstraintLayout ClBackground = (ConstraintLayout) rootView;

      EditText EdtChangePw = ViewBindings.findChildViewById(rootView, R.id.EdtChangePw);
      if (EdtChangePw == null) {
        id = R.id.EdtChangePw;
        break missingId;
      }

      // Looked up separately from EdtChangePw; if both are missing, only EdtChangePw is reported
      // because its check runs first.
      EditText EdtChangePwConfirm = ViewBindings.findChildViewById(rootView, R.id.EdtChangePwConfirm);
      if (EdtChangePwConfirm == null) {
        id = R.id.EdtChangePwConfirm;
        break missingId;
      }

      TextView TxtConfirm = ViewBindings.findChildViewById(rootView, R.id.TxtConfirm);
      if (TxtConfirm == null) {
        id = R.id.TxtConfirm;
        break missingId;
      }

      TextView TxtResult = ViewBindings.findChildViewById(rootView, R.id.TxtResult);
      if (TxtResult == null) {
        id = R.id.TxtResult;
        break missingId;
      }

      TextView borderTxt = ViewBindings.findChildViewById(rootView, R.id.borderTxt);
      if (borderTxt == null) {
        id = R.id.borderTxt;
        break missingId;
      }

      Guideline endLine = ViewBindings.findChildViewById(rootView, R.id.endLine);
      if (endLine == null) {
        id = R.id.endLine;
        break missingId;
      }

      Guideline startLine = ViewBindings.findChildViewById(rootView, R.id.startLine);
      if (startLine == null) {
        id = R.id.startLine;
        break missingId;
      }

      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
      if (textView1 == null) {
        id = R.id.textView1;
        break missingId;
      }

      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        id = R.id.textView2;
        break missingId;
      }

      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        id = R.id.textView3;
        break missingId;
      }

      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        id = R.id.textView4;
        break missingId;
      }

      Guideline topLine = ViewBindings.findChildViewById(rootView, R.id.topLine);
      if (topLine == null) {
        id = R.id.topLine;
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the constructor's
      // ConstraintLayout parameter.
      return new DialogChangePwBinding((ConstraintLayout) rootView, ClBackground, EdtChangePw,
          EdtChangePwConfirm, TxtConfirm, TxtResult, borderTxt, endLine, startLine, textView1,
          textView2, textView3, textView4, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces this one exception type; only the message, built from
    // getResourceName, tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
