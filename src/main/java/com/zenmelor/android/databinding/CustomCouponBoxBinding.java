/*
 * Binds the custom_coupon_box layout's fifteen views, including five Guideline views, to typed
 * final fields. inflate produces the tree and passes its root to bind. bind looks up each id in a
 * fixed order and, only if every one is present, passes them to the private constructor.
 * Guidelines are bound and checked like any other view, so removing one from the layout makes bind
 * throw. Where a layout id uses underscores, the matching field uses camel case; for example, the
 * divide_line id fills divideLine.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class CustomCouponBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgCouponLeft;

  @NonNull
  public final ImageView ImgCouponRight;

  @NonNull
  public final ImageView ImgState;

  @NonNull
  public final TextView TxtDDay;

  @NonNull
  public final TextView TxtEndDate;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtType;

  /**
   * Guideline fields are held like the other views; bind gives no special treatment to them and
   * fails if any is absent.
   */
  @NonNull
  public final Guideline divideLine;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final LinearLayout linearlayout2;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final Guideline stateLine1;

  @NonNull
  public final Guideline stateLine2;

  @NonNull
  public final Guideline txtLine;

  /**
   * Private and called only from bind. The parameters include adjacent Guidelines (stateLine1,
   * stateLine2, txtLine) and several same-typed views, so a transposed argument compiles but binds
   * the wrong view; keep the order in step with the call in bind.
   */
  private CustomCouponBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgCouponLeft, @NonNull ImageView ImgCouponRight,
      @NonNull ImageView ImgState, @NonNull TextView TxtDDay, @NonNull TextView TxtEndDate,
      @NonNull TextView TxtName, @NonNull TextView TxtType, @NonNull Guideline divideLine,
      @NonNull Guideline endLine, @NonNull LinearLayout linearlayout1,
      @NonNull LinearLayout linearlayout2, @NonNull Guideline startLine,
      @NonNull Guideline stateLine1, @NonNull Guideline stateLine2, @NonNull Guideline txtLine) {
    this.rootView = rootView;
    this.ImgCouponLeft = ImgCouponLeft;
    this.ImgCouponRight = ImgCouponRight;
    this.ImgState = ImgState;
    this.TxtDDay = TxtDDay;
    this.TxtEndDate = TxtEndDate;
    this.TxtName = TxtName;
    this.TxtType = TxtType;
    this.divideLine = divideLine;
    this.endLine = endLine;
    this.linearlayout1 = linearlayout1;
    this.linearlayout2 = linearlayout2;
    this.startLine = startLine;
    this.stateLine1 = stateLine1;
    this.stateLine2 = stateLine2;
    this.txtLine = txtLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCouponBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCouponBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this layout's root rather than the parent; a
    // supplied parent contributes only the root's layout params.
    View root = inflater.inflate(R.layout.custom_coupon_box, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCouponBoxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow declaration order, and the first absent id ends them. For example, if both
    // TxtName and start_line are missing, the error names TxtName, because its check runs sixth
    // and start_line's runs twelfth.
    missingId: {
      id = R.id.ImgCouponLeft;
      ImageView ImgCouponLeft = ViewBindings.findChildViewById(rootView, id);
      if (ImgCouponLeft == null) {
        break missingId;
      }

      id = R.id.ImgCouponRight;
      ImageView ImgCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (ImgCouponRight == null) {
        break missingId;
      }

      id = R.id.ImgState;
      ImageView ImgState = ViewBindings.findChildViewById(rootView, id);
      if (ImgState == null) {
        break missingId;
      }

      id = R.id.TxtDDay;
      TextView TxtDDay = ViewBindings.findChildViewById(rootView, id);
      if (TxtDDay == null) {
        break missingId;
      }

      id = R.id.TxtEndDate;
      TextView TxtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtEndDate == null) {
        break missingId;
      }

      id = R.id.TxtName;
      TextView TxtName = ViewBindings.findChildViewById(rootView, id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.TxtType;
      TextView TxtType = ViewBindings.findChildViewById(rootView, id);
      if (TxtType == null) {
        break missingId;
      }

      // The id uses its underscored name, while the field uses camel case; renaming the id in the
      // layout requires changing this reference.
      id = R.id.divide_line;
      Guideline divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.end_line;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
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

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.state_line_1;
      Guideline stateLine1 = ViewBindings.findChildViewById(rootView, id);
      if (stateLine1 == null) {
        break missingId;
      }

      id = R.id.state_line_2;
      Guideline stateLine2 = ViewBindings.findChildViewById(rootView, id);
      if (stateLine2 == null) {
        break missingId;
      }

      id = R.id.txt_line;
      Guideline txtLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast even when all
      // fifteen lookups succeed.
      return new CustomCouponBoxBinding((ConstraintLayout) rootView, ImgCouponLeft, ImgCouponRight,
          ImgState, TxtDDay, TxtEndDate, TxtName, TxtType, divideLine, endLine, linearlayout1,
          linearlayout2, startLine, stateLine1, stateLine2, txtLine);
    }
    // Converts the id of the lookup that returned null into its full resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
