/*
 * Gives typed access to the back image, the ViewPager2 and the IndicatorView of the
 * activity_image_viewr layout, whose root is a FrameLayout. inflate builds the tree and delegates
 * to bind, which looks the three children up in a fixed order and throws on the first one absent.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmelor.android.R;
import com.zhpan.indicator.IndicatorView;

public final class ActivityImageViewrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ImgBtnBack;

  @NonNull
  public final ViewPager2 VpImageViewr;

  @NonNull
  public final IndicatorView indicator;

  private ActivityImageViewrBinding(@NonNull FrameLayout rootView, @NonNull ImageView ImgBtnBack,
      @NonNull ViewPager2 VpImageViewr, @NonNull IndicatorView indicator) {
    this.rootView = rootView;
    this.ImgBtnBack = ImgBtnBack;
    this.VpImageViewr = VpImageViewr;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView rather than by the inflater, so the same root is bound
    // whether or not it is attached. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_image_viewr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewrBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. If both VpImageViewr and indicator are missing, id still
    // holds R.id.VpImageViewr at the break, so only that name is reported.
    missingId: {
      id = R.id.ImgBtnBack;
      ImageView ImgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ImgBtnBack == null) {
        break missingId;
      }

      id = R.id.VpImageViewr;
      ViewPager2 VpImageViewr = ViewBindings.findChildViewById(rootView, id);
      if (VpImageViewr == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout root is another type.
      return new ActivityImageViewrBinding((FrameLayout) rootView, ImgBtnBack, VpImageViewr,
          indicator);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
