/*
 * Binds the views of the activity_inventory_delivery_addpd layout to typed fields along the same
 * inflate, bind and private-constructor path: inflate builds the tree and hands its root to bind,
 * which looks up nine required children in order and throws a NullPointerException naming the
 * first missing ID. One of them, include1, is not stored as a view but wrapped in a nested
 * ToolbarBinding. The root here is cast to ConstraintLayout only when the binding is constructed,
 * after every lookup has succeeded.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityInventoryDeliveryAddpdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvAddPd;

  @NonNull
  public final AppCompatSeekBar SbProduct;

  @NonNull
  public final SwipeRefreshLayout SwAddPd;

  @NonNull
  public final TextView TxtSelect;

  @NonNull
  public final ConstraintLayout constraintlayout2;

  @NonNull
  public final ImageView imgTip;

  /**
   * Holds a ToolbarBinding built from the view with ID include1, not that view itself.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final TextView txtGauge;

  @NonNull
  public final TextView txtGaugeValue;

  private ActivityInventoryDeliveryAddpdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvAddPd, @NonNull AppCompatSeekBar SbProduct,
      @NonNull SwipeRefreshLayout SwAddPd, @NonNull TextView TxtSelect,
      @NonNull ConstraintLayout constraintlayout2, @NonNull ImageView imgTip,
      @NonNull ToolbarBinding include1, @NonNull TextView txtGauge,
      @NonNull TextView txtGaugeValue) {
    this.rootView = rootView;
    this.RvAddPd = RvAddPd;
    this.SbProduct = SbProduct;
    this.SwAddPd = SwAddPd;
    this.TxtSelect = TxtSelect;
    this.constraintlayout2 = constraintlayout2;
    this.imgTip = imgTip;
    this.include1 = include1;
    this.txtGauge = txtGauge;
    this.txtGaugeValue = txtGaugeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryDeliveryAddpdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryDeliveryAddpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, the parent only supplies layout params; attachment happens
    // separately below so that bind receives the layout's root.
    View root = inflater.inflate(R.layout.activity_inventory_delivery_addpd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryDeliveryAddpdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.RvAddPd;
      RecyclerView RvAddPd = ViewBindings.findChildViewById(rootView, id);
      if (RvAddPd == null) {
        break missingId;
      }

      id = R.id.SbProduct;
      AppCompatSeekBar SbProduct = ViewBindings.findChildViewById(rootView, id);
      if (SbProduct == null) {
        break missingId;
      }

      id = R.id.SwAddPd;
      SwipeRefreshLayout SwAddPd = ViewBindings.findChildViewById(rootView, id);
      if (SwAddPd == null) {
        break missingId;
      }

      id = R.id.TxtSelect;
      TextView TxtSelect = ViewBindings.findChildViewById(rootView, id);
      if (TxtSelect == null) {
        break missingId;
      }

      id = R.id.constraintlayout2;
      ConstraintLayout constraintlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout2 == null) {
        break missingId;
      }

      // The resource ID txtGauge_Value maps to the field txtGaugeValue.
      id = R.id.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.include1;
      // Looked up as a plain View because it is only handed to ToolbarBinding.bind, which builds
      // the nested binding from it.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ToolbarBinding.bind throws propagates at
      // once, even if txtGauge or txtGaugeValue are also missing.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.txtGauge;
      TextView txtGauge = ViewBindings.findChildViewById(rootView, id);
      if (txtGauge == null) {
        break missingId;
      }

      id = R.id.txtGauge_Value;
      TextView txtGaugeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGaugeValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another class fails with
      // ClassCastException after all nine lookups succeed rather than before them.
      return new ActivityInventoryDeliveryAddpdBinding((ConstraintLayout) rootView, RvAddPd,
          SbProduct, SwAddPd, TxtSelect, constraintlayout2, imgTip, binding_include1, txtGauge,
          txtGaugeValue);
    }
    // Reached only via a break, with id holding the failed lookup's ID; a missing SbProduct, for
    // example, gives a message ending in :id/SbProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
