/*
 * Binds the views of the splash dialog layout to typed fields: four text views and three linear
 * layouts under a ConstraintLayout root. inflate builds R.layout.dialog_splash and passes its root
 * to bind, which requires all seven child ids. bind returns a fully filled instance or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtConfirm;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final LinearLayout linearlayout2;

  @NonNull
  public final LinearLayout linearlayout3;

  @NonNull
  public final TextView textview2;

  /**
   * Private, so instances come only from bind; every argument has already been checked for null.
   */
  private DialogSplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TxtCodeBefore,
      @NonNull TextView TxtConfirm, @NonNull TextView borderTxt1,
      @NonNull LinearLayout linearlayout1, @NonNull LinearLayout linearlayout2,
      @NonNull LinearLayout linearlayout3, @NonNull TextView textview2) {
    this.rootView = rootView;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtConfirm = TxtConfirm;
    this.borderTxt1 = borderTxt1;
    this.linearlayout1 = linearlayout1;
    this.linearlayout2 = linearlayout2;
    this.linearlayout3 = linearlayout3;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off so the inflater returns the layout root itself; the parent only
    // supplies layout params. The manual addView below then attaches when asked.
    View root = inflater.inflate(R.layout.dialog_splash, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the failing view; if
    // linearlayout2 is absent, id is R.id.linearlayout2 and linearlayout3 and textview2 are not
    // checked.
    missingId: {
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

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.linearlayout2;
      LinearLayout linearlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout2 == null) {
        break missingId;
      }

      id = R.id.linearlayout3;
      LinearLayout linearlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout3 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      // Unlike the other dialogs, no field aliases the root, so the ConstraintLayout cast happens
      // only here; a root of another type throws ClassCastException after all seven lookups
      // succeed.
      return new DialogSplashBinding((ConstraintLayout) rootView, TxtCodeBefore, TxtConfirm,
          borderTxt1, linearlayout1, linearlayout2, linearlayout3, textview2);
    }
    // getResourceName gives the id's package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
