/*
 * Holds typed references to the views of the activity_goods layout, so callers avoid repeated ID
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * required child by ID and fails fast with a NullPointerException naming the first one absent. The
 * toolbar child is found as a plain View and passed to ToolbarBinding.bind, so this class exposes
 * it as a ToolbarBinding rather than a view. Every field is final and set once in the private
 * constructor, so instances come only from bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView dataCnt;

  @NonNull
  public final LinearLayout sortFilter;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull RecyclerView contentList,
      @NonNull TextView dataCnt, @NonNull LinearLayout sortFilter, @NonNull TextView sortText,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.contentList = contentList;
    this.dataCnt = dataCnt;
    this.sortFilter = sortFilter;
    this.sortText = sortText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no parent to turn the root's layout_*
   * attributes into layout params, and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a lookup that returns null breaks out with id still set to that view's ID, so
    // the code after the block reports the first missing view in lookup order.
    missingId: {
      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.dataCnt;
      TextView dataCnt = ViewBindings.findChildViewById(rootView, id);
      if (dataCnt == null) {
        break missingId;
      }

      id = R.id.sort_filter;
      LinearLayout sortFilter = ViewBindings.findChildViewById(rootView, id);
      if (sortFilter == null) {
        break missingId;
      }

      id = R.id.sortText;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because its fields come from ToolbarBinding rather than from this
      // class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityGoodsBinding((ConstraintLayout) rootView, categoryList, contentList,
          dataCnt, sortFilter, sortText, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
