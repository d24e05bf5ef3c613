/*
 * Holds typed references to the views of the fragment_present_pd layout, so callers use fields
 * instead of searching the tree by id. inflate builds the view tree and passes it to bind, and
 * bind can also be called on a tree inflated elsewhere. bind finds six child views in a fixed
 * order and is the only path to the private constructor. The instance keeps only those final
 * references, and getRoot returns the ConstraintLayout at the top of the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class FragmentPresentPdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvAll;

  @NonNull
  public final SwipeRefreshLayout SwAll;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentPresentPdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvAll, @NonNull SwipeRefreshLayout SwAll,
      @NonNull Guideline endLine, @NonNull Guideline startLine, @NonNull TextView txtNo,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.RvAll = RvAll;
    this.SwAll = SwAll;
    this.endLine = endLine;
    this.startLine = startLine;
    this.txtNo = txtNo;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresentPdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by hand below, so attachToParent true with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.fragment_present_pd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresentPdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Rv_all;
      RecyclerView RvAll = ViewBindings.findChildViewById(rootView, id);
      if (RvAll == null) {
        break missingId;
      }

      id = R.id.Sw_all;
      SwipeRefreshLayout SwAll = ViewBindings.findChildViewById(rootView, id);
      if (SwAll == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // of the bound tree is not a ConstraintLayout.
      return new FragmentPresentPdBinding((ConstraintLayout) rootView, RvAll, SwAll, endLine,
          startLine, txtNo, txtTotal);
    }
    // Reached only by a break, so id still holds the failed lookup. If Rv_all is found but Sw_all
    // is not, the message names the Sw_all id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
