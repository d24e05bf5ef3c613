/*
 * Binds the views of the activity_trade_apply_search layout to typed fields. The layout is a
 * ConstraintLayout root holding an EditText, a Button, three ImageViews, two TextViews, two
 * Guidelines, a RecyclerView, a LinearLayout and an included toolbar. inflate builds the views
 * unattached and passes the root to bind. bind checks each ID in turn and either returns a fully
 * filled binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityTradeApplySearchBinding implements ViewBinding {
  /**
   * Same object bind received and getRoot returns; every other field is found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgDelete;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final LinearLayout LiExplanation;

  @NonNull
  public final TextView categoryTxt;

  @NonNull
  public final TextView choiceTxt;

  @NonNull
  public final Guideline endLine;

  /**
   * Nested binding made by ToolbarBinding.bind from the view carrying the include1 ID, built the
   * same way as on the confirm screen.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final ImageView initialize;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final Guideline startLine;

  /**
   * Only bind calls this, after each argument passed its null check; fields are assigned once and
   * never reassigned.
   */
  private ActivityTradeApplySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgDelete, @NonNull ImageView ImgSearch,
      @NonNull LinearLayout LiExplanation, @NonNull TextView categoryTxt,
      @NonNull TextView choiceTxt, @NonNull Guideline endLine, @NonNull ToolbarBinding include1,
      @NonNull ImageView initialize, @NonNull RecyclerView recycler, @NonNull Button searchBtn,
      @NonNull EditText searchEdt, @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.ImgDelete = ImgDelete;
    this.ImgSearch = ImgSearch;
    this.LiExplanation = LiExplanation;
    this.categoryTxt = categoryTxt;
    this.choiceTxt = choiceTxt;
    this.endLine = endLine;
    this.include1 = include1;
    this.initialize = initialize;
    this.recycler = recycler;
    this.searchBtn = searchBtn;
    this.searchEdt = searchEdt;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeApplySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeApplySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root that bind expects;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_trade_apply_search, parent, false);
    // A null parent combined with attachToParent true fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeApplySearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and stop at the first null; id keeps that lookup's ID for
    // the message after the block.
    missingId: {
      id = R.id.ImgDelete;
      ImageView ImgDelete = ViewBindings.findChildViewById(rootView, id);
      if (ImgDelete == null) {
        break missingId;
      }

      id = R.id.Img_Search;
      ImageView ImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (ImgSearch == null) {
        break missingId;
      }

      id = R.id.Li_explanation;
      LinearLayout LiExplanation = ViewBindings.findChildViewById(rootView, id);
      if (LiExplanation == null) {
        break missingId;
      }

      id = R.id.categoryTxt;
      TextView categoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxt == null) {
        break missingId;
      }

      id = R.id.choiceTxt;
      TextView choiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (choiceTxt == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The included layout is bound only after the include view itself was found.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.initialize;
      ImageView initialize = ViewBindings.findChildViewById(rootView, id);
      if (initialize == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityTradeApplySearchBinding((ConstraintLayout) rootView, ImgDelete, ImgSearch,
          LiExplanation, categoryTxt, choiceTxt, endLine, binding_include1, initialize, recycler,
          searchBtn, searchEdt, startLine);
    }
    // Turns the saved numeric ID into its package:id/entry name before throwing; for example, the
    // message ends in id/searchBtn when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
