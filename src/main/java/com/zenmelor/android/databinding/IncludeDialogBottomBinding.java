/*
 * Binds the include_dialog_bottom layout, a ConstraintLayout with three required TextViews:
 * TxtCancel, TxtConfirm and borderTxt1. inflate builds the view tree and passes it to bind, which
 * checks the three ids in that order and either returns a binding holding all of them or throws
 * for the first one missing.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class IncludeDialogBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtCancel;

  @NonNull
  public final TextView TxtConfirm;

  @NonNull
  public final TextView borderTxt1;

  /**
   * Arguments arrive in bind's lookup order; swapping two TextView parameters would still compile
   * but wire the fields to the wrong views.
   */
  private IncludeDialogBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtCancel, @NonNull TextView TxtConfirm, @NonNull TextView borderTxt1) {
    this.rootView = rootView;
    this.TxtCancel = TxtCancel;
    this.TxtConfirm = TxtConfirm;
    this.borderTxt1 = borderTxt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take that parent's layout
    // params; attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.include_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDialogBottomBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.TxtCancel;
      TextView TxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (TxtCancel == null) {
        break missingId;
      }

      // Example: if the layout lacks TxtConfirm, the break leaves id as R.id.TxtConfirm,
      // border_txt1 is never searched, and the exception names TxtConfirm.
      id = R.id.TxtConfirm;
      TextView TxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (TxtConfirm == null) {
        break missingId;
      }

      id = R.id.border_txt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      return new IncludeDialogBottomBinding((ConstraintLayout) rootView, TxtCancel, TxtConfirm,
          borderTxt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
