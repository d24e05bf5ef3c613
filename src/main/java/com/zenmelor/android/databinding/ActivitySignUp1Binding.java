/*
 * Gives typed access to the views of the activity_sign_up1 layout. inflate builds the view tree
 * from that layout and hands its root to bind, which finds twenty-seven required child views by id
 * and passes them, with the root, to the private constructor. Callers then read the public fields
 * instead of repeating lookups. bind can also be called on its own with a root inflated elsewhere,
 * as long as that root is a ConstraintLayout containing every listed id. A missing id ends
 * construction with a NullPointerException that names it, so a partly filled binding is never
 * returned.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivitySignUp1Binding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout, and getRoot hands it
   * back as the top of the bound tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BtnNext;

  /**
   * CbTerms0 through CbTerms5 and CbTermsAll are seven separate check boxes, each found under its
   * own id. The binding adds no listeners and no link between them, so any "check all" behaviour
   * has to be wired by whoever uses these fields.
   */
  @NonNull
  public final CheckBox CbTerms0;

  @NonNull
  public final CheckBox CbTerms1;

  @NonNull
  public final CheckBox CbTerms2;

  @NonNull
  public final CheckBox CbTerms3;

  @NonNull
  public final CheckBox CbTerms4;

  @NonNull
  public final CheckBox CbTerms5;

  @NonNull
  public final CheckBox CbTermsAll;

  /**
   * Field names drop the underscores of their ids: ImgBack comes from R.id.Img_Back. The same
   * holds for the three page-number images and the two detail texts.
   */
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

  /**
   * Guidelines are looked up and required like visible views. If endline or startline is removed
   * from the layout, bind throws, even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline endline;

  @NonNull
  public final ProgressBar progressbar;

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
  public final TextView txtCelebrateMulti;

  @NonNull
  public final TextView txtTerms21;

  @NonNull
  public final TextView txtTerms22;

  @NonNull
  public final TextView txtTerms23;

  @NonNull
  public final TextView txtTerms41;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is a view found under its id. The constructor just stores them.
   */
  private ActivitySignUp1Binding(@NonNull ConstraintLayout rootView, @NonNull Button BtnNext,
      @NonNull CheckBox CbTerms0, @NonNull CheckBox CbTerms1, @NonNull CheckBox CbTerms2,
      @NonNull CheckBox CbTerms3, @NonNull CheckBox CbTerms4, @NonNull CheckBox CbTerms5,
      @NonNull CheckBox CbTermsAll, @NonNull ImageView ImgBack, @NonNull ImageView ImgPageNum1,
      @NonNull ImageView ImgPageNum2, @NonNull ImageView ImgPageNum3,
      @NonNull TextView TxtTermsDetail1, @NonNull TextView TxtTermsDetail2,
      @NonNull Guideline endline, @NonNull ProgressBar progressbar, @NonNull Guideline startline,
      @NonNull TextView textView1, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView txtCelebrateMulti,
      @NonNull TextView txtTerms21, @NonNull TextView txtTerms22, @NonNull TextView txtTerms23,
      @NonNull TextView txtTerms41) {
    this.rootView = rootView;
    this.BtnNext = BtnNext;
    this.CbTerms0 = CbTerms0;
    this.CbTerms1 = CbTerms1;
    this.CbTerms2 = CbTerms2;
    this.CbTerms3 = CbTerms3;
    this.CbTerms4 = CbTerms4;
    this.CbTerms5 = CbTerms5;
    this.CbTermsAll = CbTermsAll;
    this.ImgBack = ImgBack;
    this.ImgPageNum1 = ImgPageNum1;
    this.ImgPageNum2 = ImgPageNum2;
    this.ImgPageNum3 = ImgPageNum3;
    this.TxtTermsDetail1 = TxtTermsDetail1;
    this.TxtTermsDetail2 = TxtTermsDetail2;
    this.endline = endline;
    this.progressbar = progressbar;
    this.startline = startline;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.txtCelebrateMulti = txtCelebrateMulti;
    this.txtTerms21 = txtTerms21;
    this.txtTerms22 = txtTerms22;
    this.txtTerms23 = txtTerms23;
    this.txtTerms41 = txtTerms41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignUp1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. Control therefore
    // reaches the throw only with id still holding the lookup that failed.
    missingId: {
      id = R.id.BtnNext;
      // findChildViewById returns a generic type, so assigning it to Button inserts a cast. A view
      // of another class under this id throws ClassCastException here instead of returning null.
      Button BtnNext = ViewBindings.findChildViewById(rootView, id);
      if (BtnNext == null) {
        break missingId;
      }

      id = R.id.CbTerms0;
      CheckBox CbTerms0 = ViewBindings.findChildViewById(rootView, id);
      if (CbTerms0 == null) {
        break missingId;
      }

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

      id = R.id.CbTerms5;
      CheckBox CbTerms5 = ViewBindings.findChildViewById(rootView, id);
      if (CbTerms5 == null) {
        break missingId;
      }

      id = R.id.CbTermsAll;
      CheckBox CbTermsAll = ViewBindings.findChildViewById(rootView, id);
      if (CbTermsAll == null) {
        break missingId;
      }

      id = R.id.Img_Back;
      ImageView ImgBack = ViewBindings.findChildViewById(rootView, id);
      if (ImgBack == null) {
        break missingId;
      }

      id = R.id.Img_PageNum1;
      ImageView ImgPageNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum1 == null) {
        break missingId;
      }

      id = R.id.Img_PageNum2;
      ImageView ImgPageNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum2 == null) {
        break missingId;
      }

      id = R.id.Img_PageNum3;
      ImageView ImgPageNum3 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum3 == null) {
        break missingId;
      }

      id = R.id.Txt_TermsDetail1;
      TextView TxtTermsDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtTermsDetail1 == null) {
        break missingId;
      }

      id = R.id.Txt_TermsDetail2;
      TextView TxtTermsDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (TxtTermsDetail2 == null) {
        break missingId;
      }

      id = R.id.endline;
      Guideline endline = ViewBindings.findChildViewById(rootView, id);
      if (endline == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.startline;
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

      id = R.id.txt_CelebrateMulti;
      TextView txtCelebrateMulti = ViewBindings.findChildViewById(rootView, id);
      if (txtCelebrateMulti == null) {
        break missingId;
      }

      id = R.id.txt_terms21;
      TextView txtTerms21 = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms21 == null) {
        break missingId;
      }

      id = R.id.txt_terms22;
      TextView txtTerms22 = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms22 == null) {
        break missingId;
      }

      id = R.id.txt_terms23;
      TextView txtTerms23 = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms23 == null) {
        break missingId;
      }

      id = R.id.txt_terms41;
      TextView txtTerms41 = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms41 == null) {
        break missingId;
      }

      // This line is reached only when all twenty-seven lookups found a view. The arguments must
      // stay in the constructor's parameter order, because many share a type and a swap would
      // still compile.
      return new ActivitySignUp1Binding((ConstraintLayout) rootView, BtnNext, CbTerms0, CbTerms1,
          CbTerms2, CbTerms3, CbTerms4, CbTerms5, CbTermsAll, ImgBack, ImgPageNum1, ImgPageNum2,
          ImgPageNum3, TxtTermsDetail1, TxtTermsDetail2, endline, progressbar, startline, textView1,
          textView3, textView4, textView5, textView6, txtCelebrateMulti, txtTerms21, txtTerms22,
          txtTerms23, txtTerms41);
    }
    // Turns the numeric id into its resource name for the message. For example, if CbTerms3 was
    // absent, id still holds R.id.CbTerms3 and the message ends with a name of the form
    // package:id/CbTerms3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
