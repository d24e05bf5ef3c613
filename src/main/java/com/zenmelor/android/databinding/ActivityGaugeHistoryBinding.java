/*
 * Binds the views of the activity_gauge_history layout to typed fields: a RecyclerView, a
 * SwipeRefreshLayout, a ProgressBar, seven TextViews, an inner ConstraintLayout and a nested
 * ToolbarBinding. inflate builds the tree from that layout and passes the root to bind. bind
 * checks twelve ids in a fixed order and turns include1 into a ToolbarBinding as soon as it is
 * found. It returns a new instance only when all twelve exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityGaugeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvPointHistory;

  @NonNull
  public final SwipeRefreshLayout SwPointHistory;

  @NonNull
  public final TextView TxtClover;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  /**
   * A nested binding, not a View; bind passes the view found under R.id.include1 to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtCurrentGauge;

  @NonNull
  public final TextView txtGaugeEnd;

  @NonNull
  public final TextView txtGaugeStart;

  @NonNull
  public final TextView txtLuckyPurchase;

  @NonNull
  public final TextView txtNo;

  /**
   * Called only from bind, with views already checked for null; the fields it sets are final.
   */
  private ActivityGaugeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvPointHistory, @NonNull SwipeRefreshLayout SwPointHistory,
      @NonNull TextView TxtClover, @NonNull TextView TxtCodeBefore,
      @NonNull ConstraintLayout constraintlayout1, @NonNull ToolbarBinding include1,
      @NonNull ProgressBar progressbar, @NonNull TextView txtCurrentGauge,
      @NonNull TextView txtGaugeEnd, @NonNull TextView txtGaugeStart,
      @NonNull TextView txtLuckyPurchase, @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.RvPointHistory = RvPointHistory;
    this.SwPointHistory = SwPointHistory;
    this.TxtClover = TxtClover;
    this.TxtCodeBefore = TxtCodeBefore;
    this.constraintlayout1 = constraintlayout1;
    this.include1 = include1;
    this.progressbar = progressbar;
    this.txtCurrentGauge = txtCurrentGauge;
    this.txtGaugeEnd = txtGaugeEnd;
    this.txtGaugeStart = txtGaugeStart;
    this.txtLuckyPurchase = txtLuckyPurchase;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaugeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters, and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaugeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root, which bind needs; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_gauge_history, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; the view is
      // added before bind runs, so a missing child throws after the root is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaugeHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids keep the layout's underscore names, for example Rv_point_history, while the fields use
      // camel case, such as RvPointHistory.
      id = R.id.Rv_point_history;
      RecyclerView RvPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (RvPointHistory == null) {
        break missingId;
      }

      id = R.id.Sw_point_history;
      SwipeRefreshLayout SwPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (SwPointHistory == null) {
        break missingId;
      }

      id = R.id.Txt_clover;
      TextView TxtClover = ViewBindings.findChildViewById(rootView, id);
      if (TxtClover == null) {
        break missingId;
      }

      id = R.id.Txt_code_before;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Created sixth, before the six lookups that follow, so if a later view is missing, this
      // ToolbarBinding is dropped along with the rest.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txt_current_gauge;
      TextView txtCurrentGauge = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentGauge == null) {
        break missingId;
      }

      id = R.id.txt_gauge_end;
      TextView txtGaugeEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtGaugeEnd == null) {
        break missingId;
      }

      id = R.id.txt_gauge_start;
      TextView txtGaugeStart = ViewBindings.findChildViewById(rootView, id);
      if (txtGaugeStart == null) {
        break missingId;
      }

      id = R.id.txt_lucky_purchase;
      TextView txtLuckyPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtLuckyPurchase == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // after all twelve lookups pass.
      return new ActivityGaugeHistoryBinding((ConstraintLayout) rootView, RvPointHistory,
          SwPointHistory, TxtClover, TxtCodeBefore, constraintlayout1, binding_include1, progressbar,
          txtCurrentGauge, txtGaugeEnd, txtGaugeStart, txtLuckyPurchase, txtNo);
    }
    // getResourceName returns the full form, such as "com.zenmelor.android:id/txt_gauge_end",
    // which the exception message includes.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the first eight views exist and txt_gauge_end is absent, id holds
    // R.id.txt_gauge_end, the ninth id, and the last three ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
