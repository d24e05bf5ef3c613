/*
 * Binds the views of a dialog layout with a close image, a title, a content text and a purchase
 * text under a ConstraintLayout root. inflate builds R.layout.dialog_wants and passes its root to
 * bind. bind casts the root, then looks up the four children in order, throwing on the first
 * missing one, so a returned instance has every field set.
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

public final class DialogWantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root: bind assigns the cast rootView here rather than searching for
   * an id.
   */
  @NonNull
  public final ConstraintLayout allParent;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView purchaseBtn;

  @NonNull
  public final TextView title;

  private DialogWantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allParent, @NonNull ImageView closeBtn, @NonNull TextView content,
      @NonNull TextView purchaseBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.allParent = allParent;
    this.closeBtn = closeBtn;
    this.content = content;
    this.purchaseBtn = purchaseBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off so the inflater returns the layout root instead of the parent;
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_wants, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWantsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so on a break it names the failing view; a missing
    // purchase_btn leaves id = R.id.purchase_btn and title is not checked.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any child id is tested.
      ConstraintLayout allParent = (ConstraintLayout) rootView;

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.purchase_btn;
      TextView purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogWantsBinding((ConstraintLayout) rootView, allParent, closeBtn, content,
          purchaseBtn, title);
    }
    // getResourceName gives the id's package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
