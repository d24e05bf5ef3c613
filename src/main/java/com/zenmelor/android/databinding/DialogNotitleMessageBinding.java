/*
 * Binds the dialog_notitle_message layout to five typed child views plus the root. inflate builds
 * the tree, and bind resolves the five IDs in order. bind returns a complete binding or throws
 * NullPointerException with the resource name of the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogNotitleMessageBinding implements ViewBinding {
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
  public final LinearLayout linearlayout1;

  /**
   * Private. Only bind calls it, once all five lookups have returned non-null views.
   */
  private DialogNotitleMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImgCancel, @NonNull TextView TxtConfirm, @NonNull TextView TxtMessage,
      @NonNull TextView borderTxt1, @NonNull LinearLayout linearlayout1) {
    this.rootView = rootView;
    this.ImgCancel = ImgCancel;
    this.TxtConfirm = TxtConfirm;
    this.TxtMessage = TxtMessage;
    this.borderTxt1 = borderTxt1;
    this.linearlayout1 = linearlayout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotitleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because the inflater is given false, parent only shapes layout parameters; the addView call
   * attaches the root and needs a non-null parent.
   */
  @NonNull
  public static DialogNotitleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notitle_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ImgCancel, TxtConfirm, TxtMessage, borderTxt1, linearlayout1, and
   * each failure stops the sequence at once.
   */
  @NonNull
  public static DialogNotitleMessageBinding bind(@NonNull View rootView) {
    // Holds the latest looked-up ID, so the code after the labelled block reports exactly the one
    // that failed.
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

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all five children are found; any
      // other root type throws ClassCastException.
      return new DialogNotitleMessageBinding((ConstraintLayout) rootView, ImgCancel, TxtConfirm,
          TxtMessage, borderTxt1, linearlayout1);
    }
    // For example, if TxtMessage is absent, id is R.id.TxtMessage at the break, and the message
    // ends with its package:id/TxtMessage form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
