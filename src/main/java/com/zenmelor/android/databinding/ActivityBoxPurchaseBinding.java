/*
 * Binds the box purchase screen's layout to typed view references so callers use fields instead of
 * repeated id lookups. The path runs inflate, then bind, then the private constructor. The inflate
 * methods expand R.layout.activity_box_purchase and hand the root to bind. bind finds each
 * required child by id, one after another, and wraps the toolbar include in its own
 * ToolbarBinding. If every lookup succeeds, it builds the instance. Otherwise it stops at the
 * first missing id and throws a NullPointerException naming that resource. Once built, the
 * instance only hands out the references it was given.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * Every field is final and set once, in the private constructor, and only bind calls that
 * constructor. After an instance exists, none of its references is null, because bind refuses to
 * construct when any lookup returns null.
 */
public final class ActivityBoxPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so passing a root of any other type fails with ClassCastException before any
   * field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are available on it without a
   * cast. The same is true of addMaxBtn, addTenBtn, cloverAllUseBtn and productListBtn.
   */
  @NonNull
  public final TextView addFiveBtn;

  @NonNull
  public final TextView addMaxBtn;

  @NonNull
  public final TextView addTenBtn;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView cloverAllUseBtn;

  @NonNull
  public final ImageView cloverManualBtn;

  @NonNull
  public final TextView cloverTxt;

  @NonNull
  public final EditText countEdit;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView couponArrow;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView couponNameTxt;

  @NonNull
  public final TextView couponTxt;

  @NonNull
  public final TextView couponWarningTxt;

  @NonNull
  public final Button defaultPayBtn;

  /**
   * defaultPayLayout and easyPayLayout are RadioGroups. Each is separate from the Button of
   * similar name declared just above it.
   */
  @NonNull
  public final RadioGroup defaultPayLayout;

  @NonNull
  public final Button easyPayBtn;

  @NonNull
  public final RadioGroup easyPayLayout;

  @NonNull
  public final TextView eventBoxCost;

  /**
   * eventBtn, luckBtn and ranBtn are LinearLayouts rather than Buttons. Their labels live in the
   * separate eventBtnText, luckBtnText and ranBtnText TextViews, and their underline-like views
   * live in the view*Bottom fields.
   */
  @NonNull
  public final LinearLayout eventBtn;

  @NonNull
  public final TextView eventBtnText;

  @NonNull
  public final ImageView guide1Arrow;

  @NonNull
  public final ConstraintLayout guide1Layout;

  @NonNull
  public final LinearLayout guide1TextLayout;

  @NonNull
  public final ImageView guide2Arrow;

  @NonNull
  public final ConstraintLayout guide2Layout;

  @NonNull
  public final LinearLayout guide2TextLayout;

  @NonNull
  public final ImageView guide3Arrow;

  @NonNull
  public final ConstraintLayout guide3Layout;

  @NonNull
  public final LinearLayout guide3TextLayout;

  @NonNull
  public final TextView hasCloverTxt;

  /**
   * Holds a nested ToolbarBinding rather than a View. The toolbar's own children are reached
   * through this object, and its root comes from that binding's getRoot.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final ConstraintLayout layClover;

  /**
   * Kept as a plain View because nothing here needs a subclass. The same holds for the three
   * view*Bottom fields.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView luckBoxCost;

  @NonNull
  public final LinearLayout luckBtn;

  @NonNull
  public final TextView luckBtnText;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final TextView myCloverTxt;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final LinearLayout payBtnLayout;

  /**
   * The pay* radio buttons are separate fields. This class does not enforce exclusive selection
   * among them; that depends on which RadioGroup each one sits in within the view hierarchy.
   */
  @NonNull
  public final RadioButton payCard;

  @NonNull
  public final RadioButton payChai;

  /**
   * payGuideText and payGuideTxt are two distinct views, bound from ids pay_guide_text and
   * pay_guide_txt. Mixing them up still compiles, because both are TextViews.
   */
  @NonNull
  public final TextView payGuideText;

  @NonNull
  public final TextView payGuideTxt;

  @NonNull
  public final RadioButton payKakao;

  @NonNull
  public final RadioButton payNaver;

  @NonNull
  public final RadioButton payPayco;

  @NonNull
  public final RadioButton payPhone;

  @NonNull
  public final RadioButton payRealtimeTransfer;

  @NonNull
  public final TextView payTxt;

  @NonNull
  public final RadioButton payWithoutBank;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView productListBtn;

  @NonNull
  public final ConstraintLayout purchaseAgreeLayout;

  @NonNull
  public final LinearLayout radioLayout;

  @NonNull
  public final TextView ranBoxCost;

  @NonNull
  public final LinearLayout ranBtn;

  @NonNull
  public final TextView ranBtnText;

  /**
   * Its id is the camel-cased R.id.scrollView, unlike the snake_case ids of most fields.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView txtCurrentClover;

  @NonNull
  public final TextView txtCurrentCloverEx;

  @NonNull
  public final TextView txtCurrentCloverTitle;

  @NonNull
  public final TextView txtLuckEx;

  @NonNull
  public final EditText useCloverEdit;

  @NonNull
  public final View viewEventBottom;

  @NonNull
  public final View viewLuckBottom;

  @NonNull
  public final View viewRanBottom;

  /**
   * Stores each reference unchanged. Many parameters share a type, TextView in particular, so two
   * swapped arguments in bind would still compile and would silently wire a field to the wrong
   * view. The call in bind must keep exactly this parameter order.
   */
  private ActivityBoxPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFiveBtn, @NonNull TextView addMaxBtn, @NonNull TextView addTenBtn,
      @NonNull CheckBox agreeCheck, @NonNull LinearLayout checkLayout,
      @NonNull TextView cloverAllUseBtn, @NonNull ImageView cloverManualBtn,
      @NonNull TextView cloverTxt, @NonNull EditText countEdit, @NonNull LinearLayout countLayout,
      @NonNull ImageView couponArrow, @NonNull ConstraintLayout couponLayout,
      @NonNull TextView couponNameTxt, @NonNull TextView couponTxt,
      @NonNull TextView couponWarningTxt, @NonNull Button defaultPayBtn,
      @NonNull RadioGroup defaultPayLayout, @NonNull Button easyPayBtn,
      @NonNull RadioGroup easyPayLayout, @NonNull TextView eventBoxCost,
      @NonNull LinearLayout eventBtn, @NonNull TextView eventBtnText,
      @NonNull ImageView guide1Arrow, @NonNull ConstraintLayout guide1Layout,
      @NonNull LinearLayout guide1TextLayout, @NonNull ImageView guide2Arrow,
      @NonNull ConstraintLayout guide2Layout, @NonNull LinearLayout guide2TextLayout,
      @NonNull ImageView guide3Arrow, @NonNull ConstraintLayout guide3Layout,
      @NonNull LinearLayout guide3TextLayout, @NonNull TextView hasCloverTxt,
      @NonNull ToolbarBinding include1, @NonNull ConstraintLayout layClover, @NonNull View line,
      @NonNull TextView luckBoxCost, @NonNull LinearLayout luckBtn,
      @NonNull TextView luckBtnText, @NonNull ImageView minusBtn, @NonNull TextView myCloverTxt,
      @NonNull Button payBtn, @NonNull LinearLayout payBtnLayout, @NonNull RadioButton payCard,
      @NonNull RadioButton payChai, @NonNull TextView payGuideText,
      @NonNull TextView payGuideTxt, @NonNull RadioButton payKakao,
      @NonNull RadioButton payNaver, @NonNull RadioButton payPayco,
      @NonNull RadioButton payPhone, @NonNull RadioButton payRealtimeTransfer,
      @NonNull TextView payTxt, @NonNull RadioButton payWithoutBank, @NonNull ImageView plusBtn,
      @NonNull TextView priceTxt, @NonNull TextView productListBtn,
      @NonNull ConstraintLayout purchaseAgreeLayout, @NonNull LinearLayout radioLayout,
      @NonNull TextView ranBoxCost, @NonNull LinearLayout ranBtn, @NonNull TextView ranBtnText,
      @NonNull ScrollView scrollView, @NonNull LinearLayout tabLayout,
      @NonNull TextView totalPrice, @NonNull TextView txtCurrentClover,
      @NonNull TextView txtCurrentCloverEx, @NonNull TextView txtCurrentCloverTitle,
      @NonNull TextView txtLuckEx, @NonNull EditText useCloverEdit,
      @NonNull View viewEventBottom, @NonNull View viewLuckBottom, @NonNull View viewRanBottom) {
    this.rootView = rootView;
    this.addFiveBtn = addFiveBtn;
    this.addMaxBtn = addMaxBtn;
    this.addTenBtn = addTenBtn;
    this.agreeCheck = agreeCheck;
    this.checkLayout = checkLayout;
    this.cloverAllUseBtn = cloverAllUseBtn;
    this.cloverManualBtn = cloverManualBtn;
    this.cloverTxt = cloverTxt;
    this.countEdit = countEdit;
    this.countLayout = countLayout;
    this.couponArrow = couponArrow;
    this.couponLayout = couponLayout;
    this.couponNameTxt = couponNameTxt;
    this.couponTxt = couponTxt;
    this.couponWarningTxt = couponWarningTxt;
    this.defaultPayBtn = defaultPayBtn;
    this.defaultPayLayout = defaultPayLayout;
    this.easyPayBtn = easyPayBtn;
    this.easyPayLayout = easyPayLayout;
    this.eventBoxCost = eventBoxCost;
    this.eventBtn = eventBtn;
    this.eventBtnText = eventBtnText;
    this.guide1Arrow = guide1Arrow;
    this.guide1Layout = guide1Layout;
    this.guide1TextLayout = guide1TextLayout;
    this.guide2Arrow = guide2Arrow;
    this.guide2Layout = guide2Layout;
    this.guide2TextLayout = guide2TextLayout;
    this.guide3Arrow = guide3Arrow;
    this.guide3Layout = guide3Layout;
    this.guide3TextLayout = guide3TextLayout;
    this.hasCloverTxt = hasCloverTxt;
    this.include1 = include1;
    this.layClover = layClover;
    this.line = line;
    this.luckBoxCost = luckBoxCost;
    this.luckBtn = luckBtn;
    this.luckBtnText = luckBtnText;
    this.minusBtn = minusBtn;
    this.myCloverTxt = myCloverTxt;
    this.payBtn = payBtn;
    this.payBtnLayout = payBtnLayout;
    this.payCard = payCard;
    this.payChai = payChai;
    this.payGuideText = payGuideText;
    this.payGuideTxt = payGuideTxt;
    this.payKakao = payKakao;
    this.payNaver = payNaver;
    this.payPayco = payPayco;
    this.payPhone = payPhone;
    this.payRealtimeTransfer = payRealtimeTransfer;
    this.payTxt = payTxt;
    this.payWithoutBank = payWithoutBank;
    this.plusBtn = plusBtn;
    this.priceTxt = priceTxt;
    this.productListBtn = productListBtn;
    this.purchaseAgreeLayout = purchaseAgreeLayout;
    this.radioLayout = radioLayout;
    this.ranBoxCost = ranBoxCost;
    this.ranBtn = ranBtn;
    this.ranBtnText = ranBtnText;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.totalPrice = totalPrice;
    this.txtCurrentClover = txtCurrentClover;
    this.txtCurrentCloverEx = txtCurrentCloverEx;
    this.txtCurrentCloverTitle = txtCurrentCloverTitle;
    this.txtLuckEx = txtLuckEx;
    this.useCloverEdit = useCloverEdit;
    this.viewEventBottom = viewEventBottom;
    this.viewLuckBottom = viewLuckBottom;
    this.viewRanBottom = viewRanBottom;
  }

  /**
   * Narrows the View that ViewBinding promises to ConstraintLayout, so callers can use it for
   * setContentView or constraint work without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because LayoutInflater has no parent to generate
   * LayoutParams from, the root element's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityBoxPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the LayoutParams for the inflated root. attachToParent
   * decides only whether the root is added to parent afterwards.
   */
  @NonNull
  public static ActivityBoxPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's root itself; with true it would
    // return parent. The root is needed here for bind, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_box_purchase, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is attached. If a required view is missing, the exception is
    // thrown while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order and stops at the first one that returns null.
   * rootView must be the layout's ConstraintLayout root. The returned instance holds the same view
   * objects the hierarchy holds, not copies.
   */
  @NonNull
  public static ActivityBoxPurchaseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds the id that was not found.
    int id;
    // Every successful path returns from inside this labeled block. Reaching the statements after
    // it therefore always means some lookup failed.
    missingId: {
      id = R.id.add_five_btn;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with the right id but a different class fails here with ClassCastException instead of
      // producing null.
      TextView addFiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFiveBtn == null) {
        break missingId;
      }

      // id is overwritten before each lookup. For example, if add_five_btn is found and
      // add_max_btn is not, the break leaves id equal to R.id.add_max_btn, and the thrown message
      // names that resource.
      id = R.id.add_max_btn;
      TextView addMaxBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMaxBtn == null) {
        break missingId;
      }

      id = R.id.add_ten_btn;
      TextView addTenBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTenBtn == null) {
        break missingId;
      }

      id = R.id.agree_check;
      CheckBox agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.clover_all_use_btn;
      TextView cloverAllUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloverAllUseBtn == null) {
        break missingId;
      }

      id = R.id.clover_manual_btn;
      ImageView cloverManualBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloverManualBtn == null) {
        break missingId;
      }

      id = R.id.clover_txt;
      TextView cloverTxt = ViewBindings.findChildViewById(rootView, id);
      if (cloverTxt == null) {
        break missingId;
      }

      id = R.id.count_edit;
      EditText countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.coupon_arrow;
      ImageView couponArrow = ViewBindings.findChildViewById(rootView, id);
      if (couponArrow == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_name_txt;
      TextView couponNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (couponNameTxt == null) {
        break missingId;
      }

      id = R.id.coupon_txt;
      TextView couponTxt = ViewBindings.findChildViewById(rootView, id);
      if (couponTxt == null) {
        break missingId;
      }

      id = R.id.coupon_warning_txt;
      TextView couponWarningTxt = ViewBindings.findChildViewById(rootView, id);
      if (couponWarningTxt == null) {
        break missingId;
      }

      id = R.id.default_pay_btn;
      Button defaultPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultPayBtn == null) {
        break missingId;
      }

      id = R.id.default_pay_layout;
      RadioGroup defaultPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultPayLayout == null) {
        break missingId;
      }

      id = R.id.easy_pay_btn;
      Button easyPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (easyPayBtn == null) {
        break missingId;
      }

      id = R.id.easy_pay_layout;
      RadioGroup easyPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (easyPayLayout == null) {
        break missingId;
      }

      id = R.id.event_box_cost;
      TextView eventBoxCost = ViewBindings.findChildViewById(rootView, id);
      if (eventBoxCost == null) {
        break missingId;
      }

      id = R.id.event_btn;
      LinearLayout eventBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventBtn == null) {
        break missingId;
      }

      id = R.id.event_btn_text;
      TextView eventBtnText = ViewBindings.findChildViewById(rootView, id);
      if (eventBtnText == null) {
        break missingId;
      }

      id = R.id.guide1_arrow;
      ImageView guide1Arrow = ViewBindings.findChildViewById(rootView, id);
      if (guide1Arrow == null) {
        break missingId;
      }

      id = R.id.guide1_layout;
      ConstraintLayout guide1Layout = ViewBindings.findChildViewById(rootView, id);
      if (guide1Layout == null) {
        break missingId;
      }

      id = R.id.guide1_text_layout;
      LinearLayout guide1TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (guide1TextLayout == null) {
        break missingId;
      }

      id = R.id.guide2_arrow;
      ImageView guide2Arrow = ViewBindings.findChildViewById(rootView, id);
      if (guide2Arrow == null) {
        break missingId;
      }

      id = R.id.guide2_layout;
      ConstraintLayout guide2Layout = ViewBindings.findChildViewById(rootView, id);
      if (guide2Layout == null) {
        break missingId;
      }

      id = R.id.guide2_text_layout;
      LinearLayout guide2TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (guide2TextLayout == null) {
        break missingId;
      }

      id = R.id.guide3_arrow;
      ImageView guide3Arrow = ViewBindings.findChildViewById(rootView, id);
      if (guide3Arrow == null) {
        break missingId;
      }

      id = R.id.guide3_layout;
      ConstraintLayout guide3Layout = ViewBindings.findChildViewById(rootView, id);
      if (guide3Layout == null) {
        break missingId;
      }

      id = R.id.guide3_text_layout;
      LinearLayout guide3TextLayout = ViewBindings.findChildViewById(rootView, id);
      if (guide3TextLayout == null) {
        break missingId;
      }

      id = R.id.has_clover_txt;
      TextView hasCloverTxt = ViewBindings.findChildViewById(rootView, id);
      if (hasCloverTxt == null) {
        break missingId;
      }

      id = R.id.include1;
      // Looked up as a plain View because its typed access comes from wrapping it, not from a
      // cast.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the later lookups run. The nested binding is
      // discarded if a later id turns out to be missing.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.lay_clover;
      ConstraintLayout layClover = ViewBindings.findChildViewById(rootView, id);
      if (layClover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.luck_box_cost;
      TextView luckBoxCost = ViewBindings.findChildViewById(rootView, id);
      if (luckBoxCost == null) {
        break missingId;
      }

      id = R.id.luck_btn;
      LinearLayout luckBtn = ViewBindings.findChildViewById(rootView, id);
      if (luckBtn == null) {
        break missingId;
      }

      id = R.id.luck_btn_text;
      TextView luckBtnText = ViewBindings.findChildViewById(rootView, id);
      if (luckBtnText == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.my_clover_txt;
      TextView myCloverTxt = ViewBindings.findChildViewById(rootView, id);
      if (myCloverTxt == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_btn_layout;
      LinearLayout payBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (payBtnLayout == null) {
        break missingId;
      }

      id = R.id.pay_card;
      RadioButton payCard = ViewBindings.findChildViewById(rootView, id);
      if (payCard == null) {
        break missingId;
      }

      id = R.id.pay_chai;
      RadioButton payChai = ViewBindings.findChildViewById(rootView, id);
      if (payChai == null) {
        break missingId;
      }

      id = R.id.pay_guide_text;
      TextView payGuideText = ViewBindings.findChildViewById(rootView, id);
      if (payGuideText == null) {
        break missingId;
      }

      // A different id from the pay_guide_text lookup above, so each TextView lands in its own
      // field.
      id = R.id.pay_guide_txt;
      TextView payGuideTxt = ViewBindings.findChildViewById(rootView, id);
      if (payGuideTxt == null) {
        break missingId;
      }

      id = R.id.pay_kakao;
      RadioButton payKakao = ViewBindings.findChildViewById(rootView, id);
      if (payKakao == null) {
        break missingId;
      }

      id = R.id.pay_naver;
      RadioButton payNaver = ViewBindings.findChildViewById(rootView, id);
      if (payNaver == null) {
        break missingId;
      }

      id = R.id.pay_payco;
      RadioButton payPayco = ViewBindings.findChildViewById(rootView, id);
      if (payPayco == null) {
        break missingId;
      }

      id = R.id.pay_phone;
      RadioButton payPhone = ViewBindings.findChildViewById(rootView, id);
      if (payPhone == null) {
        break missingId;
      }

      id = R.id.pay_realtime_transfer;
      RadioButton payRealtimeTransfer = ViewBindings.findChildViewById(rootView, id);
      if (payRealtimeTransfer == null) {
        break missingId;
      }

      id = R.id.pay_txt;
      TextView payTxt = ViewBindings.findChildViewById(rootView, id);
      if (payTxt == null) {
        break missingId;
      }

      id = R.id.pay_without_bank;
      RadioButton payWithoutBank = ViewBindings.findChildViewById(rootView, id);
      if (payWithoutBank == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.product_list_btn;
      TextView productListBtn = ViewBindings.findChildViewById(rootView, id);
      if (productListBtn == null) {
        break missingId;
      }

      id = R.id.purchase_agree_layout;
      ConstraintLayout purchaseAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAgreeLayout == null) {
        break missingId;
      }

      id = R.id.radio_layout;
      LinearLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.ran_box_cost;
      TextView ranBoxCost = ViewBindings.findChildViewById(rootView, id);
      if (ranBoxCost == null) {
        break missingId;
      }

      id = R.id.ran_btn;
      LinearLayout ranBtn = ViewBindings.findChildViewById(rootView, id);
      if (ranBtn == null) {
        break missingId;
      }

      id = R.id.ran_btn_text;
      TextView ranBtnText = ViewBindings.findChildViewById(rootView, id);
      if (ranBtnText == null) {
        break missingId;
      }

      // Looked up by the camel-cased R.id.scrollView, which has to match the id declared in the
      // layout.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.txt_current_clover;
      TextView txtCurrentClover = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentClover == null) {
        break missingId;
      }

      id = R.id.txt_current_clover_ex;
      TextView txtCurrentCloverEx = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCloverEx == null) {
        break missingId;
      }

      id = R.id.txt_current_clover_title;
      TextView txtCurrentCloverTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCloverTitle == null) {
        break missingId;
      }

      id = R.id.txt_luck_ex;
      TextView txtLuckEx = ViewBindings.findChildViewById(rootView, id);
      if (txtLuckEx == null) {
        break missingId;
      }

      id = R.id.use_clover_edit;
      EditText useCloverEdit = ViewBindings.findChildViewById(rootView, id);
      if (useCloverEdit == null) {
        break missingId;
      }

      id = R.id.view_event_bottom;
      View viewEventBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewEventBottom == null) {
        break missingId;
      }

      id = R.id.view_luck_bottom;
      View viewLuckBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLuckBottom == null) {
        break missingId;
      }

      // This is the last required lookup. Construction happens only after all of the checks above
      // have passed.
      id = R.id.view_ran_bottom;
      View viewRanBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewRanBottom == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the point where a non-ConstraintLayout root fails. The
      // include is passed as binding_include1, not as the raw View. The arguments must line up
      // one-to-one with the constructor's parameter order.
      return new ActivityBoxPurchaseBinding((ConstraintLayout) rootView, addFiveBtn, addMaxBtn,
          addTenBtn, agreeCheck, checkLayout, cloverAllUseBtn, cloverManualBtn, cloverTxt,
          countEdit, countLayout, couponArrow, couponLayout, couponNameTxt, couponTxt,
          couponWarningTxt, defaultPayBtn, defaultPayLayout, easyPayBtn, easyPayLayout, eventBoxCost,
          eventBtn, eventBtnText, guide1Arrow, guide1Layout, guide1TextLayout, guide2Arrow,
          guide2Layout, guide2TextLayout, guide3Arrow, guide3Layout, guide3TextLayout, hasCloverTxt,
          binding_include1, layClover, line, luckBoxCost, luckBtn, luckBtnText, minusBtn,
          myCloverTxt, payBtn, payBtnLayout, payCard, payChai, payGuideText, payGuideTxt, payKakao,
          payNaver, payPayco, payPhone, payRealtimeTransfer, payTxt, payWithoutBank, plusBtn,
          priceTxt, productListBtn, purchaseAgreeLayout, radioLayout, ranBoxCost, ranBtn, ranBtnText,
          scrollView, tabLayout, totalPrice, txtCurrentClover, txtCurrentCloverEx,
          txtCurrentCloverTitle, txtLuckEx, useCloverEdit, viewEventBottom, viewLuckBottom,
          viewRanBottom);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // identifies the view by name instead of by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers of bind or inflate that want
    // to recover from a mismatched layout have to catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
