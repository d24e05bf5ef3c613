/*
 * Binds the custom_trade_user_list layout, holding a square user image, a CardView and five text
 * views in final fields. inflate creates the tree unattached, adds it to the parent when asked and
 * calls bind. bind searches for the seven ids in field order and throws with the name of the first
 * one missing; only a complete tree reaches the private constructor.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.SquareImageView;

public final class CustomTradeUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView ImgUser;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtLastRegedAt;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtRegCount;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textview2;

  private CustomTradeUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView ImgUser, @NonNull TextView TxtCodeBefore,
      @NonNull TextView TxtLastRegedAt, @NonNull TextView TxtNameBox,
      @NonNull TextView TxtRegCount, @NonNull CardView cardView, @NonNull TextView textview2) {
    this.rootView = rootView;
    this.ImgUser = ImgUser;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtLastRegedAt = TxtLastRegedAt;
    this.TxtNameBox = TxtNameBox;
    this.TxtRegCount = TxtRegCount;
    this.cardView = cardView;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTradeUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static CustomTradeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root, which bind searches below rather
    // than the parent.
    View root = inflater.inflate(R.layout.custom_trade_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids such as TxtNameBox and TxtCodeBefore are single app-wide R.id constants also looked up by
   * other bindings, but each search only covers the descendants of the rootView passed here.
   */
  @NonNull
  public static CustomTradeUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only textview2 is missing, six lookups succeed, id ends as R.id.textview2 and
    // the exception message carries that name.
    missingId: {
      id = R.id.ImgUser;
      // Each result is cast to the local's type, so an ImgUser id placed on a view that is not a
      // SquareImageView fails with ClassCastException instead of breaking out.
      SquareImageView ImgUser = ViewBindings.findChildViewById(rootView, id);
      if (ImgUser == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.TxtLastRegedAt;
      TextView TxtLastRegedAt = ViewBindings.findChildViewById(rootView, id);
      if (TxtLastRegedAt == null) {
        break missingId;
      }

      id = R.id.TxtNameBox;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.TxtRegCount;
      TextView TxtRegCount = ViewBindings.findChildViewById(rootView, id);
      if (TxtRegCount == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      return new CustomTradeUserListBinding((ConstraintLayout) rootView, ImgUser, TxtCodeBefore,
          TxtLastRegedAt, TxtNameBox, TxtRegCount, cardView, textview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
