/*
 * Gives typed access to the views of the vp_invite_friend layout: nineteen child views under a
 * ConstraintLayout root. The inflate overloads inflate that layout and hand the root to bind. bind
 * looks up all nineteen children by ID in declaration order and builds the binding through the
 * private constructor. A layout that lacks any one of them makes bind throw, naming the first
 * absent ID, so a returned binding has no null fields. Callers reach the views through the public
 * final fields and the root through getRoot.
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

public final class VpInviteFriendBinding implements ViewBinding {
  /**
   * Returned by getRoot, and is the same view bind received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two LinearLayout fields are bound here. Each is bound to an underscored resource ID rather
   * than to one spelled like the field.
   */
  @NonNull
  public final LinearLayout LiSendKakao;

  @NonNull
  public final LinearLayout LiSendSms;

  @NonNull
  public final TextView TxtCode;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtCopyCode;

  @NonNull
  public final TextView TxtCreateCode;

  @NonNull
  public final TextView TxtFriendBenefit;

  @NonNull
  public final TextView TxtInviteBenefit2;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final TextView caution1;

  @NonNull
  public final TextView caution2;

  @NonNull
  public final ImageView dot1;

  /**
   * dot1, dot2 and dot3 are three separate required ImageViews. A layout that keeps only two of
   * them fails in bind.
   */
  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  /**
   * endLine and startLine are ConstraintLayout guidelines, which are not drawn. They are still
   * required, so removing one breaks bind for the whole screen.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final TextView inviteBenefit1;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind, which has
   * null-checked all nineteen arguments.
   */
  private VpInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LiSendKakao, @NonNull LinearLayout LiSendSms,
      @NonNull TextView TxtCode, @NonNull TextView TxtCodeBefore, @NonNull TextView TxtCopyCode,
      @NonNull TextView TxtCreateCode, @NonNull TextView TxtFriendBenefit,
      @NonNull TextView TxtInviteBenefit2, @NonNull TextView borderTxt1, @NonNull TextView caution1,
      @NonNull TextView caution2, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull Guideline endLine, @NonNull TextView inviteBenefit1,
      @NonNull Guideline startLine, @NonNull TextView textview2, @NonNull TextView textview3) {
    this.rootView = rootView;
    this.LiSendKakao = LiSendKakao;
    this.LiSendSms = LiSendSms;
    this.TxtCode = TxtCode;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtCopyCode = TxtCopyCode;
    this.TxtCreateCode = TxtCreateCode;
    this.TxtFriendBenefit = TxtFriendBenefit;
    this.TxtInviteBenefit2 = TxtInviteBenefit2;
    this.borderTxt1 = borderTxt1;
    this.caution1 = caution1;
    this.caution2 = caution2;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.endLine = endLine;
    this.inviteBenefit1 = inviteBenefit1;
    this.startLine = startLine;
    this.textview2 = textview2;
    this.textview3 = textview3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // container and supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attachment is done by addView below, so bind works on the
    // layout's own root. A null parent combined with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.vp_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block gives all nineteen lookups one failure exit. Each null result breaks out
    // while id still holds the ID that was searched.
    missingId: {
      // The search covers rootView's subtree, not rootView itself. An ID placed on the root
      // element would therefore not be found.
      id = R.id.Li_send_kakao;
      LinearLayout LiSendKakao = ViewBindings.findChildViewById(rootView, id);
      if (LiSendKakao == null) {
        break missingId;
      }

      id = R.id.Li_send_sms;
      LinearLayout LiSendSms = ViewBindings.findChildViewById(rootView, id);
      if (LiSendSms == null) {
        break missingId;
      }

      id = R.id.TxtCode;
      TextView TxtCode = ViewBindings.findChildViewById(rootView, id);
      if (TxtCode == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      // TxtCopyCode and TxtCreateCode are bound to the underscored IDs Txt_copy_code and
      // Txt_create_code. Renaming those IDs in the layout changes these constants, while the field
      // names stay as they are.
      id = R.id.Txt_copy_code;
      TextView TxtCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (TxtCopyCode == null) {
        break missingId;
      }

      id = R.id.Txt_create_code;
      TextView TxtCreateCode = ViewBindings.findChildViewById(rootView, id);
      if (TxtCreateCode == null) {
        break missingId;
      }

      id = R.id.TxtFriendBenefit;
      TextView TxtFriendBenefit = ViewBindings.findChildViewById(rootView, id);
      if (TxtFriendBenefit == null) {
        break missingId;
      }

      id = R.id.TxtInviteBenefit2;
      TextView TxtInviteBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (TxtInviteBenefit2 == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.caution1;
      TextView caution1 = ViewBindings.findChildViewById(rootView, id);
      if (caution1 == null) {
        break missingId;
      }

      id = R.id.caution2;
      TextView caution2 = ViewBindings.findChildViewById(rootView, id);
      if (caution2 == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.inviteBenefit1;
      TextView inviteBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (inviteBenefit1 == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      // textview2 and textview3 are the last two lookups. A layout missing only these fails after
      // all earlier lookups have succeeded, and the error names textview2 if both are absent.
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

      // The root cast happens only after every lookup succeeds. If the layout's top element is not
      // a ConstraintLayout, the failure is a ClassCastException here.
      return new VpInviteFriendBinding((ConstraintLayout) rootView, LiSendKakao, LiSendSms,
          TxtCode, TxtCodeBefore, TxtCopyCode, TxtCreateCode, TxtFriendBenefit, TxtInviteBenefit2,
          borderTxt1, caution1, caution2, dot1, dot2, dot3, endLine, inviteBenefit1, startLine,
          textview2, textview3);
    }
    // Reached only by a break, so id is the first required view found missing. For example, if
    // caution1 is absent, the message ends with its package:id/caution1 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
