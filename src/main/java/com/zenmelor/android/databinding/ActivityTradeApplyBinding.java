/*
 * Binds the activity_trade_apply layout to typed fields, one per required view id plus the
 * included toolbar as a nested ToolbarBinding. The flow is the same as for the other bindings
 * here: an inflate overload inflates the layout, bind looks up all 31 children in a fixed order,
 * and only a full set reaches the private constructor. A missing id stops the process with a
 * NullPointerException that names the resource, so a returned binding never holds a null field.
 * The root must be a ConstraintLayout, which getRoot hands back unchanged.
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

/**
 * Implements ViewBinding, so getRoot is the one method that callers holding the interface type can
 * use.
 */
public final class ActivityTradeApplyBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot and cast from the View given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final LinearLayout LiApply;

  @NonNull
  public final LinearLayout LiBargain;

  @NonNull
  public final RecyclerView RvMine;

  @NonNull
  public final RecyclerView RvUser;

  @NonNull
  public final TextView TxtAcceptCnt;

  @NonNull
  public final TextView TxtBtnBargain;

  @NonNull
  public final TextView TxtBtnConfirm;

  @NonNull
  public final TextView TxtLastTradeAt;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPdCnt;

  @NonNull
  public final TextView TxtRegDataCnt;

  @NonNull
  public final LinearLayout addMine;

  @NonNull
  public final LinearLayout addUser;

  @NonNull
  public final TextView borderTxt1;

  /**
   * constraintLayout2 and constraintlayout1 mirror ids that differ in letter case as well as
   * digit. Resource ids are case-sensitive, so these are two separate lookups and two separate
   * views.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  /**
   * The two Guideline fields are ConstraintLayout guidelines, which position other views. They are
   * required here just like the visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * Holds a nested binding, not a View. Its views are reached through include1's own fields, and
   * its root is the view found under id include1.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final TextView mineZero;

  @NonNull
  public final TextView myPdCntA;

  @NonNull
  public final TextView myPdCntM;

  @NonNull
  public final TextView myPdCntS;

  @NonNull
  public final TextView myPrice;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtCelebrateMulti;

  @NonNull
  public final TextView userPdCnt;

  @NonNull
  public final TextView userPrice;

  @NonNull
  public final TextView userZero;

  /**
   * Only bind calls this, and it does so after each of the 31 lookups has produced a non-null
   * view. The constructor copies references and performs no checks, so adding a view means adding
   * a parameter, a field and a lookup together.
   */
  private ActivityTradeApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgProfile, @NonNull LinearLayout LiApply, @NonNull LinearLayout LiBargain,
      @NonNull RecyclerView RvMine, @NonNull RecyclerView RvUser, @NonNull TextView TxtAcceptCnt,
      @NonNull TextView TxtBtnBargain, @NonNull TextView TxtBtnConfirm,
      @NonNull TextView TxtLastTradeAt, @NonNull TextView TxtName, @NonNull TextView TxtPdCnt,
      @NonNull TextView TxtRegDataCnt, @NonNull LinearLayout addMine,
      @NonNull LinearLayout addUser, @NonNull TextView borderTxt1,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintlayout1,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ToolbarBinding include1,
      @NonNull TextView mineZero, @NonNull TextView myPdCntA, @NonNull TextView myPdCntM,
      @NonNull TextView myPdCntS, @NonNull TextView myPrice, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView txtCelebrateMulti, @NonNull TextView userPdCnt,
      @NonNull TextView userPrice, @NonNull TextView userZero) {
    this.rootView = rootView;
    this.ImgProfile = ImgProfile;
    this.LiApply = LiApply;
    this.LiBargain = LiBargain;
    this.RvMine = RvMine;
    this.RvUser = RvUser;
    this.TxtAcceptCnt = TxtAcceptCnt;
    this.TxtBtnBargain = TxtBtnBargain;
    this.TxtBtnConfirm = TxtBtnConfirm;
    this.TxtLastTradeAt = TxtLastTradeAt;
    this.TxtName = TxtName;
    this.TxtPdCnt = TxtPdCnt;
    this.TxtRegDataCnt = TxtRegDataCnt;
    this.addMine = addMine;
    this.addUser = addUser;
    this.borderTxt1 = borderTxt1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintlayout1 = constraintlayout1;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.include1 = include1;
    this.mineZero = mineZero;
    this.myPdCntA = myPdCntA;
    this.myPdCntM = myPdCntM;
    this.myPdCntS = myPdCntS;
    this.myPrice = myPrice;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.txtCelebrateMulti = txtCelebrateMulti;
    this.userPdCnt = userPdCnt;
    this.userPrice = userPrice;
    this.userZero = userZero;
  }

  /**
   * Always returns the same ConstraintLayout that bind received, so repeated calls never
   * re-inflate or search.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root's layout params come from the layout file
   * alone.
   */
  @NonNull
  public static ActivityTradeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityTradeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. With true, it would return parent instead of
    // the new root, and bind would then search the wrong view. Passing parent anyway lets the
    // root's layout params match that container.
    View root = inflater.inflate(R.layout.activity_trade_apply, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps root as the layout's own top view while still adding
      // it to parent when asked.
      parent.addView(root);
    }
    // Any exception from bind leaves an already attached root inside parent when attachToParent
    // was true.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from activity_trade_apply, for example by an adapter or a
   * parent layout. If rootView is not a ConstraintLayout, the cast at the constructor call fails
   * with ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityTradeApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the exception below. Because checks stop at
    // the first miss, a layout missing both RvMine and userZero reports only RvMine.
    missingId: {
      id = R.id.ImgProfile;
      // findChildViewById gives null for an absent id. Its generic result is cast by the
      // assignment, so a view of the wrong class with this id throws ClassCastException instead of
      // reaching the null check.
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.LiApply;
      LinearLayout LiApply = ViewBindings.findChildViewById(rootView, id);
      if (LiApply == null) {
        break missingId;
      }

      id = R.id.LiBargain;
      LinearLayout LiBargain = ViewBindings.findChildViewById(rootView, id);
      if (LiBargain == null) {
        break missingId;
      }

      id = R.id.RvMine;
      RecyclerView RvMine = ViewBindings.findChildViewById(rootView, id);
      if (RvMine == null) {
        break missingId;
      }

      id = R.id.RvUser;
      RecyclerView RvUser = ViewBindings.findChildViewById(rootView, id);
      if (RvUser == null) {
        break missingId;
      }

      id = R.id.TxtAcceptCnt;
      TextView TxtAcceptCnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtAcceptCnt == null) {
        break missingId;
      }

      id = R.id.TxtBtnBargain;
      TextView TxtBtnBargain = ViewBindings.findChildViewById(rootView, id);
      if (TxtBtnBargain == null) {
        break missingId;
      }

      id = R.id.TxtBtnConfirm;
      TextView TxtBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (TxtBtnConfirm == null) {
        break missingId;
      }

      id = R.id.TxtLastTradeAt;
      TextView TxtLastTradeAt = ViewBindings.findChildViewById(rootView, id);
      if (TxtLastTradeAt == null) {
        break missingId;
      }

      id = R.id.TxtName;
      TextView TxtName = ViewBindings.findChildViewById(rootView, id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.TxtPdCnt;
      TextView TxtPdCnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtPdCnt == null) {
        break missingId;
      }

      id = R.id.TxtRegDataCnt;
      TextView TxtRegDataCnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtRegDataCnt == null) {
        break missingId;
      }

      id = R.id.addMine;
      LinearLayout addMine = ViewBindings.findChildViewById(rootView, id);
      if (addMine == null) {
        break missingId;
      }

      id = R.id.addUser;
      LinearLayout addUser = ViewBindings.findChildViewById(rootView, id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Distinct from the constraintLayout2 lookup above. A miss here is reported as
      // com.zenmelor.android:id/constraintlayout1.
      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.include1;
      // Kept as a plain View because the root type of the included layout belongs to the toolbar
      // layout. This check covers only that root.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Wraps the include in its own binding. Checking the views inside it is left to
      // ToolbarBinding.bind, not to the missingId block here.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.mineZero;
      TextView mineZero = ViewBindings.findChildViewById(rootView, id);
      if (mineZero == null) {
        break missingId;
      }

      id = R.id.myPdCntA;
      TextView myPdCntA = ViewBindings.findChildViewById(rootView, id);
      if (myPdCntA == null) {
        break missingId;
      }

      id = R.id.myPdCntM;
      TextView myPdCntM = ViewBindings.findChildViewById(rootView, id);
      if (myPdCntM == null) {
        break missingId;
      }

      id = R.id.myPdCntS;
      TextView myPdCntS = ViewBindings.findChildViewById(rootView, id);
      if (myPdCntS == null) {
        break missingId;
      }

      id = R.id.myPrice;
      TextView myPrice = ViewBindings.findChildViewById(rootView, id);
      if (myPrice == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtCelebrateMulti;
      TextView txtCelebrateMulti = ViewBindings.findChildViewById(rootView, id);
      if (txtCelebrateMulti == null) {
        break missingId;
      }

      id = R.id.userPdCnt;
      TextView userPdCnt = ViewBindings.findChildViewById(rootView, id);
      if (userPdCnt == null) {
        break missingId;
      }

      id = R.id.userPrice;
      TextView userPrice = ViewBindings.findChildViewById(rootView, id);
      if (userPrice == null) {
        break missingId;
      }

      id = R.id.userZero;
      TextView userZero = ViewBindings.findChildViewById(rootView, id);
      if (userZero == null) {
        break missingId;
      }

      // Runs only after all 31 views were found. Arguments must follow the constructor's parameter
      // order, and since many are TextViews, a swap would still compile but bind the wrong views.
      return new ActivityTradeApplyBinding((ConstraintLayout) rootView, ImgProfile, LiApply,
          LiBargain, RvMine, RvUser, TxtAcceptCnt, TxtBtnBargain, TxtBtnConfirm, TxtLastTradeAt,
          TxtName, TxtPdCnt, TxtRegDataCnt, addMine, addUser, borderTxt1, constraintLayout2,
          constraintlayout1, guideline, guideline2, binding_include1, mineZero, myPdCntA, myPdCntM,
          myPdCntS, myPrice, textView3, textView4, txtCelebrateMulti, userPdCnt, userPrice,
          userZero);
    }
    // getResourceName returns the package:type/entry form. For example, a missing userZero is
    // reported as com.zenmelor.android:id/userZero.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the id's full resource name appended. No partial
    // binding escapes, so callers either get every field set or get this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
