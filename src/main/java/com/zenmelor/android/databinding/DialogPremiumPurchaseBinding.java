/*
 * Wraps the dialog_premium_purchase layout, whose ConstraintLayout root holds four TextViews and
 * one ImageView, in a holder with one final field per view. inflate loads the layout and passes
 * its root to bind. bind finds each view by id in a fixed order and throws on the first one that
 * is absent.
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

public final class DialogPremiumPurchaseBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field in this class refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtCancel;

  @NonNull
  public final TextView TxtContent;

  @NonNull
  public final TextView TxtMessage;

  @NonNull
  public final ImageView imgPanpare;

  @NonNull
  public final TextView txtOpen;

  private DialogPremiumPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtCancel, @NonNull TextView TxtContent, @NonNull TextView TxtMessage,
      @NonNull ImageView imgPanpare, @NonNull TextView txtOpen) {
    this.rootView = rootView;
    this.TxtCancel = TxtCancel;
    this.TxtContent = TxtContent;
    this.TxtMessage = TxtMessage;
    this.imgPanpare = imgPanpare;
    this.txtOpen = txtOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The explicit addView then
    // attaches the root only when asked to, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_premium_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the missing view's id. For
    // example, if only txtOpen is absent, the four earlier lookups pass and the exception names
    // txtOpen.
    missingId: {
      id = R.id.TxtCancel;
      TextView TxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (TxtCancel == null) {
        break missingId;
      }

      id = R.id.TxtContent;
      TextView TxtContent = ViewBindings.findChildViewById(rootView, id);
      if (TxtContent == null) {
        break missingId;
      }

      id = R.id.TxtMessage;
      TextView TxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (TxtMessage == null) {
        break missingId;
      }

      id = R.id.imgPanpare;
      ImageView imgPanpare = ViewBindings.findChildViewById(rootView, id);
      if (imgPanpare == null) {
        break missingId;
      }

      id = R.id.txtOpen;
      TextView txtOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtOpen == null) {
        break missingId;
      }

      // The root is cast only here. A layout whose root is not a ConstraintLayout therefore fails
      // with ClassCastException after all five views were found.
      return new DialogPremiumPurchaseBinding((ConstraintLayout) rootView, TxtCancel, TxtContent,
          TxtMessage, imgPanpare, txtOpen);
    }
    // The name is resolved from the root's resources, so the exception message shows a readable id
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
