/*
 * Gives typed access to fifteen views of the fragment_r2shop_randombox layout, all held under a
 * ConstraintLayout root: two RecyclerViews, a HorizontalScrollView, three LinearLayouts, five
 * TextViews, two ImageViews and two Guidelines. Callers either inflate the layout with one of the
 * inflate methods or pass an already inflated view to bind. Both routes end in bind, which finds
 * each child by id and hands them, with the root, to the private constructor. A binding is
 * returned only when every view was found, so each public field is non-null and, being final,
 * keeps pointing at the same view for the life of the instance.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class FragmentR2shopRandomboxBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageView clearFilterGauge;

  @NonNull
  public final ImageView clearFilterPrice;

  /**
   * Guidelines are looked up like any other child, so a layout lacking the endLine or startLine id
   * makes bind throw even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final TextView filterGauge;

  @NonNull
  public final TextView filterOrder;

  @NonNull
  public final TextView filterPrice;

  @NonNull
  public final LinearLayout layBoxInfo;

  @NonNull
  public final HorizontalScrollView layFilter;

  @NonNull
  public final LinearLayout layGauge;

  @NonNull
  public final LinearLayout layPrice;

  @NonNull
  public final RecyclerView rcyProduct;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtBoxInfo;

  @NonNull
  public final TextView txtBoxTitle;

  /**
   * Reachable only from bind, which has already null-checked every argument; the constructor just
   * stores them.
   */
  private FragmentR2shopRandomboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull ImageView clearFilterGauge,
      @NonNull ImageView clearFilterPrice, @NonNull Guideline endLine,
      @NonNull TextView filterGauge, @NonNull TextView filterOrder, @NonNull TextView filterPrice,
      @NonNull LinearLayout layBoxInfo, @NonNull HorizontalScrollView layFilter,
      @NonNull LinearLayout layGauge, @NonNull LinearLayout layPrice,
      @NonNull RecyclerView rcyProduct, @NonNull Guideline startLine,
      @NonNull TextView txtBoxInfo, @NonNull TextView txtBoxTitle) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.clearFilterGauge = clearFilterGauge;
    this.clearFilterPrice = clearFilterPrice;
    this.endLine = endLine;
    this.filterGauge = filterGauge;
    this.filterOrder = filterOrder;
    this.filterPrice = filterPrice;
    this.layBoxInfo = layBoxInfo;
    this.layFilter = layFilter;
    this.layGauge = layGauge;
    this.layPrice = layPrice;
    this.rcyProduct = rcyProduct;
    this.startLine = startLine;
    this.txtBoxInfo = txtBoxInfo;
    this.txtBoxTitle = txtBoxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add getRoot to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentR2shopRandomboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentR2shopRandomboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout params for the root;
    // attaching, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_r2shop_randombox, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required ids in the order the fields are declared, and every failed lookup breaks
   * out of the labelled block to one shared error path.
   */
  @NonNull
  public static FragmentR2shopRandomboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. If both
    // categoryList and txtBoxTitle were absent, only categoryList would be reported because it is
    // checked first.
    missingId: {
      id = R.id.categoryList;
      // findChildViewById searches below rootView and returns null when nothing matches, which the
      // check below turns into a break.
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.clearFilterGauge;
      ImageView clearFilterGauge = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterGauge == null) {
        break missingId;
      }

      id = R.id.clearFilterPrice;
      ImageView clearFilterPrice = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterPrice == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.filterGauge;
      TextView filterGauge = ViewBindings.findChildViewById(rootView, id);
      if (filterGauge == null) {
        break missingId;
      }

      id = R.id.filterOrder;
      TextView filterOrder = ViewBindings.findChildViewById(rootView, id);
      if (filterOrder == null) {
        break missingId;
      }

      id = R.id.filterPrice;
      TextView filterPrice = ViewBindings.findChildViewById(rootView, id);
      if (filterPrice == null) {
        break missingId;
      }

      id = R.id.layBoxInfo;
      LinearLayout layBoxInfo = ViewBindings.findChildViewById(rootView, id);
      if (layBoxInfo == null) {
        break missingId;
      }

      id = R.id.layFilter;
      HorizontalScrollView layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.layGauge;
      LinearLayout layGauge = ViewBindings.findChildViewById(rootView, id);
      if (layGauge == null) {
        break missingId;
      }

      id = R.id.layPrice;
      LinearLayout layPrice = ViewBindings.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.rcyProduct;
      RecyclerView rcyProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcyProduct == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtBoxInfo;
      TextView txtBoxInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxInfo == null) {
        break missingId;
      }

      id = R.id.txtBoxTitle;
      TextView txtBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentR2shopRandomboxBinding((ConstraintLayout) rootView, categoryList,
          clearFilterGauge, clearFilterPrice, endLine, filterGauge, filterOrder, filterPrice,
          layBoxInfo, layFilter, layGauge, layPrice, rcyProduct, startLine, txtBoxInfo, txtBoxTitle
          );
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
