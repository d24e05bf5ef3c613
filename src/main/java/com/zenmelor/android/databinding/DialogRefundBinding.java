/*
 * Binds the dialog_refund layout, including an embedded layout under the id include that is
 * wrapped in its own IncludeDialogBottomBinding. inflate builds the view tree and calls bind. bind
 * looks up thirteen children by id, treats the root itself as ClBackground, and hands the included
 * subtree to IncludeDialogBottomBinding.bind before continuing. If any of the thirteen lookups
 * fails, binding stops with a NullPointerException naming that id, and no DialogRefundBinding is
 * created.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClAlert;

  @NonNull
  public final ConstraintLayout ClBackground;

  @NonNull
  public final EditText EdtAccountNum;

  @NonNull
  public final EditText EdtName;

  @NonNull
  public final ImageView ImgBankList;

  @NonNull
  public final TextView TxtBank;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final Guideline endline;

  /**
   * This field holds a nested binding rather than a View; it is built from the view found under
   * R.id.include.
   */
  @NonNull
  public final IncludeDialogBottomBinding include;

  @NonNull
  public final Guideline startline;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Guideline topline;

  @NonNull
  public final TextView txtCelebrateMulti;

  private DialogRefundBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ClAlert,
      @NonNull ConstraintLayout ClBackground, @NonNull EditText EdtAccountNum,
      @NonNull EditText EdtName, @NonNull ImageView ImgBankList, @NonNull TextView TxtBank,
      @NonNull TextView TxtCodeBefore, @NonNull Guideline endline,
      @NonNull IncludeDialogBottomBinding include, @NonNull Guideline startline,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull Guideline topline,
      @NonNull TextView txtCelebrateMulti) {
    this.rootView = rootView;
    this.ClAlert = ClAlert;
    this.ClBackground = ClBackground;
    this.EdtAccountNum = EdtAccountNum;
    this.EdtName = EdtName;
    this.ImgBankList = ImgBankList;
    this.TxtBank = TxtBank;
    this.TxtCodeBefore = TxtCodeBefore;
    this.endline = endline;
    this.include = include;
    this.startline = startline;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.topline = topline;
    this.txtCelebrateMulti = txtCelebrateMulti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot() into a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Attaching is left to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundBinding bind(@NonNull View rootView) {
    int id;
    // The order of steps below fixes which id is reported when several are absent: the earliest
    // lookup that fails wins.
    missingId: {
      id = R.id.ClAlert;
      ConstraintLayout ClAlert = ViewBindings.findChildViewById(rootView, id);
      if (ClAlert == null) {
        break missingId;
      }

      // This cast comes after the ClAlert lookup. A layout missing ClAlert therefore reports the
      // missing id before any ClassCastException from a root that is not a ConstraintLayout.
      ConstraintLayout ClBackground = (ConstraintLayout) rootView;

      id = R.id.EdtAccountNum;
      EditText EdtAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (EdtAccountNum == null) {
        break missingId;
      }

      id = R.id.EdtName;
      EditText EdtName = ViewBindings.findChildViewById(rootView, id);
      if (EdtName == null) {
        break missingId;
      }

      id = R.id.ImgBankList;
      ImageView ImgBankList = ViewBindings.findChildViewById(rootView, id);
      if (ImgBankList == null) {
        break missingId;
      }

      id = R.id.TxtBank;
      TextView TxtBank = ViewBindings.findChildViewById(rootView, id);
      if (TxtBank == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.endline;
      Guideline endline = ViewBindings.findChildViewById(rootView, id);
      if (endline == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View, because the included subtree is typed by
      // IncludeDialogBottomBinding rather than here.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included subtree is bound in the middle of the sequence. If that call throws, the
      // exception leaves bind from here, before startline and the later ids are checked.
      IncludeDialogBottomBinding binding_include = IncludeDialogBottomBinding.bind(include);

      id = R.id.startline;
      Guideline startline = ViewBindings.findChildViewById(rootView, id);
      if (startline == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.topline;
      Guideline topline = ViewBindings.findChildViewById(rootView, id);
      if (topline == null) {
        break missingId;
      }

      id = R.id.txtCelebrateMulti;
      TextView txtCelebrateMulti = ViewBindings.findChildViewById(rootView, id);
      if (txtCelebrateMulti == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and the nested binding was built. The root
      // appears both as rootView and as ClBackground.
      return new DialogRefundBinding((ConstraintLayout) rootView, ClAlert, ClBackground,
          EdtAccountNum, EdtName, ImgBankList, TxtBank, TxtCodeBefore, endline, binding_include,
          startline, textView3, textView4, topline, txtCelebrateMulti);
    }
    // For example, if ClAlert and EdtAccountNum are present but EdtName is not, id is R.id.EdtName
    // at the break, and the message names it through its resource name, such as
    // package:id/EdtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
