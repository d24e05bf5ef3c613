/*
 * Binds the views of the refund filter dialog layout to typed fields: four filter check boxes, the
 * refresh and apply controls, the count label, two guidelines and the containers. Callers get an
 * instance through inflate, which builds R.layout.dialog_refund_filter and passes its root to
 * bind, or through bind alone when the view tree already exists. bind checks each required id in
 * turn and either returns an instance with every field filled or throws.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogRefundFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CbFilter1;

  @NonNull
  public final CheckBox CbFilter2;

  @NonNull
  public final CheckBox CbFilter3;

  @NonNull
  public final CheckBox CbFilter4;

  @NonNull
  public final ImageView ImgRefresh;

  @NonNull
  public final TextView TxtApply;

  @NonNull
  public final TextView TxtChoicedNum;

  @NonNull
  public final Guideline endLine;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layBackground;

  @NonNull
  public final LinearLayout layCheck;

  @NonNull
  public final ConstraintLayout layWrap;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtRefresh;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * succeeded.
   */
  private DialogRefundFilterBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox CbFilter1,
      @NonNull CheckBox CbFilter2, @NonNull CheckBox CbFilter3, @NonNull CheckBox CbFilter4,
      @NonNull ImageView ImgRefresh, @NonNull TextView TxtApply, @NonNull TextView TxtChoicedNum,
      @NonNull Guideline endLine, @NonNull ConstraintLayout layBackground,
      @NonNull LinearLayout layCheck, @NonNull ConstraintLayout layWrap,
      @NonNull Guideline startLine, @NonNull TextView txtFilter, @NonNull TextView txtRefresh) {
    this.rootView = rootView;
    this.CbFilter1 = CbFilter1;
    this.CbFilter2 = CbFilter2;
    this.CbFilter3 = CbFilter3;
    this.CbFilter4 = CbFilter4;
    this.ImgRefresh = ImgRefresh;
    this.TxtApply = TxtApply;
    this.TxtChoicedNum = TxtChoicedNum;
    this.endLine = endLine;
    this.layBackground = layBackground;
    this.layCheck = layCheck;
    this.layWrap = layWrap;
    this.startLine = startLine;
    this.txtFilter = txtFilter;
    this.txtRefresh = txtRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off here so the inflater returns the layout's own root rather
    // than the parent, which bind needs to cast to ConstraintLayout; parent is still passed so the
    // root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.dialog_refund_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed; for example,
    // if CbFilter3 is absent the block exits with id = R.id.CbFilter3, and CbFilter4 onward are
    // never checked.
    missingId: {
      id = R.id.CbFilter1;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      CheckBox CbFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (CbFilter1 == null) {
        break missingId;
      }

      id = R.id.CbFilter2;
      CheckBox CbFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (CbFilter2 == null) {
        break missingId;
      }

      id = R.id.CbFilter3;
      CheckBox CbFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (CbFilter3 == null) {
        break missingId;
      }

      id = R.id.CbFilter4;
      CheckBox CbFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (CbFilter4 == null) {
        break missingId;
      }

      id = R.id.ImgRefresh;
      ImageView ImgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ImgRefresh == null) {
        break missingId;
      }

      id = R.id.TxtApply;
      TextView TxtApply = ViewBindings.findChildViewById(rootView, id);
      if (TxtApply == null) {
        break missingId;
      }

      id = R.id.TxtChoicedNum;
      TextView TxtChoicedNum = ViewBindings.findChildViewById(rootView, id);
      if (TxtChoicedNum == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      // The root carries this id, so it is cast instead of searched for; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout layBackground = (ConstraintLayout) rootView;

      id = R.id.layCheck;
      LinearLayout layCheck = ViewBindings.findChildViewById(rootView, id);
      if (layCheck == null) {
        break missingId;
      }

      id = R.id.layWrap;
      ConstraintLayout layWrap = ViewBindings.findChildViewById(rootView, id);
      if (layWrap == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtRefresh;
      TextView txtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtRefresh == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their views, which is why every field can be
      // marked @NonNull.
      return new DialogRefundFilterBinding((ConstraintLayout) rootView, CbFilter1, CbFilter2,
          CbFilter3, CbFilter4, ImgRefresh, TxtApply, TxtChoicedNum, endLine, layBackground,
          layCheck, layWrap, startLine, txtFilter, txtRefresh);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the failing id, ending in id/CbFilter3 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
