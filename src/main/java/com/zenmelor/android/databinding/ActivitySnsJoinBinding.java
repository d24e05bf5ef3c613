/*
 * Gives typed access to the twenty-two required views of the activity_sns_join layout, including
 * text fields, buttons, result texts and several nested containers. inflate creates the tree from
 * that layout, optionally attaches it to a parent, and passes the root to bind. bind finds each
 * view by id and builds the binding through the private constructor. The first id that cannot be
 * found ends bind with a NullPointerException naming that id, and the views after it are not
 * looked up.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.ClearEditText;

public final class ActivitySnsJoinBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it as the top
   * of the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BtnCodeConfirm;

  @NonNull
  public final Button BtnSignUp;

  @NonNull
  public final ConstraintLayout ClName;

  @NonNull
  public final ConstraintLayout ClSignUp2;

  /**
   * The three text fields are typed ClearEditText. Each lookup casts to that class, so the layout
   * must place a ClearEditText or a subclass under these ids, or bind throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final ClearEditText EdtCertificationCode;

  @NonNull
  public final ClearEditText EdtEmail;

  @NonNull
  public final ClearEditText EdtName;

  @NonNull
  public final ImageView ImgBack;

  @NonNull
  public final TextView TxtCertificationResult;

  @NonNull
  public final TextView TxtCertificationResult2;

  @NonNull
  public final TextView TxtEmailResult;

  /**
   * Containers are bound as fields alongside the widgets inside them. The lookup searches the
   * whole subtree under rootView, not only its direct children, so nesting does not hide an id.
   */
  @NonNull
  public final LinearLayoutCompat certLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * constraintLayout2 and constraintlayout1 differ in case, and each matches the exact spelling of
   * its id. Renaming the id in the layout without changing R.id here breaks compilation of bind.
   */
  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final Guideline endline;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Guideline startline;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * The constructor is private, so every instance comes from bind, which has already verified each
   * argument. The constructor only stores the references.
   */
  private ActivitySnsJoinBinding(@NonNull ConstraintLayout rootView, @NonNull Button BtnCodeConfirm,
      @NonNull Button BtnSignUp, @NonNull ConstraintLayout ClName, @NonNull ConstraintLayout ClSignUp2,
      @NonNull ClearEditText EdtCertificationCode, @NonNull ClearEditText EdtEmail,
      @NonNull ClearEditText EdtName, @NonNull ImageView ImgBack,
      @NonNull TextView TxtCertificationResult, @NonNull TextView TxtCertificationResult2,
      @NonNull TextView TxtEmailResult, @NonNull LinearLayoutCompat certLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintlayout1,
      @NonNull Guideline endline, @NonNull FrameLayout layout1, @NonNull FrameLayout layout2,
      @NonNull ProgressBar progressbar, @NonNull Guideline startline, @NonNull TextView textView10,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.BtnCodeConfirm = BtnCodeConfirm;
    this.BtnSignUp = BtnSignUp;
    this.ClName = ClName;
    this.ClSignUp2 = ClSignUp2;
    this.EdtCertificationCode = EdtCertificationCode;
    this.EdtEmail = EdtEmail;
    this.EdtName = EdtName;
    this.ImgBack = ImgBack;
    this.TxtCertificationResult = TxtCertificationResult;
    this.TxtCertificationResult2 = TxtCertificationResult2;
    this.TxtEmailResult = TxtEmailResult;
    this.certLayout = certLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintlayout1 = constraintlayout1;
    this.endline = endline;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.progressbar = progressbar;
    this.startline = startline;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnsJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnsJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sns_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySnsJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this label and skips the return, leaving id set to the failed
    // lookup for the message below.
    missingId: {
      id = R.id.BtnCodeConfirm;
      Button BtnCodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (BtnCodeConfirm == null) {
        break missingId;
      }

      id = R.id.BtnSignUp;
      Button BtnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (BtnSignUp == null) {
        break missingId;
      }

      id = R.id.Cl_Name;
      ConstraintLayout ClName = ViewBindings.findChildViewById(rootView, id);
      if (ClName == null) {
        break missingId;
      }

      id = R.id.Cl_SignUp2;
      ConstraintLayout ClSignUp2 = ViewBindings.findChildViewById(rootView, id);
      if (ClSignUp2 == null) {
        break missingId;
      }

      id = R.id.EdtCertificationCode;
      ClearEditText EdtCertificationCode = ViewBindings.findChildViewById(rootView, id);
      if (EdtCertificationCode == null) {
        break missingId;
      }

      id = R.id.EdtEmail;
      ClearEditText EdtEmail = ViewBindings.findChildViewById(rootView, id);
      if (EdtEmail == null) {
        break missingId;
      }

      id = R.id.EdtName;
      ClearEditText EdtName = ViewBindings.findChildViewById(rootView, id);
      if (EdtName == null) {
        break missingId;
      }

      id = R.id.Img_Back;
      ImageView ImgBack = ViewBindings.findChildViewById(rootView, id);
      if (ImgBack == null) {
        break missingId;
      }

      id = R.id.TxtCertificationResult;
      TextView TxtCertificationResult = ViewBindings.findChildViewById(rootView, id);
      if (TxtCertificationResult == null) {
        break missingId;
      }

      id = R.id.TxtCertificationResult2;
      TextView TxtCertificationResult2 = ViewBindings.findChildViewById(rootView, id);
      if (TxtCertificationResult2 == null) {
        break missingId;
      }

      id = R.id.TxtEmailResult;
      TextView TxtEmailResult = ViewBindings.findChildViewById(rootView, id);
      if (TxtEmailResult == null) {
        break missingId;
      }

      id = R.id.certLayout;
      LinearLayoutCompat certLayout = ViewBindings.findChildViewById(rootView, id);
      if (certLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.endline;
      Guideline endline = ViewBindings.findChildViewById(rootView, id);
      if (endline == null) {
        break missingId;
      }

      id = R.id.layout1;
      FrameLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // This line is reached only after all twenty-two views were found. Keep the arguments in the
      // constructor's parameter order, since swapping two of the same type would still compile.
      return new ActivitySnsJoinBinding((ConstraintLayout) rootView, BtnCodeConfirm, BtnSignUp,
          ClName, ClSignUp2, EdtCertificationCode, EdtEmail, EdtName, ImgBack, TxtCertificationResult,
          TxtCertificationResult2, TxtEmailResult, certLayout, constraintLayout2, constraintlayout1,
          endline, layout1, layout2, progressbar, startline, textView10, textView8, textView9);
    }
    // Resolves the failing id to its resource name. For example, if EdtEmail was absent, the
    // message ends with package:id/EdtEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
