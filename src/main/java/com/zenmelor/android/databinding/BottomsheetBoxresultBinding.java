/*
 * Gives typed access to the bottomsheet_boxresult layout: a dialog container, a blur background
 * view, a gauge image, a progress bar and six text views, all on a ConstraintLayout root. inflate
 * builds the tree and hands its root to bind. bind finds the children by id in order and builds
 * the instance only when all ten are present. ClBackground is not looked up like the others: it is
 * the root itself, so ClBackground and getRoot return the same object.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class BottomsheetBoxresultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; no separate child with an id backs it.
   */
  @NonNull
  public final ConstraintLayout ClBackground;

  @NonNull
  public final ConstraintLayout ClDialog;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blurBackground;

  @NonNull
  public final ImageView imgGaugeBox;

  @NonNull
  public final TextView leftEdge;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView rightEdge;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtOpenbox;

  @NonNull
  public final TextView txtTitle;

  /**
   * bind passes the root as both rootView and ClBackground, so these two fields hold one view.
   */
  private BottomsheetBoxresultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClBackground, @NonNull ConstraintLayout ClDialog,
      @NonNull View blurBackground, @NonNull ImageView imgGaugeBox, @NonNull TextView leftEdge,
      @NonNull ProgressBar progressbar, @NonNull TextView rightEdge, @NonNull TextView txtContent,
      @NonNull TextView txtNo, @NonNull TextView txtOpenbox, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ClBackground = ClBackground;
    this.ClDialog = ClDialog;
    this.blurBackground = blurBackground;
    this.imgGaugeBox = imgGaugeBox;
    this.leftEdge = leftEdge;
    this.progressbar = progressbar;
    this.rightEdge = rightEdge;
    this.txtContent = txtContent;
    this.txtNo = txtNo;
    this.txtOpenbox = txtOpenbox;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetBoxresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetBoxresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The attaching is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_boxresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetBoxresultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Ten lookups follow, and the first null result leaves the block for the throw below. The root
    // cast comes first, so a root that is not a ConstraintLayout fails with ClassCastException
    // before any child is searched.
    missingId: {
      // The root view itself serves as the background layout.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      // The resource id is clDialog while the field is ClDialog, and the layout must keep the id
      // spelled this way for the lookup to succeed.
      id = R.id.clDialog;
      ConstraintLayout ClDialog = ViewBindings.findChildViewById(rootView, id);
      if (ClDialog == null) {
        break missingId;
      }

      id = R.id.blurBackground;
      View blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.imgGaugeBox;
      ImageView imgGaugeBox = ViewBindings.findChildViewById(rootView, id);
      if (imgGaugeBox == null) {
        break missingId;
      }

      id = R.id.leftEdge;
      TextView leftEdge = ViewBindings.findChildViewById(rootView, id);
      if (leftEdge == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rightEdge;
      TextView rightEdge = ViewBindings.findChildViewById(rootView, id);
      if (rightEdge == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtOpenbox;
      TextView txtOpenbox = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenbox == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in clBackground.
      return new BottomsheetBoxresultBinding((ConstraintLayout) rootView, clBackground, ClDialog,
          blurBackground, imgGaugeBox, leftEdge, progressbar, rightEdge, txtContent, txtNo,
          txtOpenbox, txtTitle);
    }
    // id still holds the value of the lookup that failed, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
