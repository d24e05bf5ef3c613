/*
 * Inflates or wraps the inventory filter dialog layout and exposes typed references to its root
 * ConstraintLayout and its twelve named child views. Callers either use inflate, which always ends
 * in bind, or call bind on a view they already have. bind looks up each child by resource id and
 * builds the holder only when every lookup succeeds. All fields are final and set once in the
 * private constructor.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * Instances come only from bind, so every public view field is non-null once a caller holds a
 * binding.
 */
public final class ActivityInventoryFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four filter checkboxes are looked up first in bind, in this numeric order.
   */
  @NonNull
  public final CheckBox CbFilter1;

  @NonNull
  public final CheckBox CbFilter2;

  @NonNull
  public final CheckBox CbFilter3;

  @NonNull
  public final CheckBox CbFilter4;

  @NonNull
  public final ImageView ImgRefresh;

  @NonNull
  public final TextView TxtApply;

  @NonNull
  public final TextView TxtChoicedNum;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final LinearLayout layCheck;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtRefresh;

  /**
   * Only bind calls this, and only after all twelve lookups returned a view, so the NonNull
   * parameters hold here.
   */
  private ActivityInventoryFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CbFilter1, @NonNull CheckBox CbFilter2, @NonNull CheckBox CbFilter3,
      @NonNull CheckBox CbFilter4, @NonNull ImageView ImgRefresh, @NonNull TextView TxtApply,
      @NonNull TextView TxtChoicedNum, @NonNull Guideline endLine, @NonNull LinearLayout layCheck,
      @NonNull Guideline startLine, @NonNull TextView txtFilter, @NonNull TextView txtRefresh) {
    this.rootView = rootView;
    this.CbFilter1 = CbFilter1;
    this.CbFilter2 = CbFilter2;
    this.CbFilter3 = CbFilter3;
    this.CbFilter4 = CbFilter4;
    this.ImgRefresh = ImgRefresh;
    this.TxtApply = TxtApply;
    this.TxtChoicedNum = TxtChoicedNum;
    this.endLine = endLine;
    this.layCheck = layCheck;
    this.startLine = startLine;
    this.txtFilter = txtFilter;
    this.txtRefresh = txtRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view given to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityInventoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; the
    // parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_inventory_filter_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryFilterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Each lookup searches the views under rootView; when several ids are missing, the first in
      // this order is the one reported.
      id = R.id.CbFilter1;
      CheckBox CbFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (CbFilter1 == null) {
        break missingId;
      }

      id = R.id.CbFilter2;
      CheckBox CbFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (CbFilter2 == null) {
        break missingId;
      }

      id = R.id.CbFilter3;
      CheckBox CbFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (CbFilter3 == null) {
        break missingId;
      }

      id = R.id.CbFilter4;
      CheckBox CbFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (CbFilter4 == null) {
        break missingId;
      }

      id = R.id.ImgRefresh;
      ImageView ImgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ImgRefresh == null) {
        break missingId;
      }

      id = R.id.TxtApply;
      TextView TxtApply = ViewBindings.findChildViewById(rootView, id);
      if (TxtApply == null) {
        break missingId;
      }

      id = R.id.TxtChoicedNum;
      TextView TxtChoicedNum = ViewBindings.findChildViewById(rootView, id);
      if (TxtChoicedNum == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.layCheck;
      LinearLayout layCheck = ViewBindings.findChildViewById(rootView, id);
      if (layCheck == null) {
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

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInventoryFilterDialogBinding((ConstraintLayout) rootView, CbFilter1,
          CbFilter2, CbFilter3, CbFilter4, ImgRefresh, TxtApply, TxtChoicedNum, endLine, layCheck,
          startLine, txtFilter, txtRefresh);
    }
    // Turns the numeric id into its full resource name for the message; for example, if TxtApply
    // is absent, id still holds R.id.TxtApply and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail loudly instead of yielding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
