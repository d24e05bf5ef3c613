/*
 * Holds direct references to the views of the dialog_base_profile layout, so callers can reach
 * them without repeated lookups. Both inflate methods create the view tree and hand it to bind,
 * which can also be called on a tree inflated elsewhere. bind requires the root to be a
 * ConstraintLayout, fetches each required child by ID in a fixed order, and builds the object only
 * if every one is found. The first absent ID stops binding with a NullPointerException naming that
 * resource, so a constructed instance never holds a null view and its fields are never reassigned.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogBaseProfileBinding implements ViewBinding {
  /**
   * Always the same view as ClBackground, because bind passes the root for both; getRoot returns
   * this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up among the children: bind assigns the root view itself, so this field and getRoot
   * are one object.
   */
  @NonNull
  public final ConstraintLayout ClBackground;

  @NonNull
  public final ConstraintLayout ClDialog;

  /**
   * Each index image is required; bind checks them in order 0 to 3 and fails on the first absent
   * one instead of leaving a field null.
   */
  @NonNull
  public final ImageView ImgIndex0;

  @NonNull
  public final ImageView ImgIndex1;

  @NonNull
  public final ImageView ImgIndex2;

  @NonNull
  public final ImageView ImgIndex3;

  @NonNull
  public final Guideline ImgLine1;

  @NonNull
  public final Guideline ImgLine2;

  @NonNull
  public final TextView TxtCancel;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private DialogBaseProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClBackground, @NonNull ConstraintLayout ClDialog,
      @NonNull ImageView ImgIndex0, @NonNull ImageView ImgIndex1, @NonNull ImageView ImgIndex2,
      @NonNull ImageView ImgIndex3, @NonNull Guideline ImgLine1, @NonNull Guideline ImgLine2,
      @NonNull TextView TxtCancel, @NonNull TextView borderTxt1, @NonNull Guideline startLine,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.ClBackground = ClBackground;
    this.ClDialog = ClDialog;
    this.ImgIndex0 = ImgIndex0;
    this.ImgIndex1 = ImgIndex1;
    this.ImgIndex2 = ImgIndex2;
    this.ImgIndex3 = ImgIndex3;
    this.ImgLine1 = ImgLine1;
    this.ImgLine2 = ImgLine2;
    this.TxtCancel = TxtCancel;
    this.borderTxt1 = borderTxt1;
    this.startLine = startLine;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so it can build layout parameters for the root; attaching is
   * left to addView below, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogBaseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any failed check sets id and breaks out of the labeled block, skipping the constructor and
   * landing on the throw after it.
   */
  @NonNull
  public static DialogBaseProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup.
      ConstraintLayout ClBackground = (ConstraintLayout) rootView;

      // findChildViewById searches only below the root, so a matching ID on the root itself would
      // not satisfy this check.
      ConstraintLayout ClDialog = ViewBindings.findChildViewById(rootView, R.id.ClDialog);
      if (ClDialog == null) {
        id = R.id.ClDialog;
        break missingId;
      }

      ImageView ImgIndex0 = ViewBindings.findChildViewById(rootView, R.id.ImgIndex0);
      if (ImgIndex0 == null) {
        id = R.id.ImgIndex0;
        break missingId;
      }

      ImageView ImgIndex1 = ViewBindings.findChildViewById(rootView, R.id.ImgIndex1);
      if (ImgIndex1 == null) {
        id = R.id.ImgIndex1;
        break missingId;
      }

      ImageView ImgIndex2 = ViewBindings.findChildViewById(rootView, R.id.ImgIndex2);
      if (ImgIndex2 == null) {
        id = R.id.ImgIndex2;
        break missingId;
      }

      ImageView ImgIndex3 = ViewBindings.findChildViewById(rootView, R.id.ImgIndex3);
      if (ImgIndex3 == null) {
        id = R.id.ImgIndex3;
        break missingId;
      }

      Guideline ImgLine1 = ViewBindings.findChildViewById(rootView, R.id.ImgLine1);
      if (ImgLine1 == null) {
        id = R.id.ImgLine1;
        break missingId;
      }

      Guideline ImgLine2 = ViewBindings.findChildViewById(rootView, R.id.ImgLine2);
      if (ImgLine2 == null) {
        id = R.id.ImgLine2;
        break missingId;
      }

      TextView TxtCancel = ViewBindings.findChildViewById(rootView, R.id.TxtCancel);
      if (TxtCancel == null) {
        id = R.id.TxtCancel;
        break missingId;
      }

      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, R.id.borderTxt1);
      if (borderTxt1 == null) {
        id = R.id.borderTxt1;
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

      return new DialogBaseProfileBinding((ConstraintLayout) rootView, ClBackground, ClDialog,
          ImgIndex0, ImgIndex1, ImgIndex2, ImgIndex3, ImgLine1, ImgLine2, TxtCancel, borderTxt1,
          startLine, textView1);
    }
    // id is the first missing view in lookup order; with both TxtCancel and textView1 absent, only
    // TxtCancel is named, since its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
