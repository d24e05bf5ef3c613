/*
 * Binds the views of the activity_inventory_boxopen_result layout to typed fields. inflate builds
 * the view tree from that layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up every required child by resource ID in a fixed order and, only when all are found,
 * passes them to the private constructor, which stores them in public final fields. The root
 * itself is cast to ConstraintLayout and kept twice, as rootView (returned by getRoot) and as
 * ClBackground. If any lookup returns null, bind stops at that ID and throws a
 * NullPointerException naming it, so a binding object never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.SquareImageView;

/**
 * Holds one final reference per required view; an instance exists only after bind has found every
 * one of them.
 */
public final class ActivityInventoryBoxopenResultBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; bind casts the root to ConstraintLayout, so a layout
   * whose root is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind assigns the root itself to it instead of searching
   * for a child, so it is the one field here with no null check.
   */
  @NonNull
  public final ConstraintLayout ClBackground;

  @NonNull
  public final ConstraintLayout ClMulti;

  @NonNull
  public final ConstraintLayout ClResult1;

  @NonNull
  public final ConstraintLayout ClResult2;

  @NonNull
  public final ConstraintLayout ClResult3;

  @NonNull
  public final ConstraintLayout ClSingle;

  @NonNull
  public final ImageView ImgBack;

  /**
   * Typed as the project's SquareImageView, so the view with ID ImgProduct in the layout must be
   * of that class or bind fails when assigning it.
   */
  @NonNull
  public final SquareImageView ImgProduct;

  @NonNull
  public final ImageView ImgShare;

  @NonNull
  public final ImageView ImgViewBox;

  @NonNull
  public final ImageView ImgViewCard;

  @NonNull
  public final RecyclerView RvBoxOpenResult;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtConfirm;

  @NonNull
  public final TextView TxtExpireDate;

  @NonNull
  public final TextView TxtExpireDueDate;

  @NonNull
  public final TextView TxtExpiredAt;

  @NonNull
  public final TextView TxtGauge;

  @NonNull
  public final TextView TxtMdMessage;

  @NonNull
  public final TextView TxtOpenMore;

  @NonNull
  public final TextView TxtPdName;

  @NonNull
  public final TextView TxtPriceBox;

  @NonNull
  public final TextView TxtShowPdList;

  @NonNull
  public final ViewPager2 VpBoxOpenResult;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; viewCardview
   * is likewise a plain View.
   */
  @NonNull
  public final View blurBackground;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  /**
   * Guideline fields are bound like every other view, so removing one of these guidelines from the
   * layout makes bind throw just as a missing text view would.
   */
  @NonNull
  public final Guideline endline;

  @NonNull
  public final Guideline guideline1Single;

  @NonNull
  public final Guideline guideline2Single;

  @NonNull
  public final Guideline guideline5Single;

  @NonNull
  public final Guideline guideline6Single;

  @NonNull
  public final Guideline guidelineMore1;

  @NonNull
  public final Guideline guidelineMore2;

  @NonNull
  public final LinearLayout liMd;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final Guideline startline;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtCelebrate;

  @NonNull
  public final TextView txtLuckyGauge;

  @NonNull
  public final TextView txtMulti1;

  @NonNull
  public final TextView txtSingle1;

  @NonNull
  public final View viewCardview;

  /**
   * Private, so the only way to obtain an instance is through bind, directly or via inflate; it
   * does no checking of its own and relies on bind having rejected nulls.
   */
  private ActivityInventoryBoxopenResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClBackground, @NonNull ConstraintLayout ClMulti,
      @NonNull ConstraintLayout ClResult1, @NonNull ConstraintLayout ClResult2,
      @NonNull ConstraintLayout ClResult3, @NonNull ConstraintLayout ClSingle,
      @NonNull ImageView ImgBack, @NonNull SquareImageView ImgProduct,
      @NonNull ImageView ImgShare, @NonNull ImageView ImgViewBox, @NonNull ImageView ImgViewCard,
      @NonNull RecyclerView RvBoxOpenResult, @NonNull TextView TxtCodeBefore,
      @NonNull TextView TxtConfirm, @NonNull TextView TxtExpireDate,
      @NonNull TextView TxtExpireDueDate, @NonNull TextView TxtExpiredAt, @NonNull TextView TxtGauge,
      @NonNull TextView TxtMdMessage, @NonNull TextView TxtOpenMore, @NonNull TextView TxtPdName,
      @NonNull TextView TxtPriceBox, @NonNull TextView TxtShowPdList,
      @NonNull ViewPager2 VpBoxOpenResult, @NonNull View blurBackground,
      @NonNull CardView cardview0, @NonNull ConstraintLayout constraintLayout1,
      @NonNull Guideline endline, @NonNull Guideline guideline1Single,
      @NonNull Guideline guideline2Single, @NonNull Guideline guideline5Single,
      @NonNull Guideline guideline6Single, @NonNull Guideline guidelineMore1,
      @NonNull Guideline guidelineMore2, @NonNull LinearLayout liMd,
      @NonNull LinearLayout linearlayout1, @NonNull Guideline startline, @NonNull TextView textview2,
      @NonNull TextView textview3, @NonNull TextView txtBottom, @NonNull TextView txtCelebrate,
      @NonNull TextView txtLuckyGauge, @NonNull TextView txtMulti1, @NonNull TextView txtSingle1,
      @NonNull View viewCardview) {
    // Stores the references as given; every field is non-null only because bind tested each lookup
    // before calling here.
    this.rootView = rootView;
    this.ClBackground = ClBackground;
    this.ClMulti = ClMulti;
    this.ClResult1 = ClResult1;
    this.ClResult2 = ClResult2;
    this.ClResult3 = ClResult3;
    this.ClSingle = ClSingle;
    this.ImgBack = ImgBack;
    this.ImgProduct = ImgProduct;
    this.ImgShare = ImgShare;
    this.ImgViewBox = ImgViewBox;
    this.ImgViewCard = ImgViewCard;
    this.RvBoxOpenResult = RvBoxOpenResult;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtConfirm = TxtConfirm;
    this.TxtExpireDate = TxtExpireDate;
    this.TxtExpireDueDate = TxtExpireDueDate;
    this.TxtExpiredAt = TxtExpiredAt;
    this.TxtGauge = TxtGauge;
    this.TxtMdMessage = TxtMdMessage;
    this.TxtOpenMore = TxtOpenMore;
    this.TxtPdName = TxtPdName;
    this.TxtPriceBox = TxtPriceBox;
    this.TxtShowPdList = TxtShowPdList;
    this.VpBoxOpenResult = VpBoxOpenResult;
    this.blurBackground = blurBackground;
    this.cardview0 = cardview0;
    this.constraintLayout1 = constraintLayout1;
    this.endline = endline;
    this.guideline1Single = guideline1Single;
    this.guideline2Single = guideline2Single;
    this.guideline5Single = guideline5Single;
    this.guideline6Single = guideline6Single;
    this.guidelineMore1 = guidelineMore1;
    this.guidelineMore2 = guidelineMore2;
    this.liMd = liMd;
    this.linearlayout1 = linearlayout1;
    this.startline = startline;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.txtBottom = txtBottom;
    this.txtCelebrate = txtCelebrate;
    this.txtLuckyGauge = txtLuckyGauge;
    this.txtMulti1 = txtMulti1;
    this.txtSingle1 = txtSingle1;
    this.viewCardview = viewCardview;
  }

  /**
   * Returns the root stored by the constructor, which is also the object held in ClBackground.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryBoxopenResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; with a null parent the inflater creates no
    // layout params for the root, so the root's layout_ attributes take effect only once it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryBoxopenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true the inflater would return the parent rather than the
    // layout's root, and bind needs the root. A non-null parent is still passed so the root gets
    // layout params generated for that parent.
    View root = inflater.inflate(R.layout.activity_inventory_boxopen_result, parent, false);
    // When attachToParent is true the parent must be non-null; the root is added as the parent's
    // last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw NullPointerException from bind if the inflated layout lacks any required ID.
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryBoxopenResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return, and id is left
    // holding the ID that was being looked up, which the code after the block turns into the error
    // message.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout ClBackground = (ConstraintLayout) rootView;

      // Assigning id before each lookup is what lets the error path report the right name; lookups
      // run in the order below, so if ClMulti and ClResult3 were both missing, only ClMulti would
      // be reported.
      id = R.id.ClMulti;
      // findChildViewById searches the root's descendants for the ID and returns null when none
      // matches; its generic result is cast to the declared type on assignment, so a view of a
      // different class throws ClassCastException rather than breaking out.
      ConstraintLayout ClMulti = ViewBindings.findChildViewById(rootView, id);
      if (ClMulti == null) {
        break missingId;
      }

      id = R.id.ClResult1;
      ConstraintLayout ClResult1 = ViewBindings.findChildViewById(rootView, id);
      if (ClResult1 == null) {
        break missingId;
      }

      id = R.id.ClResult2;
      ConstraintLayout ClResult2 = ViewBindings.findChildViewById(rootView, id);
      if (ClResult2 == null) {
        break missingId;
      }

      id = R.id.ClResult3;
      ConstraintLayout ClResult3 = ViewBindings.findChildViewById(rootView, id);
      if (ClResult3 == null) {
        break missingId;
      }

      id = R.id.ClSingle;
      ConstraintLayout ClSingle = ViewBindings.findChildViewById(rootView, id);
      if (ClSingle == null) {
        break missingId;
      }

      id = R.id.ImgBack;
      ImageView ImgBack = ViewBindings.findChildViewById(rootView, id);
      if (ImgBack == null) {
        break missingId;
      }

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

      id = R.id.ImgViewBox;
      ImageView ImgViewBox = ViewBindings.findChildViewById(rootView, id);
      if (ImgViewBox == null) {
        break missingId;
      }

      id = R.id.ImgViewCard;
      ImageView ImgViewCard = ViewBindings.findChildViewById(rootView, id);
      if (ImgViewCard == null) {
        break missingId;
      }

      id = R.id.RvBoxOpenResult;
      // Only the presence of the RecyclerView is checked; the binding attaches no adapter or
      // layout manager, and the ViewPager2 below is likewise only found, not configured.
      RecyclerView RvBoxOpenResult = ViewBindings.findChildViewById(rootView, id);
      if (RvBoxOpenResult == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.TxtConfirm;
      TextView TxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (TxtConfirm == null) {
        break missingId;
      }

      id = R.id.TxtExpireDate;
      TextView TxtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtExpireDate == null) {
        break missingId;
      }

      id = R.id.TxtExpireDueDate;
      TextView TxtExpireDueDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtExpireDueDate == null) {
        break missingId;
      }

      id = R.id.TxtExpiredAt;
      TextView TxtExpiredAt = ViewBindings.findChildViewById(rootView, id);
      if (TxtExpiredAt == null) {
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

      id = R.id.TxtOpenMore;
      TextView TxtOpenMore = ViewBindings.findChildViewById(rootView, id);
      if (TxtOpenMore == null) {
        break missingId;
      }

      id = R.id.TxtPdName;
      TextView TxtPdName = ViewBindings.findChildViewById(rootView, id);
      if (TxtPdName == null) {
        break missingId;
      }

      id = R.id.TxtPriceBox;
      TextView TxtPriceBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtPriceBox == null) {
        break missingId;
      }

      id = R.id.TxtShowPdList;
      TextView TxtShowPdList = ViewBindings.findChildViewById(rootView, id);
      if (TxtShowPdList == null) {
        break missingId;
      }

      id = R.id.VpBoxOpenResult;
      ViewPager2 VpBoxOpenResult = ViewBindings.findChildViewById(rootView, id);
      if (VpBoxOpenResult == null) {
        break missingId;
      }

      id = R.id.blurBackground;
      // Typed View, so a view of any class with this ID in the layout passes the lookup.
      View blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.cardview0;
      CardView cardview0 = ViewBindings.findChildViewById(rootView, id);
      if (cardview0 == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.endline;
      // Guidelines are required like the other views; a missing one ends the lookup here with its
      // ID reported.
      Guideline endline = ViewBindings.findChildViewById(rootView, id);
      if (endline == null) {
        break missingId;
      }

      id = R.id.guideline1Single;
      Guideline guideline1Single = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Single == null) {
        break missingId;
      }

      id = R.id.guideline2Single;
      Guideline guideline2Single = ViewBindings.findChildViewById(rootView, id);
      if (guideline2Single == null) {
        break missingId;
      }

      id = R.id.guideline5Single;
      Guideline guideline5Single = ViewBindings.findChildViewById(rootView, id);
      if (guideline5Single == null) {
        break missingId;
      }

      id = R.id.guideline6Single;
      Guideline guideline6Single = ViewBindings.findChildViewById(rootView, id);
      if (guideline6Single == null) {
        break missingId;
      }

      id = R.id.guidelineMore1;
      Guideline guidelineMore1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMore1 == null) {
        break missingId;
      }

      id = R.id.guidelineMore2;
      Guideline guidelineMore2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMore2 == null) {
        break missingId;
      }

      id = R.id.liMd;
      LinearLayout liMd = ViewBindings.findChildViewById(rootView, id);
      if (liMd == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.startline;
      Guideline startline = ViewBindings.findChildViewById(rootView, id);
      if (startline == null) {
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

      id = R.id.txtBottom;
      TextView txtBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtBottom == null) {
        break missingId;
      }

      id = R.id.txtCelebrate;
      TextView txtCelebrate = ViewBindings.findChildViewById(rootView, id);
      if (txtCelebrate == null) {
        break missingId;
      }

      id = R.id.txtLuckyGauge;
      TextView txtLuckyGauge = ViewBindings.findChildViewById(rootView, id);
      if (txtLuckyGauge == null) {
        break missingId;
      }

      id = R.id.txtMulti1;
      TextView txtMulti1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMulti1 == null) {
        break missingId;
      }

      id = R.id.txtSingle1;
      TextView txtSingle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSingle1 == null) {
        break missingId;
      }

      // The resource ID view_cardview uses an underscore, while the field is the camel-case
      // viewCardview; search the layout by the resource name when changing it.
      id = R.id.view_cardview;
      View viewCardview = ViewBindings.findChildViewById(rootView, id);
      if (viewCardview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // ClBackground, and the argument order must match the constructor's parameter list.
      return new ActivityInventoryBoxopenResultBinding((ConstraintLayout) rootView, ClBackground,
          ClMulti, ClResult1, ClResult2, ClResult3, ClSingle, ImgBack, ImgProduct, ImgShare,
          ImgViewBox, ImgViewCard, RvBoxOpenResult, TxtCodeBefore, TxtConfirm, TxtExpireDate,
          TxtExpireDueDate, TxtExpiredAt, TxtGauge, TxtMdMessage, TxtOpenMore, TxtPdName,
          TxtPriceBox, TxtShowPdList, VpBoxOpenResult, blurBackground, cardview0, constraintLayout1,
          endline, guideline1Single, guideline2Single, guideline5Single, guideline6Single,
          guidelineMore1, guidelineMore2, liMd, linearlayout1, startline, textview2, textview3,
          txtBottom, txtCelebrate, txtLuckyGauge, txtMulti1, txtSingle1, viewCardview);
    }
    // Reached only via a break; getResourceName turns the numeric ID into its full name in
    // package:type/entry form, so a missing ClResult2 yields a message ending in :id/ClResult2.
    // The local String may reuse the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name in its message, not
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
