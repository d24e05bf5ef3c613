/*
 * Gives typed access to the fourteen named children of the activity_withdrawal layout: a check
 * box, ten text views, two guidelines and an included toolbar held as its own ToolbarBinding. The
 * ConstraintLayout root is kept apart behind getRoot. inflate builds the view tree and hands its
 * root to bind, which looks the children up one id at a time in field order. bind either returns a
 * binding with every field set or throws, naming the first id it could not find. The root cast and
 * the constructor run only after the last lookup.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Not public; callers get this same instance through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CbWithdrawal;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtIntegrate;

  @NonNull
  public final TextView TxtReason;

  @NonNull
  public final TextView TxtWithdrawal;

  @NonNull
  public final TextView deleteInfo;

  @NonNull
  public final Guideline endLine;

  /**
   * This is a nested binding, not a view: the toolbar layout is included under id include1, and
   * its children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final TextView integrateDetail;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  /**
   * Takes the views in the order bind finds them. Only bind calls it, so every argument has
   * already been checked for null.
   */
  private ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CbWithdrawal, @NonNull TextView TxtCodeBefore,
      @NonNull TextView TxtIntegrate, @NonNull TextView TxtReason,
      @NonNull TextView TxtWithdrawal, @NonNull TextView deleteInfo, @NonNull Guideline endLine,
      @NonNull ToolbarBinding include1, @NonNull TextView integrateDetail,
      @NonNull Guideline startLine, @NonNull TextView textview2, @NonNull TextView textview3,
      @NonNull TextView textview4, @NonNull TextView textview5) {
    this.rootView = rootView;
    this.CbWithdrawal = CbWithdrawal;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtIntegrate = TxtIntegrate;
    this.TxtReason = TxtReason;
    this.TxtWithdrawal = TxtWithdrawal;
    this.deleteInfo = deleteInfo;
    this.endLine = endLine;
    this.include1 = include1;
    this.integrateDetail = integrateDetail;
    this.startLine = startLine;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated without parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the layout params. The addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A miss anywhere jumps past the return to the throw below. With fourteen lookups in sequence,
    // a layout lacking both TxtReason and textview5 reports TxtReason first; once that is fixed,
    // the next run reports textview5.
    missingId: {
      id = R.id.CbWithdrawal;
      CheckBox CbWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (CbWithdrawal == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.TxtIntegrate;
      TextView TxtIntegrate = ViewBindings.findChildViewById(rootView, id);
      if (TxtIntegrate == null) {
        break missingId;
      }

      id = R.id.TxtReason;
      TextView TxtReason = ViewBindings.findChildViewById(rootView, id);
      if (TxtReason == null) {
        break missingId;
      }

      id = R.id.TxtWithdrawal;
      TextView TxtWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (TxtWithdrawal == null) {
        break missingId;
      }

      id = R.id.deleteInfo;
      TextView deleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (deleteInfo == null) {
        break missingId;
      }

      id = R.id.end_line;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.include1;
      // At this point only the include's presence is checked; its own children are bound when
      // ToolbarBinding.bind runs on the include's root.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      // id is reassigned after the include is bound, so a later miss reports its own id and not
      // include1.
      id = R.id.integrate_detail;
      TextView integrateDetail = ViewBindings.findChildViewById(rootView, id);
      if (integrateDetail == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      TextView textview5 = ViewBindings.findChildViewById(rootView, id);
      if (textview5 == null) {
        break missingId;
      }

      return new ActivityWithdrawalBinding((ConstraintLayout) rootView, CbWithdrawal,
          TxtCodeBefore, TxtIntegrate, TxtReason, TxtWithdrawal, deleteInfo, endLine, binding_include1,
          integrateDetail, startLine, textview2, textview3, textview4, textview5);
    }
    // id holds the last value assigned, which is the lookup that failed, and getResourceName turns
    // it back into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
