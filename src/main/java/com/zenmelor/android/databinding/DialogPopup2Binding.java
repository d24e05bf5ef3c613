/*
 * Binds the dialog_popup2 layout, including one included sub-layout, to typed fields. inflate
 * builds the tree and calls bind. bind finds six child IDs in order and wraps the included view in
 * its own CustomPageIndicatorBinding. It throws NullPointerException naming the first absent ID.
 * The root ConstraintLayout is stored both as rootView and as ClBackground.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zenmelor.android.R;

public final class DialogPopup2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, obtained by casting the root rather than by a lookup.
   */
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

  /**
   * Holds the nested binding built from the included view, not the raw view, so callers reach its
   * children through this object.
   */
  @NonNull
  public final CustomPageIndicatorBinding bigPagerInclude;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  private DialogPopup2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClBackground, @NonNull ConstraintLayout ClDialog,
      @NonNull TextView TxtConfirm, @NonNull TextView TxtDoNotShow,
      @NonNull ViewPager2 VpPopup, @NonNull CustomPageIndicatorBinding bigPagerInclude,
      @NonNull ConstraintLayout constraintlayout1) {
    this.rootView = rootView;
    this.ClBackground = ClBackground;
    this.ClDialog = ClDialog;
    this.TxtConfirm = TxtConfirm;
    this.TxtDoNotShow = TxtDoNotShow;
    this.VpPopup = VpPopup;
    this.bigPagerInclude = bigPagerInclude;
    this.constraintlayout1 = constraintlayout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is not asked to attach; addView does that afterwards and requires a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static DialogPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_popup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails with ClassCastException on the first line of the
   * block.
   */
  @NonNull
  public static DialogPopup2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout ClBackground = (ConstraintLayout) rootView;

      id = R.id.ClDialog;
      ConstraintLayout ClDialog = ViewBindings.findChildViewById(rootView, id);
      if (ClDialog == null) {
        break missingId;
      }

      // The ID resource is Txt_confirm, while the field is named TxtConfirm.
      id = R.id.Txt_confirm;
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

      id = R.id.bigPagerInclude;
      // Typed as a plain View because only the included layout's own binding knows its structure.
      View bigPagerInclude = ViewBindings.findChildViewById(rootView, id);
      if (bigPagerInclude == null) {
        break missingId;
      }
      // Runs only after the include's ID was found, and before constraintlayout1 is checked.
      CustomPageIndicatorBinding bigPagerInclude_binding = CustomPageIndicatorBinding.bind(bigPagerInclude);

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      return new DialogPopup2Binding((ConstraintLayout) rootView, ClBackground, ClDialog, TxtConfirm,
          TxtDoNotShow, VpPopup, bigPagerInclude_binding, constraintlayout1);
    }
    // For example, if VpPopup is missing, id is R.id.VpPopup at the break, the include is never
    // bound, and the message names VpPopup's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
