/*
 * Binds the holder_main_luck layout: a root ConstraintLayout with one ImageView and two TextViews,
 * txtDate and txtWinning. inflate creates the views and passes the root to bind. bind finds each
 * child by ID and returns the filled binding, or throws naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class HolderMainLuckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtWinning;

  private HolderMainLuckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image,
      @NonNull TextView txtDate,
      @NonNull TextView txtWinning) {
    this.rootView = rootView;
    this.image = image;
    this.txtDate = txtDate;
    this.txtWinning = txtWinning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMainLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. It is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_main_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static HolderMainLuckBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the failed ID. For example, if
    // image and txtDate exist but txtWinning does not, the error names txtWinning.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtWinning;
      TextView txtWinning = ViewBindings.findChildViewById(rootView, id);
      if (txtWinning == null) {
        break missingId;
      }

      // Reaching this point means all three lookups succeeded. The cast still requires the
      // layout's root to be a ConstraintLayout.
      return new HolderMainLuckBinding((ConstraintLayout) rootView, image, txtDate, txtWinning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
