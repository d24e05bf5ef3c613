/*
 * Binds the dialog_message layout to typed view fields. inflate creates the view tree and forwards
 * the root to bind. bind fetches nine required children by ID, in a fixed sequence. It either
 * returns a binding whose fields are all non-null or throws NullPointerException naming the first
 * absent ID.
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

public final class DialogMessageBinding implements ViewBinding {
  /**
   * The inflated root view, returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Only bind constructs instances, after verifying every child, so the public fields never hold
   * null.
   */
  private DialogMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ImgCancel,
      @NonNull TextView TxtConfirm, @NonNull TextView TxtMessage, @NonNull TextView borderTxt1,
      @NonNull Guideline endLine, @NonNull LinearLayout linearlayout1,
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

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attaching is done through addView, so a null
   * parent with attachToParent true throws there.
   */
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a ConstraintLayout holding all nine IDs below it; findChildViewById
   * searches the root's descendants, not the root itself.
   */
  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the view being searched for when a break occurs.
    int id;
    missingId: {
      id = R.id.ImgCancel;
      TextView ImgCancel = ViewBindings.findChildViewById(rootView, id);
      if (ImgCancel == null) {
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

      // The root is cast here, after the lookups, so a root of the wrong type surfaces as
      // ClassCastException only once all nine children are found.
      return new DialogMessageBinding((ConstraintLayout) rootView, ImgCancel, TxtConfirm,
          TxtMessage, borderTxt1, endLine, linearlayout1, startLine, textView1, topLine);
    }
    // For example, if linearlayout1 is missing, the five lookups before it pass, id is
    // R.id.linearlayout1, and the message carries its full package:id/linearlayout1 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
