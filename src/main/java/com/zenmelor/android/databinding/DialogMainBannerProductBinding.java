/*
 * Binds the views of the dialog_main_banner_product layout into one object of final, typed
 * references. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by ID and either returns a fully filled binding or throws, naming the first ID it
 * could not find. The root ConstraintLayout is stored twice, privately as rootView and publicly as
 * ClBackground, so both fields refer to the same object.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogMainBannerProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills this field by casting the root itself rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout ClBackground;

  @NonNull
  public final ConstraintLayout ClRandombox;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layWrap;

  @NonNull
  public final RecyclerView rcyProduct;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtRandombox;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private DialogMainBannerProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClBackground, @NonNull ConstraintLayout ClRandombox,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layWrap,
      @NonNull RecyclerView rcyProduct, @NonNull TextView txtContent,
      @NonNull TextView txtRandombox, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ClBackground = ClBackground;
    this.ClRandombox = ClRandombox;
    this.guideline = guideline;
    this.layWrap = layWrap;
    this.rcyProduct = rcyProduct;
    this.txtContent = txtContent;
    this.txtRandombox = txtRandombox;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainBannerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout parameters and attaching is
   * left to addView below; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogMainBannerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_main_banner_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException if
   * any of the seven required child IDs is absent.
   */
  @NonNull
  public static DialogMainBannerProductBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so the root is taken with a cast
      // instead.
      ConstraintLayout ClBackground = (ConstraintLayout) rootView;

      // The ID resource is CL_randombox even though the field is named ClRandombox.
      id = R.id.CL_randombox;
      ConstraintLayout ClRandombox = ViewBindings.findChildViewById(rootView, id);
      if (ClRandombox == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layWrap;
      ConstraintLayout layWrap = ViewBindings.findChildViewById(rootView, id);
      if (layWrap == null) {
        break missingId;
      }

      id = R.id.rcyProduct;
      RecyclerView rcyProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcyProduct == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtRandombox;
      TextView txtRandombox = ViewBindings.findChildViewById(rootView, id);
      if (txtRandombox == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogMainBannerProductBinding((ConstraintLayout) rootView, ClBackground,
          ClRandombox, guideline, layWrap, rcyProduct, txtContent, txtRandombox, txtTitle);
    }
    // For example, if layWrap is missing, the first two lookups pass, id equals R.id.layWrap at
    // the break, and getResourceName yields a name in package:id/layWrap form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
