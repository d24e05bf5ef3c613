/*
 * Gives typed access to the activity_webview layout's progress bar and web view, plus a nested
 * ToolbarBinding for the toolbar layout included under id include1. inflate builds the tree and
 * passes its root to bind. bind resolves the three ids in order and throws, naming the first one
 * it cannot find.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar PbWebView;

  @NonNull
  public final WebView WvWebView;

  /**
   * Children of the included toolbar are reached through this nested binding, not through fields
   * of this class.
   */
  @NonNull
  public final ToolbarBinding include1;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar PbWebView, @NonNull WebView WvWebView,
      @NonNull ToolbarBinding include1) {
    this.rootView = rootView;
    this.PbWebView = PbWebView;
    this.WvWebView = WvWebView;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the addView below does any attaching, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.PbWebView;
      ProgressBar PbWebView = ViewBindings.findChildViewById(rootView, id);
      if (PbWebView == null) {
        break missingId;
      }

      id = R.id.WvWebView;
      WebView WvWebView = ViewBindings.findChildViewById(rootView, id);
      if (WvWebView == null) {
        break missingId;
      }

      id = R.id.include1;
      // Here the include is checked only for presence, as a plain View. Its root, not rootView, is
      // then handed to ToolbarBinding.bind.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      // The cast to ConstraintLayout runs last, after the nested binding has been built.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, PbWebView, WvWebView,
          binding_include1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
