/*
 * Binds the custom_faq_qna layout, turning four text views, two guidelines and a plain view into
 * typed fields on an immutable object. inflate with only an inflater creates a detached root,
 * while the three-argument form may add it to a parent; both delegate to bind. bind resolves the
 * seven ids in a fixed order and returns only when all are found; otherwise it throws a
 * NullPointerException that names the first missing id. Guidelines are bound like any other child,
 * so removing one from the layout makes bind fail.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class CustomFaqQnaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtDate;

  @NonNull
  public final TextView TxtState;

  @NonNull
  public final TextView TxtTitle;

  @NonNull
  public final TextView TxtType;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final View viewOne;

  private CustomFaqQnaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TxtDate,
      @NonNull TextView TxtState, @NonNull TextView TxtTitle, @NonNull TextView TxtType,
      @NonNull Guideline endLine, @NonNull Guideline startLine, @NonNull View viewOne) {
    this.rootView = rootView;
    this.TxtDate = TxtDate;
    this.TxtState = TxtState;
    this.TxtTitle = TxtTitle;
    this.TxtType = TxtType;
    this.endLine = endLine;
    this.startLine = startLine;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFaqQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFaqQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps parent's layout params for the root
    // while leaving the attach decision to attachToParent.
    View root = inflater.inflate(R.layout.custom_faq_qna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFaqQnaBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this block on null. Only when all seven are found does the return
    // inside it run, so the code after the block is the failure path.
    missingId: {
      id = R.id.Txt_Date;
      TextView TxtDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtDate == null) {
        break missingId;
      }

      id = R.id.Txt_State;
      TextView TxtState = ViewBindings.findChildViewById(rootView, id);
      if (TxtState == null) {
        break missingId;
      }

      id = R.id.Txt_Title;
      TextView TxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitle == null) {
        break missingId;
      }

      id = R.id.Txt_Type;
      TextView TxtType = ViewBindings.findChildViewById(rootView, id);
      if (TxtType == null) {
        break missingId;
      }

      id = R.id.end_line;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A different root type
      // would throw ClassCastException here rather than the missing-id error.
      return new CustomFaqQnaBinding((ConstraintLayout) rootView, TxtDate, TxtState, TxtTitle,
          TxtType, endLine, startLine, viewOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
