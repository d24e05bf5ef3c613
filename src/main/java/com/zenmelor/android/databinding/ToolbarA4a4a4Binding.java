/*
 * Binds the toolbar_a4a4a4 layout to five views: a title TextView, a LinearLayout used as backBtn,
 * a TextView named line, a Guideline and an appcompat Toolbar. The inflate overloads inflate the
 * layout and pass its root to bind, which resolves the ids in order. It returns the binding when
 * all five exist and throws a NullPointerException naming the first id that is absent. The field
 * set and types match those of ToolbarBinding, but the layout resource inflated differs.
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
 * Immutable once built. The constructor is private, so bind is the sole source of instances.
 */
public final class ToolbarA4a4a4Binding implements ViewBinding {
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

  private ToolbarA4a4a4Binding(@NonNull ConstraintLayout rootView, @NonNull TextView TxtToolbarTitle,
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
  public static ToolbarA4a4a4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ToolbarA4a4a4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than parent, and bind
    // depends on that.
    View root = inflater.inflate(R.layout.toolbar_a4a4a4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarA4a4a4Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // If TxtToolbarTitle and backBtn resolve but line does not, id equals R.id.line when the block
    // is left, and startLine and toolbar are not searched.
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

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ToolbarA4a4a4Binding((ConstraintLayout) rootView, TxtToolbarTitle, backBtn, line,
          startLine, toolbar);
    }
    // Runs only after a break. It converts the numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
