/*
 * Binds the fragment_r2shop_luckybox layout to typed fields so callers reach its views without
 * repeated lookups. Callers get an instance through inflate, which inflates the layout and hands
 * the root to bind, or they call bind directly on a root inflated elsewhere. bind looks up fifteen
 * views under the root in a fixed order and constructs the object only when every one is present,
 * so each public field is non-null for the life of the instance. If any lookup fails, bind throws
 * instead of returning a partial binding.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class FragmentR2shopLuckyboxBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageView clearFilterGauge;

  @NonNull
  public final ImageView clearFilterPrice;

  /**
   * endLine and startLine are ConstraintLayout guidelines, which only position other views, yet
   * they are required like the rest, so dropping either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final TextView filterGauge;

  @NonNull
  public final TextView filterOrder;

  @NonNull
  public final TextView filterPrice;

  @NonNull
  public final LinearLayout layBoxInfo;

  @NonNull
  public final HorizontalScrollView layFilter;

  @NonNull
  public final LinearLayout layGauge;

  @NonNull
  public final LinearLayout layPrice;

  @NonNull
  public final RecyclerView rcyProduct;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtBoxInfo;

  @NonNull
  public final TextView txtBoxTitle;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed its null check.
   */
  private FragmentR2shopLuckyboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull ImageView clearFilterGauge,
      @NonNull ImageView clearFilterPrice, @NonNull Guideline endLine,
      @NonNull TextView filterGauge, @NonNull TextView filterOrder, @NonNull TextView filterPrice,
      @NonNull LinearLayout layBoxInfo, @NonNull HorizontalScrollView layFilter,
      @NonNull LinearLayout layGauge, @NonNull LinearLayout layPrice,
      @NonNull RecyclerView rcyProduct, @NonNull Guideline startLine, @NonNull TextView txtBoxInfo,
      @NonNull TextView txtBoxTitle) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.clearFilterGauge = clearFilterGauge;
    this.clearFilterPrice = clearFilterPrice;
    this.endLine = endLine;
    this.filterGauge = filterGauge;
    this.filterOrder = filterOrder;
    this.filterPrice = filterPrice;
    this.layBoxInfo = layBoxInfo;
    this.layFilter = layFilter;
    this.layGauge = layGauge;
    this.layPrice = layPrice;
    this.rcyProduct = rcyProduct;
    this.startLine = startLine;
    this.txtBoxInfo = txtBoxInfo;
    this.txtBoxTitle = txtBoxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentR2shopLuckyboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentR2shopLuckyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is always false here and done below, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_r2shop_luckybox, parent, false);
    // With attachToParent true and a null parent this fails at addView with a
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentR2shopLuckyboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // A successful pass returns from inside this block, so reaching the code after it always means
    // some view was null.
    missingId: {
      // id is set before each lookup so it holds the id of whichever view triggers the break.
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, R.id.category_list);
      if (categoryList == null) {
        break missingId;
      }

      // These ids are spelled clear_filterGauge and clear_filterPrice;
      // FragmentR2shopPremiumboxBinding looks up clear_filter_gauge and clear_filter_price for
      // fields of the same names, so the two layouts use different ids for them.
      id = R.id.clear_filterGauge;
      ImageView clearFilterGauge = ViewBindings.findChildViewById(rootView, R.id.clear_filterGauge);
      if (clearFilterGauge == null) {
        break missingId;
      }

      id = R.id.clear_filterPrice;
      ImageView clearFilterPrice = ViewBindings.findChildViewById(rootView, R.id.clear_filterPrice);
      if (clearFilterPrice == null) {
        break missingId;
      }

      id = R.id.end_line;
      Guideline endLine = ViewBindings.findChildViewById(rootView, R.id.end_line);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.filter_gauge;
      TextView filterGauge = ViewBindings.findChildViewById(rootView, R.id.filter_gauge);
      if (filterGauge == null) {
        break missingId;
      }

      id = R.id.filter_order;
      TextView filterOrder = ViewBindings.findChildViewById(rootView, R.id.filter_order);
      if (filterOrder == null) {
        break missingId;
      }

      id = R.id.filter_price;
      TextView filterPrice = ViewBindings.findChildViewById(rootView, R.id.filter_price);
      if (filterPrice == null) {
        break missingId;
      }

      id = R.id.lay_box_info;
      LinearLayout layBoxInfo = ViewBindings.findChildViewById(rootView, R.id.lay_box_info);
      if (layBoxInfo == null) {
        break missingId;
      }

      id = R.id.lay_filter;
      HorizontalScrollView layFilter = ViewBindings.findChildViewById(rootView, R.id.lay_filter);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.lay_gauge;
      LinearLayout layGauge = ViewBindings.findChildViewById(rootView, R.id.lay_gauge);
      if (layGauge == null) {
        break missingId;
      }

      id = R.id.lay_price;
      LinearLayout layPrice = ViewBindings.findChildViewById(rootView, R.id.lay_price);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.rcy_product;
      RecyclerView rcyProduct = ViewBindings.findChildViewById(rootView, R.id.rcy_product);
      if (rcyProduct == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, R.id.start_line);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txt_box_info;
      TextView txtBoxInfo = ViewBindings.findChildViewById(rootView, R.id.txt_box_info);
      if (txtBoxInfo == null) {
        break missingId;
      }

      id = R.id.txt_box_title;
      TextView txtBoxTitle = ViewBindings.findChildViewById(rootView, R.id.txt_box_title);
      if (txtBoxTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all fifteen child lookups have succeeded.
      return new FragmentR2shopLuckyboxBinding((ConstraintLayout) rootView, categoryList,
          clearFilterGauge, clearFilterPrice, endLine, filterGauge, filterOrder, filterPrice,
          layBoxInfo, layFilter, layGauge, layPrice, rcyProduct, startLine, txtBoxInfo, txtBoxTitle);
    }
    // Turns the numeric id into its full resource name; for example, if layFilter is the first
    // absent view, id still holds R.id.lay_filter and the message ends in a name of the form
    // package:id/lay_filter.
    String missingId = rootView.getResources().getResourceName(id);
    // Views are checked in declaration order, so only the first missing one is reported even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
