/*
 * Gives typed access to the views of the activity_trade_filter_dialog layout: a CheckBox, an
 * ImageView, five TextViews, a RecyclerView and two Guidelines under a ConstraintLayout root. It
 * has no include, so bind checks only plain descendants. inflate creates the views unattached and
 * hands them to bind. bind checks each ID in order and either builds the instance or throws a
 * NullPointerException naming the first missing one.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityTradeFilterDialogBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CbFilter1;

  @NonNull
  public final ImageView ImgRefresh;

  @NonNull
  public final TextView TxtApply;

  @NonNull
  public final TextView TxtCategory;

  @NonNull
  public final TextView TxtEtc;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtRefresh;

  /**
   * Reached only from bind, after all ten lookups succeeded, so no field is ever null.
   */
  private ActivityTradeFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CbFilter1, @NonNull ImageView ImgRefresh, @NonNull TextView TxtApply,
      @NonNull TextView TxtCategory, @NonNull TextView TxtEtc, @NonNull Guideline endLine,
      @NonNull RecyclerView recycler, @NonNull Guideline startLine, @NonNull TextView txtFilter,
      @NonNull TextView txtRefresh) {
    this.rootView = rootView;
    this.CbFilter1 = CbFilter1;
    this.ImgRefresh = ImgRefresh;
    this.TxtApply = TxtApply;
    this.TxtCategory = TxtCategory;
    this.TxtEtc = TxtEtc;
    this.endLine = endLine;
    this.recycler = recycler;
    this.startLine = startLine;
    this.txtFilter = txtFilter;
    this.txtRefresh = txtRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's own layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_trade_filter_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that lookup's ID; later IDs are
    // skipped.
    missingId: {
      id = R.id.Cb_Filter_1;
      // Typed as CheckBox at this assignment, so a view of an unrelated class under Cb_Filter_1
      // throws ClassCastException rather than breaking out.
      CheckBox CbFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (CbFilter1 == null) {
        break missingId;
      }

      id = R.id.Img_Refresh;
      ImageView ImgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ImgRefresh == null) {
        break missingId;
      }

      id = R.id.Txt_Apply;
      TextView TxtApply = ViewBindings.findChildViewById(rootView, id);
      if (TxtApply == null) {
        break missingId;
      }

      id = R.id.Txt_Category;
      TextView TxtCategory = ViewBindings.findChildViewById(rootView, id);
      if (TxtCategory == null) {
        break missingId;
      }

      id = R.id.Txt_Etc;
      TextView TxtEtc = ViewBindings.findChildViewById(rootView, id);
      if (TxtEtc == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtRefresh;
      TextView txtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtRefresh == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityTradeFilterDialogBinding((ConstraintLayout) rootView, CbFilter1,
          ImgRefresh, TxtApply, TxtCategory, TxtEtc, endLine, recycler, startLine, txtFilter,
          txtRefresh);
    }
    // For a missing Txt_Etc, id still holds R.id.Txt_Etc here, and the message ends with
    // id/Txt_Etc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
