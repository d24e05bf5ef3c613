/*
 * Binds the custom_expire_product layout's four text views to typed fields. Both inflate methods
 * inflate the layout and hand the root to bind, which can also be called on a root inflated
 * elsewhere. bind checks the ids in order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name. The root must be a ConstraintLayout for the
 * final cast to succeed.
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

public final class CustomExpireProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtDateBox;

  @NonNull
  public final TextView txtBorder;

  @NonNull
  public final TextView txtClover;

  @NonNull
  public final TextView txtRemain;

  private CustomExpireProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TxtDateBox,
      @NonNull TextView txtBorder, @NonNull TextView txtClover, @NonNull TextView txtRemain) {
    this.rootView = rootView;
    this.TxtDateBox = TxtDateBox;
    this.txtBorder = txtBorder;
    this.txtClover = txtClover;
    this.txtRemain = txtRemain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExpireProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExpireProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_expire_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExpireProductBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the missing view. For example,
    // if txt_clover is absent, id equals R.id.txt_clover and the two earlier lookups have
    // succeeded.
    int id;
    missingId: {
      id = R.id.Txt_Date_Box;
      TextView TxtDateBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateBox == null) {
        break missingId;
      }

      id = R.id.txt_border;
      TextView txtBorder = ViewBindings.findChildViewById(rootView, id);
      if (txtBorder == null) {
        break missingId;
      }

      id = R.id.txt_clover;
      TextView txtClover = ViewBindings.findChildViewById(rootView, id);
      if (txtClover == null) {
        break missingId;
      }

      id = R.id.txt_remain;
      TextView txtRemain = ViewBindings.findChildViewById(rootView, id);
      if (txtRemain == null) {
        break missingId;
      }

      return new CustomExpireProductBinding((ConstraintLayout) rootView, TxtDateBox, txtBorder,
          txtClover, txtRemain);
    }
    // getResourceName resolves the id to its package:type/name form for the message. This line is
    // reached only through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
