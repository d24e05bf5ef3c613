/*
 * Binds the fragment_faq layout, exposing its ProgressBar and WebView as final fields next to the
 * ConstraintLayout root. inflate feeds the inflated root to bind, and bind returns an instance
 * only when both children are present, so a caller never sees a half-filled binding.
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

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar PbFaq;

  @NonNull
  public final WebView WvFaq;

  private FragmentFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar PbFaq,
      @NonNull WebView WvFaq) {
    this.rootView = rootView;
    this.PbFaq = PbFaq;
    this.WvFaq = WvFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root even when a parent
    // is given; a true attachToParent then adds it by hand and requires parent to be non-null.
    final View parentView = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(parentView);
    }
    return bind(parentView);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it is the id that was not found.
    missingId: {
      id = R.id.Pb_faq;
      ProgressBar PbFaq = ViewBindings.findChildViewById(rootView, id);
      if (PbFaq == null) {
        break missingId;
      }

      id = R.id.Wv_faq;
      WebView WvFaq = ViewBindings.findChildViewById(rootView, id);
      if (WvFaq == null) {
        break missingId;
      }

      return new FragmentFaqBinding((ConstraintLayout) rootView, PbFaq, WvFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
