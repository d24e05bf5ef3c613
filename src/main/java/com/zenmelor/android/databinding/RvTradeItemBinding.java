/*
 * Binds the rv_trade_item layout to fourteen typed views: image buttons, a RecyclerView wrapped by
 * a SwipeRefreshLayout, an EditText, text views and two Guidelines. The inflate overloads inflate
 * the layout and delegate to bind. bind resolves each id in turn under the root view, and either
 * returns a fully populated binding or throws a NullPointerException carrying the resource name of
 * the first id it could not find. The binding holds no state beyond the views it was built with.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * Every public field is final and set once, so code holding a binding can rely on all of its views
 * being present.
 */
public final class RvTradeItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgInit;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final LinearLayout LiExplanation;

  @NonNull
  public final RecyclerView RvTrade;

  @NonNull
  public final SwipeRefreshLayout SwTrade;

  @NonNull
  public final TextView TxtTotal;

  @NonNull
  public final TextView TxtValue;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtNo;

  /**
   * Private, so bind is the only way in. It assigns arguments to fields and relies on bind for the
   * null checks.
   */
  private RvTradeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImgInit,
      @NonNull ImageView ImgSearch, @NonNull LinearLayout LiExplanation,
      @NonNull RecyclerView RvTrade, @NonNull SwipeRefreshLayout SwTrade,
      @NonNull TextView TxtTotal, @NonNull TextView TxtValue, @NonNull TextView borderTxt1,
      @NonNull Guideline endLine, @NonNull ImageView imgFilter, @NonNull ImageView imgSort,
      @NonNull EditText searchEdit, @NonNull Guideline startLine, @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.ImgInit = ImgInit;
    this.ImgSearch = ImgSearch;
    this.LiExplanation = LiExplanation;
    this.RvTrade = RvTrade;
    this.SwTrade = SwTrade;
    this.TxtTotal = TxtTotal;
    this.TxtValue = TxtValue;
    this.borderTxt1 = borderTxt1;
    this.endLine = endLine;
    this.imgFilter = imgFilter;
    this.imgSort = imgSort;
    this.searchEdit = searchEdit;
    this.startLine = startLine;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is left without layout params
   * derived from a container.
   */
  @NonNull
  public static RvTradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only together with attachToParent false; otherwise the addView call
   * below dereferences null.
   */
  @NonNull
  public static RvTradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself. The optional
    // add happens afterwards, which keeps root as the value given to bind.
    View root = inflater.inflate(R.layout.rv_trade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTradeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Checks run top to bottom. If ImgInit through TxtValue are present but borderTxt1 is missing,
    // the block exits with id equal to R.id.borderTxt1, and nothing after it is looked up.
    missingId: {
      id = R.id.ImgInit;
      ImageView ImgInit = ViewBindings.findChildViewById(rootView, id);
      if (ImgInit == null) {
        break missingId;
      }

      id = R.id.ImgSearch;
      ImageView ImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (ImgSearch == null) {
        break missingId;
      }

      id = R.id.LiExplanation;
      LinearLayout LiExplanation = ViewBindings.findChildViewById(rootView, id);
      if (LiExplanation == null) {
        break missingId;
      }

      id = R.id.RvTrade;
      RecyclerView RvTrade = ViewBindings.findChildViewById(rootView, id);
      if (RvTrade == null) {
        break missingId;
      }

      id = R.id.SwTrade;
      SwipeRefreshLayout SwTrade = ViewBindings.findChildViewById(rootView, id);
      if (SwTrade == null) {
        break missingId;
      }

      id = R.id.TxtTotal;
      TextView TxtTotal = ViewBindings.findChildViewById(rootView, id);
      if (TxtTotal == null) {
        break missingId;
      }

      id = R.id.TxtValue;
      TextView TxtValue = ViewBindings.findChildViewById(rootView, id);
      if (TxtValue == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      // The resource is named img_filter while the field is imgFilter, so a failure here reports
      // img_filter in the exception text.
      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException when the layout root is
      // some other view type.
      return new RvTradeItemBinding((ConstraintLayout) rootView, ImgInit, ImgSearch, LiExplanation,
          RvTrade, SwTrade, TxtTotal, TxtValue, borderTxt1, endLine, imgFilter, imgSort, searchEdit,
          startLine, txtNo);
    }
    // Only a break reaches this point. The resource name, in package:type/entry form, makes the
    // failing lookup readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
