/*
 * Binds the views of the custom_premium layout: two RecyclerViews and eleven text views under a
 * ConstraintLayout root. The inflate overloads produce the view tree and route it through bind,
 * which resolves every required child by ID in a fixed order. bind stores them all in one object,
 * so callers reach each view through a final field instead of repeated lookups. Construction
 * succeeds only when all thirteen children exist; otherwise the first missing one is named in a
 * thrown NullPointerException.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class CustomPremiumBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyProduct;

  @NonNull
  public final RecyclerView rcyTwo;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContent2;

  @NonNull
  public final TextView txtContent3;

  @NonNull
  public final TextView txtContent4;

  @NonNull
  public final TextView txtContent5;

  @NonNull
  public final TextView txtLuckyPurchase;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTitle4;

  /**
   * Receives views that bind has already null-checked; because the constructor is private, no
   * instance exists with a missing child.
   */
  private CustomPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyProduct, @NonNull RecyclerView rcyTwo, @NonNull TextView txtContent,
      @NonNull TextView txtContent2, @NonNull TextView txtContent3, @NonNull TextView txtContent4,
      @NonNull TextView txtContent5, @NonNull TextView txtLuckyPurchase, @NonNull TextView txtMore,
      @NonNull TextView txtTitle1, @NonNull TextView txtTitle2, @NonNull TextView txtTitle3,
      @NonNull TextView txtTitle4) {
    this.rootView = rootView;
    this.rcyProduct = rcyProduct;
    this.rcyTwo = rcyTwo;
    this.txtContent = txtContent;
    this.txtContent2 = txtContent2;
    this.txtContent3 = txtContent3;
    this.txtContent4 = txtContent4;
    this.txtContent5 = txtContent5;
    this.txtLuckyPurchase = txtLuckyPurchase;
    this.txtMore = txtMore;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout's own root, which bind needs;
    // attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPremiumBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each step first records the ID in id, then looks it up; a null result breaks out with id
    // still naming that view, so if rcy_two and txt_more are both absent, only rcy_two is
    // reported.
    missingId: {
      id = R.id.rcy_product;
      // findChildViewById searches the root's descendants; a found view whose class does not match
      // the local variable's type raises ClassCastException at this assignment.
      RecyclerView rcyProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcyProduct == null) {
        break missingId;
      }

      id = R.id.rcy_two;
      RecyclerView rcyTwo = ViewBindings.findChildViewById(rootView, id);
      if (rcyTwo == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_content2;
      TextView txtContent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent2 == null) {
        break missingId;
      }

      id = R.id.txt_content3;
      TextView txtContent3 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent3 == null) {
        break missingId;
      }

      id = R.id.txt_content4;
      TextView txtContent4 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent4 == null) {
        break missingId;
      }

      id = R.id.txt_content5;
      TextView txtContent5 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent5 == null) {
        break missingId;
      }

      id = R.id.txt_luckyPurchase;
      TextView txtLuckyPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtLuckyPurchase == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_title3;
      TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txt_title4;
      TextView txtTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast fails with
      // ClassCastException if rootView is not a ConstraintLayout.
      return new CustomPremiumBinding((ConstraintLayout) rootView, rcyProduct, rcyTwo, txtContent,
          txtContent2, txtContent3, txtContent4, txtContent5, txtLuckyPurchase, txtMore, txtTitle1,
          txtTitle2, txtTitle3, txtTitle4);
    }
    // Runs only after a break; the message carries the full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
