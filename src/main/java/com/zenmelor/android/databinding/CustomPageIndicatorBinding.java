/*
 * Binds the views of the custom_page_indicator layout. The inflate overloads build the view tree
 * and hand its root to bind. bind looks up the blur background and the two page-number text views
 * by ID and wraps them with the FrameLayout root in one object of final fields, or throws if any
 * of them is absent.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class CustomPageIndicatorBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View blurBackground;

  @NonNull
  public final TextView nowPage;

  @NonNull
  public final TextView totalPage;

  private CustomPageIndicatorBinding(@NonNull FrameLayout rootView, @NonNull View blurBackground,
      @NonNull TextView nowPage, @NonNull TextView totalPage) {
    this.rootView = rootView;
    this.blurBackground = blurBackground;
    this.nowPage = nowPage;
    this.totalPage = totalPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while parent is still used to
    // build the root's LayoutParams; attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPageIndicatorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found;
    // when several are absent, the first in this order is reported.
    missingId: {
      id = R.id.blur_background;
      View blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.now_page;
      TextView nowPage = ViewBindings.findChildViewById(rootView, id);
      if (nowPage == null) {
        break missingId;
      }

      id = R.id.total_page;
      TextView totalPage = ViewBindings.findChildViewById(rootView, id);
      if (totalPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new CustomPageIndicatorBinding((FrameLayout) rootView, blurBackground, nowPage,
          totalPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
