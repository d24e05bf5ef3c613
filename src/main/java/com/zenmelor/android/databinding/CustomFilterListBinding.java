/*
 * Binds the custom_filter_list layout, whose LinearLayout root holds one checkbox exposed as
 * CbFilter. The inflate methods inflate the layout and pass the root to bind, which throws a
 * NullPointerException naming Cb_Filter if that child is absent.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class CustomFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox CbFilter;

  private CustomFilterListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox CbFilter) {
    this.rootView = rootView;
    this.CbFilter = CbFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true, the parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.custom_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFilterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Cb_Filter;
      CheckBox CbFilter = ViewBindings.findChildViewById(rootView, id);
      if (CbFilter == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of another type throws ClassCastException here,
      // rather than the missing-id error below.
      return new CustomFilterListBinding((LinearLayout) rootView, CbFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
