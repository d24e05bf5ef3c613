/*
 * Keeps typed references to the views of the activity_r2shop_product layout so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree from that layout
 * and hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind finds
 * twenty child views by id in a fixed order, turns the toolbar child into a ToolbarBinding, and
 * passes them all to the private constructor. As a result, every public field is non-null once an
 * instance exists, and a missing view ends the search with a NullPointerException that names its
 * id.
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
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * final, so a binding keeps pointing at the views it was built with.
 */
public final class ActivityR2shopProductBinding implements ViewBinding {
  /**
   * The top view that bind received, cast to ConstraintLayout; it stays private and is reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClRandombox;

  @NonNull
  public final TextView TxtValue;

  @NonNull
  public final TextView TxtValueEx;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageView clearFilterBox;

  @NonNull
  public final ImageView clearFilterGauge;

  @NonNull
  public final ImageView clearFilterPrice;

  /**
   * This field is found under R.id.end_line, so the name in a missing-view error uses that
   * spelling rather than endLine.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final TextView filterBox;

  @NonNull
  public final TextView filterGauge;

  @NonNull
  public final TextView filterOrder;

  @NonNull
  public final TextView filterPrice;

  @NonNull
  public final LinearLayout layBox;

  @NonNull
  public final HorizontalScrollView layFilter;

  @NonNull
  public final LinearLayout layGauge;

  @NonNull
  public final LinearLayout layPrice;

  @NonNull
  public final RecyclerView rcyProduct;

  /**
   * This field is found under R.id.start_line, which is also the spelling reported if it is
   * missing.
   */
  @NonNull
  public final Guideline startLine;

  /**
   * This is a nested binding rather than a view: bind builds it with ToolbarBinding.bind from the
   * child with id toolbar, and the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtRandombox;

  private ActivityR2shopProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClRandombox, @NonNull TextView TxtValue,
      @NonNull TextView TxtValueEx, @NonNull RecyclerView categoryList,
      @NonNull ImageView clearFilterBox, @NonNull ImageView clearFilterGauge,
      @NonNull ImageView clearFilterPrice, @NonNull Guideline endLine,
      @NonNull TextView filterBox, @NonNull TextView filterGauge, @NonNull TextView filterOrder,
      @NonNull TextView filterPrice, @NonNull LinearLayout layBox,
      @NonNull HorizontalScrollView layFilter, @NonNull LinearLayout layGauge,
      @NonNull LinearLayout layPrice, @NonNull RecyclerView rcyProduct,
      @NonNull Guideline startLine, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtRandombox) {
    // Each argument is stored unchanged; bind has already checked all of them for null, so no
    // check is repeated here.
    this.rootView = rootView;
    this.ClRandombox = ClRandombox;
    this.TxtValue = TxtValue;
    this.TxtValueEx = TxtValueEx;
    this.categoryList = categoryList;
    this.clearFilterBox = clearFilterBox;
    this.clearFilterGauge = clearFilterGauge;
    this.clearFilterPrice = clearFilterPrice;
    this.endLine = endLine;
    this.filterBox = filterBox;
    this.filterGauge = filterGauge;
    this.filterOrder = filterOrder;
    this.filterPrice = filterPrice;
    this.layBox = layBox;
    this.layFilter = layFilter;
    this.layGauge = layGauge;
    this.layPrice = layPrice;
    this.rcyProduct = rcyProduct;
    this.startLine = startLine;
    this.toolbar = toolbar;
    this.txtRandombox = txtRandombox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object bind was given, so it returns the root whose children the fields
    // point into.
    return rootView;
  }

  @NonNull
  public static ActivityR2shopProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout to apply the root's layout attributes
    // against, and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityR2shopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only provides layout params at this
    // point. Attaching happens next through addView, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_r2shop_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so the checks in bind apply however the tree was created.
    return bind(root);
  }

  @NonNull
  public static ActivityR2shopProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, and id is set before each one so that a break reports the
      // view that failed. When several views are missing, reordering the lookups changes which id
      // is reported.
      id = R.id.ClRandombox;
      // The cast assumes the view with this id is a ConstraintLayout; a view of another type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout ClRandombox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ClRandombox == null) {
        break missingId;
      }

      id = R.id.TxtValue;
      TextView TxtValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TxtValue == null) {
        break missingId;
      }

      id = R.id.TxtValueEx;
      TextView TxtValueEx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TxtValueEx == null) {
        break missingId;
      }

      id = R.id.categoryList;
      RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.clearFilterBox;
      ImageView clearFilterBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearFilterBox == null) {
        break missingId;
      }

      id = R.id.clearFilterGauge;
      ImageView clearFilterGauge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearFilterGauge == null) {
        break missingId;
      }

      id = R.id.clearFilterPrice;
      ImageView clearFilterPrice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearFilterPrice == null) {
        break missingId;
      }

      id = R.id.end_line;
      Guideline endLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.filterBox;
      TextView filterBox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterBox == null) {
        break missingId;
      }

      id = R.id.filterGauge;
      TextView filterGauge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterGauge == null) {
        break missingId;
      }

      id = R.id.filterOrder;
      TextView filterOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterOrder == null) {
        break missingId;
      }

      id = R.id.filterPrice;
      TextView filterPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterPrice == null) {
        break missingId;
      }

      id = R.id.layBox;
      LinearLayout layBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBox == null) {
        break missingId;
      }

      id = R.id.layFilter;
      HorizontalScrollView layFilter = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.layGauge;
      LinearLayout layGauge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layGauge == null) {
        break missingId;
      }

      id = R.id.layPrice;
      LinearLayout layPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.rcyProduct;
      RecyclerView rcyProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyProduct == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This lookup has no cast and gets a plain View, which ToolbarBinding.bind then turns into
      // the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This call runs before txtRandombox is looked up, so it happens even when that later view
      // turns out to be missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtRandombox;
      TextView txtRandombox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRandombox == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityR2shopProductBinding((ConstraintLayout) rootView, ClRandombox, TxtValue,
          TxtValueEx, categoryList, clearFilterBox, clearFilterGauge, clearFilterPrice, endLine,
          filterBox, filterGauge, filterOrder, filterPrice, layBox, layFilter, layGauge, layPrice,
          rcyProduct, startLine, binding_toolbar, txtRandombox);
    }
    // Reached only through a break, so id still holds the failed lookup. For R.id.end_line the
    // name reads like "com.zenmelor.android:id/end_line".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no try block and the
    // failure shows up at the call that bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
