/*
 * Binds the activity_paper_coupon layout, which holds a code entry field, several images and
 * labels, two Guideline views and an included toolbar. Callers either inflate it or pass an
 * existing root to bind. bind walks all twelve ids in the order the fields are declared and turns
 * the include into a ToolbarBinding as soon as it is found. It constructs the binding only after
 * every lookup succeeds. Fields are final and set once, so a binding keeps pointing at the views
 * of the tree it was built from.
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

public final class ActivityPaperCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText EdtCode;

  @NonNull
  public final ImageView ImgPageNum1;

  @NonNull
  public final ImageView ImgPageNum2;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtEnter;

  /**
   * Guideline views are found like any other child, so taking a guideline out of the layout makes
   * bind fail just as a missing text view would.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  /**
   * Parameters arrive in the same order as the lookups in bind, and the constructor is private, so
   * a partly filled binding can't exist.
   */
  private ActivityPaperCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText EdtCode, @NonNull ImageView ImgPageNum1,
      @NonNull ImageView ImgPageNum2, @NonNull TextView TxtCodeBefore,
      @NonNull TextView TxtEnter, @NonNull Guideline endLine, @NonNull ImageView imageView3,
      @NonNull ToolbarBinding include1, @NonNull Guideline startLine,
      @NonNull TextView textview2, @NonNull TextView textview3, @NonNull TextView textview4) {
    this.rootView = rootView;
    this.EdtCode = EdtCode;
    this.ImgPageNum1 = ImgPageNum1;
    this.ImgPageNum2 = ImgPageNum2;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtEnter = TxtEnter;
    this.endLine = endLine;
    this.imageView3 = imageView3;
    this.include1 = include1;
    this.startLine = startLine;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of parent, which bind requires. The
    // parent, when given, only shapes layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_paper_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperCouponBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.EdtCode;
      EditText EdtCode = ViewBindings.findChildViewById(rootView, id);
      if (EdtCode == null) {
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

      id = R.id.TxtEnter;
      TextView TxtEnter = ViewBindings.findChildViewById(rootView, id);
      if (TxtEnter == null) {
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
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The include is bound right away, before startLine is checked. If startLine then turns out
      // missing, this ToolbarBinding is dropped along with the exception.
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

      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      // The cast comes only after all twelve lookups, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new ActivityPaperCouponBinding((ConstraintLayout) rootView, EdtCode, ImgPageNum1,
          ImgPageNum2, TxtCodeBefore, TxtEnter, endLine, imageView3, binding_include1, startLine,
          textview2, textview3, textview4);
    }
    // The resource name has the form package:type/entry, for example
    // com.zenmelor.android:id/EdtCode when EdtCode is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a caller binding during activity setup sees it propagate
    // unless it catches it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
