/*
 * Binds the views of R.layout.custom_address, a ConstraintLayout holding an image, several text
 * views and two guidelines, to final typed fields. inflate creates the tree and passes it to bind.
 * bind looks up each child id in a fixed order and either returns a fully populated binding or
 * throws NullPointerException naming the first id it could not find.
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

public final class CustomAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names keep the ids' capitalised first letter and drop the underscores: Img_choice
   * becomes ImgChoice and Txt_Address_detail becomes TxtAddressDetail.
   */
  @NonNull
  public final ImageView ImgChoice;

  @NonNull
  public final TextView TxtAddress;

  @NonNull
  public final TextView TxtAddressDetail;

  @NonNull
  public final TextView TxtAddressName;

  @NonNull
  public final TextView TxtBase;

  @NonNull
  public final TextView TxtChoice;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPhoneNum;

  @NonNull
  public final TextView TxtRevise;

  /**
   * Guidelines only position other views inside the ConstraintLayout, yet bind still requires
   * them, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Only bind calls this, passing each found view in the same order as the fields.
   */
  private CustomAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImgChoice,
      @NonNull TextView TxtAddress, @NonNull TextView TxtAddressDetail,
      @NonNull TextView TxtAddressName, @NonNull TextView TxtBase, @NonNull TextView TxtChoice,
      @NonNull TextView TxtName, @NonNull TextView TxtPhoneNum, @NonNull TextView TxtRevise,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2) {
    this.rootView = rootView;
    this.ImgChoice = ImgChoice;
    this.TxtAddress = TxtAddress;
    this.TxtAddressDetail = TxtAddressDetail;
    this.TxtAddressName = TxtAddressName;
    this.TxtBase = TxtBase;
    this.TxtChoice = TxtChoice;
    this.TxtName = TxtName;
    this.TxtPhoneNum = TxtPhoneNum;
    this.TxtRevise = TxtRevise;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static CustomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can build matching layout params; attaching is
    // done separately below so the returned root is the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.custom_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.Img_choice;
      ImageView ImgChoice = ViewBindings.findChildViewById(rootView, id);
      if (ImgChoice == null) {
        break missingId;
      }

      id = R.id.Txt_Address;
      TextView TxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddress == null) {
        break missingId;
      }

      id = R.id.Txt_Address_detail;
      TextView TxtAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddressDetail == null) {
        break missingId;
      }

      id = R.id.Txt_Address_name;
      TextView TxtAddressName = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddressName == null) {
        break missingId;
      }

      id = R.id.Txt_Base;
      TextView TxtBase = ViewBindings.findChildViewById(rootView, id);
      if (TxtBase == null) {
        break missingId;
      }

      id = R.id.Txt_Choice;
      TextView TxtChoice = ViewBindings.findChildViewById(rootView, id);
      if (TxtChoice == null) {
        break missingId;
      }

      id = R.id.Txt_Name;
      TextView TxtName = ViewBindings.findChildViewById(rootView, id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.Txt_PhoneNum;
      TextView TxtPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (TxtPhoneNum == null) {
        break missingId;
      }

      id = R.id.Txt_Revise;
      TextView TxtRevise = ViewBindings.findChildViewById(rootView, id);
      if (TxtRevise == null) {
        break missingId;
      }

      // Guideline ids keep their underscore (guideline_1), while the fields drop it (guideline1).
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new CustomAddressBinding((ConstraintLayout) rootView, ImgChoice, TxtAddress,
          TxtAddressDetail, TxtAddressName, TxtBase, TxtChoice, TxtName, TxtPhoneNum, TxtRevise,
          guideline1, guideline2);
    }
    // The name is resolved from the id left by the failed lookup, so the message points at the
    // exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
