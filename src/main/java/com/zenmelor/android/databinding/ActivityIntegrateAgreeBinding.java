/*
 * Binds the activity_integrate_agree layout: checkboxes for individual terms and an all-terms box,
 * two buttons, page-number images, text views and two guidelines under a ConstraintLayout root.
 * inflate creates the view tree and passes it to bind. bind looks up 24 children one by one in a
 * fixed order inside a labeled block, stopping at the first absent ID and throwing a
 * NullPointerException that names it. Only when every lookup succeeds does it call the private
 * constructor, which stores the references in final public fields. The class keeps no behaviour of
 * its own, and nothing here links the checkboxes to each other.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityIntegrateAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout IDs, except that CbTermsAll is read from the ID CbTerms_all,
   * whose underscore is dropped and the next letter capitalised.
   */
  @NonNull
  public final CheckBox CbTerms1;

  @NonNull
  public final CheckBox CbTerms2;

  @NonNull
  public final CheckBox CbTerms3;

  @NonNull
  public final CheckBox CbTerms4;

  @NonNull
  public final CheckBox CbTermsAll;

  @NonNull
  public final ImageView ImgBack;

  @NonNull
  public final ImageView ImgPageNum1;

  @NonNull
  public final ImageView ImgPageNum2;

  @NonNull
  public final ImageView ImgPageNum3;

  @NonNull
  public final TextView TxtTermsDetail1;

  @NonNull
  public final TextView TxtTermsDetail2;

  @NonNull
  public final Button agree;

  /**
   * Guidelines draw nothing but are still required children: bind throws if either endline or
   * startline cannot be found.
   */
  @NonNull
  public final Guideline endline;

  @NonNull
  public final Button no;

  @NonNull
  public final Guideline startline;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtTerms21;

  @NonNull
  public final TextView txtTerms22;

  @NonNull
  public final TextView txtTerms23;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and performs no checks of its own.
   */
  private ActivityIntegrateAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CbTerms1, @NonNull CheckBox CbTerms2, @NonNull CheckBox CbTerms3,
      @NonNull CheckBox CbTerms4, @NonNull CheckBox CbTermsAll, @NonNull ImageView ImgBack,
      @NonNull ImageView ImgPageNum1, @NonNull ImageView ImgPageNum2,
      @NonNull ImageView ImgPageNum3, @NonNull TextView TxtTermsDetail1,
      @NonNull TextView TxtTermsDetail2, @NonNull Button agree, @NonNull Guideline endline,
      @NonNull Button no, @NonNull Guideline startline, @NonNull TextView textView1,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView txtTerms21,
      @NonNull TextView txtTerms22, @NonNull TextView txtTerms23) {
    this.rootView = rootView;
    this.CbTerms1 = CbTerms1;
    this.CbTerms2 = CbTerms2;
    this.CbTerms3 = CbTerms3;
    this.CbTerms4 = CbTerms4;
    this.CbTermsAll = CbTermsAll;
    this.ImgBack = ImgBack;
    this.ImgPageNum1 = ImgPageNum1;
    this.ImgPageNum2 = ImgPageNum2;
    this.ImgPageNum3 = ImgPageNum3;
    this.TxtTermsDetail1 = TxtTermsDetail1;
    this.TxtTermsDetail2 = TxtTermsDetail2;
    this.agree = agree;
    this.endline = endline;
    this.no = no;
    this.startline = startline;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.txtTerms21 = txtTerms21;
    this.txtTerms22 = txtTerms22;
    this.txtTerms23 = txtTerms23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegrateAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params, and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegrateAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done through addView below, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_integrate_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegrateAgreeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs only if all before it succeeded. The first null breaks out of the block
    // with id pointing at that view, so later views are never checked.
    missingId: {
      id = R.id.CbTerms1;
      CheckBox CbTerms1 = ViewBindings.findChildViewById(rootView, id);
      if (CbTerms1 == null) {
        break missingId;
      }

      id = R.id.CbTerms2;
      CheckBox CbTerms2 = ViewBindings.findChildViewById(rootView, id);
      if (CbTerms2 == null) {
        break missingId;
      }

      id = R.id.CbTerms3;
      CheckBox CbTerms3 = ViewBindings.findChildViewById(rootView, id);
      if (CbTerms3 == null) {
        break missingId;
      }

      id = R.id.CbTerms4;
      CheckBox CbTerms4 = ViewBindings.findChildViewById(rootView, id);
      if (CbTerms4 == null) {
        break missingId;
      }

      // Worked case: if CbTerms1 to CbTerms4 resolve but no view has ID CbTerms_all, the break
      // fires here and the message names CbTerms_all, even if later views are also missing.
      id = R.id.CbTerms_all;
      CheckBox CbTermsAll = ViewBindings.findChildViewById(rootView, id);
      if (CbTermsAll == null) {
        break missingId;
      }

      id = R.id.ImgBack;
      ImageView ImgBack = ViewBindings.findChildViewById(rootView, id);
      if (ImgBack == null) {
        break missingId;
      }

      id = R.id.ImgPageNum1;
      ImageView ImgPageNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum1 == null) {
        break missingId;
      }

      id = R.id.ImgPageNum2;
      ImageView ImgPageNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum2 == null) {
        break missingId;
      }

      id = R.id.ImgPageNum3;
      ImageView ImgPageNum3 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum3 == null) {
        break missingId;
      }

      id = R.id.TxtTermsDetail1;
      TextView TxtTermsDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtTermsDetail1 == null) {
        break missingId;
      }

      id = R.id.TxtTermsDetail2;
      TextView TxtTermsDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (TxtTermsDetail2 == null) {
        break missingId;
      }

      id = R.id.agree;
      // findChildViewById is generic, so the Button type comes from the assignment target. A view
      // with this ID but of another type throws ClassCastException rather than the missing-view
      // error.
      Button agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.endline;
      Guideline endline = ViewBindings.findChildViewById(rootView, id);
      if (endline == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.startline;
      // Like endline, this Guideline is fetched by ID; a layout that defines it without an ID
      // makes bind throw here.
      Guideline startline = ViewBindings.findChildViewById(rootView, id);
      if (startline == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txtTerms21;
      TextView txtTerms21 = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms21 == null) {
        break missingId;
      }

      id = R.id.txtTerms22;
      TextView txtTerms22 = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms22 == null) {
        break missingId;
      }

      id = R.id.txtTerms23;
      // Last lookup: reaching the constructor call below means all 24 children were found.
      TextView txtTerms23 = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms23 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (five
      // CheckBoxes, eleven TextViews), so swapping two would still compile but bind the wrong
      // views.
      return new ActivityIntegrateAgreeBinding((ConstraintLayout) rootView, CbTerms1, CbTerms2,
          CbTerms3, CbTerms4, CbTermsAll, ImgBack, ImgPageNum1, ImgPageNum2, ImgPageNum3,
          TxtTermsDetail1, TxtTermsDetail2, agree, endline, no, startline, textView1, textView3,
          textView4, textView5, textView6, textView7, txtTerms21, txtTerms22, txtTerms23);
    }
    // Reached only through a break. id holds the ID whose lookup returned null, and
    // getResourceName turns it into its package:type/entry name, for example one ending in
    // id/agree when the agree button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
