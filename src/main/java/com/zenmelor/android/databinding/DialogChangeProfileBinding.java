/*
 * Keeps final references to the views of the dialog_change_profile layout, including several text
 * views, an inner ConstraintLayout and two guidelines. A view tree reaches bind either from one of
 * the inflate methods or straight from a caller. bind casts the root to ConstraintLayout, finds
 * every required child by ID in a fixed order, and constructs the object only when none is
 * missing. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent view.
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

public final class DialogChangeProfileBinding implements ViewBinding {
  /**
   * Refers to the same ConstraintLayout as ClBackground, because bind passes the root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClBackground;

  @NonNull
  public final ConstraintLayout ClDialog;

  /**
   * Each Txt field is required; the binding stores the view but sets no text or click handling on
   * it.
   */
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
   * Only bind calls this, after it has confirmed each view is non-null.
   */
  private DialogChangeProfileBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent and no attaching, so the inflater has no parent from which to build
   * layout parameters for the root element.
   */
  @NonNull
  public static DialogChangeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the parent argument is still used to create
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_change_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run top to bottom and stop at the first null; views found earlier are simply discarded
   * when a later one fails.
   */
  @NonNull
  public static DialogChangeProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as ClBackground; a root of any other type throws ClassCastException
      // here.
      ConstraintLayout ClBackground = (ConstraintLayout) rootView;

      ConstraintLayout ClDialog = ViewBindings.findChildViewById(rootView, R.id.ClDialog);
      if (ClDialog == null) {
        id = R.id.ClDialog;
        break missingId;
      }

      TextView TxtBase = ViewBindings.findChildViewById(rootView, R.id.TxtBase);
      if (TxtBase == null) {
        id = R.id.TxtBase;
        break missingId;
      }

      TextView TxtCamera = ViewBindings.findChildViewById(rootView, R.id.TxtCamera);
      if (TxtCamera == null) {
        id = R.id.TxtCamera;
        break missingId;
      }

      TextView TxtCancel = ViewBindings.findChildViewById(rootView, R.id.TxtCancel);
      if (TxtCancel == null) {
        id = R.id.TxtCancel;
        break missingId;
      }

      TextView TxtGallery = ViewBindings.findChildViewById(rootView, R.id.TxtGallery);
      if (TxtGallery == null) {
        id = R.id.TxtGallery;
        break missingId;
      }

      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, R.id.borderTxt1);
      if (borderTxt1 == null) {
        id = R.id.borderTxt1;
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

      return new DialogChangeProfileBinding((ConstraintLayout) rootView, ClBackground, ClDialog,
          TxtBase, TxtCamera, TxtCancel, TxtGallery, borderTxt1, endLine, startLine, textView1);
    }
    // Converts the failing ID into its full resource name; if TxtCamera is absent while TxtBase is
    // present, the message names TxtCamera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
