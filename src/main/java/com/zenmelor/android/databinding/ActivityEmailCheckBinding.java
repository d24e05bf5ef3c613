/*
 * Binds the email-check screen layout to typed fields, so callers reach its twenty-one child views
 * without repeated lookups. Callers either use one of the inflate overloads, both of which end in
 * bind, or call bind directly on a view already inflated from that layout. bind resolves every
 * child by id in a fixed order and, once all are found, hands them with the root to the private
 * constructor, so every public field of a returned instance is non-null. The root view is kept
 * private and exposed only through getRoot.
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

public final class ActivityEmailCheckBinding implements ViewBinding {
  /**
   * Root of the bound layout; it must be the view bind received, which bind casts to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BtnCodeConfirm;

  @NonNull
  public final ConstraintLayout ClSignUp1;

  @NonNull
  public final ConstraintLayout ClSignUp2;

  @NonNull
  public final ClearEditText EdtCertificationCode;

  @NonNull
  public final ClearEditText EdtEmail;

  @NonNull
  public final ImageView ImgBack;

  /**
   * Bound to the id ImgPageNum_1; the field name drops the underscore, so search the layout for
   * the id rather than the field name. The same holds for ImgPageNum2 and ImgPageNum3.
   */
  @NonNull
  public final ImageView ImgPageNum1;

  @NonNull
  public final ImageView ImgPageNum2;

  @NonNull
  public final ImageView ImgPageNum3;

  @NonNull
  public final TextView TxtCertificationResult;

  @NonNull
  public final TextView TxtCertificationResult2;

  /**
   * Bound to the id cert_layout; like confirmButton (confirm_button), the field name is the
   * camel-cased form of a snake-case id.
   */
  @NonNull
  public final LinearLayoutCompat certLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final Guideline endline;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Guideline startline;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView txtCelebrateMulti;

  @NonNull
  public final TextView txtPwNoti;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references without
   * checking them, so the non-null fields depend on bind's checks.
   */
  private ActivityEmailCheckBinding(@NonNull ConstraintLayout rootView, @NonNull Button BtnCodeConfirm,
      @NonNull ConstraintLayout ClSignUp1, @NonNull ConstraintLayout ClSignUp2,
      @NonNull ClearEditText EdtCertificationCode, @NonNull ClearEditText EdtEmail,
      @NonNull ImageView ImgBack, @NonNull ImageView ImgPageNum1, @NonNull ImageView ImgPageNum2,
      @NonNull ImageView ImgPageNum3, @NonNull TextView TxtCertificationResult,
      @NonNull TextView TxtCertificationResult2, @NonNull LinearLayoutCompat certLayout,
      @NonNull Button confirmButton, @NonNull ConstraintLayout constraintlayout1,
      @NonNull Guideline endline, @NonNull FrameLayout layout2, @NonNull ProgressBar progressbar,
      @NonNull Guideline startline, @NonNull TextView textView1, @NonNull TextView txtCelebrateMulti,
      @NonNull TextView txtPwNoti) {
    this.rootView = rootView;
    this.BtnCodeConfirm = BtnCodeConfirm;
    this.ClSignUp1 = ClSignUp1;
    this.ClSignUp2 = ClSignUp2;
    this.EdtCertificationCode = EdtCertificationCode;
    this.EdtEmail = EdtEmail;
    this.ImgBack = ImgBack;
    this.ImgPageNum1 = ImgPageNum1;
    this.ImgPageNum2 = ImgPageNum2;
    this.ImgPageNum3 = ImgPageNum3;
    this.TxtCertificationResult = TxtCertificationResult;
    this.TxtCertificationResult2 = TxtCertificationResult2;
    this.certLayout = certLayout;
    this.confirmButton = confirmButton;
    this.constraintlayout1 = constraintlayout1;
    this.endline = endline;
    this.layout2 = layout2;
    this.progressbar = progressbar;
    this.startline = startline;
    this.textView1 = textView1;
    this.txtCelebrateMulti = txtCelebrateMulti;
    this.txtPwNoti = txtPwNoti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, because with true the inflater would
    // return the parent instead of the layout root that bind needs; the parent only supplies
    // layout params here, and the addView below does the attaching. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_email_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a lookup returns null and breaks out of this
    // block, id still holds the id that was missing. The search stops at the first miss, so only
    // one missing view is reported even if several are absent.
    missingId: {
      id = R.id.BtnCodeConfirm;
      Button BtnCodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (BtnCodeConfirm == null) {
        break missingId;
      }

      id = R.id.ClSignUp1;
      ConstraintLayout ClSignUp1 = ViewBindings.findChildViewById(rootView, id);
      if (ClSignUp1 == null) {
        break missingId;
      }

      id = R.id.ClSignUp2;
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

      id = R.id.ImgBack;
      ImageView ImgBack = ViewBindings.findChildViewById(rootView, id);
      if (ImgBack == null) {
        break missingId;
      }

      id = R.id.ImgPageNum_1;
      ImageView ImgPageNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum1 == null) {
        break missingId;
      }

      id = R.id.ImgPageNum_2;
      ImageView ImgPageNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum2 == null) {
        break missingId;
      }

      id = R.id.ImgPageNum_3;
      ImageView ImgPageNum3 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum3 == null) {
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

      id = R.id.cert_layout;
      LinearLayoutCompat certLayout = ViewBindings.findChildViewById(rootView, id);
      if (certLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.txtCelebrateMulti;
      TextView txtCelebrateMulti = ViewBindings.findChildViewById(rootView, id);
      if (txtCelebrateMulti == null) {
        break missingId;
      }

      id = R.id.txtPwNoti;
      TextView txtPwNoti = ViewBindings.findChildViewById(rootView, id);
      if (txtPwNoti == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; a root of any other type fails here with
      // ClassCastException instead of the missing-view error below.
      return new ActivityEmailCheckBinding((ConstraintLayout) rootView, BtnCodeConfirm, ClSignUp1,
          ClSignUp2, EdtCertificationCode, EdtEmail, ImgBack, ImgPageNum1, ImgPageNum2, ImgPageNum3,
          TxtCertificationResult, TxtCertificationResult2, certLayout, confirmButton,
          constraintlayout1, endline, layout2, progressbar, startline, textView1, txtCelebrateMulti,
          txtPwNoti);
    }
    // Turns the failing numeric id into its resource name for the message. For example, if
    // ClSignUp2 were absent, the block exits with id = R.id.ClSignUp2 and the exception reads
    // Missing required view with ID: followed by a name of the form package:id/ClSignUp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
