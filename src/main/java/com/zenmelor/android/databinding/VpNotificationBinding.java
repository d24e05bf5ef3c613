/*
 * Binds the vp_notification layout, exposing its RecyclerView and SwipeRefreshLayout under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind returns a
 * holder only when both ids are found and otherwise throws with the missing id's resource name.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class VpNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvNotification;

  @NonNull
  public final SwipeRefreshLayout SwNotification;

  private VpNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvNotification, @NonNull SwipeRefreshLayout SwNotification) {
    this.rootView = rootView;
    this.RvNotification = RvNotification;
    this.SwNotification = SwNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root for bind; attaching, when
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.vp_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpNotificationBinding bind(@NonNull View rootView) {
    int id;
    // If RvNotification is absent, the block exits at the first check with id still
    // R.id.RvNotification, so SwNotification is never looked up.
    missingId: {
      id = R.id.RvNotification;
      RecyclerView RvNotification = ViewBindings.findChildViewById(rootView, id);
      if (RvNotification == null) {
        break missingId;
      }

      id = R.id.SwNotification;
      SwipeRefreshLayout SwNotification = ViewBindings.findChildViewById(rootView, id);
      if (SwNotification == null) {
        break missingId;
      }

      return new VpNotificationBinding((ConstraintLayout) rootView, RvNotification,
          SwNotification);
    }
    // Only reached through a break; the NullPointerException carries the name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
