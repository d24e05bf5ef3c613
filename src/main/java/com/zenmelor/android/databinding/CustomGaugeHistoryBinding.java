/*
 * Binds the custom_gauge_history layout, a ConstraintLayout holding four TextViews and two
 * Guidelines, to typed fields so callers need no view lookups of their own. Both inflate overloads
 * build the view tree and pass it to bind, and bind can also be called on a tree that was inflated
 * elsewhere. bind looks up every child by id and constructs the binding only when all six are
 * found. The fields and getRoot never change after that.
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

public final class CustomGaugeHistoryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is the way to get at the top-level view of
   * the row.
   */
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
  public final Guideline endLine;

  @NonNull
  public final Guideline startLine;

  /**
   * Private, so bind is the only way to create an instance, and every field is therefore non-null.
   */
  private CustomGaugeHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TxtAmount,
      @NonNull TextView TxtBalance, @NonNull TextView TxtComment, @NonNull TextView TxtDate,
      @NonNull Guideline endLine, @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.TxtAmount = TxtAmount;
    this.TxtBalance = TxtBalance;
    this.TxtComment = TxtComment;
    this.TxtDate = TxtDate;
    this.endLine = endLine;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGaugeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters, and the row is then added by hand. An attachToParent of true therefore needs a
   * non-null parent, or addView throws.
   */
  @NonNull
  public static CustomGaugeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_gauge_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGaugeHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before testing the result, so after a break id names the first
    // view that was not found. For example, a tree with TxtAmount but no TxtBalance stops at the
    // second check with id equal to R.id.TxtBalance.
    missingId: {
      id = R.id.TxtAmount;
      TextView TxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (TxtAmount == null) {
        break missingId;
      }

      id = R.id.TxtBalance;
      TextView TxtBalance = ViewBindings.findChildViewById(rootView, id);
      if (TxtBalance == null) {
        break missingId;
      }

      id = R.id.TxtComment;
      TextView TxtComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtComment == null) {
        break missingId;
      }

      id = R.id.TxtDate;
      TextView TxtDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtDate == null) {
        break missingId;
      }

      // The field is camelCase but the resource id is snake_case, so renaming end_line in the
      // layout changes this reference.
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

      // Throws ClassCastException if the root of the bound tree is not a ConstraintLayout.
      return new CustomGaugeHistoryBinding((ConstraintLayout) rootView, TxtAmount, TxtBalance,
          TxtComment, TxtDate, endLine, startLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
