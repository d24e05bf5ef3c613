/*
 * Holds typed references to the views of the activity_join layout, so callers need no per-view
 * lookups. Callers get an instance from inflate, which builds the layout and passes its root to
 * bind, or from bind directly on a view tree already built from that layout. bind looks up each of
 * the 23 child views by resource ID in a fixed order and stops at the first one that is absent, so
 * any instance it returns has every field set. The fields are final and set once in the private
 * constructor, and getRoot returns the ConstraintLayout that the whole tree hangs under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.ClearEditText;

/**
 * Instances come only from bind, because the constructor is private; every public view field is
 * therefore non-null for the life of the object.
 */
public final class ActivityJoinBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClSignUp1;

  @NonNull
  public final ConstraintLayout ClSignUp3;

  @NonNull
  public final ClearEditText EdtEmail;

  @NonNull
  public final ClearEditText EdtName;

  @NonNull
  public final ClearEditText EdtPw;

  @NonNull
  public final ClearEditText EdtPwConfirm;

  @NonNull
  public final ImageView ImgBack;

  @NonNull
  public final ImageView ImgPageNum1;

  @NonNull
  public final ImageView ImgPageNum2;

  @NonNull
  public final ImageView ImgPageNum3;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final FrameLayout emailLayout;

  @NonNull
  public final Guideline endline;

  @NonNull
  public final FrameLayout nameLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Guideline startline;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView txtCelebrateMulti;

  @NonNull
  public final TextView txtEmailCheck;

  @NonNull
  public final TextView txtNickCheck;

  @NonNull
  public final TextView txtPassword2Check;

  @NonNull
  public final TextView txtPasswordCheck;

  /**
   * Only stores its arguments; bind has already checked each one for null, so no checks are
   * repeated here.
   */
  private ActivityJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClSignUp1, @NonNull ConstraintLayout ClSignUp3,
      @NonNull ClearEditText EdtEmail, @NonNull ClearEditText EdtName,
      @NonNull ClearEditText EdtPw, @NonNull ClearEditText EdtPwConfirm,
      @NonNull ImageView ImgBack, @NonNull ImageView ImgPageNum1, @NonNull ImageView ImgPageNum2,
      @NonNull ImageView ImgPageNum3, @NonNull Button confirmButton,
      @NonNull ConstraintLayout constraintlayout1, @NonNull FrameLayout emailLayout,
      @NonNull Guideline endline, @NonNull FrameLayout nameLayout,
      @NonNull ProgressBar progressbar, @NonNull Guideline startline, @NonNull TextView textView1,
      @NonNull TextView txtCelebrateMulti, @NonNull TextView txtEmailCheck,
      @NonNull TextView txtNickCheck, @NonNull TextView txtPassword2Check,
      @NonNull TextView txtPasswordCheck) {
    this.rootView = rootView;
    this.ClSignUp1 = ClSignUp1;
    this.ClSignUp3 = ClSignUp3;
    this.EdtEmail = EdtEmail;
    this.EdtName = EdtName;
    this.EdtPw = EdtPw;
    this.EdtPwConfirm = EdtPwConfirm;
    this.ImgBack = ImgBack;
    this.ImgPageNum1 = ImgPageNum1;
    this.ImgPageNum2 = ImgPageNum2;
    this.ImgPageNum3 = ImgPageNum3;
    this.confirmButton = confirmButton;
    this.constraintlayout1 = constraintlayout1;
    this.emailLayout = emailLayout;
    this.endline = endline;
    this.nameLayout = nameLayout;
    this.progressbar = progressbar;
    this.startline = startline;
    this.textView1 = textView1;
    this.txtCelebrateMulti = txtCelebrateMulti;
    this.txtEmailCheck = txtEmailCheck;
    this.txtNickCheck = txtNickCheck;
    this.txtPassword2Check = txtPassword2Check;
    this.txtPasswordCheck = txtPasswordCheck;
  }

  /**
   * Returns the same root view that bind received, which is the view an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the returned root is
   * detached and its layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced directly to add
   * the root.
   */
  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. The false
    // flag keeps inflate from attaching the root itself, so the returned View is always the layout
    // root and never the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Fails fast: the first missing view aborts the whole bind, and later views are never looked up.
   */
  @NonNull
  public static ActivityJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each null check jump straight past the constructor call to the throw
    // below. id always holds the ID of the view that failed.
    missingId: {
      // id is assigned before each lookup so that, when a lookup fails, the error names that exact
      // view. For example, if only EdtEmail were absent, id would still equal R.id.EdtEmail when
      // control reaches the throw.
      id = R.id.ClSignUp1;
      ConstraintLayout ClSignUp1 = ViewBindings.findChildViewById(rootView, id);
      if (ClSignUp1 == null) {
        break missingId;
      }

      id = R.id.ClSignUp3;
      ConstraintLayout ClSignUp3 = ViewBindings.findChildViewById(rootView, id);
      if (ClSignUp3 == null) {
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

      id = R.id.EdtPw;
      ClearEditText EdtPw = ViewBindings.findChildViewById(rootView, id);
      if (EdtPw == null) {
        break missingId;
      }

      id = R.id.EdtPwConfirm;
      ClearEditText EdtPwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (EdtPwConfirm == null) {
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

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      FrameLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.endline;
      Guideline endline = ViewBindings.findChildViewById(rootView, id);
      if (endline == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      FrameLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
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

      id = R.id.txtEmailCheck;
      TextView txtEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailCheck == null) {
        break missingId;
      }

      id = R.id.txtNickCheck;
      TextView txtNickCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtNickCheck == null) {
        break missingId;
      }

      id = R.id.txtPassword2Check;
      TextView txtPassword2Check = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword2Check == null) {
        break missingId;
      }

      id = R.id.txtPasswordCheck;
      TextView txtPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordCheck == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even when all 23 children were found.
      return new ActivityJoinBinding((ConstraintLayout) rootView, ClSignUp1, ClSignUp3, EdtEmail,
          EdtName, EdtPw, EdtPwConfirm, ImgBack, ImgPageNum1, ImgPageNum2, ImgPageNum3,
          confirmButton, constraintlayout1, emailLayout, endline, nameLayout, progressbar,
          startline, textView1, txtCelebrateMulti, txtEmailCheck, txtNickCheck, txtPassword2Check,
          txtPasswordCheck);
    }
    // Turns the numeric ID into its readable resource name, so the message names the view rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
