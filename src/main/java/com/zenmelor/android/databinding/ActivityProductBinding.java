/*
 * Binds the activity_product layout to typed fields: two RecyclerViews, a SwipeRefreshLayout,
 * filter and sort containers with their labels, and an included toolbar held as a ToolbarBinding.
 * Both inflate overloads end in bind. bind looks up the ten ids in order, stops at the first
 * absent one and throws with its resource name, so callers never see a partial binding. All fields
 * are final and set only through the private constructor.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityProductBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind requires the root it receives to be a ConstraintLayout, or its
   * final cast throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boxFilter;

  @NonNull
  public final TextView boxPurchase;

  @NonNull
  public final TextView boxText;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView dataCnt;

  @NonNull
  public final RecyclerView pdList;

  @NonNull
  public final LinearLayout sortFilter;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * A nested ToolbarBinding rather than a View, so the toolbar's children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so each instance comes from bind after all ten views have been found.
   */
  private ActivityProductBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout boxFilter,
      @NonNull TextView boxPurchase, @NonNull TextView boxText,
      @NonNull RecyclerView categoryList, @NonNull TextView dataCnt, @NonNull RecyclerView pdList,
      @NonNull LinearLayout sortFilter, @NonNull TextView sortText,
      @NonNull SwipeRefreshLayout swipe, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.boxFilter = boxFilter;
    this.boxPurchase = boxPurchase;
    this.boxText = boxText;
    this.categoryList = categoryList;
    this.dataCnt = dataCnt;
    this.pdList = pdList;
    this.sortFilter = sortFilter;
    this.sortText = sortText;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root that bind
    // casts and searches.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    // Attaching manually keeps root as the layout root; attaching through the inflater would
    // return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id and the block is left for the error below.
    int id;
    missingId: {
      // Ids with underscores map to camelCase fields: box_text feeds boxText and category_list
      // feeds categoryList. Keep that in mind when matching this code to the layout.
      id = R.id.boxFilter;
      LinearLayout boxFilter = ViewBindings.findChildViewById(rootView, id);
      if (boxFilter == null) {
        break missingId;
      }

      id = R.id.boxPurchase;
      TextView boxPurchase = ViewBindings.findChildViewById(rootView, id);
      if (boxPurchase == null) {
        break missingId;
      }

      id = R.id.box_text;
      TextView boxText = ViewBindings.findChildViewById(rootView, id);
      if (boxText == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.dataCnt;
      TextView dataCnt = ViewBindings.findChildViewById(rootView, id);
      if (dataCnt == null) {
        break missingId;
      }

      id = R.id.pdList;
      RecyclerView pdList = ViewBindings.findChildViewById(rootView, id);
      if (pdList == null) {
        break missingId;
      }

      id = R.id.sortFilter;
      LinearLayout sortFilter = ViewBindings.findChildViewById(rootView, id);
      if (sortFilter == null) {
        break missingId;
      }

      id = R.id.sortText;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.swipe;
      // Declared as SwipeRefreshLayout, so a view of another class under this id throws
      // ClassCastException at this assignment rather than reaching the null check.
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created only after the null check, because ToolbarBinding.bind is given the include view
      // that was found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all ten lookups succeeded. Several arguments share the TextView or
      // RecyclerView type, so a swapped order would still compile.
      return new ActivityProductBinding((ConstraintLayout) rootView, boxFilter, boxPurchase,
          boxText, categoryList, dataCnt, pdList, sortFilter, sortText, swipe, binding_toolbar);
    }
    // Gives a name such as com.zenmelor.android:id/sortText, so the message shows which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // If only swipe is absent, eight lookups succeed before the ninth breaks out, and the message
    // ends in the swipe id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
