/*
 * Gives typed access to the views of the activity_change_pw layout: three EditText fields with
 * matching ImageView and TextView companions, a nested ConstraintLayout, two guidelines and an
 * included toolbar. Both inflate overloads create the layout and delegate to bind. bind resolves
 * all fourteen required ids in a fixed order and constructs the binding only if each is found.
 * Otherwise it throws with the name of the first missing id, so a constructed instance never holds
 * a null field.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityChangePwBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is cast from the view given to bind, not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText EdtChangePw;

  @NonNull
  public final EditText EdtChangePwConfirm;

  @NonNull
  public final EditText EdtNowPw;

  @NonNull
  public final ImageView ImgChangePw;

  @NonNull
  public final ImageView ImgChangePwConfirm;

  @NonNull
  public final ImageView ImgNowPw;

  @NonNull
  public final TextView TxtChangePw;

  @NonNull
  public final TextView TxtCodeBefore;

  /**
   * A ConstraintLayout found by id beneath the root and distinct from rootView. Any fields
   * positioned inside it are still looked up from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final Guideline endLine;

  /**
   * Binding of the included toolbar layout rather than its raw root view.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, such
   * as the three EditText and three ImageView ones, so a swapped pair would still compile but bind
   * the wrong views.
   */
  private ActivityChangePwBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText EdtChangePw, @NonNull EditText EdtChangePwConfirm,
      @NonNull EditText EdtNowPw, @NonNull ImageView ImgChangePw,
      @NonNull ImageView ImgChangePwConfirm, @NonNull ImageView ImgNowPw,
      @NonNull TextView TxtChangePw, @NonNull TextView TxtCodeBefore,
      @NonNull ConstraintLayout constraintLayout1, @NonNull Guideline endLine,
      @NonNull ToolbarBinding include1, @NonNull Guideline startLine, @NonNull TextView textview2,
      @NonNull TextView textview3) {
    this.rootView = rootView;
    this.EdtChangePw = EdtChangePw;
    this.EdtChangePwConfirm = EdtChangePwConfirm;
    this.EdtNowPw = EdtNowPw;
    this.ImgChangePw = ImgChangePw;
    this.ImgChangePwConfirm = ImgChangePwConfirm;
    this.ImgNowPw = ImgNowPw;
    this.TxtChangePw = TxtChangePw;
    this.TxtCodeBefore = TxtCodeBefore;
    this.constraintLayout1 = constraintLayout1;
    this.endLine = endLine;
    this.include1 = include1;
    this.startLine = startLine;
    this.textview2 = textview2;
    this.textview3 = textview3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root returned is always the layout itself; parent only
    // supplies layout params. If attachToParent is true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.activity_change_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    // Lookups run in declaration order, and id is set before each one, so a break leaves id on the
    // first absent view. Example: if EdtNowPw is missing, the first two EditTexts are found, id
    // becomes R.id.EdtNowPw, and the other eleven lookups are skipped.
    missingId: {
      id = R.id.EdtChangePw;
      EditText EdtChangePw = ViewBindings.findChildViewById(rootView, id);
      if (EdtChangePw == null) {
        break missingId;
      }

      id = R.id.EdtChangePwConfirm;
      EditText EdtChangePwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (EdtChangePwConfirm == null) {
        break missingId;
      }

      id = R.id.EdtNowPw;
      EditText EdtNowPw = ViewBindings.findChildViewById(rootView, id);
      if (EdtNowPw == null) {
        break missingId;
      }

      id = R.id.ImgChangePw;
      ImageView ImgChangePw = ViewBindings.findChildViewById(rootView, id);
      if (ImgChangePw == null) {
        break missingId;
      }

      id = R.id.ImgChangePwConfirm;
      ImageView ImgChangePwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ImgChangePwConfirm == null) {
        break missingId;
      }

      id = R.id.ImgNowPw;
      ImageView ImgNowPw = ViewBindings.findChildViewById(rootView, id);
      if (ImgNowPw == null) {
        break missingId;
      }

      id = R.id.TxtChangePw;
      TextView TxtChangePw = ViewBindings.findChildViewById(rootView, id);
      if (TxtChangePw == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      // The lookup's result type is inferred from this variable. A view with this id that is not a
      // ConstraintLayout therefore throws ClassCastException rather than taking the break.
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.include1;
      // Only the root of the included layout carries this id, so it is found as a plain View and
      // bound on the following line.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Reached only with a non-null view, because a null include1 already broke out above.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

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

      // Arguments follow the constructor's parameter order. The root cast succeeds only if the
      // view given to bind is a ConstraintLayout.
      return new ActivityChangePwBinding((ConstraintLayout) rootView, EdtChangePw,
          EdtChangePwConfirm, EdtNowPw, ImgChangePw, ImgChangePwConfirm, ImgNowPw, TxtChangePw,
          TxtCodeBefore, constraintLayout1, endLine, binding_include1, startLine, textview2,
          textview3);
    }
    // Only a break reaches here. The thrown message carries the qualified resource name of the
    // missing id, for example one ending in id/EdtNowPw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
