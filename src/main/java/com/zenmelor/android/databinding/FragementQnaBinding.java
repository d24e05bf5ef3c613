/*
 * Wraps the inflated fragement_qna layout and holds typed, non-null references to eight of its
 * child views, so callers need no repeated findViewById lookups. Each inflate overload inflates
 * the layout and hands the root to bind. bind resolves every child id in a fixed order and calls
 * the private constructor only after all of them are found, so a binding exists only when all
 * eight views were present. The instance does not change after construction and keeps no other
 * state.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class FragementQnaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText EdtSearchPd;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final LinearLayout LiExplanation;

  @NonNull
  public final RecyclerView RvQnA;

  @NonNull
  public final SwipeRefreshLayout SwQnA;

  @NonNull
  public final TextView TxtTotal;

  @NonNull
  public final TextView TxtValue;

  @NonNull
  public final ImageView imgSort;

  private FragementQnaBinding(@NonNull ConstraintLayout rootView, @NonNull EditText EdtSearchPd,
      @NonNull ImageView ImgSearch, @NonNull LinearLayout LiExplanation,
      @NonNull RecyclerView RvQnA, @NonNull SwipeRefreshLayout SwQnA, @NonNull TextView TxtTotal,
      @NonNull TextView TxtValue, @NonNull ImageView imgSort) {
    this.rootView = rootView;
    this.EdtSearchPd = EdtSearchPd;
    this.ImgSearch = ImgSearch;
    this.LiExplanation = LiExplanation;
    this.RvQnA = RvQnA;
    this.SwQnA = SwQnA;
    this.TxtTotal = TxtTotal;
    this.TxtValue = TxtValue;
    this.imgSort = imgSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementQnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the parent only supplies layout
    // params and the inflated root, not the parent, is what reaches bind. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragement_qna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementQnaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on its first null, leaving id at the missing
    // resource. For example, if Rv_QnA is absent, the three lookups before it succeed, id equals
    // R.id.Rv_QnA, and the later lookups never run.
    missingId: {
      id = R.id.Edt_search_pd;
      EditText EdtSearchPd = ViewBindings.findChildViewById(rootView, id);
      if (EdtSearchPd == null) {
        break missingId;
      }

      id = R.id.Img_search;
      ImageView ImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (ImgSearch == null) {
        break missingId;
      }

      id = R.id.Li_Explanation;
      LinearLayout LiExplanation = ViewBindings.findChildViewById(rootView, id);
      if (LiExplanation == null) {
        break missingId;
      }

      id = R.id.Rv_QnA;
      RecyclerView RvQnA = ViewBindings.findChildViewById(rootView, id);
      if (RvQnA == null) {
        break missingId;
      }

      id = R.id.Sw_QnA;
      SwipeRefreshLayout SwQnA = ViewBindings.findChildViewById(rootView, id);
      if (SwQnA == null) {
        break missingId;
      }

      id = R.id.Txt_total;
      TextView TxtTotal = ViewBindings.findChildViewById(rootView, id);
      if (TxtTotal == null) {
        break missingId;
      }

      id = R.id.Txt_Value;
      TextView TxtValue = ViewBindings.findChildViewById(rootView, id);
      if (TxtValue == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      return new FragementQnaBinding((ConstraintLayout) rootView, EdtSearchPd, ImgSearch,
          LiExplanation, RvQnA, SwQnA, TxtTotal, TxtValue, imgSort);
    }
    // Turns the missing id into its full resource name for the message; the failure is always
    // reported as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
