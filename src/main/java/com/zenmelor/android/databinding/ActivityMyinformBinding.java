/*
 * Binds the activity_myinform layout to typed view references. inflate builds the view tree from
 * the layout resource. bind then looks up every required child by ID and passes them to the
 * private constructor, which stores them in final public fields. The child with ID include1 is
 * wrapped by ToolbarBinding.bind and exposed as that binding rather than as a raw View. A binding
 * object exists only when every lookup succeeded. Otherwise bind throws NullPointerException
 * naming the first ID it could not find, so a caller gets either a complete set of views or
 * nothing.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * Holds one final reference per required view of activity_myinform. Instances come only from bind,
 * so each field is set and non-null once the object exists.
 */
public final class ActivityMyinformBinding implements ViewBinding {
  /**
   * The top of the inflated tree. getRoot hands out this same object, and bind fills it by casting
   * its own argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClChangePw;

  @NonNull
  public final ImageView ImgProfile;

  /**
   * Four SwitchCompat fields start here. This class only exposes them: it sets no checked state
   * and attaches no listeners.
   */
  @NonNull
  public final SwitchCompat SwiAutoLoginSetting;

  @NonNull
  public final SwitchCompat SwiMailSetting;

  @NonNull
  public final SwitchCompat SwiProductOpenSetting;

  @NonNull
  public final SwitchCompat SwiSmsSetting;

  @NonNull
  public final TextView TxtIdVerificationState;

  @NonNull
  public final TextView TxtName;

  /**
   * A ConstraintLayout Guideline positions siblings and draws nothing. It is still a required
   * child, so bind fails if the layout drops it.
   */
  @NonNull
  public final Guideline endline;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgNextIdenty;

  @NonNull
  public final ImageView imgNextPw;

  @NonNull
  public final ImageView imgProfileAdd;

  @NonNull
  public final ImageView imgSns;

  /**
   * Typed as ToolbarBinding rather than View, because bind wraps the include1 child with
   * ToolbarBinding.bind. The views inside it are reached through this field.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final ConstraintLayout layContainer;

  @NonNull
  public final NestedScrollView layNested;

  @NonNull
  public final LinearLayout layProfile;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtAutologin;

  @NonNull
  public final TextView txtChangePw;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailValue;

  @NonNull
  public final TextView txtIdenty;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtMailAgree;

  @NonNull
  public final TextView txtMarketing;

  @NonNull
  public final TextView txtMarketingEx;

  @NonNull
  public final TextView txtPdlist;

  @NonNull
  public final TextView txtPdlistEx;

  @NonNull
  public final TextView txtProductOpen;

  @NonNull
  public final TextView txtSmsAgree;

  /**
   * Declared as plain View, so any widget class placed at these IDs in the layout satisfies the
   * lookup without a narrower cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so bind is the only way to build one. Many parameters share a type, so the argument
   * order must match the call in bind exactly. A swap would still compile but wire the wrong views
   * into the fields.
   */
  private ActivityMyinformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClChangePw, @NonNull ImageView ImgProfile,
      @NonNull SwitchCompat SwiAutoLoginSetting, @NonNull SwitchCompat SwiMailSetting,
      @NonNull SwitchCompat SwiProductOpenSetting, @NonNull SwitchCompat SwiSmsSetting,
      @NonNull TextView TxtIdVerificationState, @NonNull TextView TxtName,
      @NonNull Guideline endline, @NonNull ImageView imgNext, @NonNull ImageView imgNextIdenty,
      @NonNull ImageView imgNextPw, @NonNull ImageView imgProfileAdd, @NonNull ImageView imgSns,
      @NonNull ToolbarBinding include1, @NonNull ConstraintLayout layContainer,
      @NonNull NestedScrollView layNested, @NonNull LinearLayout layProfile,
      @NonNull TextView phoneNum, @NonNull Guideline startLine, @NonNull TextView txtAutologin,
      @NonNull TextView txtChangePw, @NonNull TextView txtEmail, @NonNull TextView txtEmailValue,
      @NonNull TextView txtIdenty, @NonNull TextView txtLogout, @NonNull TextView txtMailAgree,
      @NonNull TextView txtMarketing, @NonNull TextView txtMarketingEx, @NonNull TextView txtPdlist,
      @NonNull TextView txtPdlistEx, @NonNull TextView txtProductOpen,
      @NonNull TextView txtSmsAgree, @NonNull View viewOne, @NonNull View viewThree,
      @NonNull View viewTwo) {
    // Plain assignments only. No view is read, configured or attached here.
    this.rootView = rootView;
    this.ClChangePw = ClChangePw;
    this.ImgProfile = ImgProfile;
    this.SwiAutoLoginSetting = SwiAutoLoginSetting;
    this.SwiMailSetting = SwiMailSetting;
    this.SwiProductOpenSetting = SwiProductOpenSetting;
    this.SwiSmsSetting = SwiSmsSetting;
    this.TxtIdVerificationState = TxtIdVerificationState;
    this.TxtName = TxtName;
    this.endline = endline;
    this.imgNext = imgNext;
    this.imgNextIdenty = imgNextIdenty;
    this.imgNextPw = imgNextPw;
    this.imgProfileAdd = imgProfileAdd;
    this.imgSns = imgSns;
    this.include1 = include1;
    this.layContainer = layContainer;
    this.layNested = layNested;
    this.layProfile = layProfile;
    this.phoneNum = phoneNum;
    this.startLine = startLine;
    this.txtAutologin = txtAutologin;
    this.txtChangePw = txtChangePw;
    this.txtEmail = txtEmail;
    this.txtEmailValue = txtEmailValue;
    this.txtIdenty = txtIdenty;
    this.txtLogout = txtLogout;
    this.txtMailAgree = txtMailAgree;
    this.txtMarketing = txtMarketing;
    this.txtMarketingEx = txtMarketingEx;
    this.txtPdlist = txtPdlist;
    this.txtPdlistEx = txtPdlistEx;
    this.txtProductOpen = txtProductOpen;
    this.txtSmsAgree = txtSmsAgree;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMyinformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   * With a null parent and false, the root comes back detached.
   */
  @NonNull
  public static ActivityMyinformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The parent still supplies layout params for the root,
    // while the add itself is done just below.
    View root = inflater.inflate(R.layout.activity_myinform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout's IDs, not only one made by inflate. The root
   * itself must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMyinformBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // and skips every later lookup. For example, if Swi_auto_login_setting is absent, ClChangePw
    // and ImgProfile have already been found, id is left at R.id.Swi_auto_login_setting, and the
    // throw below names that ID.
    missingId: {
      id = R.id.ClChangePw;
      ConstraintLayout ClChangePw = ViewBindings.findChildViewById(rootView, id);
      if (ClChangePw == null) {
        break missingId;
      }

      id = R.id.ImgProfile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.Swi_auto_login_setting;
      SwitchCompat SwiAutoLoginSetting = ViewBindings.findChildViewById(rootView, id);
      if (SwiAutoLoginSetting == null) {
        break missingId;
      }

      id = R.id.SwiMailSetting;
      SwitchCompat SwiMailSetting = ViewBindings.findChildViewById(rootView, id);
      if (SwiMailSetting == null) {
        break missingId;
      }

      id = R.id.SwiProductOpenSetting;
      SwitchCompat SwiProductOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (SwiProductOpenSetting == null) {
        break missingId;
      }

      id = R.id.SwiSmsSetting;
      SwitchCompat SwiSmsSetting = ViewBindings.findChildViewById(rootView, id);
      if (SwiSmsSetting == null) {
        break missingId;
      }

      id = R.id.Txt_id_verification_state;
      TextView TxtIdVerificationState = ViewBindings.findChildViewById(rootView, id);
      if (TxtIdVerificationState == null) {
        break missingId;
      }

      id = R.id.Txt_name;
      TextView TxtName = ViewBindings.findChildViewById(rootView, id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.endline;
      Guideline endline = ViewBindings.findChildViewById(rootView, id);
      if (endline == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_next_identy;
      ImageView imgNextIdenty = ViewBindings.findChildViewById(rootView, id);
      if (imgNextIdenty == null) {
        break missingId;
      }

      id = R.id.img_next_pw;
      ImageView imgNextPw = ViewBindings.findChildViewById(rootView, id);
      if (imgNextPw == null) {
        break missingId;
      }

      id = R.id.imgProfileAdd;
      ImageView imgProfileAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileAdd == null) {
        break missingId;
      }

      id = R.id.imgSns;
      ImageView imgSns = ViewBindings.findChildViewById(rootView, id);
      if (imgSns == null) {
        break missingId;
      }

      // Fetched as a plain View so the null check and the error message use the include's own ID
      // before it is wrapped.
      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The include is bound at once. Any exception from ToolbarBinding.bind ends this bind before
      // the remaining lookups run.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.layContainer;
      ConstraintLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.layNested;
      NestedScrollView layNested = ViewBindings.findChildViewById(rootView, id);
      if (layNested == null) {
        break missingId;
      }

      id = R.id.layProfile;
      LinearLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txt_autologin;
      TextView txtAutologin = ViewBindings.findChildViewById(rootView, id);
      if (txtAutologin == null) {
        break missingId;
      }

      id = R.id.txtChangePw;
      TextView txtChangePw = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePw == null) {
        break missingId;
      }

      id = R.id.txt_Email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_Email_Value;
      TextView txtEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailValue == null) {
        break missingId;
      }

      id = R.id.txtIdenty;
      TextView txtIdenty = ViewBindings.findChildViewById(rootView, id);
      if (txtIdenty == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txt_Mail_Agree;
      TextView txtMailAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtMailAgree == null) {
        break missingId;
      }

      id = R.id.txt_Marketing;
      TextView txtMarketing = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketing == null) {
        break missingId;
      }

      id = R.id.txt_Marketing_ex;
      TextView txtMarketingEx = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketingEx == null) {
        break missingId;
      }

      id = R.id.txt_pdlist;
      TextView txtPdlist = ViewBindings.findChildViewById(rootView, id);
      if (txtPdlist == null) {
        break missingId;
      }

      id = R.id.txt_pdlist_ex;
      TextView txtPdlistEx = ViewBindings.findChildViewById(rootView, id);
      if (txtPdlistEx == null) {
        break missingId;
      }

      id = R.id.txt_Product_Open;
      TextView txtProductOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtProductOpen == null) {
        break missingId;
      }

      id = R.id.txt_sms_agree;
      TextView txtSmsAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtSmsAgree == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The include goes in as binding_include1, not as
      // the View found above.
      return new ActivityMyinformBinding((ConstraintLayout) rootView, ClChangePw, ImgProfile,
          SwiAutoLoginSetting, SwiMailSetting, SwiProductOpenSetting, SwiSmsSetting,
          TxtIdVerificationState, TxtName, endline, imgNext, imgNextIdenty, imgNextPw, imgProfileAdd,
          imgSns, binding_include1, layContainer, layNested, layProfile, phoneNum, startLine,
          txtAutologin, txtChangePw, txtEmail, txtEmailValue, txtIdenty, txtLogout, txtMailAgree,
          txtMarketing, txtMarketingEx, txtPdlist, txtPdlistEx, txtProductOpen, txtSmsAgree,
          viewOne, viewThree, viewTwo);
    }
    // getResourceName yields the package:type/entry form, for example ending in ":id/txtLogout",
    // so the message points at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to a fixed prefix. Callers
    // that catch it get the message, not a reference to any view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
