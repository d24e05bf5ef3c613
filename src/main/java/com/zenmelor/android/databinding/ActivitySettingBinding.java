/*
 * Builds typed references to every required view of the settings layout, either by inflating
 * R.layout.activity_setting or by wrapping a view tree that already exists. Both inflate overloads
 * end in bind. bind looks up each id under the root in a fixed order, stops at the first one that
 * is missing, and throws a NullPointerException naming it. Only when every lookup succeeds does it
 * call the private constructor, so a binding never exists in a half-filled state. The root must be
 * a ScrollView, because bind casts it before storing it; getRoot hands it back.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as ScrollView because bind casts the supplied
   * root to that type, which throws ClassCastException for any other root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout ClChangePw;

  @NonNull
  public final ImageView ImgIdVerification;

  @NonNull
  public final ImageView ImgProfile;

  /**
   * First of eight SwitchCompat fields; they hold the views themselves, so reading or setting
   * their checked state goes straight to the on-screen widget.
   */
  @NonNull
  public final SwitchCompat SwiAutoLoginSetting;

  @NonNull
  public final SwitchCompat SwiBoxPdNotification;

  @NonNull
  public final SwitchCompat SwiCustomerNotification;

  @NonNull
  public final SwitchCompat SwiEventNotification;

  @NonNull
  public final SwitchCompat SwiMarketingSetting;

  @NonNull
  public final SwitchCompat SwiPdListSetting;

  @NonNull
  public final SwitchCompat SwiSystemNotification;

  @NonNull
  public final SwitchCompat SwiTradeNotification;

  @NonNull
  public final TextView TxtAddressManagement;

  @NonNull
  public final TextView TxtAutoLoginSetting;

  @NonNull
  public final TextView TxtBoxPdNotification;

  @NonNull
  public final TextView TxtChangeName;

  @NonNull
  public final TextView TxtChangePw;

  @NonNull
  public final TextView TxtCustomerNotification;

  @NonNull
  public final TextView TxtEmail;

  @NonNull
  public final TextView TxtEventNotification;

  @NonNull
  public final TextView TxtIdVerification;

  @NonNull
  public final TextView TxtIdVerificationState;

  @NonNull
  public final TextView TxtLogOut;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPolicy;

  @NonNull
  public final TextView TxtPrivacyPolicy;

  @NonNull
  public final TextView TxtSystemNotification;

  @NonNull
  public final TextView TxtTradeNotification;

  @NonNull
  public final TextView TxtTutorialBox;

  @NonNull
  public final TextView TxtTutorialDelivery;

  @NonNull
  public final TextView TxtTutorialFriend;

  @NonNull
  public final TextView TxtTutorialPresent;

  @NonNull
  public final TextView TxtTutorialReplay;

  @NonNull
  public final TextView TxtTutorialTrade;

  @NonNull
  public final TextView TxtUpdate;

  @NonNull
  public final TextView TxtVersion;

  @NonNull
  public final TextView TxtVersionState;

  @NonNull
  public final TextView TxtWithdrawal;

  /**
   * Lowercase fields follow the capitalised ones here, in bind's lookup order, and in the
   * constructor's parameter list; the three orders match, which keeps the constructor call
   * readable.
   */
  @NonNull
  public final TextView blacklistManagement;

  /**
   * constraintlayout10 sits between 1 and 2 because the names are ordered as strings, not as
   * numbers.
   */
  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final ConstraintLayout constraintlayout10;

  @NonNull
  public final ConstraintLayout constraintlayout2;

  @NonNull
  public final ConstraintLayout constraintlayout3;

  @NonNull
  public final ConstraintLayout constraintlayout4;

  @NonNull
  public final ConstraintLayout constraintlayout5;

  @NonNull
  public final ConstraintLayout constraintlayout6;

  @NonNull
  public final ConstraintLayout constraintlayout7;

  @NonNull
  public final ConstraintLayout constraintlayout8;

  @NonNull
  public final ConstraintLayout constraintlayout9;

  /**
   * Held as a ToolbarBinding rather than a plain View, so code can reach the included layout's own
   * views through typed fields instead of repeating lookups.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final TextView marketingMsgTxt;

  @NonNull
  public final TextView marketingTxt;

  @NonNull
  public final TextView pdlistMsgTxt;

  @NonNull
  public final TextView pdlistTxt;

  @NonNull
  public final TextView phoneNum;

  /**
   * The camel-case field name maps to the snake-case resource id version_txt used in bind, so
   * renaming the id in the layout requires changing that lookup too.
   */
  @NonNull
  public final TextView versionTxt;

  /**
   * Parameters are positional and many share a type, so swapping two TextView arguments at the
   * call in bind would still compile but attach each reference to the wrong widget.
   */
  private ActivitySettingBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout ClChangePw,
      @NonNull ImageView ImgIdVerification, @NonNull ImageView ImgProfile,
      @NonNull SwitchCompat SwiAutoLoginSetting, @NonNull SwitchCompat SwiBoxPdNotification,
      @NonNull SwitchCompat SwiCustomerNotification, @NonNull SwitchCompat SwiEventNotification,
      @NonNull SwitchCompat SwiMarketingSetting, @NonNull SwitchCompat SwiPdListSetting,
      @NonNull SwitchCompat SwiSystemNotification, @NonNull SwitchCompat SwiTradeNotification,
      @NonNull TextView TxtAddressManagement, @NonNull TextView TxtAutoLoginSetting,
      @NonNull TextView TxtBoxPdNotification, @NonNull TextView TxtChangeName,
      @NonNull TextView TxtChangePw, @NonNull TextView TxtCustomerNotification,
      @NonNull TextView TxtEmail, @NonNull TextView TxtEventNotification,
      @NonNull TextView TxtIdVerification, @NonNull TextView TxtIdVerificationState,
      @NonNull TextView TxtLogOut, @NonNull TextView TxtName, @NonNull TextView TxtPolicy,
      @NonNull TextView TxtPrivacyPolicy, @NonNull TextView TxtSystemNotification,
      @NonNull TextView TxtTradeNotification, @NonNull TextView TxtTutorialBox,
      @NonNull TextView TxtTutorialDelivery, @NonNull TextView TxtTutorialFriend,
      @NonNull TextView TxtTutorialPresent, @NonNull TextView TxtTutorialReplay,
      @NonNull TextView TxtTutorialTrade, @NonNull TextView TxtUpdate,
      @NonNull TextView TxtVersion, @NonNull TextView TxtVersionState,
      @NonNull TextView TxtWithdrawal, @NonNull TextView blacklistManagement,
      @NonNull ConstraintLayout constraintlayout1, @NonNull ConstraintLayout constraintlayout10,
      @NonNull ConstraintLayout constraintlayout2, @NonNull ConstraintLayout constraintlayout3,
      @NonNull ConstraintLayout constraintlayout4, @NonNull ConstraintLayout constraintlayout5,
      @NonNull ConstraintLayout constraintlayout6, @NonNull ConstraintLayout constraintlayout7,
      @NonNull ConstraintLayout constraintlayout8, @NonNull ConstraintLayout constraintlayout9,
      @NonNull ToolbarBinding include1, @NonNull TextView marketingMsgTxt,
      @NonNull TextView marketingTxt, @NonNull TextView pdlistMsgTxt, @NonNull TextView pdlistTxt,
      @NonNull TextView phoneNum, @NonNull TextView versionTxt) {
    // Plain stores with no checks; the non-null guarantee comes entirely from bind, the only
    // caller, which tests each view before passing it in.
    this.rootView = rootView;
    this.ClChangePw = ClChangePw;
    this.ImgIdVerification = ImgIdVerification;
    this.ImgProfile = ImgProfile;
    this.SwiAutoLoginSetting = SwiAutoLoginSetting;
    this.SwiBoxPdNotification = SwiBoxPdNotification;
    this.SwiCustomerNotification = SwiCustomerNotification;
    this.SwiEventNotification = SwiEventNotification;
    this.SwiMarketingSetting = SwiMarketingSetting;
    this.SwiPdListSetting = SwiPdListSetting;
    this.SwiSystemNotification = SwiSystemNotification;
    this.SwiTradeNotification = SwiTradeNotification;
    this.TxtAddressManagement = TxtAddressManagement;
    this.TxtAutoLoginSetting = TxtAutoLoginSetting;
    this.TxtBoxPdNotification = TxtBoxPdNotification;
    this.TxtChangeName = TxtChangeName;
    this.TxtChangePw = TxtChangePw;
    this.TxtCustomerNotification = TxtCustomerNotification;
    this.TxtEmail = TxtEmail;
    this.TxtEventNotification = TxtEventNotification;
    this.TxtIdVerification = TxtIdVerification;
    this.TxtIdVerificationState = TxtIdVerificationState;
    this.TxtLogOut = TxtLogOut;
    this.TxtName = TxtName;
    this.TxtPolicy = TxtPolicy;
    this.TxtPrivacyPolicy = TxtPrivacyPolicy;
    this.TxtSystemNotification = TxtSystemNotification;
    this.TxtTradeNotification = TxtTradeNotification;
    this.TxtTutorialBox = TxtTutorialBox;
    this.TxtTutorialDelivery = TxtTutorialDelivery;
    this.TxtTutorialFriend = TxtTutorialFriend;
    this.TxtTutorialPresent = TxtTutorialPresent;
    this.TxtTutorialReplay = TxtTutorialReplay;
    this.TxtTutorialTrade = TxtTutorialTrade;
    this.TxtUpdate = TxtUpdate;
    this.TxtVersion = TxtVersion;
    this.TxtVersionState = TxtVersionState;
    this.TxtWithdrawal = TxtWithdrawal;
    this.blacklistManagement = blacklistManagement;
    this.constraintlayout1 = constraintlayout1;
    this.constraintlayout10 = constraintlayout10;
    this.constraintlayout2 = constraintlayout2;
    this.constraintlayout3 = constraintlayout3;
    this.constraintlayout4 = constraintlayout4;
    this.constraintlayout5 = constraintlayout5;
    this.constraintlayout6 = constraintlayout6;
    this.constraintlayout7 = constraintlayout7;
    this.constraintlayout8 = constraintlayout8;
    this.constraintlayout9 = constraintlayout9;
    this.include1 = include1;
    this.marketingMsgTxt = marketingMsgTxt;
    this.marketingTxt = marketingTxt;
    this.pdlistMsgTxt = pdlistMsgTxt;
    this.pdlistTxt = pdlistTxt;
    this.phoneNum = phoneNum;
    this.versionTxt = versionTxt;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type, so callers get scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same instance on every call; nothing here copies or replaces it after
    // construction.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // layout_* attributes on the layout's root element are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional unless attachToParent is true, because only the attach branch uses it
   * directly.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params for the root;
    // the attach, if wanted, happens separately below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching after inflation keeps root as the layout's own top view, which bind needs, rather
    // than the parent that inflate would return when attaching itself.
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs and before any binding is created.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view still throws even though the
    // root is already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on a view that inflate
   * produced, but the root itself must be a ScrollView or the constructor call fails.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below it, so the
    // return inside the block is reached only when all lookups succeed.
    missingId: {
      id = R.id.ClChangePw;
      // findChildViewById searches the views under rootView, not rootView itself; the generic
      // result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException here rather than reaching the null check.
      ConstraintLayout ClChangePw = ViewBindings.findChildViewById(rootView, id);
      if (ClChangePw == null) {
        break missingId;
      }

      // Lookups run one at a time, so when several views are missing only the first in this
      // sequence is reported; fixing it may expose the next one on the following run.
      id = R.id.ImgIdVerification;
      ImageView ImgIdVerification = ViewBindings.findChildViewById(rootView, id);
      if (ImgIdVerification == null) {
        break missingId;
      }

      id = R.id.ImgProfile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      // The eight switch lookups run back to back; each has the same shape as the others, and only
      // the id and the declared type change.
      id = R.id.SwiAutoLoginSetting;
      SwitchCompat SwiAutoLoginSetting = ViewBindings.findChildViewById(rootView, id);
      if (SwiAutoLoginSetting == null) {
        break missingId;
      }

      id = R.id.SwiBoxPdNotification;
      SwitchCompat SwiBoxPdNotification = ViewBindings.findChildViewById(rootView, id);
      if (SwiBoxPdNotification == null) {
        break missingId;
      }

      id = R.id.SwiCustomerNotification;
      SwitchCompat SwiCustomerNotification = ViewBindings.findChildViewById(rootView, id);
      if (SwiCustomerNotification == null) {
        break missingId;
      }

      id = R.id.SwiEventNotification;
      SwitchCompat SwiEventNotification = ViewBindings.findChildViewById(rootView, id);
      if (SwiEventNotification == null) {
        break missingId;
      }

      id = R.id.SwiMarketingSetting;
      SwitchCompat SwiMarketingSetting = ViewBindings.findChildViewById(rootView, id);
      if (SwiMarketingSetting == null) {
        break missingId;
      }

      id = R.id.SwiPdListSetting;
      SwitchCompat SwiPdListSetting = ViewBindings.findChildViewById(rootView, id);
      if (SwiPdListSetting == null) {
        break missingId;
      }

      id = R.id.SwiSystemNotification;
      SwitchCompat SwiSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (SwiSystemNotification == null) {
        break missingId;
      }

      id = R.id.SwiTradeNotification;
      SwitchCompat SwiTradeNotification = ViewBindings.findChildViewById(rootView, id);
      if (SwiTradeNotification == null) {
        break missingId;
      }

      // From here the lookups are TextViews; a layout that gives one of these ids to a
      // non-TextView view fails with a cast error, not with the missing-view message.
      id = R.id.TxtAddressManagement;
      TextView TxtAddressManagement = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddressManagement == null) {
        break missingId;
      }

      id = R.id.TxtAutoLoginSetting;
      TextView TxtAutoLoginSetting = ViewBindings.findChildViewById(rootView, id);
      if (TxtAutoLoginSetting == null) {
        break missingId;
      }

      id = R.id.TxtBoxPdNotification;
      TextView TxtBoxPdNotification = ViewBindings.findChildViewById(rootView, id);
      if (TxtBoxPdNotification == null) {
        break missingId;
      }

      id = R.id.TxtChangeName;
      TextView TxtChangeName = ViewBindings.findChildViewById(rootView, id);
      if (TxtChangeName == null) {
        break missingId;
      }

      id = R.id.TxtChangePw;
      TextView TxtChangePw = ViewBindings.findChildViewById(rootView, id);
      if (TxtChangePw == null) {
        break missingId;
      }

      id = R.id.TxtCustomerNotification;
      TextView TxtCustomerNotification = ViewBindings.findChildViewById(rootView, id);
      if (TxtCustomerNotification == null) {
        break missingId;
      }

      id = R.id.TxtEmail;
      TextView TxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (TxtEmail == null) {
        break missingId;
      }

      id = R.id.TxtEventNotification;
      TextView TxtEventNotification = ViewBindings.findChildViewById(rootView, id);
      if (TxtEventNotification == null) {
        break missingId;
      }

      id = R.id.TxtIdVerification;
      TextView TxtIdVerification = ViewBindings.findChildViewById(rootView, id);
      if (TxtIdVerification == null) {
        break missingId;
      }

      id = R.id.TxtIdVerificationState;
      TextView TxtIdVerificationState = ViewBindings.findChildViewById(rootView, id);
      if (TxtIdVerificationState == null) {
        break missingId;
      }

      id = R.id.TxtLogOut;
      TextView TxtLogOut = ViewBindings.findChildViewById(rootView, id);
      if (TxtLogOut == null) {
        break missingId;
      }

      id = R.id.TxtName;
      TextView TxtName = ViewBindings.findChildViewById(rootView, id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.TxtPolicy;
      TextView TxtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (TxtPolicy == null) {
        break missingId;
      }

      id = R.id.TxtPrivacyPolicy;
      TextView TxtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (TxtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.TxtSystemNotification;
      TextView TxtSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (TxtSystemNotification == null) {
        break missingId;
      }

      id = R.id.TxtTradeNotification;
      TextView TxtTradeNotification = ViewBindings.findChildViewById(rootView, id);
      if (TxtTradeNotification == null) {
        break missingId;
      }

      id = R.id.TxtTutorialBox;
      TextView TxtTutorialBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtTutorialBox == null) {
        break missingId;
      }

      id = R.id.TxtTutorialDelivery;
      TextView TxtTutorialDelivery = ViewBindings.findChildViewById(rootView, id);
      if (TxtTutorialDelivery == null) {
        break missingId;
      }

      id = R.id.TxtTutorialFriend;
      TextView TxtTutorialFriend = ViewBindings.findChildViewById(rootView, id);
      if (TxtTutorialFriend == null) {
        break missingId;
      }

      id = R.id.TxtTutorialPresent;
      TextView TxtTutorialPresent = ViewBindings.findChildViewById(rootView, id);
      if (TxtTutorialPresent == null) {
        break missingId;
      }

      id = R.id.TxtTutorialReplay;
      TextView TxtTutorialReplay = ViewBindings.findChildViewById(rootView, id);
      if (TxtTutorialReplay == null) {
        break missingId;
      }

      id = R.id.TxtTutorialTrade;
      TextView TxtTutorialTrade = ViewBindings.findChildViewById(rootView, id);
      if (TxtTutorialTrade == null) {
        break missingId;
      }

      id = R.id.TxtUpdate;
      TextView TxtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (TxtUpdate == null) {
        break missingId;
      }

      id = R.id.TxtVersion;
      TextView TxtVersion = ViewBindings.findChildViewById(rootView, id);
      if (TxtVersion == null) {
        break missingId;
      }

      id = R.id.TxtVersionState;
      TextView TxtVersionState = ViewBindings.findChildViewById(rootView, id);
      if (TxtVersionState == null) {
        break missingId;
      }

      id = R.id.TxtWithdrawal;
      TextView TxtWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (TxtWithdrawal == null) {
        break missingId;
      }

      id = R.id.blacklistManagement;
      TextView blacklistManagement = ViewBindings.findChildViewById(rootView, id);
      if (blacklistManagement == null) {
        break missingId;
      }

      // The container lookups follow string order, checking constraintlayout10 before
      // constraintlayout2, which decides which id is reported when more than one is absent.
      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.constraintlayout10;
      ConstraintLayout constraintlayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout10 == null) {
        break missingId;
      }

      id = R.id.constraintlayout2;
      ConstraintLayout constraintlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout2 == null) {
        break missingId;
      }

      id = R.id.constraintlayout3;
      ConstraintLayout constraintlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout3 == null) {
        break missingId;
      }

      id = R.id.constraintlayout4;
      ConstraintLayout constraintlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout4 == null) {
        break missingId;
      }

      id = R.id.constraintlayout5;
      ConstraintLayout constraintlayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout5 == null) {
        break missingId;
      }

      id = R.id.constraintlayout6;
      ConstraintLayout constraintlayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout6 == null) {
        break missingId;
      }

      id = R.id.constraintlayout7;
      ConstraintLayout constraintlayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout7 == null) {
        break missingId;
      }

      id = R.id.constraintlayout8;
      ConstraintLayout constraintlayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout8 == null) {
        break missingId;
      }

      id = R.id.constraintlayout9;
      ConstraintLayout constraintlayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout9 == null) {
        break missingId;
      }

      id = R.id.include1;
      // Fetched as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested binding.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind propagates straight out of this method,
      // since only a null lookup leads to the labelled break and the message below.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      // Lookups after the include still run only once the toolbar binding has been built, so a
      // failure inside the include stops them.
      id = R.id.marketingMsgTxt;
      TextView marketingMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (marketingMsgTxt == null) {
        break missingId;
      }

      id = R.id.marketingTxt;
      TextView marketingTxt = ViewBindings.findChildViewById(rootView, id);
      if (marketingTxt == null) {
        break missingId;
      }

      id = R.id.pdlistMsgTxt;
      TextView pdlistMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (pdlistMsgTxt == null) {
        break missingId;
      }

      id = R.id.pdlistTxt;
      TextView pdlistTxt = ViewBindings.findChildViewById(rootView, id);
      if (pdlistTxt == null) {
        break missingId;
      }

      // Like every lookup here, a null result ends the whole bind; none of these views is treated
      // as optional.
      id = R.id.phoneNum;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      // The last required view; the id is written in snake case while the local and the field use
      // camel case.
      id = R.id.version_txt;
      TextView versionTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionTxt == null) {
        break missingId;
      }

      // The cast to ScrollView is the only check on the root's type; arguments must stay in the
      // exact order of the constructor's parameters, and the include is passed as its binding, not
      // as its raw view.
      return new ActivitySettingBinding((ScrollView) rootView, ClChangePw, ImgIdVerification,
          ImgProfile, SwiAutoLoginSetting, SwiBoxPdNotification, SwiCustomerNotification,
          SwiEventNotification, SwiMarketingSetting, SwiPdListSetting, SwiSystemNotification,
          SwiTradeNotification, TxtAddressManagement, TxtAutoLoginSetting, TxtBoxPdNotification,
          TxtChangeName, TxtChangePw, TxtCustomerNotification, TxtEmail, TxtEventNotification,
          TxtIdVerification, TxtIdVerificationState, TxtLogOut, TxtName, TxtPolicy,
          TxtPrivacyPolicy, TxtSystemNotification, TxtTradeNotification, TxtTutorialBox,
          TxtTutorialDelivery, TxtTutorialFriend, TxtTutorialPresent, TxtTutorialReplay,
          TxtTutorialTrade, TxtUpdate, TxtVersion, TxtVersionState, TxtWithdrawal,
          blacklistManagement, constraintlayout1, constraintlayout10, constraintlayout2,
          constraintlayout3, constraintlayout4, constraintlayout5, constraintlayout6,
          constraintlayout7, constraintlayout8, constraintlayout9, binding_include1, marketingMsgTxt,
          marketingTxt, pdlistMsgTxt, pdlistTxt, phoneNum, versionTxt);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing TxtEmail is
    // reported as "Missing required view with ID: com.zenmelor.android:id/TxtEmail".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so callers never see a null binding; getResourceName throws
    // Resources.NotFoundException instead if the id has no resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
