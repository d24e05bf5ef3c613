/*
 * Binds the custom_progress_bar layout to typed fields. The inflate overloads build the view tree,
 * and bind looks up six required child views by id and keeps them, with the root ConstraintLayout,
 * in final fields. The constructor is private and only bind calls it, after every lookup has
 * succeeded. A missing view ends in a NullPointerException that names the first id that failed.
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

public final class CustomProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView balloonImg;

  @NonNull
  public final TextView balloonText;

  @NonNull
  public final View blurBackground;

  @NonNull
  public final TextView leftEdge;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView rightEdge;

  /**
   * Private so that each instance holds only views that bind has already checked for null.
   */
  private CustomProgressBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView balloonImg,
      @NonNull TextView balloonText, @NonNull View blurBackground, @NonNull TextView leftEdge,
      @NonNull ProgressBar progressbar, @NonNull TextView rightEdge) {
    this.rootView = rootView;
    this.balloonImg = balloonImg;
    this.balloonText = balloonText;
    this.blurBackground = blurBackground;
    this.leftEdge = leftEdge;
    this.progressbar = progressbar;
    this.rightEdge = rightEdge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets parent supply layout params for the root. Attaching is
    // done by hand below so that bind receives the layout's own root, not the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.custom_progress_bar, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A null result breaks out of this block and skips the constructor call. The lookups run in a
    // fixed order, so if balloon_text and right_edge were both absent, only balloon_text would be
    // reported.
    missingId: {
      id = R.id.balloon_img;
      ImageView balloonImg = ViewBindings.findChildViewById(rootView, id);
      if (balloonImg == null) {
        break missingId;
      }

      id = R.id.balloon_text;
      TextView balloonText = ViewBindings.findChildViewById(rootView, id);
      if (balloonText == null) {
        break missingId;
      }

      id = R.id.blur_background;
      View blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.left_edge;
      TextView leftEdge = ViewBindings.findChildViewById(rootView, id);
      if (leftEdge == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.right_edge;
      TextView rightEdge = ViewBindings.findChildViewById(rootView, id);
      if (rightEdge == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new CustomProgressBarBinding((ConstraintLayout) rootView, balloonImg, balloonText,
          blurBackground, leftEdge, progressbar, rightEdge);
    }
    // Gives a name like "com.zenmelor.android:id/balloon_img" for the first view that failed the
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
