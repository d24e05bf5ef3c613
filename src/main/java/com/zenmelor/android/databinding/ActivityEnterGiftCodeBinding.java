/*
 * Binds the gift-code entry screen layout to typed fields: an edit text, an image, two text views,
 * two guidelines and an included toolbar. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves each child by id and builds the instance only if all are found;
 * otherwise it throws NullPointerException naming the first missing id. The included toolbar is
 * exposed as a ToolbarBinding rather than as a plain view.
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

public final class ActivityEnterGiftCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText EdtCode;

  /**
   * Bound to the id ImgPageNum_1; the field name drops the underscore.
   */
  @NonNull
  public final ImageView ImgPageNum1;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtEnter;

  @NonNull
  public final Guideline endLine;

  /**
   * Holds the view with id include1 wrapped as its own ToolbarBinding, so the toolbar's children
   * are reached through this field rather than directly.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final Guideline startLine;

  private ActivityEnterGiftCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText EdtCode, @NonNull ImageView ImgPageNum1, @NonNull TextView TxtCodeBefore,
      @NonNull TextView TxtEnter, @NonNull Guideline endLine, @NonNull ToolbarBinding include1,
      @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.EdtCode = EdtCode;
    this.ImgPageNum1 = ImgPageNum1;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtEnter = TxtEnter;
    this.endLine = endLine;
    this.include1 = include1;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterGiftCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterGiftCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; the parent
    // only supplies layout params, and addView does the attaching. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_enter_gift_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterGiftCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.EdtCode;
      EditText EdtCode = ViewBindings.findChildViewById(rootView, id);
      if (EdtCode == null) {
        break missingId;
      }

      id = R.id.ImgPageNum_1;
      ImageView ImgPageNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum1 == null) {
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

      id = R.id.include1;
      // Looked up as a plain View because the include's root is handed to ToolbarBinding.bind,
      // which binds the toolbar's own children; the lookup for startLine runs only after that call
      // returns.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      return new ActivityEnterGiftCodeBinding((ConstraintLayout) rootView, EdtCode, ImgPageNum1,
          TxtCodeBefore, TxtEnter, endLine, binding_include1, startLine);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
