/*
 * Holds typed references to the views of the activity_detail_gauge layout, whose top-level view is
 * a FrameLayout. inflate delegates to bind, which reuses the root as FrGauge and looks up the
 * inner frame, image, LinearLayout and number text by ID. bind throws a NullPointerException that
 * names the first ID it cannot find.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityDetailGaugeBinding implements ViewBinding {
  /**
   * rootView and FrGauge refer to the same FrameLayout object, because bind fills both from the
   * one view it is given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout FrGauge;

  @NonNull
  public final FrameLayout FrGaugeNum;

  @NonNull
  public final ImageView ImgGauge1;

  @NonNull
  public final LinearLayout LiGauge;

  @NonNull
  public final TextView TxtGaugeNum;

  /**
   * Private, so it is reached only from bind, which passes only references it has checked.
   */
  private ActivityDetailGaugeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout FrGauge,
      @NonNull FrameLayout FrGaugeNum, @NonNull ImageView ImgGauge1, @NonNull LinearLayout LiGauge,
      @NonNull TextView TxtGaugeNum) {
    this.rootView = rootView;
    this.FrGauge = FrGauge;
    this.FrGaugeNum = FrGaugeNum;
    this.ImgGauge1 = ImgGauge1;
    this.LiGauge = LiGauge;
    this.TxtGaugeNum = TxtGaugeNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailGaugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached; it is added to the parent by hand only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_gauge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailGaugeBinding bind(@NonNull View rootView) {
    int id;
    // FrGauge has no null check, since the root is always present. A root that is not a
    // FrameLayout fails with ClassCastException, not with the missing-ID error.
    missingId: {
      // The root view itself is the FrGauge frame.
      FrameLayout FrGauge = (FrameLayout) rootView;

      id = R.id.FrGaugeNum;
      FrameLayout FrGaugeNum = ViewBindings.findChildViewById(rootView, id);
      if (FrGaugeNum == null) {
        break missingId;
      }

      id = R.id.ImgGauge1;
      ImageView ImgGauge1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgGauge1 == null) {
        break missingId;
      }

      id = R.id.LiGauge;
      LinearLayout LiGauge = ViewBindings.findChildViewById(rootView, id);
      if (LiGauge == null) {
        break missingId;
      }

      id = R.id.TxtGaugeNum;
      TextView TxtGaugeNum = ViewBindings.findChildViewById(rootView, id);
      if (TxtGaugeNum == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held as FrGauge.
      return new ActivityDetailGaugeBinding((FrameLayout) rootView, FrGauge, FrGaugeNum, ImgGauge1,
          LiGauge, TxtGaugeNum);
    }
    // id names the first failed lookup. For example, if both ImgGauge1 and TxtGaugeNum were
    // absent, the message would name ImgGauge1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
