/*
 * Binds the views of the bottomsheet_filter layout to typed final fields so callers reach each one
 * without repeated id lookups. An instance comes from inflate, which inflates the layout,
 * optionally adds it to a parent and then calls bind, or from calling bind directly on a view that
 * is already inflated. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. When every lookup succeeds, bind passes
 * the views to the private constructor. The instance holds nothing beyond these references, and
 * getRoot returns the view given to bind.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.RangeSeekBar;

public final class BottomsheetFilterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentGauge;

  @NonNull
  public final ConstraintLayout contentPrice;

  @NonNull
  public final ConstraintLayout layBox;

  @NonNull
  public final LinearLayout layInit;

  @NonNull
  public final ConstraintLayout layTab;

  @NonNull
  public final LinearLayout selectedFiltersContainer;

  /**
   * Typed as RangeSeekBar, so the view under slider_gauge must be that class; any other class
   * fails with a ClassCastException in bind rather than the missing-view exception.
   */
  @NonNull
  public final RangeSeekBar sliderGauge;

  @NonNull
  public final RangeSeekBar sliderPrice;

  @NonNull
  public final TextView tabBox;

  @NonNull
  public final TextView tabGauge;

  @NonNull
  public final TextView tabPrice;

  @NonNull
  public final TextView txtAllbox;

  @NonNull
  public final TextView txtEventbox;

  @NonNull
  public final TextView txtGauge10;

  @NonNull
  public final TextView txtGauge15;

  @NonNull
  public final TextView txtGauge5;

  @NonNull
  public final TextView txtLuckbox;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtPremiumbox;

  @NonNull
  public final TextView txtPrice100;

  @NonNull
  public final TextView txtPrice20;

  @NonNull
  public final TextView txtPrice5;

  @NonNull
  public final TextView txtPrice50;

  @NonNull
  public final TextView txtRandombox;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtSeletedGauge;

  @NonNull
  public final TextView txtSeletedPrice;

  @NonNull
  public final TextView txtSliderPrice;

  /**
   * Declared as plain View, so any view class under view_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling this.
   */
  private BottomsheetFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentGauge, @NonNull ConstraintLayout contentPrice,
      @NonNull ConstraintLayout layBox, @NonNull LinearLayout layInit,
      @NonNull ConstraintLayout layTab, @NonNull LinearLayout selectedFiltersContainer,
      @NonNull RangeSeekBar sliderGauge, @NonNull RangeSeekBar sliderPrice, @NonNull TextView tabBox,
      @NonNull TextView tabGauge, @NonNull TextView tabPrice, @NonNull TextView txtAllbox,
      @NonNull TextView txtEventbox, @NonNull TextView txtGauge10, @NonNull TextView txtGauge15,
      @NonNull TextView txtGauge5, @NonNull TextView txtLuckbox, @NonNull TextView txtOk,
      @NonNull TextView txtPremiumbox, @NonNull TextView txtPrice100, @NonNull TextView txtPrice20,
      @NonNull TextView txtPrice5, @NonNull TextView txtPrice50, @NonNull TextView txtRandombox,
      @NonNull TextView txtReset, @NonNull TextView txtSeletedGauge,
      @NonNull TextView txtSeletedPrice, @NonNull TextView txtSliderPrice, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.contentGauge = contentGauge;
    this.contentPrice = contentPrice;
    this.layBox = layBox;
    this.layInit = layInit;
    this.layTab = layTab;
    this.selectedFiltersContainer = selectedFiltersContainer;
    this.sliderGauge = sliderGauge;
    this.sliderPrice = sliderPrice;
    this.tabBox = tabBox;
    this.tabGauge = tabGauge;
    this.tabPrice = tabPrice;
    this.txtAllbox = txtAllbox;
    this.txtEventbox = txtEventbox;
    this.txtGauge10 = txtGauge10;
    this.txtGauge15 = txtGauge15;
    this.txtGauge5 = txtGauge5;
    this.txtLuckbox = txtLuckbox;
    this.txtOk = txtOk;
    this.txtPremiumbox = txtPremiumbox;
    this.txtPrice100 = txtPrice100;
    this.txtPrice20 = txtPrice20;
    this.txtPrice5 = txtPrice5;
    this.txtPrice50 = txtPrice50;
    this.txtRandombox = txtRandombox;
    this.txtReset = txtReset;
    this.txtSeletedGauge = txtSeletedGauge;
    this.txtSeletedPrice = txtSeletedPrice;
    this.txtSliderPrice = txtSliderPrice;
    this.viewBottom = viewBottom;
  }

  /**
   * Callers attach or show this view; the public fields are all descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the layout is inflated without parent layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated layout, when it attaches; bind would then search the wrong view. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.bottomsheet_filter, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated view goes through the same checks as a direct bind call, so a layout lacking
    // any required id fails here too.
    return bind(root);
  }

  /**
   * The argument must be the layout's top-level view, because lookups search only the views under
   * it.
   */
  @NonNull
  public static BottomsheetFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and leaving id set
    // to the id that failed. For example, if both txt_ok and txt_reset are absent, the error names
    // txt_ok because it is checked first.
    missingId: {
      id = R.id.content_gauge;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast to the declared local type.
      ConstraintLayout contentGauge = ViewBindings.findChildViewById(rootView, id);
      if (contentGauge == null) {
        break missingId;
      }

      id = R.id.content_price;
      ConstraintLayout contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.layBox;
      ConstraintLayout layBox = ViewBindings.findChildViewById(rootView, id);
      if (layBox == null) {
        break missingId;
      }

      id = R.id.layInit;
      LinearLayout layInit = ViewBindings.findChildViewById(rootView, id);
      if (layInit == null) {
        break missingId;
      }

      id = R.id.layTab;
      ConstraintLayout layTab = ViewBindings.findChildViewById(rootView, id);
      if (layTab == null) {
        break missingId;
      }

      id = R.id.selectedFiltersContainer;
      LinearLayout selectedFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersContainer == null) {
        break missingId;
      }

      id = R.id.slider_gauge;
      RangeSeekBar sliderGauge = ViewBindings.findChildViewById(rootView, id);
      if (sliderGauge == null) {
        break missingId;
      }

      id = R.id.slider_price;
      RangeSeekBar sliderPrice = ViewBindings.findChildViewById(rootView, id);
      if (sliderPrice == null) {
        break missingId;
      }

      id = R.id.tab_box;
      TextView tabBox = ViewBindings.findChildViewById(rootView, id);
      if (tabBox == null) {
        break missingId;
      }

      id = R.id.tab_gauge;
      TextView tabGauge = ViewBindings.findChildViewById(rootView, id);
      if (tabGauge == null) {
        break missingId;
      }

      id = R.id.tab_price;
      TextView tabPrice = ViewBindings.findChildViewById(rootView, id);
      if (tabPrice == null) {
        break missingId;
      }

      id = R.id.txt_allbox;
      TextView txtAllbox = ViewBindings.findChildViewById(rootView, id);
      if (txtAllbox == null) {
        break missingId;
      }

      id = R.id.txt_eventbox;
      TextView txtEventbox = ViewBindings.findChildViewById(rootView, id);
      if (txtEventbox == null) {
        break missingId;
      }

      id = R.id.txt_gauge10;
      TextView txtGauge10 = ViewBindings.findChildViewById(rootView, id);
      if (txtGauge10 == null) {
        break missingId;
      }

      id = R.id.txt_gauge15;
      TextView txtGauge15 = ViewBindings.findChildViewById(rootView, id);
      if (txtGauge15 == null) {
        break missingId;
      }

      id = R.id.txt_gauge5;
      TextView txtGauge5 = ViewBindings.findChildViewById(rootView, id);
      if (txtGauge5 == null) {
        break missingId;
      }

      id = R.id.txt_luckbox;
      TextView txtLuckbox = ViewBindings.findChildViewById(rootView, id);
      if (txtLuckbox == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txt_premiumbox;
      TextView txtPremiumbox = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumbox == null) {
        break missingId;
      }

      id = R.id.txt_price100;
      TextView txtPrice100 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice100 == null) {
        break missingId;
      }

      id = R.id.txt_price20;
      TextView txtPrice20 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice20 == null) {
        break missingId;
      }

      id = R.id.txt_price5;
      TextView txtPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice5 == null) {
        break missingId;
      }

      id = R.id.txt_price50;
      TextView txtPrice50 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice50 == null) {
        break missingId;
      }

      id = R.id.txt_randombox;
      TextView txtRandombox = ViewBindings.findChildViewById(rootView, id);
      if (txtRandombox == null) {
        break missingId;
      }

      id = R.id.txt_reset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txt_seleted_gauge;
      TextView txtSeletedGauge = ViewBindings.findChildViewById(rootView, id);
      if (txtSeletedGauge == null) {
        break missingId;
      }

      id = R.id.txt_seleted_price;
      TextView txtSeletedPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSeletedPrice == null) {
        break missingId;
      }

      id = R.id.txt_slider_price;
      TextView txtSliderPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderPrice == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another class passes the
      // id checks and then fails here with a ClassCastException.
      return new BottomsheetFilterBinding((ConstraintLayout) rootView, contentGauge, contentPrice,
          layBox, layInit, layTab, selectedFiltersContainer, sliderGauge, sliderPrice, tabBox,
          tabGauge, tabPrice, txtAllbox, txtEventbox, txtGauge10, txtGauge15, txtGauge5, txtLuckbox,
          txtOk, txtPremiumbox, txtPrice100, txtPrice20, txtPrice5, txtPrice50, txtRandombox,
          txtReset, txtSeletedGauge, txtSeletedPrice, txtSliderPrice, viewBottom);
    }
    // getResourceName turns the numeric id into its readable resource name, such as one ending in
    // id/txt_ok, so the message points to the entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on the return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
