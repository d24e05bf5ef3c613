/*
 * Keeps typed references to the views of the activity_rank_detail layout. inflate builds the tree
 * and passes its root to bind, which finds the include1 child and turns it into a ToolbarBinding,
 * then finds the txtContent WebView. If either is absent, bind throws a NullPointerException
 * naming the id of the first one missing.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityRankDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding built by ToolbarBinding.bind from the include1 child, not a view
   * itself.
   */
  @NonNull
  public final ToolbarBinding include1;

  /**
   * A WebView despite the txt prefix; the cast in bind requires the view with this id to be one.
   */
  @NonNull
  public final WebView txtContent;

  private ActivityRankDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding include1, @NonNull WebView txtContent) {
    this.rootView = rootView;
    this.include1 = include1;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; attachToParent true needs
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Called only after the null check, so ToolbarBinding.bind always receives a view.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.txtContent;
      WebView txtContent = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityRankDetailBinding((ConstraintLayout) rootView, binding_include1,
          txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
