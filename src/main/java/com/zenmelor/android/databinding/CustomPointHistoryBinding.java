/*
 * Binds the views of the custom_point_history layout: a ConstraintLayout root holding four text
 * views, an inner ConstraintLayout and two guidelines. Either inflate overload builds the tree and
 * passes its root to bind. bind finds each required view by ID among the root's descendants and
 * returns them together in one object whose fields are all final and non-null. A missing view ends
 * in a NullPointerException naming its resource.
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

public final class CustomPointHistoryBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtAmount;

  @NonNull
  public final TextView TxtBalance;

  @NonNull
  public final TextView TxtComment;

  @NonNull
  public final TextView TxtDate;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final Guideline startLine;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private CustomPointHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtAmount, @NonNull TextView TxtBalance, @NonNull TextView TxtComment,
      @NonNull TextView TxtDate, @NonNull ConstraintLayout constraintlayout1,
      @NonNull Guideline endLine, @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.TxtAmount = TxtAmount;
    this.TxtBalance = TxtBalance;
    this.TxtComment = TxtComment;
    this.TxtDate = TxtDate;
    this.constraintlayout1 = constraintlayout1;
    this.endLine = endLine;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, which leaves the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the addView below does the attaching; parent still supplies LayoutParams
    // for the root, and attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPointHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in field order; if Txt_Amount is found but Txt_Balance is not, the break leaves
    // id at R.id.Txt_Balance and that name is reported.
    missingId: {
      id = R.id.Txt_Amount;
      TextView TxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (TxtAmount == null) {
        break missingId;
      }

      id = R.id.Txt_Balance;
      TextView TxtBalance = ViewBindings.findChildViewById(rootView, id);
      if (TxtBalance == null) {
        break missingId;
      }

      id = R.id.Txt_Comment;
      TextView TxtComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtComment == null) {
        break missingId;
      }

      id = R.id.Txt_Date;
      TextView TxtDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtDate == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      // The typed assignment from findChildViewById compiles against any View subtype; a view with
      // this ID but of another class fails with ClassCastException, not with the missing-view
      // error.
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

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

      return new CustomPointHistoryBinding((ConstraintLayout) rootView, TxtAmount, TxtBalance,
          TxtComment, TxtDate, constraintlayout1, endLine, startLine);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/Txt_Balance
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
