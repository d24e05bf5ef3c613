/*
 * Binds the views of the activity_friend_present layout to typed fields: an ImageView, a
 * TabLayout, a ViewPager2, four TextViews, an inner ConstraintLayout and a nested ToolbarBinding.
 * inflate builds the tree from that layout and passes the root to bind. bind finds each child by
 * id and turns include1 into a ToolbarBinding. It then either returns a new instance or throws a
 * NullPointerException for the first id it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;

public final class ActivityFriendPresentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final TabLayout TlPresent;

  @NonNull
  public final TextView TxtDateBox;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtPresent;

  @NonNull
  public final ViewPager2 VpPresent;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final ToolbarBinding include1;

  /**
   * Only bind calls this, after every argument has been found by id; the fields are final and
   * never reassigned.
   */
  private ActivityFriendPresentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgProfile, @NonNull TabLayout TlPresent, @NonNull TextView TxtDateBox,
      @NonNull TextView TxtNameBox, @NonNull TextView TxtPresent, @NonNull ViewPager2 VpPresent,
      @NonNull TextView borderTxt1, @NonNull ConstraintLayout constraintlayout1,
      @NonNull ToolbarBinding include1) {
    this.rootView = rootView;
    this.ImgProfile = ImgProfile;
    this.TlPresent = TlPresent;
    this.TxtDateBox = TxtDateBox;
    this.TxtNameBox = TxtNameBox;
    this.TxtPresent = TxtPresent;
    this.VpPresent = VpPresent;
    this.borderTxt1 = borderTxt1;
    this.constraintlayout1 = constraintlayout1;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by inflate, so the value returned here is the
    // layout's own root and can be passed straight to bind.
    View root = inflater.inflate(R.layout.activity_friend_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendPresentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ImgProfile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      // The lookup uses the id as written in the layout, Tl_present, while the field is named
      // TlPresent.
      id = R.id.Tl_present;
      TabLayout TlPresent = ViewBindings.findChildViewById(rootView, id);
      if (TlPresent == null) {
        break missingId;
      }

      id = R.id.Txt_date_box;
      TextView TxtDateBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateBox == null) {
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

      id = R.id.border_txt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      // include1 is checked last, so a missing include1 is reported only when all eight views
      // before it exist.
      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Reached only with a non-null include1, since the check above breaks out first.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here even though every child was found.
      return new ActivityFriendPresentBinding((ConstraintLayout) rootView, ImgProfile, TlPresent,
          TxtDateBox, TxtNameBox, TxtPresent, VpPresent, borderTxt1, constraintlayout1,
          binding_include1);
    }
    // The message carries the resource name, for example "com.zenmelor.android:id/Vp_present".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with ImgProfile present but Tl_present missing, id holds R.id.Tl_present when the
    // break fires, so that name is the one in the message and no later id is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
