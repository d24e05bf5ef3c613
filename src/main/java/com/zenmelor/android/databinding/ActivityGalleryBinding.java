/*
 * Binds the views of the activity_gallery layout, whose root is a CoordinatorLayout, to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds five children by id in
 * order, including a Toolbar held directly as a view, and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * No nested binding is held here; toolbar is found and stored as the Toolbar view itself.
 */
public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout albumSelector;

  @NonNull
  public final ImageView ivDropIcon;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectedAlbum;

  private ActivityGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout albumSelector, @NonNull ImageView ivDropIcon,
      @NonNull RecyclerView rvImages, @NonNull Toolbar toolbar,
      @NonNull TextView tvSelectedAlbum) {
    this.rootView = rootView;
    this.albumSelector = albumSelector;
    this.ivDropIcon = ivDropIcon;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    this.tvSelectedAlbum = tvSelectedAlbum;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned without layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root; attaching, when asked for, is
    // done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id album_selector becomes the field albumSelector; the other ids here already match
      // their field names.
      id = R.id.album_selector;
      LinearLayout albumSelector = ViewBindings.findChildViewById(rootView, id);
      if (albumSelector == null) {
        break missingId;
      }

      id = R.id.ivDropIcon;
      ImageView ivDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDropIcon == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSelectedAlbum;
      TextView tvSelectedAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAlbum == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; another root type throws ClassCastException
      // once all five views are found.
      return new ActivityGalleryBinding((CoordinatorLayout) rootView, albumSelector, ivDropIcon,
          rvImages, toolbar, tvSelectedAlbum);
    }
    // Yields a name like "com.zenmelor.android:id/rvImages" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if album_selector and ivDropIcon are found but rvImages is not, id holds
    // R.id.rvImages, and toolbar and tvSelectedAlbum are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
