/*
 * Binds the fragment_r2shop_premiumbox layout to twenty-two typed fields: twenty-one views plus a
 * nested CustomProgressBarBinding for an included progress bar. Its filter, category, product and
 * box-info fields match those of FragmentR2shopLuckyboxBinding, and it adds a top section with
 * gauge images and text. inflate builds the view tree and passes the root to bind; bind looks up
 * each view in declaration order, wraps the progress bar view in its own binding as soon as it is
 * found, and constructs the object only when every lookup succeeds. A missing view ends the
 * process with an exception naming that view's resource.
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

public final class FragmentR2shopPremiumboxBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; its ConstraintLayout type follows from the cast in bind.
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
   * A nested binding rather than a View, built by CustomProgressBarBinding.bind from the view
   * found under the custom_progress_bar id; the views inside the included layout are reached
   * through it.
   */
  @NonNull
  public final CustomProgressBarBinding customProgressBar;

  /**
   * Both guidelines only position other views, but bind still requires them, so removing either
   * from the layout makes binding fail.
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
  public final ImageView imgGaugeBox;

  @NonNull
  public final ImageView imgPanpare;

  @NonNull
  public final LinearLayout layBoxInfo;

  @NonNull
  public final HorizontalScrollView layFilter;

  @NonNull
  public final LinearLayout layGauge;

  @NonNull
  public final LinearLayout layPrice;

  /**
   * layTop is a nested ConstraintLayout separate from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final RecyclerView rcyProduct;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtBoxInfo;

  /**
   * The four txtGauge fields are distinct TextViews, each required by bind under its own id.
   */
  @NonNull
  public final TextView txtGaugeEx;

  @NonNull
  public final TextView txtGaugeTitle;

  @NonNull
  public final TextView txtGaugeTotal;

  @NonNull
  public final TextView txtGaugeValue;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check,
   * including the nested progress bar binding.
   */
  private FragmentR2shopPremiumboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull ImageView clearFilterGauge,
      @NonNull ImageView clearFilterPrice, @NonNull CustomProgressBarBinding customProgressBar,
      @NonNull Guideline endLine, @NonNull TextView filterGauge, @NonNull TextView filterOrder,
      @NonNull TextView filterPrice, @NonNull ImageView imgGaugeBox, @NonNull ImageView imgPanpare,
      @NonNull LinearLayout layBoxInfo, @NonNull HorizontalScrollView layFilter,
      @NonNull LinearLayout layGauge, @NonNull LinearLayout layPrice,
      @NonNull ConstraintLayout layTop, @NonNull RecyclerView rcyProduct,
      @NonNull Guideline startLine, @NonNull TextView txtBoxInfo, @NonNull TextView txtGaugeEx,
      @NonNull TextView txtGaugeTitle, @NonNull TextView txtGaugeTotal,
      @NonNull TextView txtGaugeValue) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.clearFilterGauge = clearFilterGauge;
    this.clearFilterPrice = clearFilterPrice;
    this.customProgressBar = customProgressBar;
    this.endLine = endLine;
    this.filterGauge = filterGauge;
    this.filterOrder = filterOrder;
    this.filterPrice = filterPrice;
    this.imgGaugeBox = imgGaugeBox;
    this.imgPanpare = imgPanpare;
    this.layBoxInfo = layBoxInfo;
    this.layFilter = layFilter;
    this.layGauge = layGauge;
    this.layPrice = layPrice;
    this.layTop = layTop;
    this.rcyProduct = rcyProduct;
    this.startLine = startLine;
    this.txtBoxInfo = txtBoxInfo;
    this.txtGaugeEx = txtGaugeEx;
    this.txtGaugeTitle = txtGaugeTitle;
    this.txtGaugeTotal = txtGaugeTotal;
    this.txtGaugeValue = txtGaugeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentR2shopPremiumboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentR2shopPremiumboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that attachment happens below and bind gets the
    // layout root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_r2shop_premiumbox, parent, false);
    // If the flag is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentR2shopPremiumboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every lookup lives in this block; a full pass returns from inside it, so code after the
    // block runs only after a break.
    missingId: {
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, R.id.category_list);
      if (categoryList == null) {
        break missingId;
      }

      // Unlike FragmentR2shopLuckyboxBinding, which looks up clear_filterGauge and
      // clear_filterPrice, this layout uses the snake-case ids clear_filter_gauge and
      // clear_filter_price for fields with the same names.
      id = R.id.clear_filter_gauge;
      ImageView clearFilterGauge = ViewBindings.findChildViewById(rootView, R.id.clear_filter_gauge);
      if (clearFilterGauge == null) {
        break missingId;
      }

      id = R.id.clear_filter_price;
      ImageView clearFilterPrice = ViewBindings.findChildViewById(rootView, R.id.clear_filter_price);
      if (clearFilterPrice == null) {
        break missingId;
      }

      id = R.id.custom_progress_bar;
      // Found as a plain View, since only the included layout's root is needed to hand to
      // CustomProgressBarBinding.bind.
      View customProgressBar = ViewBindings.findChildViewById(rootView, R.id.custom_progress_bar);
      if (customProgressBar == null) {
        break missingId;
      }
      // Wrapping happens at once, before end_line and the later views are checked, so any
      // exception from the nested bind comes out here, ahead of this method's own missing-view
      // message.
      CustomProgressBarBinding binding_customProgressBar = CustomProgressBarBinding.bind(customProgressBar);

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

      id = R.id.img_gauge_box;
      ImageView imgGaugeBox = ViewBindings.findChildViewById(rootView, R.id.img_gauge_box);
      if (imgGaugeBox == null) {
        break missingId;
      }

      id = R.id.img_panpare;
      ImageView imgPanpare = ViewBindings.findChildViewById(rootView, R.id.img_panpare);
      if (imgPanpare == null) {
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

      id = R.id.lay_top;
      ConstraintLayout layTop = ViewBindings.findChildViewById(rootView, R.id.lay_top);
      if (layTop == null) {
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

      id = R.id.txt_gauge_ex;
      TextView txtGaugeEx = ViewBindings.findChildViewById(rootView, R.id.txt_gauge_ex);
      if (txtGaugeEx == null) {
        break missingId;
      }

      id = R.id.txt_gauge_title;
      TextView txtGaugeTitle = ViewBindings.findChildViewById(rootView, R.id.txt_gauge_title);
      if (txtGaugeTitle == null) {
        break missingId;
      }

      id = R.id.txt_gauge_total;
      TextView txtGaugeTotal = ViewBindings.findChildViewById(rootView, R.id.txt_gauge_total);
      if (txtGaugeTotal == null) {
        break missingId;
      }

      id = R.id.txt_gauge_value;
      TextView txtGaugeValue = ViewBindings.findChildViewById(rootView, R.id.txt_gauge_value);
      if (txtGaugeValue == null) {
        break missingId;
      }

      // Receives the nested binding in place of the raw progress bar view; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentR2shopPremiumboxBinding((ConstraintLayout) rootView, categoryList,
          clearFilterGauge, clearFilterPrice, binding_customProgressBar, endLine, filterGauge,
          filterOrder, filterPrice, imgGaugeBox, imgPanpare, layBoxInfo, layFilter, layGauge,
          layPrice, layTop, rcyProduct, startLine, txtBoxInfo, txtGaugeEx, txtGaugeTitle,
          txtGaugeTotal, txtGaugeValue);
    }
    // id holds the first id whose lookup returned null; if img_panpare were the first absent view,
    // the message would end with a name of the form package:id/img_panpare.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, and it replaces any
    // partial binding: nothing found before the gap is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
