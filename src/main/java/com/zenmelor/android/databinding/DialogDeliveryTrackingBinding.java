/*
 * Gathers the views of the dialog_delivery_tracking layout into one object of final fields: a root
 * ConstraintLayout, an inner ConstraintLayout, many text views and two guidelines. Callers get an
 * instance from either inflate method, which builds the tree and forwards it to bind, or by
 * calling bind on a tree they already have. bind casts the root, looks up every required child by
 * ID in the order the fields are declared, and constructs the object only if all lookups succeed.
 * The first lookup that fails ends binding with a NullPointerException whose message carries that
 * view's resource name.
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

import com.zenmelor.android.R;

public final class DialogDeliveryTrackingBinding implements ViewBinding {
  /**
   * Holds the same view as ClBackground, since bind passes the root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClBackground;

  /**
   * An inner ConstraintLayout found by ID below the root, distinct from the root held in
   * ClBackground.
   */
  @NonNull
  public final ConstraintLayout ClDialog;

  /**
   * The Txt fields and their lower-case counterparts such as addressTxt are separate views with
   * separate IDs, each required by bind.
   */
  @NonNull
  public final TextView TxtAddress;

  @NonNull
  public final TextView TxtAddressDetail;

  @NonNull
  public final TextView TxtBankInfo;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtConfirm;

  @NonNull
  public final TextView TxtMessage;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtNumber;

  @NonNull
  public final TextView TxtProduct;

  @NonNull
  public final TextView TxtState;

  @NonNull
  public final TextView addressTxt;

  /**
   * Five numbered border views, each looked up and checked on its own; a layout that has only the
   * first four fails on borderTxt5.
   */
  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final TextView borderTxt2;

  @NonNull
  public final TextView borderTxt3;

  @NonNull
  public final TextView borderTxt4;

  @NonNull
  public final TextView borderTxt5;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView stateTxt;

  /**
   * Spelled with a lower-case v, so it binds R.id.textview2; a view with ID textView2 would not
   * match, because resource names are case-sensitive.
   */
  @NonNull
  public final TextView textview2;

  /**
   * Private; bind is the only caller and passes views already checked for null, in the same order
   * as the fields.
   */
  private DialogDeliveryTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClBackground, @NonNull ConstraintLayout ClDialog,
      @NonNull TextView TxtAddress, @NonNull TextView TxtAddressDetail,
      @NonNull TextView TxtBankInfo, @NonNull TextView TxtCodeBefore, @NonNull TextView TxtConfirm,
      @NonNull TextView TxtMessage, @NonNull TextView TxtName, @NonNull TextView TxtNumber,
      @NonNull TextView TxtProduct, @NonNull TextView TxtState, @NonNull TextView addressTxt,
      @NonNull TextView borderTxt1, @NonNull TextView borderTxt2, @NonNull TextView borderTxt3,
      @NonNull TextView borderTxt4, @NonNull TextView borderTxt5, @NonNull Guideline endLine,
      @NonNull TextView messageTxt, @NonNull TextView nameTxt, @NonNull Guideline startLine,
      @NonNull TextView stateTxt, @NonNull TextView textview2) {
    this.rootView = rootView;
    this.ClBackground = ClBackground;
    this.ClDialog = ClDialog;
    this.TxtAddress = TxtAddress;
    this.TxtAddressDetail = TxtAddressDetail;
    this.TxtBankInfo = TxtBankInfo;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtConfirm = TxtConfirm;
    this.TxtMessage = TxtMessage;
    this.TxtName = TxtName;
    this.TxtNumber = TxtNumber;
    this.TxtProduct = TxtProduct;
    this.TxtState = TxtState;
    this.addressTxt = addressTxt;
    this.borderTxt1 = borderTxt1;
    this.borderTxt2 = borderTxt2;
    this.borderTxt3 = borderTxt3;
    this.borderTxt4 = borderTxt4;
    this.borderTxt5 = borderTxt5;
    this.endLine = endLine;
    this.messageTxt = messageTxt;
    this.nameTxt = nameTxt;
    this.startLine = startLine;
    this.stateTxt = stateTxt;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static DialogDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asks the inflater not to attach, so it returns the layout's own root, which bind needs to
    // cast; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_delivery_tracking, parent, false);
    // Attaching by hand requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryTrackingBinding bind(@NonNull View rootView) {
    // Assigned on every path that breaks out of the labeled block, so it is always set when the
    // code after the block reads it.
    int id;
    missingId: {
      // Any root that is not a ConstraintLayout throws ClassCastException here, before a single
      // child is searched.
      ConstraintLayout ClBackground = (ConstraintLayout) rootView;

      // findChildViewById searches below the root only and returns null rather than throwing when
      // no descendant has the ID; this check turns that null into a failure.
      ConstraintLayout ClDialog = ViewBindings.findChildViewById(rootView, R.id.ClDialog);
      if (ClDialog == null) {
        id = R.id.ClDialog;
        break missingId;
      }

      TextView TxtAddress = ViewBindings.findChildViewById(rootView, R.id.TxtAddress);
      if (TxtAddress == null) {
        id = R.id.TxtAddress;
        break missingId;
      }

      TextView TxtAddressDetail = ViewBindings.findChildViewById(rootView, R.id.TxtAddressDetail);
      if (TxtAddressDetail == null) {
        id = R.id.TxtAddressDetail;
        break missingId;
      }

      TextView TxtBankInfo = ViewBindings.findChildViewById(rootView, R.id.TxtBankInfo);
      if (TxtBankInfo == null) {
        id = R.id.TxtBankInfo;
        break missingId;
      }

      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, R.id.TxtCodeBefore);
      if (TxtCodeBefore == null) {
        id = R.id.TxtCodeBefore;
        break missingId;
      }

      TextView TxtConfirm = ViewBindings.findChildViewById(rootView, R.id.TxtConfirm);
      if (TxtConfirm == null) {
        id = R.id.TxtConfirm;
        break missingId;
      }

      TextView TxtMessage = ViewBindings.findChildViewById(rootView, R.id.TxtMessage);
      if (TxtMessage == null) {
        id = R.id.TxtMessage;
        break missingId;
      }

      TextView TxtName = ViewBindings.findChildViewById(rootView, R.id.TxtName);
      if (TxtName == null) {
        id = R.id.TxtName;
        break missingId;
      }

      TextView TxtNumber = ViewBindings.findChildViewById(rootView, R.id.TxtNumber);
      if (TxtNumber == null) {
        id = R.id.TxtNumber;
        break missingId;
      }

      TextView TxtProduct = ViewBindings.findChildViewById(rootView, R.id.TxtProduct);
      if (TxtProduct == null) {
        id = R.id.TxtProduct;
        break missingId;
      }

      TextView TxtState = ViewBindings.findChildViewById(rootView, R.id.TxtState);
      if (TxtState == null) {
        id = R.id.TxtState;
        break missingId;
      }

      TextView addressTxt = ViewBindings.findChildViewById(rootView, R.id.addressTxt);
      if (addressTxt == null) {
        id = R.id.addressTxt;
        break missingId;
      }

      // Each border view gets its own lookup and check; if borderTxt2 and borderTxt4 are both
      // absent, the error names borderTxt2.
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, R.id.borderTxt1);
      if (borderTxt1 == null) {
        id = R.id.borderTxt1;
        break missingId;
      }

      TextView borderTxt2 = ViewBindings.findChildViewById(rootView, R.id.borderTxt2);
      if (borderTxt2 == null) {
        id = R.id.borderTxt2;
        break missingId;
      }

      TextView borderTxt3 = ViewBindings.findChildViewById(rootView, R.id.borderTxt3);
      if (borderTxt3 == null) {
        id = R.id.borderTxt3;
        break missingId;
      }

      TextView borderTxt4 = ViewBindings.findChildViewById(rootView, R.id.borderTxt4);
      if (borderTxt4 == null) {
        id = R.id.borderTxt4;
        break missingId;
      }

      TextView borderTxt5 = ViewBindings.findChildViewById(rootView, R.id.borderTxt5);
      if (borderTxt5 == null) {
        id = R.id.borderTxt5;
        break missingId;
      }

      Guideline endLine = ViewBindings.findChildViewById(rootView, R.id.endLine);
      if (endLine == null) {
        id = R.id.endLine;
        break missingId;
      }

      TextView messageTxt = ViewBindings.findChildViewById(rootView, R.id.messageTxt);
      if (messageTxt == null) {
        id = R.id.messageTxt;
        break missingId;
      }

      TextView nameTxt = ViewBindings.findChildViewById(rootView, R.id.nameTxt);
      if (nameTxt == null) {
        id = R.id.nameTxt;
        break missingId;
      }

      Guideline startLine = ViewBindings.findChildViewById(rootView, R.id.startLine);
      if (startLine == null) {
        id = R.id.startLine;
        break missingId;
      }

      TextView stateTxt = ViewBindings.findChildViewById(rootView, R.id.stateTxt);
      if (stateTxt == null) {
        id = R.id.stateTxt;
        break missingId;
      }

      // Last check; reaching the constructor below means all twenty-three child lookups returned a
      // view.
      TextView textview2 = ViewBindings.findChildViewById(rootView, R.id.textview2);
      if (textview2 == null) {
        id = R.id.textview2;
        break missingId;
      }

      // The root is cast again to match the constructor's first parameter and is passed a second
      // time as ClBackground.
      return new DialogDeliveryTrackingBinding((ConstraintLayout) rootView, ClBackground, ClDialog,
          TxtAddress, TxtAddressDetail, TxtBankInfo, TxtCodeBefore, TxtConfirm, TxtMessage, TxtName,
          TxtNumber, TxtProduct, TxtState, addressTxt, borderTxt1, borderTxt2, borderTxt3,
          borderTxt4, borderTxt5, endLine, messageTxt, nameTxt, startLine, stateTxt, textview2);
    }
    // Builds the message from the first missing ID's full resource name, in the package:type/entry
    // form that getResourceName returns, for example ending in id/TxtNumber when that is the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for every missing view, never a null field in a returned
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
