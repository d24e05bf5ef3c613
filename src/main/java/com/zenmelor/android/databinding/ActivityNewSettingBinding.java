/*
 * Binds the activity_new_setting layout to typed view references in the same way. inflate builds
 * the tree, bind looks up each required ID in a fixed order, and the private constructor stores
 * the results in final public fields. The include1 child is wrapped by ToolbarBinding.bind. If any
 * ID is absent, bind throws NullPointerException naming the first one not found, so a returned
 * binding always has every field filled.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * One final reference per required view. Only bind builds an instance, so none of these fields is
 * ever null.
 */
public final class ActivityNewSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it by casting its argument, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final Guideline endline;

  /**
   * Seven ImageView fields follow. This class only exposes them and attaches no listeners of its
   * own.
   */
  @NonNull
  public final ImageView imgAgreeNext;

  @NonNull
  public final ImageView imgDeliveryNext;

  @NonNull
  public final ImageView imgLogoutNext;

  @NonNull
  public final ImageView imgMyinfoNext;

  @NonNull
  public final ImageView imgPrivacyNext;

  @NonNull
  public final ImageView imgPushNext;

  @NonNull
  public final ImageView imgQrNext;

  /**
   * A nested binding for the included layout, produced by ToolbarBinding.bind during bind, rather
   * than a raw View.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final TextView txtMyinfo;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtPush;

  @NonNull
  public final TextView txtQr;

  /**
   * The version-related TextViews are only exposed here. Nothing in this class sets their text.
   */
  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtVersionState;

  @NonNull
  public final TextView txtVersionValue;

  @NonNull
  public final TextView txtWithdrawal;

  /**
   * Typed as plain View, so the layout may use any widget class at these IDs.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so bind is the only way in. Parameters of the same type must keep the same order as
   * the call in bind, or views land in the wrong fields without a compile error.
   */
  private ActivityNewSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout1, @NonNull Guideline endline,
      @NonNull ImageView imgAgreeNext, @NonNull ImageView imgDeliveryNext,
      @NonNull ImageView imgLogoutNext, @NonNull ImageView imgMyinfoNext,
      @NonNull ImageView imgPrivacyNext, @NonNull ImageView imgPushNext,
      @NonNull ImageView imgQrNext, @NonNull ToolbarBinding include1, @NonNull Guideline startLine,
      @NonNull TextView txtAgree, @NonNull TextView txtDelivery, @NonNull TextView txtMyinfo,
      @NonNull TextView txtPrivacy, @NonNull TextView txtPush, @NonNull TextView txtQr,
      @NonNull TextView txtVersion, @NonNull TextView txtVersionState,
      @NonNull TextView txtVersionValue, @NonNull TextView txtWithdrawal, @NonNull View viewOne,
      @NonNull View viewTwo) {
    // Assignments only. No view is configured here.
    this.rootView = rootView;
    this.constraintlayout1 = constraintlayout1;
    this.endline = endline;
    this.imgAgreeNext = imgAgreeNext;
    this.imgDeliveryNext = imgDeliveryNext;
    this.imgLogoutNext = imgLogoutNext;
    this.imgMyinfoNext = imgMyinfoNext;
    this.imgPrivacyNext = imgPrivacyNext;
    this.imgPushNext = imgPushNext;
    this.imgQrNext = imgQrNext;
    this.include1 = include1;
    this.startLine = startLine;
    this.txtAgree = txtAgree;
    this.txtDelivery = txtDelivery;
    this.txtMyinfo = txtMyinfo;
    this.txtPrivacy = txtPrivacy;
    this.txtPush = txtPush;
    this.txtQr = txtQr;
    this.txtVersion = txtVersion;
    this.txtVersionState = txtVersionState;
    this.txtVersionValue = txtVersionValue;
    this.txtWithdrawal = txtWithdrawal;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither given layout params from a container nor
   * attached.
   */
  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here lets the parent supply layout params while this method performs the add itself.
    View root = inflater.inflate(R.layout.activity_new_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup leaves the block with id set to the ID just tried. For example, if txtQr is
    // missing, id stays R.id.txtQr and every later lookup is skipped.
    missingId: {
      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.endline;
      Guideline endline = ViewBindings.findChildViewById(rootView, id);
      if (endline == null) {
        break missingId;
      }

      id = R.id.imgAgreeNext;
      ImageView imgAgreeNext = ViewBindings.findChildViewById(rootView, id);
      if (imgAgreeNext == null) {
        break missingId;
      }

      id = R.id.imgDeliveryNext;
      ImageView imgDeliveryNext = ViewBindings.findChildViewById(rootView, id);
      if (imgDeliveryNext == null) {
        break missingId;
      }

      id = R.id.imgLogoutNext;
      ImageView imgLogoutNext = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoutNext == null) {
        break missingId;
      }

      id = R.id.imgMyinfoNext;
      ImageView imgMyinfoNext = ViewBindings.findChildViewById(rootView, id);
      if (imgMyinfoNext == null) {
        break missingId;
      }

      id = R.id.imgPrivacyNext;
      ImageView imgPrivacyNext = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacyNext == null) {
        break missingId;
      }

      id = R.id.imgPushNext;
      ImageView imgPushNext = ViewBindings.findChildViewById(rootView, id);
      if (imgPushNext == null) {
        break missingId;
      }

      id = R.id.imgQrNext;
      ImageView imgQrNext = ViewBindings.findChildViewById(rootView, id);
      if (imgQrNext == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The include is bound immediately. An exception from ToolbarBinding.bind stops this bind
      // before startLine and the rest are looked up.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtAgree;
      TextView txtAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtAgree == null) {
        break missingId;
      }

      id = R.id.txtDelivery;
      TextView txtDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivery == null) {
        break missingId;
      }

      id = R.id.txtMyinfo;
      TextView txtMyinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMyinfo == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtPush;
      TextView txtPush = ViewBindings.findChildViewById(rootView, id);
      if (txtPush == null) {
        break missingId;
      }

      id = R.id.txtQr;
      TextView txtQr = ViewBindings.findChildViewById(rootView, id);
      if (txtQr == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txtVersionState;
      TextView txtVersionState = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionState == null) {
        break missingId;
      }

      id = R.id.txtVersionValue;
      TextView txtVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionValue == null) {
        break missingId;
      }

      id = R.id.txtWithdrawal;
      TextView txtWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawal == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The include is passed as its binding, not as the
      // View.
      return new ActivityNewSettingBinding((ConstraintLayout) rootView, constraintlayout1, endline,
          imgAgreeNext, imgDeliveryNext, imgLogoutNext, imgMyinfoNext, imgPrivacyNext,
          imgPushNext, imgQrNext, binding_include1, startLine, txtAgree, txtDelivery, txtMyinfo,
          txtPrivacy, txtPush, txtQr, txtVersion, txtVersionState, txtVersionValue, txtWithdrawal,
          viewOne, viewTwo);
    }
    // getResourceName turns the leftover numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name, so the log shows exactly which layout ID
    // the view tree lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
