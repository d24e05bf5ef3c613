/*
 * Binds the views of the custom_trade_apply layout to typed, non-null fields. The inflate
 * overloads inflate the layout, optionally add it to a parent, and pass the root to bind. bind
 * looks up fifteen child views in a fixed order and constructs the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * All views are resolved once in bind and kept in final fields. A caller keeps this object for as
 * long as it needs the views instead of searching the hierarchy again.
 */
public final class CustomTradeApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgApply;

  @NonNull
  public final ImageView ImgEvent;

  @NonNull
  public final TextView TxtApplyDate;

  @NonNull
  public final TextView TxtApplyGauge;

  @NonNull
  public final TextView TxtApplyName;

  @NonNull
  public final TextView TxtApplyPrice;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtTradeLimit;

  @NonNull
  public final TextView bordertext1;

  @NonNull
  public final TextView bordertext2;

  @NonNull
  public final TextView bordertext3;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private CustomTradeApplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImgApply,
      @NonNull ImageView ImgEvent, @NonNull TextView TxtApplyDate,
      @NonNull TextView TxtApplyGauge, @NonNull TextView TxtApplyName,
      @NonNull TextView TxtApplyPrice, @NonNull TextView TxtCodeBefore,
      @NonNull TextView TxtTradeLimit, @NonNull TextView bordertext1,
      @NonNull TextView bordertext2, @NonNull TextView bordertext3, @NonNull ImageView deleteIv,
      @NonNull View line, @NonNull TextView textview2, @NonNull TextView textview3) {
    this.rootView = rootView;
    this.ImgApply = ImgApply;
    this.ImgEvent = ImgEvent;
    this.TxtApplyDate = TxtApplyDate;
    this.TxtApplyGauge = TxtApplyGauge;
    this.TxtApplyName = TxtApplyName;
    this.TxtApplyPrice = TxtApplyPrice;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtTradeLimit = TxtTradeLimit;
    this.bordertext1 = bordertext1;
    this.bordertext2 = bordertext2;
    this.bordertext3 = bordertext3;
    this.deleteIv = deleteIv;
    this.line = line;
    this.textview2 = textview2;
    this.textview3 = textview3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root is returned detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static CustomTradeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTradeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call. Passing parent still lets the
    // inflater build suitable layout params for the root.
    View root = inflater.inflate(R.layout.custom_trade_apply, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTradeApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. Because id
    // is written before each search, it always holds the ID that was not found.
    missingId: {
      id = R.id.ImgApply;
      ImageView ImgApply = ViewBindings.findChildViewById(rootView, id);
      if (ImgApply == null) {
        break missingId;
      }

      id = R.id.ImgEvent;
      ImageView ImgEvent = ViewBindings.findChildViewById(rootView, id);
      if (ImgEvent == null) {
        break missingId;
      }

      id = R.id.TxtApplyDate;
      TextView TxtApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtApplyDate == null) {
        break missingId;
      }

      id = R.id.TxtApplyGauge;
      TextView TxtApplyGauge = ViewBindings.findChildViewById(rootView, id);
      if (TxtApplyGauge == null) {
        break missingId;
      }

      id = R.id.TxtApplyName;
      TextView TxtApplyName = ViewBindings.findChildViewById(rootView, id);
      if (TxtApplyName == null) {
        break missingId;
      }

      id = R.id.TxtApplyPrice;
      TextView TxtApplyPrice = ViewBindings.findChildViewById(rootView, id);
      if (TxtApplyPrice == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.TxtTradeLimit;
      TextView TxtTradeLimit = ViewBindings.findChildViewById(rootView, id);
      if (TxtTradeLimit == null) {
        break missingId;
      }

      id = R.id.bordertext1;
      TextView bordertext1 = ViewBindings.findChildViewById(rootView, id);
      if (bordertext1 == null) {
        break missingId;
      }

      id = R.id.bordertext2;
      TextView bordertext2 = ViewBindings.findChildViewById(rootView, id);
      if (bordertext2 == null) {
        break missingId;
      }

      id = R.id.bordertext3;
      TextView bordertext3 = ViewBindings.findChildViewById(rootView, id);
      if (bordertext3 == null) {
        break missingId;
      }

      // The field is named deleteIv while the resource ID is delete_iv, so the error message for a
      // miss shows the underscored name.
      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as a plain View, so any view type with this ID satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // Only reached after all fifteen lookups succeeded. If the root is not a ConstraintLayout,
      // the cast throws ClassCastException.
      return new CustomTradeApplyBinding((ConstraintLayout) rootView, ImgApply, ImgEvent,
          TxtApplyDate, TxtApplyGauge, TxtApplyName, TxtApplyPrice, TxtCodeBefore, TxtTradeLimit,
          bordertext1, bordertext2, bordertext3, deleteIv, line, textview2, textview3);
    }
    // Converts the leftover id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
