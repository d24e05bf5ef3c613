/*
 * Binds the include_trade_btn layout, a ConstraintLayout root that contains two nested
 * ConstraintLayouts and twelve TextViews, fourteen views in all. inflate builds the tree and hands
 * it to bind, which searches for each id in the declared order and constructs the binding only
 * when all fourteen are present. The first missing id stops the search and is reported by resource
 * name in a NullPointerException, so callers never see a binding with a null field.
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

public final class IncludeTradeBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ClBtn1 and ClBtn2 are separate from the root even though they share its type; they are
   * descendants found by id, while the root is rootView itself.
   */
  @NonNull
  public final ConstraintLayout ClBtn1;

  @NonNull
  public final ConstraintLayout ClBtn2;

  @NonNull
  public final TextView TxtAccept1;

  @NonNull
  public final TextView TxtBargain1;

  @NonNull
  public final TextView TxtBargain2;

  @NonNull
  public final TextView TxtBargain3;

  @NonNull
  public final TextView TxtBtnConfirm;

  @NonNull
  public final TextView TxtDeleteStatement1;

  @NonNull
  public final TextView TxtDeleteStatement2;

  @NonNull
  public final TextView TxtReject1;

  @NonNull
  public final TextView TxtTradeCancel;

  /**
   * The border_txt1 id is also looked up by the header and dialog bindings; lookups here stay
   * scoped to this root, so there is no clash.
   */
  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final TextView borderTxt2;

  @NonNull
  public final TextView borderTxt3;

  /**
   * Fifteen parameters, twelve of them TextView; the order here must match the argument list in
   * bind or fields would hold the wrong views without any compile error.
   */
  private IncludeTradeBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClBtn1, @NonNull ConstraintLayout ClBtn2,
      @NonNull TextView TxtAccept1, @NonNull TextView TxtBargain1, @NonNull TextView TxtBargain2,
      @NonNull TextView TxtBargain3, @NonNull TextView TxtBtnConfirm,
      @NonNull TextView TxtDeleteStatement1, @NonNull TextView TxtDeleteStatement2,
      @NonNull TextView TxtReject1, @NonNull TextView TxtTradeCancel, @NonNull TextView borderTxt1,
      @NonNull TextView borderTxt2, @NonNull TextView borderTxt3) {
    this.rootView = rootView;
    this.ClBtn1 = ClBtn1;
    this.ClBtn2 = ClBtn2;
    this.TxtAccept1 = TxtAccept1;
    this.TxtBargain1 = TxtBargain1;
    this.TxtBargain2 = TxtBargain2;
    this.TxtBargain3 = TxtBargain3;
    this.TxtBtnConfirm = TxtBtnConfirm;
    this.TxtDeleteStatement1 = TxtDeleteStatement1;
    this.TxtDeleteStatement2 = TxtDeleteStatement2;
    this.TxtReject1 = TxtReject1;
    this.TxtTradeCancel = TxtTradeCancel;
    this.borderTxt1 = borderTxt1;
    this.borderTxt2 = borderTxt2;
    this.borderTxt3 = borderTxt3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTradeBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTradeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; adding happens once,
    // below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_trade_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTradeBtnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // Each of the fourteen lookups searches under rootView separately, so a binding is best
    // created once per inflated view and kept, rather than rebuilt with bind.
    missingId: {
      id = R.id.ClBtn1;
      ConstraintLayout ClBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ClBtn1 == null) {
        break missingId;
      }

      id = R.id.ClBtn2;
      ConstraintLayout ClBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ClBtn2 == null) {
        break missingId;
      }

      id = R.id.TxtAccept1;
      TextView TxtAccept1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtAccept1 == null) {
        break missingId;
      }

      id = R.id.TxtBargain1;
      TextView TxtBargain1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtBargain1 == null) {
        break missingId;
      }

      // Example: if TxtBargain2 is absent, ClBtn1 through TxtBargain1 are found, the break leaves
      // id as R.id.TxtBargain2, and the exception names that id while the nine later views are
      // never searched.
      id = R.id.TxtBargain2;
      TextView TxtBargain2 = ViewBindings.findChildViewById(rootView, id);
      if (TxtBargain2 == null) {
        break missingId;
      }

      id = R.id.TxtBargain3;
      TextView TxtBargain3 = ViewBindings.findChildViewById(rootView, id);
      if (TxtBargain3 == null) {
        break missingId;
      }

      id = R.id.TxtBtnConfirm;
      TextView TxtBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (TxtBtnConfirm == null) {
        break missingId;
      }

      id = R.id.TxtDeleteStatement1;
      TextView TxtDeleteStatement1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtDeleteStatement1 == null) {
        break missingId;
      }

      id = R.id.TxtDeleteStatement2;
      TextView TxtDeleteStatement2 = ViewBindings.findChildViewById(rootView, id);
      if (TxtDeleteStatement2 == null) {
        break missingId;
      }

      id = R.id.TxtReject1;
      TextView TxtReject1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtReject1 == null) {
        break missingId;
      }

      id = R.id.TxtTradeCancel;
      TextView TxtTradeCancel = ViewBindings.findChildViewById(rootView, id);
      if (TxtTradeCancel == null) {
        break missingId;
      }

      id = R.id.border_txt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.border_txt2;
      TextView borderTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt2 == null) {
        break missingId;
      }

      id = R.id.border_txt3;
      TextView borderTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, after all
      // fourteen lookups have already succeeded.
      return new IncludeTradeBtnBinding((ConstraintLayout) rootView, ClBtn1, ClBtn2, TxtAccept1,
          TxtBargain1, TxtBargain2, TxtBargain3, TxtBtnConfirm, TxtDeleteStatement1,
          TxtDeleteStatement2, TxtReject1, TxtTradeCancel, borderTxt1, borderTxt2, borderTxt3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
