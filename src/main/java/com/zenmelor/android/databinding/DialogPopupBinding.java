/*
 * Ties the dialog_popup layout to typed fields. inflate loads the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required child by id and builds a holder
 * whose fields never change afterwards. The root view doubles as ClBackground, so getRoot and
 * ClBackground return the same ConstraintLayout. Lookups run in a fixed order and stop at the
 * first absent id, which is reported by its resource name in a NullPointerException.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmelor.android.R;
import com.zhpan.indicator.IndicatorView;

public final class DialogPopupBinding implements ViewBinding {
  /**
   * Same object as ClBackground; it stays private so callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClBackground;

  @NonNull
  public final ConstraintLayout ClDialog;

  @NonNull
  public final TextView TxtConfirm;

  @NonNull
  public final TextView TxtDoNotShow;

  @NonNull
  public final ViewPager2 VpPopup;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final Guideline startLine;

  private DialogPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClBackground, @NonNull ConstraintLayout ClDialog,
      @NonNull TextView TxtConfirm, @NonNull TextView TxtDoNotShow,
      @NonNull ViewPager2 VpPopup, @NonNull TextView borderTxt1,
      @NonNull ConstraintLayout constraintlayout1, @NonNull Guideline endLine,
      @NonNull IndicatorView indicator, @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.ClBackground = ClBackground;
    this.ClDialog = ClDialog;
    this.TxtConfirm = TxtConfirm;
    this.TxtDoNotShow = TxtDoNotShow;
    this.VpPopup = VpPopup;
    this.borderTxt1 = borderTxt1;
    this.constraintlayout1 = constraintlayout1;
    this.endLine = endLine;
    this.indicator = indicator;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached, so
    // the caller has to add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that the addView below is the one place the root gets attached. parent must
    // be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so when a break leaves this block, id names the
    // view that was not found. For example, with ClDialog and TxtConfirm present but TxtDoNotShow
    // absent, id is R.id.TxtDoNotShow.
    missingId: {
      // ClBackground needs no lookup because it is the root itself. This cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout, before any child is
      // searched.
      ConstraintLayout ClBackground = (ConstraintLayout) rootView;

      id = R.id.ClDialog;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // to the declared type, so a view of another class under this id throws ClassCastException
      // here.
      ConstraintLayout ClDialog = ViewBindings.findChildViewById(rootView, id);
      if (ClDialog == null) {
        break missingId;
      }

      id = R.id.TxtConfirm;
      TextView TxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (TxtConfirm == null) {
        break missingId;
      }

      id = R.id.TxtDoNotShow;
      TextView TxtDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (TxtDoNotShow == null) {
        break missingId;
      }

      id = R.id.VpPopup;
      ViewPager2 VpPopup = ViewBindings.findChildViewById(rootView, id);
      if (VpPopup == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView is passed twice, once as the root
      // and once as ClBackground.
      return new DialogPopupBinding((ConstraintLayout) rootView, ClBackground, ClDialog, TxtConfirm,
          TxtDoNotShow, VpPopup, borderTxt1, constraintlayout1, endLine, indicator, startLine);
    }
    // getResourceName turns the saved integer id into a name such as package:id/TxtDoNotShow, so
    // the message points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
