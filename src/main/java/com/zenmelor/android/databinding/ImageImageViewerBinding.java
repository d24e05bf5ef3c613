/*
 * Binds the image_image_viewer layout: a FrameLayout root containing one WebView exposed as
 * ImgViewer. Both inflate overloads defer to bind, which returns a binding only after finding the
 * WebView, and otherwise throws a NullPointerException naming its id.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ImageImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView ImgViewer;

  /**
   * Private; bind is the only caller, and it passes the already checked WebView.
   */
  private ImageImageViewerBinding(@NonNull FrameLayout rootView, @NonNull WebView ImgViewer) {
    this.rootView = rootView;
    this.ImgViewer = ImgViewer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and the explicit addView below attaches the root when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.image_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageImageViewerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.ImgViewer;
      WebView ImgViewer = ViewBindings.findChildViewById(rootView, id);
      if (ImgViewer == null) {
        break missingId;
      }

      return new ImageImageViewerBinding((FrameLayout) rootView, ImgViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
