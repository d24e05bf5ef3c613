/*
 * Holds typed references to the views of R.layout.bottomstringsheet_filter so callers can use
 * fields instead of repeated id lookups. Either inflate overload inflates that layout and passes
 * the new tree to bind. bind resolves each required child id under the root in a fixed order and
 * builds the binding through the private constructor. If a child is absent, bind stops at the
 * first missing one and throws NullPointerException naming that id, so a returned binding never
 * has a null field. All fields are final, so one binding always refers to a single inflated tree.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.RangeSeekBar;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot without
 * knowing this class's field set.
 */
public final class BottomstringsheetFilterBinding implements ViewBinding {
  /**
   * The layout's outermost view is kept private and exposed only via getRoot; bind fills it by
   * casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentGauge;

  @NonNull
  public final ConstraintLayout contentPrice;

  @NonNull
  public final ConstraintLayout layAll;

  @NonNull
  public final ConstraintLayout layBox;

  @NonNull
  public final LinearLayout layInit;

  @NonNull
  public final ConstraintLayout layTab;

  /**
   * Only located here; nothing in this class adds children to this FlexboxLayout or removes them.
   */
  @NonNull
  public final FlexboxLayout selectedFiltersContainer;

  /**
   * RangeSeekBar is the app's own view type; findChildViewById is generic, so if the layout
   * declares slider_gauge as another class, bind throws ClassCastException at the assignment
   * instead of breaking out.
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
  public final TextView txtSeletedBox;

  @NonNull
  public final TextView txtSeletedGauge;

  @NonNull
  public final TextView txtSeletedPrice;

  @NonNull
  public final TextView txtSliderPrice;

  /**
   * Typed only as View, so callers get no widget-specific methods and must cast if the layout uses
   * a subclass.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private so that bind is the only way to build an instance; arguments are stored as given, in
   * the order bind passes them, so adding a view means extending the fields, this parameter list
   * and the call in bind together.
   */
  private BottomstringsheetFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentGauge, @NonNull ConstraintLayout contentPrice,
      @NonNull ConstraintLayout layAll, @NonNull ConstraintLayout layBox,
      @NonNull LinearLayout layInit, @NonNull ConstraintLayout layTab,
      @NonNull FlexboxLayout selectedFiltersContainer, @NonNull RangeSeekBar sliderGauge,
      @NonNull RangeSeekBar sliderPrice, @NonNull TextView tabBox, @NonNull TextView tabGauge,
      @NonNull TextView tabPrice, @NonNull TextView txtAllbox, @NonNull TextView txtEventbox,
      @NonNull TextView txtGauge10, @NonNull TextView txtGauge15, @NonNull TextView txtGauge5,
      @NonNull TextView txtLuckbox, @NonNull TextView txtOk, @NonNull TextView txtPremiumbox,
      @NonNull TextView txtPrice100, @NonNull TextView txtPrice20, @NonNull TextView txtPrice5,
      @NonNull TextView txtPrice50, @NonNull TextView txtRandombox, @NonNull TextView txtReset,
      @NonNull TextView txtSeletedBox, @NonNull TextView txtSeletedGauge,
      @NonNull TextView txtSeletedPrice, @NonNull TextView txtSliderPrice,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.contentGauge = contentGauge;
    this.contentPrice = contentPrice;
    this.layAll = layAll;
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
    this.txtSeletedBox = txtSeletedBox;
    this.txtSeletedGauge = txtSeletedGauge;
    this.txtSeletedPrice = txtSeletedPrice;
    this.txtSliderPrice = txtSliderPrice;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the same root instance on every call; this is the view to put on screen or return from
   * a fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static BottomstringsheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, otherwise the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static BottomstringsheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
    // parent's type while leaving the attach step to this method, so the root handed to bind is
    // always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.bottomstringsheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already among the parent's children.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, but rootView must be the layout's outermost
   * ConstraintLayout, not one of its children, because the lookups search below it and the root is
   * cast at the end.
   */
  @NonNull
  public static BottomstringsheetFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Reaching the return means every lookup succeeded; any break skips it and lands on the throw
    // with id still holding the failed lookup's id. For example, if only lay_box is missing, the
    // first three lookups succeed, id is set to R.id.lay_box, the null check breaks, and the
    // message names lay_box.
    missingId: {
      id = R.id.content_gauge;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id.
      ConstraintLayout contentGauge = ViewBindings.findChildViewById(rootView, id);
      if (contentGauge == null) {
        break missingId;
      }

      id = R.id.content_price;
      ConstraintLayout contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.lay_all;
      ConstraintLayout layAll = ViewBindings.findChildViewById(rootView, id);
      if (layAll == null) {
        break missingId;
      }

      id = R.id.lay_box;
      ConstraintLayout layBox = ViewBindings.findChildViewById(rootView, id);
      if (layBox == null) {
        break missingId;
      }

      id = R.id.lay_init;
      LinearLayout layInit = ViewBindings.findChildViewById(rootView, id);
      if (layInit == null) {
        break missingId;
      }

      id = R.id.lay_tab;
      ConstraintLayout layTab = ViewBindings.findChildViewById(rootView, id);
      if (layTab == null) {
        break missingId;
      }

      id = R.id.selected_filters_container;
      FlexboxLayout selectedFiltersContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tabBox;
      TextView tabBox = ViewBindings.findChildViewById(rootView, id);
      if (tabBox == null) {
        break missingId;
      }

      id = R.id.tabGauge;
      TextView tabGauge = ViewBindings.findChildViewById(rootView, id);
      if (tabGauge == null) {
        break missingId;
      }

      id = R.id.tabPrice;
      TextView tabPrice = ViewBindings.findChildViewById(rootView, id);
      if (tabPrice == null) {
        break missingId;
      }

      id = R.id.txtAllbox;
      TextView txtAllbox = ViewBindings.findChildViewById(rootView, id);
      if (txtAllbox == null) {
        break missingId;
      }

      id = R.id.txtEventbox;
      TextView txtEventbox = ViewBindings.findChildViewById(rootView, id);
      if (txtEventbox == null) {
        break missingId;
      }

      id = R.id.txtGauge10;
      TextView txtGauge10 = ViewBindings.findChildViewById(rootView, id);
      if (txtGauge10 == null) {
        break missingId;
      }

      id = R.id.txtGauge15;
      TextView txtGauge15 = ViewBindings.findChildViewById(rootView, id);
      if (txtGauge15 == null) {
        break missingId;
      }

      id = R.id.txtGauge5;
      TextView txtGauge5 = ViewBindings.findChildViewById(rootView, id);
      if (txtGauge5 == null) {
        break missingId;
      }

      id = R.id.txtLuckbox;
      TextView txtLuckbox = ViewBindings.findChildViewById(rootView, id);
      if (txtLuckbox == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtPremiumbox;
      TextView txtPremiumbox = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumbox == null) {
        break missingId;
      }

      id = R.id.txtPrice100;
      TextView txtPrice100 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice100 == null) {
        break missingId;
      }

      id = R.id.txtPrice20;
      TextView txtPrice20 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice20 == null) {
        break missingId;
      }

      id = R.id.txtPrice5;
      TextView txtPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice5 == null) {
        break missingId;
      }

      id = R.id.txtPrice50;
      TextView txtPrice50 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice50 == null) {
        break missingId;
      }

      // Field names do not always follow the id spelling: txt_randombox binds to txtRandombox
      // while neighbours such as txtReset keep the same spelling, so search the layout by the id
      // used here.
      id = R.id.txt_randombox;
      TextView txtRandombox = ViewBindings.findChildViewById(rootView, id);
      if (txtRandombox == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txtSeletedBox;
      TextView txtSeletedBox = ViewBindings.findChildViewById(rootView, id);
      if (txtSeletedBox == null) {
        break missingId;
      }

      id = R.id.txtSeletedGauge;
      TextView txtSeletedGauge = ViewBindings.findChildViewById(rootView, id);
      if (txtSeletedGauge == null) {
        break missingId;
      }

      id = R.id.txtSeletedPrice;
      TextView txtSeletedPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSeletedPrice == null) {
        break missingId;
      }

      id = R.id.txt_slider_price;
      TextView txtSliderPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderPrice == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root of another type throws
      // ClassCastException rather than the missing-view NullPointerException.
      return new BottomstringsheetFilterBinding((ConstraintLayout) rootView, contentGauge,
          contentPrice, layAll, layBox, layInit, layTab, selectedFiltersContainer, sliderGauge,
          sliderPrice, tabBox, tabGauge, tabPrice, txtAllbox, txtEventbox, txtGauge10, txtGauge15,
          txtGauge5, txtLuckbox, txtOk, txtPremiumbox, txtPrice100, txtPrice20, txtPrice5,
          txtPrice50, txtRandombox, txtReset, txtSeletedBox, txtSeletedGauge, txtSeletedPrice,
          txtSliderPrice, viewBottom);
    }
    // getResourceName returns the name in package:type/entry form, such as one ending in
    // ":id/txtOk", which is easier to trace than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing view, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
