/*
 * Holds typed references to the views of the activity_change_name layout, so callers do not look
 * them up by id. Either inflate overload builds the layout and passes its root to bind. bind finds
 * each required view once, in a fixed order, wraps the included toolbar in a ToolbarBinding, and
 * hands everything to the private constructor. If any id is absent, bind stops at the first one
 * and throws with that id's resource name, so a constructed instance has every field set.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityChangeNameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Every public field refers to a view found
   * beneath it by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText EdtChangeName;

  @NonNull
  public final ImageView ImgPageNum1;

  @NonNull
  public final ImageView ImgPageNum2;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtConfirm;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView imageView3;

  /**
   * Holds the binding of the included toolbar rather than the raw view, so its children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  /**
   * Private so that instances come only from bind, which checks every view before calling it.
   */
  private ActivityChangeNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText EdtChangeName, @NonNull ImageView ImgPageNum1,
      @NonNull ImageView ImgPageNum2, @NonNull TextView TxtCodeBefore,
      @NonNull TextView TxtConfirm, @NonNull Guideline endLine, @NonNull ImageView imageView3,
      @NonNull ToolbarBinding include1, @NonNull Guideline startLine, @NonNull TextView textview2,
      @NonNull TextView textview3) {
    this.rootView = rootView;
    this.EdtChangeName = EdtChangeName;
    this.ImgPageNum1 = ImgPageNum1;
    this.ImgPageNum2 = ImgPageNum2;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtConfirm = TxtConfirm;
    this.endLine = endLine;
    this.imageView3 = imageView3;
    this.include1 = include1;
    this.startLine = startLine;
    this.textview2 = textview2;
    this.textview3 = textview3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. Attaching is done separately below, so the inflated root is
    // returned in both cases. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    // Each step stores the id before the lookup, so after a break id still names the view that was
    // not found. For example, if ImgPageNum2 is absent, EdtChangeName and ImgPageNum1 are found
    // and id becomes R.id.ImgPageNum2. The break then skips the remaining eight lookups, and that
    // id is reported.
    missingId: {
      id = R.id.EdtChangeName;
      EditText EdtChangeName = ViewBindings.findChildViewById(rootView, id);
      if (EdtChangeName == null) {
        break missingId;
      }

      id = R.id.ImgPageNum1;
      ImageView ImgPageNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum1 == null) {
        break missingId;
      }

      id = R.id.ImgPageNum2;
      ImageView ImgPageNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum2 == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.TxtConfirm;
      TextView TxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (TxtConfirm == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.include1;
      // Taken as a plain View because the id marks the root of the included layout; its contents
      // are bound on the next line.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind never receives null here.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout. Any other type throws
      // ClassCastException here, even when every child view was found.
      return new ActivityChangeNameBinding((ConstraintLayout) rootView, EdtChangeName, ImgPageNum1,
          ImgPageNum2, TxtCodeBefore, TxtConfirm, endLine, imageView3, binding_include1, startLine,
          textview2, textview3);
    }
    // Reached only through a break. getResourceName returns the qualified package:id/name form,
    // for example ending in id/TxtConfirm, so the message names the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
