/*
 * Holds typed references to the 23 child views of the activity_login_2 layout, found once so
 * callers need no repeated findViewById calls. inflate builds that layout and hands its root to
 * bind, and bind can also be called directly on a tree already built from the same layout. bind
 * looks up each view by resource ID in a fixed order and throws on the first missing one, so a
 * returned instance never holds a null field. getRoot gives back the ConstraintLayout root.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Created only through bind, so every public field refers to a view that was present when binding
 * ran.
 */
public final class ActivityLogin2Binding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText EdtEmail;

  @NonNull
  public final EditText EdtPw;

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
  public final ConstraintLayout icEmail;

  @NonNull
  public final ConstraintLayout icFacebook;

  @NonNull
  public final ConstraintLayout icGoogle;

  @NonNull
  public final ConstraintLayout icKakao;

  @NonNull
  public final ConstraintLayout layEmail;

  @NonNull
  public final Guideline startline;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final Guideline topline;

  @NonNull
  public final TextView txtEmailBtn;

  @NonNull
  public final TextView txtEmailPwError;

  @NonNull
  public final TextView txtFindPw;

  @NonNull
  public final TextView txtSignUp;

  /**
   * Declared as a plain View, so callers get no subtype-specific methods and only the generic View
   * API.
   */
  @NonNull
  public final View viewMargin;

  /**
   * Assigns fields one-to-one from arguments that bind has already null-checked.
   */
  private ActivityLogin2Binding(@NonNull ConstraintLayout rootView, @NonNull EditText EdtEmail,
      @NonNull EditText EdtPw, @NonNull ImageView ImgBack, @NonNull TextView borderTxt1,
      @NonNull Button btnLogin, @NonNull CheckBox cbAutoLogin, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ConstraintLayout icEmail, @NonNull ConstraintLayout icFacebook,
      @NonNull ConstraintLayout icGoogle, @NonNull ConstraintLayout icKakao,
      @NonNull ConstraintLayout layEmail, @NonNull Guideline startline, @NonNull TextView textView1,
      @NonNull Guideline topline, @NonNull TextView txtEmailBtn, @NonNull TextView txtEmailPwError,
      @NonNull TextView txtFindPw, @NonNull TextView txtSignUp, @NonNull View viewMargin) {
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
    this.icEmail = icEmail;
    this.icFacebook = icFacebook;
    this.icGoogle = icGoogle;
    this.icKakao = icKakao;
    this.layEmail = layEmail;
    this.startline = startline;
    this.textView1 = textView1;
    this.topline = topline;
    this.txtEmailBtn = txtEmailBtn;
    this.txtEmailPwError = txtEmailPwError;
    this.txtFindPw = txtFindPw;
    this.txtSignUp = txtSignUp;
    this.viewMargin = viewMargin;
  }

  /**
   * Returns the root originally passed to bind, which must be a ConstraintLayout for bind to
   * succeed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, which yields a detached root whose layout
   * params are not resolved against any container.
   */
  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, since addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call always returns the layout root itself. The
    // parent only guides how layout params are created, and attaching is done by hand on the next
    // line.
    View root = inflater.inflate(R.layout.activity_login_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a root with a missing child may already be in the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Stops at the first missing view; the views after it are not looked up.
   */
  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed null check breaks out of this block to the throw that follows it; only a full
    // run reaches the return.
    missingId: {
      // id is updated before each lookup so that, after a break, it identifies the view that was
      // not found.
      id = R.id.EdtEmail;
      EditText EdtEmail = ViewBindings.findChildViewById(rootView, id);
      if (EdtEmail == null) {
        break missingId;
      }

      id = R.id.EdtPw;
      EditText EdtPw = ViewBindings.findChildViewById(rootView, id);
      if (EdtPw == null) {
        break missingId;
      }

      id = R.id.ImgBack;
      ImageView ImgBack = ViewBindings.findChildViewById(rootView, id);
      if (ImgBack == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbAutoLogin;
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

      id = R.id.icEmail;
      ConstraintLayout icEmail = ViewBindings.findChildViewById(rootView, id);
      if (icEmail == null) {
        break missingId;
      }

      id = R.id.icFacebook;
      ConstraintLayout icFacebook = ViewBindings.findChildViewById(rootView, id);
      if (icFacebook == null) {
        break missingId;
      }

      id = R.id.icGoogle;
      ConstraintLayout icGoogle = ViewBindings.findChildViewById(rootView, id);
      if (icGoogle == null) {
        break missingId;
      }

      id = R.id.icKakao;
      ConstraintLayout icKakao = ViewBindings.findChildViewById(rootView, id);
      if (icKakao == null) {
        break missingId;
      }

      id = R.id.layEmail;
      ConstraintLayout layEmail = ViewBindings.findChildViewById(rootView, id);
      if (layEmail == null) {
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

      id = R.id.txtEmailBtn;
      TextView txtEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailBtn == null) {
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

      // The resource ID is named view_margin, while the field is viewMargin; renaming the ID in
      // the layout means changing this reference as well.
      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException at
      // this point, after every child lookup has passed.
      return new ActivityLogin2Binding((ConstraintLayout) rootView, EdtEmail, EdtPw, ImgBack,
          borderTxt1, btnLogin, cbAutoLogin, guideline1, guideline2, guideline3, guideline4,
          icEmail, icFacebook, icGoogle, icKakao, layEmail, startline, textView1, topline,
          txtEmailBtn, txtEmailPwError, txtFindPw, txtSignUp, viewMargin);
    }
    // Converts the failing numeric ID into its resource name so the message is readable; for
    // example, a missing btnLogin gives a name ending in id/btnLogin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return type of bind holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
