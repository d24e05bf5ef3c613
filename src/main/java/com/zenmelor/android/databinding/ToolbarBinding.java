/*
 * Binds the toolbar layout to a title TextView, a LinearLayout backBtn, a TextView line, a
 * Guideline and a Toolbar. Both inflate overloads funnel into bind, which checks each id in turn
 * beneath the root. bind either returns a binding whose five public fields are all non-null, or
 * throws a NullPointerException that names the first missing id. A caller that already holds an
 * inflated view can skip inflate and call bind directly.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * All fields are final and set only by the private constructor, which bind calls after every
 * lookup succeeds.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtToolbarTitle;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView line;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TxtToolbarTitle,
      @NonNull LinearLayout backBtn, @NonNull TextView line, @NonNull Guideline startLine,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.TxtToolbarTitle = TxtToolbarTitle;
    this.backBtn = backBtn;
    this.line = line;
    this.startLine = startLine;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the method adds the view to it.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root. Attaching, when
    // requested, is done separately just below.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups stop at the first null. For example, a layout lacking startLine exits with id set to
    // R.id.startLine, and toolbar is never looked up.
    missingId: {
      id = R.id.TxtToolbarTitle;
      TextView TxtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (TxtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.backBtn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; if it is not, this cast throws ClassCastException.
      return new ToolbarBinding((ConstraintLayout) rootView, TxtToolbarTitle, backBtn, line,
          startLine, toolbar);
    }
    // Only reachable by break. The resource name makes the exception identify which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
