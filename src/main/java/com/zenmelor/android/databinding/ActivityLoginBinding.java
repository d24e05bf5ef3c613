/*
 * Gives typed access to the views of the activity_login layout, so callers do not look each one up
 * by ID. Both inflate overloads inflate the layout and pass its root to bind. bind resolves 21
 * child views by resource ID and hands them, with the root, to the private constructor. A binding
 * is only created when every one of those children is present; otherwise bind throws a
 * NullPointerException naming the first ID it could not find. Every field is final and assigned
 * once, so a binding stays tied to the single view tree it was built from.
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
import com.zenmelor.android.utils.view.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's root, held as a ConstraintLayout because bind casts the view it is given to that
   * type; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText EdtEmail;

  @NonNull
  public final ClearEditText EdtPw;

  @NonNull
  public final ImageView ImgBack;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAutoLogin;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView icFacebook;

  @NonNull
  public final ImageView icGoogle;

  @NonNull
  public final ImageView icKakao;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final Guideline startline;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final Guideline topline;

  @NonNull
  public final TextView txtCelebrateMulti;

  @NonNull
  public final TextView txtEmailPwError;

  @NonNull
  public final TextView txtFindPw;

  @NonNull
  public final TextView txtSignUp;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before this runs.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText EdtEmail,
      @NonNull ClearEditText EdtPw, @NonNull ImageView ImgBack, @NonNull TextView borderTxt1,
      @NonNull Button btnLogin, @NonNull CheckBox cbAutoLogin, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ImageView icFacebook, @NonNull ImageView icGoogle, @NonNull ImageView icKakao,
      @NonNull ImageView icLogo, @NonNull Guideline startline, @NonNull TextView textView1,
      @NonNull Guideline topline, @NonNull TextView txtCelebrateMulti,
      @NonNull TextView txtEmailPwError, @NonNull TextView txtFindPw, @NonNull TextView txtSignUp) {
    this.rootView = rootView;
    this.EdtEmail = EdtEmail;
    this.EdtPw = EdtPw;
    this.ImgBack = ImgBack;
    this.borderTxt1 = borderTxt1;
    this.btnLogin = btnLogin;
    this.cbAutoLogin = cbAutoLogin;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.icFacebook = icFacebook;
    this.icGoogle = icGoogle;
    this.icKakao = icKakao;
    this.icLogo = icLogo;
    this.startline = startline;
    this.textView1 = textView1;
    this.topline = topline;
    this.txtCelebrateMulti = txtCelebrateMulti;
    this.txtEmailPwError = txtEmailPwError;
    this.txtFindPw = txtFindPw;
    this.txtSignUp = txtSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() somewhere, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. attachToRoot
    // stays false and any attaching is done by hand below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree that was inflated elsewhere, as long as its root is a
   * ConstraintLayout that contains all the IDs looked up below.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that failed; reaching the return inside the block means all lookups succeeded.
    // If, say, both guideline2 and txtSignUp are absent, only guideline2 is reported, because it
    // is checked first.
    missingId: {
      id = R.id.EdtEmail;
      ClearEditText EdtEmail = ViewBindings.findChildViewById(rootView, id);
      if (EdtEmail == null) {
        break missingId;
      }

      id = R.id.EdtPw;
      ClearEditText EdtPw = ViewBindings.findChildViewById(rootView, id);
      if (EdtPw == null) {
        break missingId;
      }

      id = R.id.ImgBack;
      ImageView ImgBack = ViewBindings.findChildViewById(rootView, id);
      if (ImgBack == null) {
        break missingId;
      }

      // Resource IDs are not always the same as the field names: border_txt_1 fills borderTxt1,
      // and cb_auto_login and the ic_ entries below follow the same pattern, so search the layout
      // by the ID, not the field.
      id = R.id.border_txt_1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_auto_login;
      CheckBox cbAutoLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoLogin == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ic_facebook;
      ImageView icFacebook = ViewBindings.findChildViewById(rootView, id);
      if (icFacebook == null) {
        break missingId;
      }

      id = R.id.ic_google;
      ImageView icGoogle = ViewBindings.findChildViewById(rootView, id);
      if (icGoogle == null) {
        break missingId;
      }

      id = R.id.ic_kakao;
      ImageView icKakao = ViewBindings.findChildViewById(rootView, id);
      if (icKakao == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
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

      id = R.id.topline;
      Guideline topline = ViewBindings.findChildViewById(rootView, id);
      if (topline == null) {
        break missingId;
      }

      id = R.id.txtCelebrateMulti;
      TextView txtCelebrateMulti = ViewBindings.findChildViewById(rootView, id);
      if (txtCelebrateMulti == null) {
        break missingId;
      }

      id = R.id.txtEmailPwError;
      TextView txtEmailPwError = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailPwError == null) {
        break missingId;
      }

      id = R.id.txtFindPw;
      TextView txtFindPw = ViewBindings.findChildViewById(rootView, id);
      if (txtFindPw == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      // The root is cast only after every child lookup passes, so a root of the wrong type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ActivityLoginBinding((ConstraintLayout) rootView, EdtEmail, EdtPw, ImgBack,
          borderTxt1, btnLogin, cbAutoLogin, guideline1, guideline2, guideline3, guideline4,
          icFacebook, icGoogle, icKakao, icLogo, startline, textView1, topline, txtCelebrateMulti,
          txtEmailPwError, txtFindPw, txtSignUp);
    }
    // getResourceName gives the full "package:type/entry" form. A missing EdtPw would be reported
    // as "com.zenmelor.android:id/EdtPw".
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child is raised as a NullPointerException, so callers see the same exception
    // type whichever view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
