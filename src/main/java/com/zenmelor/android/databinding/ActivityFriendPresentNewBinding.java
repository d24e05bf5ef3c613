/*
 * Binds the views of the activity_friend_present_new layout to typed fields: two ImageViews, a
 * TabLayout, a ViewPager2, a RecyclerView, three TextViews, an inner ConstraintLayout and a nested
 * ToolbarBinding. inflate builds the tree and passes the root to bind. bind checks the ten ids in
 * order and wraps include1 in a ToolbarBinding part way through. It builds the instance only if
 * all ten are present, and otherwise throws a NullPointerException for the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;

/**
 * Instances are immutable holders: every field is final and points into the view tree whose root
 * is rootView.
 */
public final class ActivityFriendPresentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final TabLayout TlPresent;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtPresent;

  @NonNull
  public final ViewPager2 VpPresent;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final RecyclerView recyclerName;

  @NonNull
  public final TextView txtCnt;

  private ActivityFriendPresentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgProfile, @NonNull TabLayout TlPresent, @NonNull TextView TxtNameBox,
      @NonNull TextView TxtPresent, @NonNull ViewPager2 VpPresent,
      @NonNull ConstraintLayout constraintlayout1, @NonNull ImageView imgDropdown,
      @NonNull ToolbarBinding include1, @NonNull RecyclerView recyclerName,
      @NonNull TextView txtCnt) {
    this.rootView = rootView;
    this.ImgProfile = ImgProfile;
    this.TlPresent = TlPresent;
    this.TxtNameBox = TxtNameBox;
    this.TxtPresent = TxtPresent;
    this.VpPresent = VpPresent;
    this.constraintlayout1 = constraintlayout1;
    this.imgDropdown = imgDropdown;
    this.include1 = include1;
    this.recyclerName = recyclerName;
    this.txtCnt = txtCnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendPresentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendPresentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is not null it only supplies layout parameters here; attaching happens in the
    // next step, so inflate returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_friend_present_new, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendPresentNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ImgProfile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.Tl_present;
      TabLayout TlPresent = ViewBindings.findChildViewById(rootView, id);
      if (TlPresent == null) {
        break missingId;
      }

      id = R.id.Txt_name_box;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.Txt_present;
      TextView TxtPresent = ViewBindings.findChildViewById(rootView, id);
      if (TxtPresent == null) {
        break missingId;
      }

      id = R.id.Vp_present;
      ViewPager2 VpPresent = ViewBindings.findChildViewById(rootView, id);
      if (VpPresent == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.imgDropdown;
      ImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Built before recycler_name and txtCnt are checked, so when either of those is missing,
      // this ToolbarBinding is created and then dropped with the exception.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      // The id recycler_name maps to the field recyclerName; the lookup must use the id as written
      // in the layout.
      id = R.id.recycler_name;
      RecyclerView recyclerName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerName == null) {
        break missingId;
      }

      id = R.id.txtCnt;
      TextView txtCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtCnt == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise, after
      // all ten lookups have passed.
      return new ActivityFriendPresentNewBinding((ConstraintLayout) rootView, ImgProfile, TlPresent,
          TxtNameBox, TxtPresent, VpPresent, constraintlayout1, imgDropdown, binding_include1,
          recyclerName, txtCnt);
    }
    // Turns the id into a readable name such as "com.zenmelor.android:id/txtCnt" for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every view up to recycler_name is found and txtCnt is missing, id holds
    // R.id.txtCnt, the tenth and last lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
