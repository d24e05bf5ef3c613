/*
 * Binds the activity_find_pw layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which resolves each child by ID in a fixed order and hands the views to the
 * private constructor. A lookup that returns null stops bind and throws with that ID's resource
 * name, so a constructed binding never holds a null field. Apart from the private root, the
 * references are public finals set once.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityFindPwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.btn_send; ImgBack, ImgSearch and txtCelebrateMulti likewise use the IDs
   * img_back, img_search and txtCelebrate_multi, spelled differently from the field names.
   */
  @NonNull
  public final Button BtnSend;

  /**
   * ClAccountExist and ClAccountNull are two separate ConstraintLayout containers, each with its
   * own ID.
   */
  @NonNull
  public final ConstraintLayout ClAccountExist;

  @NonNull
  public final ConstraintLayout ClAccountNull;

  @NonNull
  public final ImageView ImgBack;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final TextView TxtEmail;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtSendResult;

  @NonNull
  public final EditText emailEdt;

  /**
   * ConstraintLayout Guidelines holding guide positions for constraints; they draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline endline;

  @NonNull
  public final Guideline startline;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtCelebrateMulti;

  private ActivityFindPwBinding(@NonNull ConstraintLayout rootView, @NonNull Button BtnSend,
      @NonNull ConstraintLayout ClAccountExist, @NonNull ConstraintLayout ClAccountNull,
      @NonNull ImageView ImgBack, @NonNull ImageView ImgSearch, @NonNull TextView TxtEmail,
      @NonNull TextView TxtName, @NonNull TextView TxtSendResult, @NonNull EditText emailEdt,
      @NonNull Guideline endline, @NonNull Guideline startline, @NonNull TextView textView1,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView txtCelebrateMulti) {
    this.rootView = rootView;
    this.BtnSend = BtnSend;
    this.ClAccountExist = ClAccountExist;
    this.ClAccountNull = ClAccountNull;
    this.ImgBack = ImgBack;
    this.ImgSearch = ImgSearch;
    this.TxtEmail = TxtEmail;
    this.TxtName = TxtName;
    this.TxtSendResult = TxtSendResult;
    this.emailEdt = emailEdt;
    this.endline = endline;
    this.startline = startline;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.txtCelebrateMulti = txtCelebrateMulti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_* attributes at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the new root; inflate with attach true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_find_pw, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // The lookups run in this order, and the first null one decides the reported ID; for
      // example, if both btn_send and emailEdt are absent, only btn_send is named.
      id = R.id.btn_send;
      Button BtnSend = ViewBindings.findChildViewById(rootView, id);
      if (BtnSend == null) {
        break missingId;
      }

      id = R.id.ClAccountExist;
      ConstraintLayout ClAccountExist = ViewBindings.findChildViewById(rootView, id);
      if (ClAccountExist == null) {
        break missingId;
      }

      id = R.id.ClAccountNull;
      ConstraintLayout ClAccountNull = ViewBindings.findChildViewById(rootView, id);
      if (ClAccountNull == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView ImgBack = ViewBindings.findChildViewById(rootView, id);
      if (ImgBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView ImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (ImgSearch == null) {
        break missingId;
      }

      id = R.id.TxtEmail;
      TextView TxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (TxtEmail == null) {
        break missingId;
      }

      id = R.id.TxtName;
      TextView TxtName = ViewBindings.findChildViewById(rootView, id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.TxtSendResult;
      TextView TxtSendResult = ViewBindings.findChildViewById(rootView, id);
      if (TxtSendResult == null) {
        break missingId;
      }

      id = R.id.emailEdt;
      EditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.endline;
      Guideline endline = ViewBindings.findChildViewById(rootView, id);
      if (endline == null) {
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

      id = R.id.txtCelebrate_multi;
      TextView txtCelebrateMulti = ViewBindings.findChildViewById(rootView, id);
      if (txtCelebrateMulti == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new ActivityFindPwBinding((ConstraintLayout) rootView, BtnSend, ClAccountExist,
          ClAccountNull, ImgBack, ImgSearch, TxtEmail, TxtName, TxtSendResult, emailEdt, endline,
          startline, textView1, textView3, textView4, txtCelebrateMulti);
    }
    // The message carries the resource name rather than the raw integer, so the error shows which
    // ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
