/*
 * Holds typed references to the filter dialog's ten child views: one ImageView, one RecyclerView,
 * six TextViews and two Guidelines. Both inflate overloads inflate R.layout.dialog_filter and hand
 * the root to bind, which can also be used directly on a view that already exists. bind resolves
 * the children one by one and, if any is absent, throws a NullPointerException naming the first
 * one it failed to find; otherwise it passes them all to the private constructor.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgRefresh;

  @NonNull
  public final RecyclerView RvFilter;

  @NonNull
  public final TextView TxtApply;

  @NonNull
  public final TextView TxtChoicedNum;

  @NonNull
  public final TextView TxtClose;

  /**
   * Guidelines are kept like any other child; a missing one makes bind fail just as a missing
   * TextView would.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtBorder;

  @NonNull
  public final TextView txtBorder2;

  @NonNull
  public final TextView txtFilter;

  private DialogFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImgRefresh,
      @NonNull RecyclerView RvFilter, @NonNull TextView TxtApply, @NonNull TextView TxtChoicedNum,
      @NonNull TextView TxtClose, @NonNull Guideline endLine, @NonNull Guideline startLine,
      @NonNull TextView txtBorder, @NonNull TextView txtBorder2, @NonNull TextView txtFilter) {
    this.rootView = rootView;
    this.ImgRefresh = ImgRefresh;
    this.RvFilter = RvFilter;
    this.TxtApply = TxtApply;
    this.TxtChoicedNum = TxtChoicedNum;
    this.TxtClose = TxtClose;
    this.endLine = endLine;
    this.startLine = startLine;
    this.txtBorder = txtBorder;
    this.txtBorder2 = txtBorder2;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root and not the parent;
    // attaching is done manually below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so on a break id still holds the one not found; if
      // TxtClose is absent, the message names TxtClose and end_line onward are not searched.
      id = R.id.ImgRefresh;
      ImageView ImgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ImgRefresh == null) {
        break missingId;
      }

      id = R.id.RvFilter;
      RecyclerView RvFilter = ViewBindings.findChildViewById(rootView, id);
      if (RvFilter == null) {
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

      id = R.id.TxtClose;
      TextView TxtClose = ViewBindings.findChildViewById(rootView, id);
      if (TxtClose == null) {
        break missingId;
      }

      // These ids use underscores (end_line, start_line, txt_border, txt_border2, txt_filter)
      // while the fields are camel case, so renaming a field does not change which id is looked
      // up.
      id = R.id.end_line;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txt_border;
      TextView txtBorder = ViewBindings.findChildViewById(rootView, id);
      if (txtBorder == null) {
        break missingId;
      }

      id = R.id.txt_border2;
      TextView txtBorder2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBorder2 == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogFilterBinding((ConstraintLayout) rootView, ImgRefresh, RvFilter, TxtApply,
          TxtChoicedNum, TxtClose, endLine, startLine, txtBorder, txtBorder2, txtFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
