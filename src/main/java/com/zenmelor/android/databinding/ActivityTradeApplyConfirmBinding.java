/*
 * Connects the views of the activity_trade_apply_confirm layout to typed fields, so callers can
 * reach them without repeated lookups. Callers either call inflate, which builds the layout and
 * hands its root to bind, or call bind on a root they already hold. bind looks up every required
 * child in a fixed order. It throws a NullPointerException naming the first absent ID, or else
 * passes all the views to the private constructor. The two included layouts are exposed as nested
 * bindings rather than plain views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityTradeApplyConfirmBinding implements ViewBinding {
  /**
   * Root view handed to bind and returned unchanged by getRoot; every view field below sits inside
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClReview;

  @NonNull
  public final ImageView ImgBlacklist;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final ImageView ImgState;

  @NonNull
  public final LinearLayout LiExplanation;

  @NonNull
  public final RecyclerView RvMine;

  @NonNull
  public final RecyclerView RvUser;

  @NonNull
  public final TextView TxtExplanation;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtSelectCntMine;

  @NonNull
  public final TextView TxtSelectCntUser;

  @NonNull
  public final TextView TxtTotalPriceMine;

  @NonNull
  public final TextView TxtTotalPriceUser;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final TextView bordertext2;

  @NonNull
  public final TextView bordertext3;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline;

  /**
   * Nested binding built by ToolbarBinding.bind from the view found under the include1 ID, so the
   * included layout's inner views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding include1;

  /**
   * Same pattern as include1, but built by IncludeTradeBtnBinding.bind from the view found under
   * include2.
   */
  @NonNull
  public final IncludeTradeBtnBinding include2;

  @NonNull
  public final TextView textView4;

  private ActivityTradeApplyConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClReview, @NonNull ImageView ImgBlacklist,
      @NonNull ImageView ImgProfile, @NonNull ImageView ImgState,
      @NonNull LinearLayout LiExplanation, @NonNull RecyclerView RvMine,
      @NonNull RecyclerView RvUser, @NonNull TextView TxtExplanation, @NonNull TextView TxtNameBox,
      @NonNull TextView TxtSelectCntMine, @NonNull TextView TxtSelectCntUser,
      @NonNull TextView TxtTotalPriceMine, @NonNull TextView TxtTotalPriceUser,
      @NonNull TextView borderTxt1, @NonNull TextView bordertext2, @NonNull TextView bordertext3,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Guideline guideline,
      @NonNull ToolbarBinding include1, @NonNull IncludeTradeBtnBinding include2,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.ClReview = ClReview;
    this.ImgBlacklist = ImgBlacklist;
    this.ImgProfile = ImgProfile;
    this.ImgState = ImgState;
    this.LiExplanation = LiExplanation;
    this.RvMine = RvMine;
    this.RvUser = RvUser;
    this.TxtExplanation = TxtExplanation;
    this.TxtNameBox = TxtNameBox;
    this.TxtSelectCntMine = TxtSelectCntMine;
    this.TxtSelectCntUser = TxtSelectCntUser;
    this.TxtTotalPriceMine = TxtTotalPriceMine;
    this.TxtTotalPriceUser = TxtTotalPriceUser;
    this.borderTxt1 = borderTxt1;
    this.bordertext2 = bordertext2;
    this.bordertext3 = bordertext3;
    this.constraintLayout2 = constraintLayout2;
    this.guideline = guideline;
    this.include1 = include1;
    this.include2 = include2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so layout parameters
   * declared on the root element are dropped.
   */
  @NonNull
  public static ActivityTradeApplyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeApplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is what bind needs; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_trade_apply_confirm, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeApplyConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup stores its ID first and breaks on null, so the block either returns a complete
    // binding or falls through to the error; once one view is missing, later views are not looked
    // up.
    missingId: {
      id = R.id.Cl_Review;
      // findChildViewById searches below rootView at any depth, and the result takes the declared
      // type at this assignment, so a view of an unrelated class under this ID throws
      // ClassCastException.
      ConstraintLayout ClReview = ViewBindings.findChildViewById(rootView, id);
      if (ClReview == null) {
        break missingId;
      }

      id = R.id.ImgBlacklist;
      ImageView ImgBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (ImgBlacklist == null) {
        break missingId;
      }

      id = R.id.Img_Profile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.Img_State;
      ImageView ImgState = ViewBindings.findChildViewById(rootView, id);
      if (ImgState == null) {
        break missingId;
      }

      id = R.id.Li_explanation;
      LinearLayout LiExplanation = ViewBindings.findChildViewById(rootView, id);
      if (LiExplanation == null) {
        break missingId;
      }

      id = R.id.Rv_Mine;
      RecyclerView RvMine = ViewBindings.findChildViewById(rootView, id);
      if (RvMine == null) {
        break missingId;
      }

      id = R.id.Rv_User;
      RecyclerView RvUser = ViewBindings.findChildViewById(rootView, id);
      if (RvUser == null) {
        break missingId;
      }

      id = R.id.Txt_Explanation;
      TextView TxtExplanation = ViewBindings.findChildViewById(rootView, id);
      if (TxtExplanation == null) {
        break missingId;
      }

      id = R.id.Txt_NameBox;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.Txt_Select_Cnt_mine;
      TextView TxtSelectCntMine = ViewBindings.findChildViewById(rootView, id);
      if (TxtSelectCntMine == null) {
        break missingId;
      }

      id = R.id.Txt_Select_Cnt_user;
      TextView TxtSelectCntUser = ViewBindings.findChildViewById(rootView, id);
      if (TxtSelectCntUser == null) {
        break missingId;
      }

      id = R.id.Txt_Total_price_mine;
      TextView TxtTotalPriceMine = ViewBindings.findChildViewById(rootView, id);
      if (TxtTotalPriceMine == null) {
        break missingId;
      }

      id = R.id.Txt_Total_price_user;
      TextView TxtTotalPriceUser = ViewBindings.findChildViewById(rootView, id);
      if (TxtTotalPriceUser == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.bordertext2;
      TextView bordertext2 = ViewBindings.findChildViewById(rootView, id);
      if (bordertext2 == null) {
        break missingId;
      }

      id = R.id.bordertext3;
      TextView bordertext3 = ViewBindings.findChildViewById(rootView, id);
      if (bordertext3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.include1;
      // Only the included view's presence is checked here; its contents are handed to
      // ToolbarBinding.bind on the next line.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      IncludeTradeBtnBinding binding_include2 = IncludeTradeBtnBinding.bind(include2);

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, and it runs only
      // after every lookup succeeded.
      return new ActivityTradeApplyConfirmBinding((ConstraintLayout) rootView, ClReview,
          ImgBlacklist, ImgProfile, ImgState, LiExplanation, RvMine, RvUser, TxtExplanation,
          TxtNameBox, TxtSelectCntMine, TxtSelectCntUser, TxtTotalPriceMine, TxtTotalPriceUser,
          borderTxt1, bordertext2, bordertext3, constraintLayout2, guideline, binding_include1,
          binding_include2, textView4);
    }
    // Reached only through a break; getResourceName gives the package:id/entry form, so a missing
    // Img_Profile yields a message ending in id/Img_Profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
