/*
 * Binds the views of the activity_inventory_present_code layout to typed, final fields so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up every child the binding needs and stops at the first one that is
 * absent; otherwise it passes them all to the private constructor. During the same pass, the
 * toolbar subtree under include1 is wrapped in its own ToolbarBinding. A binding can only be
 * obtained through inflate or bind, and its references stay fixed for its lifetime.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.SquareImageView;

/**
 * Holds a reference for each child view that bind looks up, including Guideline and CardView
 * helpers. Each field is set once, by the constructor, and is never reassigned.
 */
public final class ActivityInventoryPresentCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the supplied view to ScrollView, so it is stored and
   * returned with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout ClAfter;

  @NonNull
  public final ConstraintLayout ClBefore;

  @NonNull
  public final ConstraintLayout ClBox;

  @NonNull
  public final ConstraintLayout ClMessageMenu;

  @NonNull
  public final ConstraintLayout ClProduct;

  @NonNull
  public final SquareImageView ImgBox;

  @NonNull
  public final ImageView ImgEvent;

  @NonNull
  public final SquareImageView ImgProduct;

  @NonNull
  public final LinearLayout LiSendKakao;

  @NonNull
  public final LinearLayout LiSendSms;

  @NonNull
  public final TextView TxtBorderBefore;

  @NonNull
  public final TextView TxtCode;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtCodeDate;

  @NonNull
  public final TextView TxtCopyCode;

  @NonNull
  public final TextView TxtCreateCode;

  @NonNull
  public final TextView TxtDateBox;

  @NonNull
  public final TextView TxtDatePd;

  @NonNull
  public final TextView TxtFriendBenefit;

  @NonNull
  public final TextView TxtInviteBenefit2;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtNamePd;

  @NonNull
  public final TextView TxtPresent;

  @NonNull
  public final TextView TxtPriceBox;

  @NonNull
  public final TextView TxtPricePd;

  @NonNull
  public final TextView TxtProductMessage;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final Guideline boxLine1;

  @NonNull
  public final Guideline boxLine2;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final Guideline codeGuide1;

  @NonNull
  public final Guideline codeGuide2;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final ConstraintLayout constraintlayout2;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgDown;

  /**
   * Not a plain view: the included toolbar is wrapped in a nested ToolbarBinding, so its inner
   * views are reached through that binding rather than through fields of this class.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final TextView inviteBenefit1;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final LinearLayout linearlayout2;

  @NonNull
  public final LinearLayout linearlayout3;

  @NonNull
  public final LinearLayout linearlayout4;

  @NonNull
  public final LinearLayout linearlayout5;

  @NonNull
  public final Guideline pdLine1;

  @NonNull
  public final Guideline pdLine2;

  @NonNull
  public final TextView txtBoxType;

  @NonNull
  public final TextView txtPresentEx;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. It
   * performs no lookups and only stores what it is given.
   */
  private ActivityInventoryPresentCodeBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout ClAfter, @NonNull ConstraintLayout ClBefore,
      @NonNull ConstraintLayout ClBox, @NonNull ConstraintLayout ClMessageMenu,
      @NonNull ConstraintLayout ClProduct, @NonNull SquareImageView ImgBox,
      @NonNull ImageView ImgEvent, @NonNull SquareImageView ImgProduct,
      @NonNull LinearLayout LiSendKakao, @NonNull LinearLayout LiSendSms,
      @NonNull TextView TxtBorderBefore, @NonNull TextView TxtCode, @NonNull TextView TxtCodeBefore,
      @NonNull TextView TxtCodeDate, @NonNull TextView TxtCopyCode,
      @NonNull TextView TxtCreateCode, @NonNull TextView TxtDateBox, @NonNull TextView TxtDatePd,
      @NonNull TextView TxtFriendBenefit, @NonNull TextView TxtInviteBenefit2,
      @NonNull TextView TxtNameBox, @NonNull TextView TxtNamePd, @NonNull TextView TxtPresent,
      @NonNull TextView TxtPriceBox, @NonNull TextView TxtPricePd,
      @NonNull TextView TxtProductMessage, @NonNull TextView borderTxt1,
      @NonNull Guideline boxLine1, @NonNull Guideline boxLine2, @NonNull CardView cardview0,
      @NonNull CardView cardview1, @NonNull Guideline codeGuide1, @NonNull Guideline codeGuide2,
      @NonNull ConstraintLayout constraintlayout1, @NonNull ConstraintLayout constraintlayout2,
      @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView dot3,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull Guideline guideline1,
      @NonNull Guideline guideline4, @NonNull ImageView imgDown,
      @NonNull ToolbarBinding include1, @NonNull TextView inviteBenefit1,
      @NonNull LinearLayout linearlayout1, @NonNull LinearLayout linearlayout2,
      @NonNull LinearLayout linearlayout3, @NonNull LinearLayout linearlayout4,
      @NonNull LinearLayout linearlayout5, @NonNull Guideline pdLine1, @NonNull Guideline pdLine2,
      @NonNull TextView txtBoxType, @NonNull TextView txtPresentEx) {
    this.rootView = rootView;
    this.ClAfter = ClAfter;
    this.ClBefore = ClBefore;
    this.ClBox = ClBox;
    this.ClMessageMenu = ClMessageMenu;
    this.ClProduct = ClProduct;
    this.ImgBox = ImgBox;
    this.ImgEvent = ImgEvent;
    this.ImgProduct = ImgProduct;
    this.LiSendKakao = LiSendKakao;
    this.LiSendSms = LiSendSms;
    this.TxtBorderBefore = TxtBorderBefore;
    this.TxtCode = TxtCode;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtCodeDate = TxtCodeDate;
    this.TxtCopyCode = TxtCopyCode;
    this.TxtCreateCode = TxtCreateCode;
    this.TxtDateBox = TxtDateBox;
    this.TxtDatePd = TxtDatePd;
    this.TxtFriendBenefit = TxtFriendBenefit;
    this.TxtInviteBenefit2 = TxtInviteBenefit2;
    this.TxtNameBox = TxtNameBox;
    this.TxtNamePd = TxtNamePd;
    this.TxtPresent = TxtPresent;
    this.TxtPriceBox = TxtPriceBox;
    this.TxtPricePd = TxtPricePd;
    this.TxtProductMessage = TxtProductMessage;
    this.borderTxt1 = borderTxt1;
    this.boxLine1 = boxLine1;
    this.boxLine2 = boxLine2;
    this.cardview0 = cardview0;
    this.cardview1 = cardview1;
    this.codeGuide1 = codeGuide1;
    this.codeGuide2 = codeGuide2;
    this.constraintlayout1 = constraintlayout1;
    this.constraintlayout2 = constraintlayout2;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guideline1 = guideline1;
    this.guideline4 = guideline4;
    this.imgDown = imgDown;
    this.include1 = include1;
    this.inviteBenefit1 = inviteBenefit1;
    this.linearlayout1 = linearlayout1;
    this.linearlayout2 = linearlayout2;
    this.linearlayout3 = linearlayout3;
    this.linearlayout4 = linearlayout4;
    this.linearlayout5 = linearlayout5;
    this.pdLine1 = pdLine1;
    this.pdLine2 = pdLine2;
    this.txtBoxType = txtBoxType;
    this.txtPresentEx = txtPresentEx;
  }

  /**
   * Narrows ViewBinding's getRoot return type to ScrollView. It returns the same object bind
   * received, so callers can use ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment. With no parent, the
   * layout's root has no container to generate layout parameters against.
   */
  @NonNull
  public static ActivityInventoryPresentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityInventoryPresentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the call returns the layout's own root rather
    // than the parent, and that root is what bind needs. parent is still passed so the root gets
    // layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_inventory_present_code, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand after inflation, which keeps root pointing at the inflated
      // layout whether or not it is attached.
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one produced by inflate. The tree must have a ScrollView root
   * and contain every ID checked below, or the call throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityInventoryPresentCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it,
    // skipping the constructor call at the end of the block.
    missingId: {
      // id is updated before each lookup so that, on a break, it names the view that was not
      // found. The order of these steps decides which ID is reported: if both ClBefore and TxtCode
      // are absent, ClBefore is named because it is checked first.
      id = R.id.ClAfter;
      // The result type is inferred from the variable. A view that exists under this ID but is of
      // another class therefore fails with ClassCastException at this assignment, rather than
      // being reported as missing.
      ConstraintLayout ClAfter = ViewBindings.findChildViewById(rootView, R.id.ClAfter);
      if (ClAfter == null) {
        break missingId;
      }

      id = R.id.ClBefore;
      ConstraintLayout ClBefore = ViewBindings.findChildViewById(rootView, R.id.ClBefore);
      if (ClBefore == null) {
        break missingId;
      }

      id = R.id.ClBox;
      ConstraintLayout ClBox = ViewBindings.findChildViewById(rootView, R.id.ClBox);
      if (ClBox == null) {
        break missingId;
      }

      id = R.id.ClMessageMenu;
      ConstraintLayout ClMessageMenu = ViewBindings.findChildViewById(rootView, R.id.ClMessageMenu);
      if (ClMessageMenu == null) {
        break missingId;
      }

      id = R.id.ClProduct;
      ConstraintLayout ClProduct = ViewBindings.findChildViewById(rootView, R.id.ClProduct);
      if (ClProduct == null) {
        break missingId;
      }

      id = R.id.ImgBox;
      SquareImageView ImgBox = ViewBindings.findChildViewById(rootView, R.id.ImgBox);
      if (ImgBox == null) {
        break missingId;
      }

      id = R.id.ImgEvent;
      ImageView ImgEvent = ViewBindings.findChildViewById(rootView, R.id.ImgEvent);
      if (ImgEvent == null) {
        break missingId;
      }

      id = R.id.ImgProduct;
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, R.id.ImgProduct);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.LiSendKakao;
      LinearLayout LiSendKakao = ViewBindings.findChildViewById(rootView, R.id.LiSendKakao);
      if (LiSendKakao == null) {
        break missingId;
      }

      id = R.id.LiSendSms;
      LinearLayout LiSendSms = ViewBindings.findChildViewById(rootView, R.id.LiSendSms);
      if (LiSendSms == null) {
        break missingId;
      }

      id = R.id.TxtBorderBefore;
      TextView TxtBorderBefore = ViewBindings.findChildViewById(rootView, R.id.TxtBorderBefore);
      if (TxtBorderBefore == null) {
        break missingId;
      }

      id = R.id.TxtCode;
      TextView TxtCode = ViewBindings.findChildViewById(rootView, R.id.TxtCode);
      if (TxtCode == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, R.id.TxtCodeBefore);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.TxtCodeDate;
      TextView TxtCodeDate = ViewBindings.findChildViewById(rootView, R.id.TxtCodeDate);
      if (TxtCodeDate == null) {
        break missingId;
      }

      id = R.id.TxtCopyCode;
      TextView TxtCopyCode = ViewBindings.findChildViewById(rootView, R.id.TxtCopyCode);
      if (TxtCopyCode == null) {
        break missingId;
      }

      id = R.id.TxtCreateCode;
      TextView TxtCreateCode = ViewBindings.findChildViewById(rootView, R.id.TxtCreateCode);
      if (TxtCreateCode == null) {
        break missingId;
      }

      id = R.id.TxtDateBox;
      TextView TxtDateBox = ViewBindings.findChildViewById(rootView, R.id.TxtDateBox);
      if (TxtDateBox == null) {
        break missingId;
      }

      id = R.id.TxtDatePd;
      TextView TxtDatePd = ViewBindings.findChildViewById(rootView, R.id.TxtDatePd);
      if (TxtDatePd == null) {
        break missingId;
      }

      id = R.id.TxtFriendBenefit;
      TextView TxtFriendBenefit = ViewBindings.findChildViewById(rootView, R.id.TxtFriendBenefit);
      if (TxtFriendBenefit == null) {
        break missingId;
      }

      id = R.id.TxtInviteBenefit2;
      TextView TxtInviteBenefit2 = ViewBindings.findChildViewById(rootView, R.id.TxtInviteBenefit2);
      if (TxtInviteBenefit2 == null) {
        break missingId;
      }

      id = R.id.TxtNameBox;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, R.id.TxtNameBox);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.TxtNamePd;
      TextView TxtNamePd = ViewBindings.findChildViewById(rootView, R.id.TxtNamePd);
      if (TxtNamePd == null) {
        break missingId;
      }

      id = R.id.TxtPresent;
      TextView TxtPresent = ViewBindings.findChildViewById(rootView, R.id.TxtPresent);
      if (TxtPresent == null) {
        break missingId;
      }

      id = R.id.TxtPriceBox;
      TextView TxtPriceBox = ViewBindings.findChildViewById(rootView, R.id.TxtPriceBox);
      if (TxtPriceBox == null) {
        break missingId;
      }

      id = R.id.TxtPricePd;
      TextView TxtPricePd = ViewBindings.findChildViewById(rootView, R.id.TxtPricePd);
      if (TxtPricePd == null) {
        break missingId;
      }

      id = R.id.TxtProductMessage;
      TextView TxtProductMessage = ViewBindings.findChildViewById(rootView, R.id.TxtProductMessage);
      if (TxtProductMessage == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, R.id.borderTxt1);
      if (borderTxt1 == null) {
        break missingId;
      }

      // Guidelines are required like any other child. A tree without this guideline fails the
      // bind, even though a Guideline only serves as an anchor for positioning other views.
      id = R.id.boxLine1;
      Guideline boxLine1 = ViewBindings.findChildViewById(rootView, R.id.boxLine1);
      if (boxLine1 == null) {
        break missingId;
      }

      id = R.id.boxLine2;
      Guideline boxLine2 = ViewBindings.findChildViewById(rootView, R.id.boxLine2);
      if (boxLine2 == null) {
        break missingId;
      }

      id = R.id.cardview0;
      CardView cardview0 = ViewBindings.findChildViewById(rootView, R.id.cardview0);
      if (cardview0 == null) {
        break missingId;
      }

      id = R.id.cardview1;
      CardView cardview1 = ViewBindings.findChildViewById(rootView, R.id.cardview1);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.codeGuide1;
      Guideline codeGuide1 = ViewBindings.findChildViewById(rootView, R.id.codeGuide1);
      if (codeGuide1 == null) {
        break missingId;
      }

      id = R.id.codeGuide2;
      Guideline codeGuide2 = ViewBindings.findChildViewById(rootView, R.id.codeGuide2);
      if (codeGuide2 == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, R.id.constraintlayout1);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.constraintlayout2;
      ConstraintLayout constraintlayout2 = ViewBindings.findChildViewById(rootView, R.id.constraintlayout2);
      if (constraintlayout2 == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, R.id.dot1);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, R.id.dot2);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, R.id.dot3);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, R.id.guide1);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, R.id.guide2);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, R.id.guideline4);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imgDown;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, R.id.imgDown);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.include1;
      // Fetched as a plain View; its typed children are resolved by ToolbarBinding below, not by
      // lookups in this method.
      View include1 = ViewBindings.findChildViewById(rootView, R.id.include1);
      if (include1 == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is ready when the
      // constructor receives it in place of the raw view.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.inviteBenefit1;
      TextView inviteBenefit1 = ViewBindings.findChildViewById(rootView, R.id.inviteBenefit1);
      if (inviteBenefit1 == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, R.id.linearlayout1);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.linearlayout2;
      LinearLayout linearlayout2 = ViewBindings.findChildViewById(rootView, R.id.linearlayout2);
      if (linearlayout2 == null) {
        break missingId;
      }

      id = R.id.linearlayout3;
      LinearLayout linearlayout3 = ViewBindings.findChildViewById(rootView, R.id.linearlayout3);
      if (linearlayout3 == null) {
        break missingId;
      }

      id = R.id.linearlayout4;
      LinearLayout linearlayout4 = ViewBindings.findChildViewById(rootView, R.id.linearlayout4);
      if (linearlayout4 == null) {
        break missingId;
      }

      id = R.id.linearlayout5;
      LinearLayout linearlayout5 = ViewBindings.findChildViewById(rootView, R.id.linearlayout5);
      if (linearlayout5 == null) {
        break missingId;
      }

      id = R.id.pdLine1;
      Guideline pdLine1 = ViewBindings.findChildViewById(rootView, R.id.pdLine1);
      if (pdLine1 == null) {
        break missingId;
      }

      id = R.id.pdLine2;
      Guideline pdLine2 = ViewBindings.findChildViewById(rootView, R.id.pdLine2);
      if (pdLine2 == null) {
        break missingId;
      }

      id = R.id.txtBoxType;
      TextView txtBoxType = ViewBindings.findChildViewById(rootView, R.id.txtBoxType);
      if (txtBoxType == null) {
        break missingId;
      }

      // Last required view; passing this check means every lookup in the block succeeded.
      id = R.id.txtPresentEx;
      TextView txtPresentEx = ViewBindings.findChildViewById(rootView, R.id.txtPresentEx);
      if (txtPresentEx == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView. Any other root type throws ClassCastException
      // here, even though all children were found.
      return new ActivityInventoryPresentCodeBinding((ScrollView) rootView, ClAfter, ClBefore,
          ClBox, ClMessageMenu, ClProduct, ImgBox, ImgEvent, ImgProduct, LiSendKakao, LiSendSms,
          TxtBorderBefore, TxtCode, TxtCodeBefore, TxtCodeDate, TxtCopyCode, TxtCreateCode,
          TxtDateBox, TxtDatePd, TxtFriendBenefit, TxtInviteBenefit2, TxtNameBox, TxtNamePd,
          TxtPresent, TxtPriceBox, TxtPricePd, TxtProductMessage, borderTxt1, boxLine1, boxLine2,
          cardview0, cardview1, codeGuide1, codeGuide2, constraintlayout1, constraintlayout2, dot1,
          dot2, dot3, guide1, guide2, guideline1, guideline4, imgDown, binding_include1,
          inviteBenefit1, linearlayout1, linearlayout2, linearlayout3, linearlayout4, linearlayout5,
          pdLine1, pdLine2, txtBoxType, txtPresentEx);
    }
    // Reached only through a break, when id holds the ID of the view that was not found.
    // getResourceName turns that ID into its package-qualified name for the message, for example
    // com.zenmelor.android:id/TxtCode.
    String missingId = rootView.getResources().getResourceName(id);
    // bind signals a missing view by throwing and never by returning null, which keeps its
    // @NonNull return value and the @NonNull fields consistent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
