/*
 * Binds the fragment_main layout, whose root is a LinearLayout, and exposes eight typed child
 * views: a ConstraintLayout, two LinearLayouts, two TextViews, an ImageView, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads end in bind, which looks the ids up one at a time and
 * builds the binding only if every view exists. Otherwise bind throws with the name of the first
 * missing id. All fields are final and set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout DrMain;

  @NonNull
  public final LinearLayout LiRandomBox;

  /**
   * Declared as a TextView, so code using this field gets only TextView methods whatever subclass
   * the layout may use.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView imgRandomBox;

  @NonNull
  public final LinearLayout layRandomBox;

  @NonNull
  public final RecyclerView mainProductList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtRandomBox;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout DrMain,
      @NonNull LinearLayout LiRandomBox, @NonNull TextView btnLogin,
      @NonNull ImageView imgRandomBox, @NonNull LinearLayout layRandomBox,
      @NonNull RecyclerView mainProductList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView txtRandomBox) {
    this.rootView = rootView;
    this.DrMain = DrMain;
    this.LiRandomBox = LiRandomBox;
    this.btnLogin = btnLogin;
    this.imgRandomBox = imgRandomBox;
    this.layRandomBox = layRandomBox;
    this.mainProductList = mainProductList;
    this.refreshLayout = refreshLayout;
    this.txtRandomBox = txtRandomBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated with no container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true leads to the manual addView, which throws
    // NullPointerException if parent is null.
    final View parentView = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(parentView);
    }
    return bind(parentView);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either yields a view or breaks out with id set to the one that failed. For
    // example, a missing img_randomBox stops the scan at the fourth lookup, after Dr_main,
    // Li_RandomBox and btn_login were found.
    missingId: {
      id = R.id.Dr_main;
      ConstraintLayout DrMain = ViewBindings.findChildViewById(rootView, id);
      if (DrMain == null) {
        break missingId;
      }

      id = R.id.Li_RandomBox;
      LinearLayout LiRandomBox = ViewBindings.findChildViewById(rootView, id);
      if (LiRandomBox == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.img_randomBox;
      ImageView imgRandomBox = ViewBindings.findChildViewById(rootView, id);
      if (imgRandomBox == null) {
        break missingId;
      }

      id = R.id.lay_randomBox;
      LinearLayout layRandomBox = ViewBindings.findChildViewById(rootView, id);
      if (layRandomBox == null) {
        break missingId;
      }

      id = R.id.main_product_list;
      RecyclerView mainProductList = ViewBindings.findChildViewById(rootView, id);
      if (mainProductList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_randomBox;
      TextView txtRandomBox = ViewBindings.findChildViewById(rootView, id);
      if (txtRandomBox == null) {
        break missingId;
      }

      // Reached only with all eight views non-null; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentMainBinding((LinearLayout) rootView, DrMain, LiRandomBox, btnLogin,
          imgRandomBox, layRandomBox, mainProductList, refreshLayout, txtRandomBox);
    }
    // The message names the resource in its package:type/name form rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
