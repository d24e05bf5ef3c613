/*
 * Binds the views of the fragment_r2shop_eventbox layout into one object holding typed, non-null
 * references to 22 child views plus the root, so callers read fields instead of calling
 * findViewById. Callers either hand a LayoutInflater to inflate, which builds the tree and passes
 * its root to bind, or give an existing root straight to bind. bind looks the ids up in a fixed
 * order and either returns a fully populated instance or throws, so a returned binding never holds
 * a null field.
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

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads end in
 * bind, so every path goes through the same null checks.
 */
public final class FragmentR2shopEventboxBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind and returned unchanged by getRoot; it
   * is the only view not looked up by id.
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
   * A Guideline is a ConstraintLayout anchor that draws nothing, yet bind still requires it like
   * every other field, so removing it from the layout makes binding throw.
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
  public final ImageView imgClover;

  @NonNull
  public final LinearLayout layBoxInfo;

  @NonNull
  public final ConstraintLayout layEventInfo;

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
  public final TextView txtBoxCnt;

  @NonNull
  public final TextView txtBoxInfo;

  @NonNull
  public final TextView txtBoxTitle;

  @NonNull
  public final TextView txtBoxValue;

  @NonNull
  public final TextView txtClover;

  @NonNull
  public final TextView txtCloverValue;

  @NonNull
  public final View viewDivine;

  /**
   * Only stores references; bind has already rejected any null, so no check is repeated here.
   */
  private FragmentR2shopEventboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull ImageView clearFilterGauge,
      @NonNull ImageView clearFilterPrice, @NonNull Guideline endLine,
      @NonNull TextView filterGauge, @NonNull TextView filterOrder, @NonNull TextView filterPrice,
      @NonNull ImageView imgClover, @NonNull LinearLayout layBoxInfo,
      @NonNull ConstraintLayout layEventInfo, @NonNull HorizontalScrollView layFilter,
      @NonNull LinearLayout layGauge, @NonNull LinearLayout layPrice,
      @NonNull RecyclerView rcyProduct, @NonNull Guideline startLine, @NonNull TextView txtBoxCnt,
      @NonNull TextView txtBoxInfo, @NonNull TextView txtBoxTitle, @NonNull TextView txtBoxValue,
      @NonNull TextView txtClover, @NonNull TextView txtCloverValue, @NonNull View viewDivine) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.clearFilterGauge = clearFilterGauge;
    this.clearFilterPrice = clearFilterPrice;
    this.endLine = endLine;
    this.filterGauge = filterGauge;
    this.filterOrder = filterOrder;
    this.filterPrice = filterPrice;
    this.imgClover = imgClover;
    this.layBoxInfo = layBoxInfo;
    this.layEventInfo = layEventInfo;
    this.layFilter = layFilter;
    this.layGauge = layGauge;
    this.layPrice = layPrice;
    this.rcyProduct = rcyProduct;
    this.startLine = startLine;
    this.txtBoxCnt = txtBoxCnt;
    this.txtBoxInfo = txtBoxInfo;
    this.txtBoxTitle = txtBoxTitle;
    this.txtBoxValue = txtBoxValue;
    this.txtClover = txtClover;
    this.txtCloverValue = txtCloverValue;
    this.viewDivine = viewDivine;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout root's layout params have
   * no container to resolve against and the view is left detached.
   */
  @NonNull
  public static FragmentR2shopEventboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentR2shopEventboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent; parent is still passed so that root gets layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.fragment_r2shop_eventbox, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentR2shopEventboxBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first view found missing;
    // with several views absent, only the earliest in this sequence is reported.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the block's last statement
    // returns, so reaching the throw means some lookup failed.
    missingId: {
      id = R.id.category_list;
      // ViewBindings.findChildViewById searches beneath rootView for the id and returns null when
      // nothing matches; the result type comes from the assignment target, so a view of another
      // class at this id would fail with a cast error rather than a null.
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.clear_filter_gauge;
      ImageView clearFilterGauge = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterGauge == null) {
        break missingId;
      }

      id = R.id.clear_filter_price;
      ImageView clearFilterPrice = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterPrice == null) {
        break missingId;
      }

      id = R.id.end_line;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.filter_gauge;
      TextView filterGauge = ViewBindings.findChildViewById(rootView, id);
      if (filterGauge == null) {
        break missingId;
      }

      id = R.id.filter_order;
      TextView filterOrder = ViewBindings.findChildViewById(rootView, id);
      if (filterOrder == null) {
        break missingId;
      }

      id = R.id.filter_price;
      TextView filterPrice = ViewBindings.findChildViewById(rootView, id);
      if (filterPrice == null) {
        break missingId;
      }

      id = R.id.img_clover;
      ImageView imgClover = ViewBindings.findChildViewById(rootView, id);
      if (imgClover == null) {
        break missingId;
      }

      id = R.id.lay_box_info;
      LinearLayout layBoxInfo = ViewBindings.findChildViewById(rootView, id);
      if (layBoxInfo == null) {
        break missingId;
      }

      id = R.id.lay_event_info;
      ConstraintLayout layEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (layEventInfo == null) {
        break missingId;
      }

      id = R.id.lay_filter;
      HorizontalScrollView layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.lay_gauge;
      LinearLayout layGauge = ViewBindings.findChildViewById(rootView, id);
      if (layGauge == null) {
        break missingId;
      }

      id = R.id.lay_price;
      LinearLayout layPrice = ViewBindings.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.rcy_product;
      RecyclerView rcyProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcyProduct == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txt_box_cnt;
      TextView txtBoxCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxCnt == null) {
        break missingId;
      }

      id = R.id.txt_box_info;
      TextView txtBoxInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxInfo == null) {
        break missingId;
      }

      id = R.id.txt_box_title;
      TextView txtBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxTitle == null) {
        break missingId;
      }

      id = R.id.txt_box_value;
      TextView txtBoxValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxValue == null) {
        break missingId;
      }

      id = R.id.txt_clover;
      TextView txtClover = ViewBindings.findChildViewById(rootView, id);
      if (txtClover == null) {
        break missingId;
      }

      id = R.id.txt_clover_value;
      TextView txtCloverValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCloverValue == null) {
        break missingId;
      }

      id = R.id.view_divine;
      View viewDivine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here
      // with ClassCastException, only after all 22 lookups have succeeded.
      return new FragmentR2shopEventboxBinding((ConstraintLayout) rootView, categoryList,
          clearFilterGauge, clearFilterPrice, endLine, filterGauge, filterOrder, filterPrice,
          imgClover, layBoxInfo, layEventInfo, layFilter, layGauge, layPrice, rcyProduct, startLine,
          txtBoxCnt, txtBoxInfo, txtBoxTitle, txtBoxValue, txtClover, txtCloverValue, viewDivine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // txt_clover is reported as package:id/txt_clover rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException by choice of type even though nothing null is
    // dereferenced; callers catching binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
