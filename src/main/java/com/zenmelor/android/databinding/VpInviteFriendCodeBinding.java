/*
 * Holds typed, non-null references to the views of the vp_invite_friend_code layout under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each required child by
 * id and builds the holder only if all eight are found; otherwise it throws, naming the first
 * missing id. Callers that already have the root view can call bind directly.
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

public final class VpInviteFriendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText EdtCode;

  @NonNull
  public final TextView TxtEnter;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  /**
   * Guidelines are invisible ConstraintLayout helpers, yet bind still treats both as required
   * views.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final TextView inviteBenefit1;

  @NonNull
  public final TextView inviteBenefit2;

  @NonNull
  public final Guideline startLine;

  /**
   * Private, so every instance comes through bind, which has already rejected null children.
   */
  private VpInviteFriendCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText EdtCode,
      @NonNull TextView TxtEnter, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull Guideline endLine, @NonNull TextView inviteBenefit1, @NonNull TextView inviteBenefit2,
      @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.EdtCode = EdtCode;
    this.TxtEnter = TxtEnter;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.endLine = endLine;
    this.inviteBenefit1 = inviteBenefit1;
    this.inviteBenefit2 = inviteBenefit2;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpInviteFriendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpInviteFriendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params for
    // that parent while still returning the root itself. Attaching inside inflate would return
    // parent instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.vp_invite_friend_code, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpInviteFriendCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the id that failed. Example: with
    // EdtCode and TxtEnter present but dot1 absent, control leaves the block with id equal to
    // R.id.dot1, and the later lookups never run.
    missingId: {
      id = R.id.EdtCode;
      EditText EdtCode = ViewBindings.findChildViewById(rootView, id);
      if (EdtCode == null) {
        break missingId;
      }

      id = R.id.TxtEnter;
      TextView TxtEnter = ViewBindings.findChildViewById(rootView, id);
      if (TxtEnter == null) {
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

      id = R.id.inviteBenefit2;
      TextView inviteBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (inviteBenefit2 == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      return new VpInviteFriendCodeBinding((ConstraintLayout) rootView, EdtCode, TxtEnter, dot1,
          dot2, endLine, inviteBenefit1, inviteBenefit2, startLine);
    }
    // getResourceName turns the int into a package:type/entry string, ending in id/dot1 for the
    // example above, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
