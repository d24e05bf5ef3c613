/*
 * Binds the dialog_marketing_agree layout to typed view references. inflate produces the view tree
 * and delegates to bind. bind resolves nine child IDs in a fixed order and stops at the first that
 * is absent, throwing with that ID's resource name. When every ID is found, it builds the binding,
 * with the root ConstraintLayout serving as both rootView and ClBackground.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogMarketingAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ClBackground;

  @NonNull
  public final ConstraintLayout ClDialog;

  @NonNull
  public final TextView TxtBase;

  @NonNull
  public final TextView TxtCamera;

  @NonNull
  public final TextView TxtCancel;

  @NonNull
  public final TextView TxtGallery;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textView1;

  /**
   * Only bind calls this constructor, and only once every child has been found, so none of the
   * public fields is ever null.
   */
  private DialogMarketingAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClBackground, @NonNull ConstraintLayout ClDialog,
      @NonNull TextView TxtBase, @NonNull TextView TxtCamera, @NonNull TextView TxtCancel,
      @NonNull TextView TxtGallery, @NonNull TextView borderTxt1, @NonNull Guideline endLine,
      @NonNull Guideline startLine, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.ClBackground = ClBackground;
    this.ClDialog = ClDialog;
    this.TxtBase = TxtBase;
    this.TxtCamera = TxtCamera;
    this.TxtCancel = TxtCancel;
    this.TxtGallery = TxtGallery;
    this.borderTxt1 = borderTxt1;
    this.endLine = endLine;
    this.startLine = startLine;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and the returned root has no parent; with it
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_marketing_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ClDialog, TxtBase, TxtCamera, TxtCancel, TxtGallery, borderTxt1,
   * endLine, startLine, textView1; only the first missing ID is ever reported.
   */
  @NonNull
  public static DialogMarketingAgreeBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the code after the labelled block can name it in
    // the exception.
    int id;
    missingId: {
      // A cast and not a lookup, because findChildViewById searches below the root and never
      // matches the root itself; a non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout ClBackground = (ConstraintLayout) rootView;

      id = R.id.ClDialog;
      ConstraintLayout ClDialog = ViewBindings.findChildViewById(rootView, id);
      if (ClDialog == null) {
        // Leaving the labelled block skips the return and falls through to the throw below.
        break missingId;
      }

      id = R.id.TxtBase;
      TextView TxtBase = ViewBindings.findChildViewById(rootView, id);
      if (TxtBase == null) {
        break missingId;
      }

      id = R.id.TxtCamera;
      TextView TxtCamera = ViewBindings.findChildViewById(rootView, id);
      if (TxtCamera == null) {
        break missingId;
      }

      id = R.id.TxtCancel;
      TextView TxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (TxtCancel == null) {
        break missingId;
      }

      id = R.id.TxtGallery;
      TextView TxtGallery = ViewBindings.findChildViewById(rootView, id);
      if (TxtGallery == null) {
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

      return new DialogMarketingAgreeBinding((ConstraintLayout) rootView, ClBackground, ClDialog,
          TxtBase, TxtCamera, TxtCancel, TxtGallery, borderTxt1, endLine, startLine, textView1);
    }
    // For example, if TxtCamera is absent, ClDialog and TxtBase pass, id is R.id.TxtCamera at the
    // break, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
