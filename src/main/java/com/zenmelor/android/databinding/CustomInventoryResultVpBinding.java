/*
 * Binds the views of the custom_inventory_result_vp layout to typed public fields so callers can
 * reach them without looking each one up by id. A caller either inflates the layout through one of
 * the inflate overloads, which end in bind, or calls bind on a view hierarchy that already exists.
 * bind checks that all fifteen child ids are present before it builds the object. Every field is
 * final, so a binding reflects the hierarchy as it was at bind time.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.SquareImageView;

public final class CustomInventoryResultVpBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is reached only through getRoot, and every public field below
   * is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView ImgProduct;

  @NonNull
  public final ImageView ImgShare;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtDateBox;

  @NonNull
  public final TextView TxtGauge;

  @NonNull
  public final TextView TxtMdMessage;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtPriceBox;

  /**
   * The four guidelines are looked up like any other view. Removing one from the layout therefore
   * makes bind throw, even though no getter is needed to reach it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout liMd;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private CustomInventoryResultVpBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView ImgProduct, @NonNull ImageView ImgShare,
      @NonNull TextView TxtCodeBefore, @NonNull TextView TxtDateBox, @NonNull TextView TxtGauge,
      @NonNull TextView TxtMdMessage, @NonNull TextView TxtNameBox, @NonNull TextView TxtPriceBox,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull LinearLayout liMd, @NonNull TextView textview2,
      @NonNull TextView textview3) {
    this.rootView = rootView;
    this.ImgProduct = ImgProduct;
    this.ImgShare = ImgShare;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtDateBox = TxtDateBox;
    this.TxtGauge = TxtGauge;
    this.TxtMdMessage = TxtMdMessage;
    this.TxtNameBox = TxtNameBox;
    this.TxtPriceBox = TxtPriceBox;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.liMd = liMd;
    this.textview2 = textview2;
    this.textview3 = textview3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CustomInventoryResultVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInventoryResultVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build the root's layout params.
    // Attaching is done below, so the value handed to bind is always the inflated root and never
    // the parent.
    View root = inflater.inflate(R.layout.custom_inventory_result_vp, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in field order and leaves the labeled block at the first one it
   * cannot find. At that point id still holds that child's id. For example, if TxtGauge is absent,
   * the lookup stops right after TxtDateBox succeeds, and only TxtGauge is reported, even when
   * later views are also missing.
   */
  @NonNull
  public static CustomInventoryResultVpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ImgProduct;
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.ImgShare;
      ImageView ImgShare = ViewBindings.findChildViewById(rootView, id);
      if (ImgShare == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.TxtDateBox;
      TextView TxtDateBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateBox == null) {
        break missingId;
      }

      id = R.id.TxtGauge;
      TextView TxtGauge = ViewBindings.findChildViewById(rootView, id);
      if (TxtGauge == null) {
        break missingId;
      }

      id = R.id.TxtMdMessage;
      TextView TxtMdMessage = ViewBindings.findChildViewById(rootView, id);
      if (TxtMdMessage == null) {
        break missingId;
      }

      id = R.id.TxtNameBox;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.TxtPriceBox;
      TextView TxtPriceBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtPriceBox == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.liMd;
      LinearLayout liMd = ViewBindings.findChildViewById(rootView, id);
      if (liMd == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other view type fails this cast with a
      // ClassCastException, and only after every lookup has passed.
      return new CustomInventoryResultVpBinding((ConstraintLayout) rootView, ImgProduct, ImgShare,
          TxtCodeBefore, TxtDateBox, TxtGauge, TxtMdMessage, TxtNameBox, TxtPriceBox, guideline1,
          guideline2, guideline3, guideline4, liMd, textview2, textview3);
    }
    // Reached only through a break. It converts the numeric id into its resource name so the
    // exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
