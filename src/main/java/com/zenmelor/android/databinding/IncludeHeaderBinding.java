/*
 * Binds the include_header layout: a ConstraintLayout root with three TextViews and two
 * Guidelines, startLine and endLine. inflate passes the new tree to bind, which looks up all five
 * ids in a fixed order and builds the binding only when every one is found; the first absent id
 * ends the search and is named in a thrown NullPointerException.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtDatacnt;

  @NonNull
  public final TextView TxtOrder;

  @NonNull
  public final TextView borderTxt1;

  /**
   * Guidelines are views too, so they are found by id and held in final fields just like the
   * TextViews.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final Guideline startLine;

  /**
   * Parameter order must match the argument order in bind, since three parameters share the
   * TextView type and two the Guideline type, so a swap would compile unnoticed.
   */
  private IncludeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TxtDatacnt,
      @NonNull TextView TxtOrder, @NonNull TextView borderTxt1, @NonNull Guideline endLine,
      @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.TxtDatacnt = TxtDatacnt;
    this.TxtOrder = TxtOrder;
    this.borderTxt1 = borderTxt1;
    this.endLine = endLine;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.TxtDatacnt;
      TextView TxtDatacnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtDatacnt == null) {
        break missingId;
      }

      id = R.id.TxtOrder;
      TextView TxtOrder = ViewBindings.findChildViewById(rootView, id);
      if (TxtOrder == null) {
        break missingId;
      }

      // border_txt1 is also looked up by IncludeDialogBottomBinding; the search stays within this
      // rootView, so each layout's copy binds to its own binding.
      id = R.id.border_txt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      // Example: a header without endLine stops here with id set to R.id.endLine, so startLine is
      // not checked and the message names endLine even if startLine is missing too.
      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      return new IncludeHeaderBinding((ConstraintLayout) rootView, TxtDatacnt, TxtOrder,
          borderTxt1, endLine, startLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
