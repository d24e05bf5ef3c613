/*
 * Binds the views of the custom_event layout to typed fields, so callers can reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root to bind directly. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a binding only exists once every child was found. The root is cast to ConstraintLayout,
 * so a root of another type fails with a ClassCastException instead.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class CustomEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CvEvent;

  @NonNull
  public final ImageView ImgEvent;

  @NonNull
  public final TextView TxtDate;

  @NonNull
  public final View dim;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final Guideline startLine;

  private CustomEventBinding(@NonNull ConstraintLayout rootView, @NonNull CardView CvEvent,
      @NonNull ImageView ImgEvent, @NonNull TextView TxtDate, @NonNull View dim,
      @NonNull Guideline endLine, @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.CvEvent = CvEvent;
    this.ImgEvent = ImgEvent;
    this.TxtDate = TxtDate;
    this.dim = dim;
    this.endLine = endLine;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params here. The addView below performs the attach, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.custom_event, parent, false);
    // With attachToParent true the parent must be non-null. The one-argument inflate passes null
    // and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEventBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, which the code after the block turns into the error message.
    missingId: {
      id = R.id.Cv_Event;
      CardView CvEvent = ViewBindings.findChildViewById(rootView, id);
      if (CvEvent == null) {
        break missingId;
      }

      id = R.id.Img_Event;
      ImageView ImgEvent = ViewBindings.findChildViewById(rootView, id);
      if (ImgEvent == null) {
        break missingId;
      }

      id = R.id.Txt_Date;
      TextView TxtDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtDate == null) {
        break missingId;
      }

      id = R.id.dim;
      View dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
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

      return new CustomEventBinding((ConstraintLayout) rootView, CvEvent, ImgEvent, TxtDate, dim,
          endLine, startLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
