/*
 * Follows the same inflate-then-bind flow for the custom_status_list_new layout, which holds three
 * text views and no image views under a ConstraintLayout root. bind looks the views up in order
 * and throws naming the first missing id. A layout without one of those ids, or with a root of
 * another type, cannot produce a binding.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class CustomStatusListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtTime;

  @NonNull
  public final TextView TxtValue;

  /**
   * Bound to R.id.txt_status. Txt_Time and Txt_Value use the same R.id constants as the other
   * status layout's binding, because R.id values are shared across the app's layouts.
   */
  @NonNull
  public final TextView txtStatus;

  private CustomStatusListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtTime, @NonNull TextView TxtValue, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.TxtTime = TxtTime;
    this.TxtValue = TxtValue;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatusListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStatusListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_status_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStatusListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Txt_Time;
      TextView TxtTime = ViewBindings.findChildViewById(rootView, id);
      if (TxtTime == null) {
        break missingId;
      }

      id = R.id.Txt_Value;
      TextView TxtValue = ViewBindings.findChildViewById(rootView, id);
      if (TxtValue == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new CustomStatusListNewBinding((ConstraintLayout) rootView, TxtTime, TxtValue,
          txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
