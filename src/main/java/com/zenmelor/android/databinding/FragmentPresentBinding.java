/*
 * Binds the fragment_present layout's views to typed fields. inflate builds the tree, bind finds
 * each required child by id in declaration order, and the private constructor stores them; a
 * missing id is reported by name through an exception. It follows the same lookup, attach and
 * failure rules as the other binding in this package.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class FragmentPresentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RvAll and SwAll keep the capitals of their ids Rv_All and Sw_All; TxtValue likewise comes from
   * Txt_value.
   */
  @NonNull
  public final RecyclerView RvAll;

  @NonNull
  public final SwipeRefreshLayout SwAll;

  @NonNull
  public final TextView TxtValue;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtTotal;

  private FragmentPresentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView RvAll,
      @NonNull SwipeRefreshLayout SwAll, @NonNull TextView TxtValue, @NonNull Guideline endLine,
      @NonNull ImageView imgSort, @NonNull Guideline startLine, @NonNull TextView txtNo,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.RvAll = RvAll;
    this.SwAll = SwAll;
    this.TxtValue = TxtValue;
    this.endLine = endLine;
    this.imgSort = imgSort;
    this.startLine = startLine;
    this.txtNo = txtNo;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root receives no parent-built layout parameters and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; a non-null parent only supplies layout
    // parameters. The next step attaches it when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so when a break leaves this block, id names the first
    // of the eight views that was not found: end_line, for example, when both end_line and
    // txt_total are absent.
    missingId: {
      id = R.id.Rv_All;
      RecyclerView RvAll = ViewBindings.findChildViewById(rootView, id);
      if (RvAll == null) {
        break missingId;
      }

      id = R.id.Sw_All;
      SwipeRefreshLayout SwAll = ViewBindings.findChildViewById(rootView, id);
      if (SwAll == null) {
        break missingId;
      }

      id = R.id.Txt_value;
      TextView TxtValue = ViewBindings.findChildViewById(rootView, id);
      if (TxtValue == null) {
        break missingId;
      }

      id = R.id.end_line;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentPresentBinding((ConstraintLayout) rootView, RvAll, SwAll, TxtValue,
          endLine, imgSort, startLine, txtNo, txtTotal);
    }
    // getResourceName converts the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
