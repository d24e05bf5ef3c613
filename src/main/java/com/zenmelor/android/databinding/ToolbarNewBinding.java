/*
 * Binds the toolbar_new layout to four views: a title TextView, a LinearLayout backBtn, a
 * Guideline and a Toolbar. Compared with ToolbarBinding, it has no line field. Both inflate
 * overloads inflate the layout and hand the root to bind. bind returns a populated binding, or
 * throws a NullPointerException naming the first id it could not find under the root.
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
 * Final fields, set only through the private constructor that bind invokes once every lookup has
 * succeeded.
 */
public final class ToolbarNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtToolbarTitle;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TxtToolbarTitle,
      @NonNull LinearLayout backBtn, @NonNull Guideline startLine, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.TxtToolbarTitle = TxtToolbarTitle;
    this.backBtn = backBtn;
    this.startLine = startLine;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent can be null only while attachToParent is false; true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value equal to the layout root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.toolbar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups halt at the first miss. For example, when TxtToolbarTitle exists but backBtn does
    // not, id equals R.id.backBtn, and startLine and toolbar are left unsearched.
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

      // Requires the layout root to be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ToolbarNewBinding((ConstraintLayout) rootView, TxtToolbarTitle, backBtn,
          startLine, toolbar);
    }
    // Runs only after a break. Its resource name tells which of the four views the inflated layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
