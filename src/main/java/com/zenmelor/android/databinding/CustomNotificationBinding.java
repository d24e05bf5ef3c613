/*
 * Binds the custom_notification layout to typed fields. It looks up three text views and one image
 * view by id. ClBackground is not looked up, because it is the root itself. bind throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always has every
 * field set.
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

public final class CustomNotificationBinding implements ViewBinding {
  /**
   * Root of the hierarchy. ClBackground holds this same object, so the two are interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root view rather than a child, so changes to its background or padding apply to
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout ClBackground;

  @NonNull
  public final ImageView ImgNotification;

  @NonNull
  public final TextView TxtDate;

  @NonNull
  public final TextView TxtMessage;

  @NonNull
  public final TextView TxtTitle;

  private CustomNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClBackground, @NonNull ImageView ImgNotification,
      @NonNull TextView TxtDate, @NonNull TextView TxtMessage, @NonNull TextView TxtTitle) {
    this.rootView = rootView;
    this.ClBackground = ClBackground;
    this.ImgNotification = ImgNotification;
    this.TxtDate = TxtDate;
    this.TxtMessage = TxtMessage;
    this.TxtTitle = TxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root with no lookup, so this step cannot trigger the missing-id path. It
      // throws a ClassCastException before any id is checked if the root is not a
      // ConstraintLayout.
      ConstraintLayout ClBackground = (ConstraintLayout) rootView;

      id = R.id.ImgNotification;
      ImageView ImgNotification = ViewBindings.findChildViewById(rootView, id);
      if (ImgNotification == null) {
        break missingId;
      }

      id = R.id.TxtDate;
      TextView TxtDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtDate == null) {
        break missingId;
      }

      id = R.id.TxtMessage;
      TextView TxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (TxtMessage == null) {
        break missingId;
      }

      id = R.id.TxtTitle;
      TextView TxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitle == null) {
        break missingId;
      }

      return new CustomNotificationBinding((ConstraintLayout) rootView, ClBackground,
          ImgNotification, TxtDate, TxtMessage, TxtTitle);
    }
    // Reached only by a break from one of the four lookups. id then names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
