/*
 * Gives typed access to the views of the activity_address_setting layout: check boxes, text
 * inputs, images, labels, containers, two guidelines and an included toolbar. inflate builds the
 * tree and passes it to bind. bind looks up every required child by id, turns the included toolbar
 * into a ToolbarNewBinding as soon as it is found, and calls the private constructor only when
 * nothing is missing. The resulting object holds final references only, so it stays tied to the
 * tree it was bound to; a new tree needs a new bind call.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class ActivityAddressSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CbBase;

  @NonNull
  public final CheckBox CbMilitary;

  @NonNull
  public final ConstraintLayout ClMilitaryManual;

  @NonNull
  public final EditText EdtAddressDetail;

  @NonNull
  public final EditText EdtName;

  @NonNull
  public final EditText EdtNumber1;

  @NonNull
  public final EditText EdtNumber2;

  @NonNull
  public final EditText EdtNumber3;

  @NonNull
  public final EditText EdtTitle;

  @NonNull
  public final EditText EdtZipcode;

  @NonNull
  public final ImageView ImgManualClose;

  @NonNull
  public final ImageView ImgMilitaryManual;

  @NonNull
  public final TextView TxtAddress;

  @NonNull
  public final TextView TxtAddressSetting;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtSearch;

  @NonNull
  public final TextView TxtTermsDetail1;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  /**
   * Guidelines are Views as well, so they are required exactly like visible widgets, and a layout
   * without this id fails binding.
   */
  @NonNull
  public final Guideline endLine;

  /**
   * This toolbar is a ToolbarNewBinding, a different type from the ToolbarBinding in
   * ActivityAddressBinding. Code shared by the two screens therefore cannot handle both include1
   * fields as one type.
   */
  @NonNull
  public final ToolbarNewBinding include1;

  @NonNull
  public final ConstraintLayout layTerms;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores them.
   */
  private ActivityAddressSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox CbBase,
      @NonNull CheckBox CbMilitary, @NonNull ConstraintLayout ClMilitaryManual,
      @NonNull EditText EdtAddressDetail, @NonNull EditText EdtName, @NonNull EditText EdtNumber1,
      @NonNull EditText EdtNumber2, @NonNull EditText EdtNumber3, @NonNull EditText EdtTitle,
      @NonNull EditText EdtZipcode, @NonNull ImageView ImgManualClose,
      @NonNull ImageView ImgMilitaryManual, @NonNull TextView TxtAddress,
      @NonNull TextView TxtAddressSetting, @NonNull TextView TxtCodeBefore,
      @NonNull TextView TxtSearch, @NonNull TextView TxtTermsDetail1, @NonNull CheckBox checkTerms,
      @NonNull ConstraintLayout constraintLayout1, @NonNull Guideline endLine,
      @NonNull ToolbarNewBinding include1, @NonNull ConstraintLayout layTerms,
      @NonNull LinearLayout linearlayout1, @NonNull Guideline startLine,
      @NonNull TextView textview2, @NonNull TextView textview3, @NonNull TextView textview4) {
    this.rootView = rootView;
    this.CbBase = CbBase;
    this.CbMilitary = CbMilitary;
    this.ClMilitaryManual = ClMilitaryManual;
    this.EdtAddressDetail = EdtAddressDetail;
    this.EdtName = EdtName;
    this.EdtNumber1 = EdtNumber1;
    this.EdtNumber2 = EdtNumber2;
    this.EdtNumber3 = EdtNumber3;
    this.EdtTitle = EdtTitle;
    this.EdtZipcode = EdtZipcode;
    this.ImgManualClose = ImgManualClose;
    this.ImgMilitaryManual = ImgMilitaryManual;
    this.TxtAddress = TxtAddress;
    this.TxtAddressSetting = TxtAddressSetting;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtSearch = TxtSearch;
    this.TxtTermsDetail1 = TxtTermsDetail1;
    this.checkTerms = checkTerms;
    this.constraintLayout1 = constraintLayout1;
    this.endLine = endLine;
    this.include1 = include1;
    this.layTerms = layTerms;
    this.linearlayout1 = linearlayout1;
    this.startLine = startLine;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as the view given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAddressSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root carries no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent, if any, provide layout params without
    // adding the view. Adding is done next only on request, and it requires parent to be non-null
    // in that case.
    View root = inflater.inflate(R.layout.activity_address_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id pointing at the lookup that failed, and the code after the block turns it
    // into the error. Lookups run in the order written, so if both Edt_name and textview2 are
    // missing, the message names Edt_name.
    missingId: {
      id = R.id.Cb_base;
      // findChildViewById searches the children of rootView rather than rootView itself, so the
      // root's own id cannot satisfy a lookup.
      CheckBox CbBase = ViewBindings.findChildViewById(rootView, id);
      if (CbBase == null) {
        break missingId;
      }

      id = R.id.Cb_military;
      CheckBox CbMilitary = ViewBindings.findChildViewById(rootView, id);
      if (CbMilitary == null) {
        break missingId;
      }

      id = R.id.Cl_military_manual;
      ConstraintLayout ClMilitaryManual = ViewBindings.findChildViewById(rootView, id);
      if (ClMilitaryManual == null) {
        break missingId;
      }

      id = R.id.Edt_address_detail;
      EditText EdtAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (EdtAddressDetail == null) {
        break missingId;
      }

      id = R.id.Edt_name;
      EditText EdtName = ViewBindings.findChildViewById(rootView, id);
      if (EdtName == null) {
        break missingId;
      }

      id = R.id.Edt_number1;
      EditText EdtNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (EdtNumber1 == null) {
        break missingId;
      }

      id = R.id.Edt_number2;
      EditText EdtNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (EdtNumber2 == null) {
        break missingId;
      }

      id = R.id.Edt_number3;
      EditText EdtNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (EdtNumber3 == null) {
        break missingId;
      }

      id = R.id.Edt_title;
      EditText EdtTitle = ViewBindings.findChildViewById(rootView, id);
      if (EdtTitle == null) {
        break missingId;
      }

      id = R.id.Edt_zipcode;
      EditText EdtZipcode = ViewBindings.findChildViewById(rootView, id);
      if (EdtZipcode == null) {
        break missingId;
      }

      id = R.id.ImgManualClose;
      ImageView ImgManualClose = ViewBindings.findChildViewById(rootView, id);
      if (ImgManualClose == null) {
        break missingId;
      }

      id = R.id.ImgMilitaryManual;
      ImageView ImgMilitaryManual = ViewBindings.findChildViewById(rootView, id);
      if (ImgMilitaryManual == null) {
        break missingId;
      }

      id = R.id.Txt_address;
      TextView TxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddress == null) {
        break missingId;
      }

      id = R.id.TxtAddressSetting;
      TextView TxtAddressSetting = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddressSetting == null) {
        break missingId;
      }

      id = R.id.Txt_code_before;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.Txt_Search;
      TextView TxtSearch = ViewBindings.findChildViewById(rootView, id);
      if (TxtSearch == null) {
        break missingId;
      }

      id = R.id.Txt_terms_detail1;
      TextView TxtTermsDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtTermsDetail1 == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      CheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.endLine;
      // Found by id like the other views even though a Guideline draws nothing; removing it from
      // the layout makes binding throw here.
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The toolbar is bound before lay_terms and the later ids are looked up, so an exception
      // thrown by ToolbarNewBinding.bind surfaces before those views are checked.
      ToolbarNewBinding binding_include1 = ToolbarNewBinding.bind(include1);

      id = R.id.lay_terms;
      ConstraintLayout layTerms = ViewBindings.findChildViewById(rootView, id);
      if (layTerms == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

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

      // The last lookup; reaching the return below means every required view was found.
      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails with
      // ClassCastException even when all children exist.
      return new ActivityAddressSettingBinding((ConstraintLayout) rootView, CbBase, CbMilitary,
          ClMilitaryManual, EdtAddressDetail, EdtName, EdtNumber1, EdtNumber2, EdtNumber3, EdtTitle,
          EdtZipcode, ImgManualClose, ImgMilitaryManual, TxtAddress, TxtAddressSetting,
          TxtCodeBefore, TxtSearch, TxtTermsDetail1, checkTerms, constraintLayout1, endLine,
          binding_include1, layTerms, linearlayout1, startLine, textview2, textview3, textview4);
    }
    // Only the first missing id is reported, because the block is left at the first failure;
    // fixing it may reveal the next one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
