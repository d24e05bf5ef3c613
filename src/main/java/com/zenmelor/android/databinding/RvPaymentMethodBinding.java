/*
 * Binds the rv_payment_method layout, whose root is itself a single TextView. No child lookups are
 * needed, so bind only checks for null and casts.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmelor.android.R;

public final class RvPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView paymentText;

  /**
   * When built by bind, rootView and paymentText are the same TextView object.
   */
  private RvPaymentMethodBinding(@NonNull TextView rootView, @NonNull TextView paymentText) {
    this.rootView = rootView;
    this.paymentText = paymentText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPaymentMethodBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before either cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the inflated root is not a TextView.
    TextView paymentText = (TextView) rootView;

    return new RvPaymentMethodBinding((TextView) rootView, paymentText);
  }
}
