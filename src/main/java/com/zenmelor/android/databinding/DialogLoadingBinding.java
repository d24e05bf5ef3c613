/*
 * Binds the loading dialog layout, whose only referenced child is one ImageView kept in
 * ImgLoading. Both inflate overloads end in bind, which looks that child up and throws a
 * NullPointerException naming its id if it is absent.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgLoading;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgLoading) {
    this.rootView = rootView;
    this.ImgLoading = ImgLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the root; the manual addView below then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ImgLoading;
      ImageView ImgLoading = ViewBindings.findChildViewById(rootView, id);
      if (ImgLoading == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the ImageView
      // lookup succeeds.
      return new DialogLoadingBinding((ConstraintLayout) rootView, ImgLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
