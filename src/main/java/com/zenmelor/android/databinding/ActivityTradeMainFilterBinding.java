/*
 * Binds the views of the activity_trade_main_filter layout, including a project-defined
 * RangeSeekBar, into typed fields. Unlike the other bindings, the field layAll is the root itself
 * rather than a looked-up child, so layAll and getRoot return the same object. inflate creates the
 * views unattached and optionally adds the root to a parent. It then hands the root to bind, which
 * looks up each ID in order and throws a NullPointerException naming the first one missing.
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
import com.zenmelor.android.utils.view.RangeSeekBar;

public final class ActivityTradeMainFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to layAll.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgRefresh;

  @NonNull
  public final RangeSeekBar SbPd;

  @NonNull
  public final TextView TxtApply;

  @NonNull
  public final TextView TxtCategory;

  @NonNull
  public final TextView TxtGauge;

  @NonNull
  public final Guideline endLine2;

  /**
   * Same object as rootView, assigned without a lookup, so bind never fails on it.
   */
  @NonNull
  public final ConstraintLayout layAll;

  @NonNull
  public final ConstraintLayout layFilter;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final Guideline startLine2;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtRefresh;

  /**
   * Called only from bind; rootView and layAll arrive as the same reference.
   */
  private ActivityTradeMainFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgRefresh, @NonNull RangeSeekBar SbPd, @NonNull TextView TxtApply,
      @NonNull TextView TxtCategory, @NonNull TextView TxtGauge, @NonNull Guideline endLine2,
      @NonNull ConstraintLayout layAll, @NonNull ConstraintLayout layFilter,
      @NonNull RecyclerView recyclerFilter, @NonNull Guideline startLine2,
      @NonNull TextView txtFilter, @NonNull TextView txtRefresh) {
    this.rootView = rootView;
    this.ImgRefresh = ImgRefresh;
    this.SbPd = SbPd;
    this.TxtApply = TxtApply;
    this.TxtCategory = TxtCategory;
    this.TxtGauge = TxtGauge;
    this.endLine2 = endLine2;
    this.layAll = layAll;
    this.layFilter = layFilter;
    this.recyclerFilter = recyclerFilter;
    this.startLine2 = startLine2;
    this.txtFilter = txtFilter;
    this.txtRefresh = txtRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeMainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_trade_main_filter, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeMainFilterBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left with id naming that view; nothing after it is
    // looked up.
    missingId: {
      id = R.id.Img_Refresh;
      ImageView ImgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ImgRefresh == null) {
        break missingId;
      }

      id = R.id.Sb_Pd;
      // Found like the framework views, but typed as the project's RangeSeekBar; a view of another
      // class under Sb_Pd throws ClassCastException here.
      RangeSeekBar SbPd = ViewBindings.findChildViewById(rootView, id);
      if (SbPd == null) {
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

      id = R.id.Txt_Gauge;
      TextView TxtGauge = ViewBindings.findChildViewById(rootView, id);
      if (TxtGauge == null) {
        break missingId;
      }

      id = R.id.endLine2;
      Guideline endLine2 = ViewBindings.findChildViewById(rootView, id);
      if (endLine2 == null) {
        break missingId;
      }

      // findChildViewById looks only at the root's children and below, so the root is taken
      // directly; the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout layAll = (ConstraintLayout) rootView;

      id = R.id.layFilter;
      ConstraintLayout layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.startLine2;
      Guideline startLine2 = ViewBindings.findChildViewById(rootView, id);
      if (startLine2 == null) {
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

      // rootView reaches the constructor twice, once as the root and once through layAll.
      return new ActivityTradeMainFilterBinding((ConstraintLayout) rootView, ImgRefresh, SbPd,
          TxtApply, TxtCategory, TxtGauge, endLine2, layAll, layFilter, recyclerFilter, startLine2,
          txtFilter, txtRefresh);
    }
    // Runs only after a break; getResourceName turns, for example, R.id.layFilter into a name
    // ending in id/layFilter for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
