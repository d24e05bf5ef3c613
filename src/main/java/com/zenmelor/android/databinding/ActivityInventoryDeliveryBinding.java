/*
 * Holds typed references to the views of the activity_inventory_delivery layout so callers can
 * reach them without doing their own id lookups. There are two ways to get an instance. The
 * inflate overloads build the view tree from the layout resource, and bind wraps a tree that
 * already exists. Both paths end in bind, which resolves each id in turn and hands the results to
 * the private constructor. Once built, every field is final and refers into the tree returned by
 * getRoot, so the binding and that tree share their views for as long as the caller keeps them. If
 * an expected id is absent, bind throws instead of returning a partly filled binding.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * A view binding for layout {@link R.layout#activity_inventory_delivery activity_inventory_delivery.xml}.
 */
@SuppressWarnings("ALL")
public final class ActivityInventoryDeliveryBinding implements ViewBinding {
    /**
     * Top of the tree, kept private and exposed only through getRoot. bind casts the view it
     * receives to ConstraintLayout, so the layout's outermost element must be a ConstraintLayout
     * for binding to succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below stays non-null for the life of the binding, because bind builds the
     * object only after each lookup has returned a view. Dropping an id from the layout XML
     * without also dropping its field and lookup makes bind throw at runtime for every screen
     * using this class.
     */
    @NonNull
    public final ConstraintLayout ClAddProduct;

    /**
     * ClAddressExist and ClAddressNone are both looked up unconditionally, so the layout must
     * contain both at the same time. Switching between them, for example by visibility, is left to
     * callers.
     */
    @NonNull
    public final ConstraintLayout ClAddressExist;

    @NonNull
    public final ConstraintLayout ClAddressNone;

    @NonNull
    public final ConstraintLayout ClCouponMenu;

    @NonNull
    public final ConstraintLayout ClMessageMenu;

    /**
     * Stored exactly as found. The binding attaches no listener or state, so any click handling on
     * CvBoxOpen is set up by callers through this reference.
     */
    @NonNull
    public final CardView CvBoxOpen;

    /**
     * EdtClover and EdtDeliveryMessage are the editable inputs in this layout. The binding only
     * stores them, so reading their text, validating it or attaching watchers all happens in
     * callers.
     */
    @NonNull
    public final EditText EdtClover;

    @NonNull
    public final EditText EdtDeliveryMessage;

    @NonNull
    public final ImageView ImgCloverManual;

    @NonNull
    public final LinearLayout LiAddressManage;

    /**
     * The binding assigns no adapter to RvProduct, so it shows no items until a caller supplies
     * one.
     */
    @NonNull
    public final RecyclerView RvProduct;

    /**
     * TxtAddProduct and the other TextView fields show whatever text the layout declared until
     * callers change it. The binding writes no text into any of them.
     */
    @NonNull
    public final TextView TxtAddProduct;

    @NonNull
    public final TextView TxtAddress;

    @NonNull
    public final TextView TxtAddressBase;

    @NonNull
    public final TextView TxtAddressDetail;

    @NonNull
    public final TextView TxtAddressName;

    @NonNull
    public final TextView TxtAddressPhoneNum;

    @NonNull
    public final TextView TxtAddressTitle;

    @NonNull
    public final TextView TxtCloverOwn;

    @NonNull
    public final TextView TxtCloverUseAll;

    @NonNull
    public final TextView TxtCodeBefore;

    @NonNull
    public final TextView TxtCoupon;

    @NonNull
    public final TextView TxtDeliveryApply;

    @NonNull
    public final TextView TxtDeliveryFee;

    @NonNull
    public final TextView TxtDeliveryMessage;

    @NonNull
    public final TextView TxtTotalPrice;

    @NonNull
    public final TextView TxtUseClover;

    @NonNull
    public final TextView TxtUseCoupon;

    @NonNull
    public final TextView TxtUseGauge;

    @NonNull
    public final TextView addressBorder1;

    /**
     * Guideline fields such as addressLine1 are resolved like any other view, because a Guideline
     * is itself a View. They are required even though they draw nothing, so removing one from the
     * layout also makes bind throw.
     */
    @NonNull
    public final Guideline addressLine1;

    @NonNull
    public final Guideline addressLine2;

    @NonNull
    public final TextView addressTxt1;

    @NonNull
    public final TextView bundleBorder1;

    @NonNull
    public final TextView bundleBorder2;

    @NonNull
    public final TextView bundleTxt;

    /**
     * The binding does not read or set the checked state of checkDonate. Callers query or listen
     * to it directly through this field.
     */
    @NonNull
    public final CheckBox checkDonate;

    @NonNull
    public final TextView cloverTxt;

    /**
     * constraintlayout1 and constraintlayout2 are required in the same way as the named
     * containers. A missing one stops binding with its resource name in the message.
     */
    @NonNull
    public final ConstraintLayout constraintlayout1;

    @NonNull
    public final ConstraintLayout constraintlayout2;

    @NonNull
    public final TextView couponManualTxt;

    @NonNull
    public final TextView couponTxt;

    @NonNull
    public final TextView deliveryFeeTxt;

    @NonNull
    public final Guideline endLine;

    @NonNull
    public final TextView explainBorder1;

    @NonNull
    public final Guideline explainLine1;

    @NonNull
    public final Guideline explainLine2;

    @NonNull
    public final TextView explainTxt;

    /**
     * The binding sets no drawable or listener on imgDot, imgDown, imgDownCoupon or imgMessage.
     * Any image that differs from the layout's, and any click handling, comes from callers.
     */
    @NonNull
    public final ImageView imgDot;

    @NonNull
    public final ImageView imgDown;

    @NonNull
    public final ImageView imgDownCoupon;

    @NonNull
    public final ImageView imgMessage;

    /**
     * Unlike the other fields, this holds a ToolbarBinding rather than a View. bind finds the
     * included layout's root by the include1 id and passes it to ToolbarBinding.bind, so the
     * toolbar's own children are reached through include1's fields.
     */
    @NonNull
    public final ToolbarBinding include1;

    @NonNull
    public final ConstraintLayout layDonate;

    @NonNull
    public final TextView line;

    @NonNull
    public final TextView messageTxt;

    @NonNull
    public final TextView ownCloverTxt;

    @NonNull
    public final TextView paymentTxt;

    @NonNull
    public final ConstraintLayout purchaseLayout;

    /**
     * A second RecyclerView, independent of RvProduct. Each needs its own adapter from callers,
     * since the binding configures neither.
     */
    @NonNull
    public final RecyclerView rvPm;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Guideline startLine;

    @NonNull
    public final TextView totalBorder1;

    @NonNull
    public final TextView totalBorder2;

    @NonNull
    public final Guideline totalLine1;

    @NonNull
    public final Guideline totalLine2;

    @NonNull
    public final TextView totalPriceTxt;

    @NonNull
    public final TextView totalTxt;

    @NonNull
    public final TextView txtDonateContent;

    @NonNull
    public final TextView txtDonateTitle;

    /**
     * Private, so instances come only from bind, which checks every argument before the call. The
     * constructor only assigns and does no lookups or validation of its own. Its parameter order
     * must match the argument order in bind's call, or views would land in the wrong fields
     * without any error wherever the types agree.
     */
    private ActivityInventoryDeliveryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ClAddProduct, @NonNull ConstraintLayout ClAddressExist,
            @NonNull ConstraintLayout ClAddressNone, @NonNull ConstraintLayout ClCouponMenu,
            @NonNull ConstraintLayout ClMessageMenu, @NonNull CardView CvBoxOpen,
            @NonNull EditText EdtClover, @NonNull EditText EdtDeliveryMessage,
            @NonNull ImageView ImgCloverManual, @NonNull LinearLayout LiAddressManage,
            @NonNull RecyclerView RvProduct, @NonNull TextView TxtAddProduct,
            @NonNull TextView TxtAddress, @NonNull TextView TxtAddressBase,
            @NonNull TextView TxtAddressDetail, @NonNull TextView TxtAddressName,
            @NonNull TextView TxtAddressPhoneNum, @NonNull TextView TxtAddressTitle,
            @NonNull TextView TxtCloverOwn, @NonNull TextView TxtCloverUseAll,
            @NonNull TextView TxtCodeBefore, @NonNull TextView TxtCoupon,
            @NonNull TextView TxtDeliveryApply, @NonNull TextView TxtDeliveryFee,
            @NonNull TextView TxtDeliveryMessage, @NonNull TextView TxtTotalPrice,
            @NonNull TextView TxtUseClover, @NonNull TextView TxtUseCoupon,
            @NonNull TextView TxtUseGauge, @NonNull TextView addressBorder1,
            @NonNull Guideline addressLine1, @NonNull Guideline addressLine2,
            @NonNull TextView addressTxt1, @NonNull TextView bundleBorder1,
            @NonNull TextView bundleBorder2, @NonNull TextView bundleTxt,
            @NonNull CheckBox checkDonate, @NonNull TextView cloverTxt,
            @NonNull ConstraintLayout constraintlayout1, @NonNull ConstraintLayout constraintlayout2,
            @NonNull TextView couponManualTxt, @NonNull TextView couponTxt,
            @NonNull TextView deliveryFeeTxt, @NonNull Guideline endLine,
            @NonNull TextView explainBorder1, @NonNull Guideline explainLine1,
            @NonNull Guideline explainLine2, @NonNull TextView explainTxt,
            @NonNull ImageView imgDot, @NonNull ImageView imgDown, @NonNull ImageView imgDownCoupon,
            @NonNull ImageView imgMessage, @NonNull ToolbarBinding include1,
            @NonNull ConstraintLayout layDonate, @NonNull TextView line,
            @NonNull TextView messageTxt, @NonNull TextView ownCloverTxt,
            @NonNull TextView paymentTxt, @NonNull ConstraintLayout purchaseLayout,
            @NonNull RecyclerView rvPm, @NonNull ScrollView scrollView,
            @NonNull Guideline startLine, @NonNull TextView totalBorder1,
            @NonNull TextView totalBorder2, @NonNull Guideline totalLine1,
            @NonNull Guideline totalLine2, @NonNull TextView totalPriceTxt,
            @NonNull TextView totalTxt, @NonNull TextView txtDonateContent,
            @NonNull TextView txtDonateTitle) {
        // These are reference copies, so the fields share the views with the tree under rootView
        // instead of duplicating them. A change made through a field shows up in the displayed
        // layout.
        this.rootView = rootView;
        this.ClAddProduct = ClAddProduct;
        this.ClAddressExist = ClAddressExist;
        this.ClAddressNone = ClAddressNone;
        this.ClCouponMenu = ClCouponMenu;
        this.ClMessageMenu = ClMessageMenu;
        this.CvBoxOpen = CvBoxOpen;
        this.EdtClover = EdtClover;
        this.EdtDeliveryMessage = EdtDeliveryMessage;
        this.ImgCloverManual = ImgCloverManual;
        this.LiAddressManage = LiAddressManage;
        this.RvProduct = RvProduct;
        this.TxtAddProduct = TxtAddProduct;
        this.TxtAddress = TxtAddress;
        this.TxtAddressBase = TxtAddressBase;
        this.TxtAddressDetail = TxtAddressDetail;
        this.TxtAddressName = TxtAddressName;
        this.TxtAddressPhoneNum = TxtAddressPhoneNum;
        this.TxtAddressTitle = TxtAddressTitle;
        this.TxtCloverOwn = TxtCloverOwn;
        this.TxtCloverUseAll = TxtCloverUseAll;
        this.TxtCodeBefore = TxtCodeBefore;
        this.TxtCoupon = TxtCoupon;
        this.TxtDeliveryApply = TxtDeliveryApply;
        this.TxtDeliveryFee = TxtDeliveryFee;
        this.TxtDeliveryMessage = TxtDeliveryMessage;
        this.TxtTotalPrice = TxtTotalPrice;
        this.TxtUseClover = TxtUseClover;
        this.TxtUseCoupon = TxtUseCoupon;
        this.TxtUseGauge = TxtUseGauge;
        this.addressBorder1 = addressBorder1;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressTxt1 = addressTxt1;
        this.bundleBorder1 = bundleBorder1;
        this.bundleBorder2 = bundleBorder2;
        this.bundleTxt = bundleTxt;
        this.checkDonate = checkDonate;
        this.cloverTxt = cloverTxt;
        this.constraintlayout1 = constraintlayout1;
        this.constraintlayout2 = constraintlayout2;
        this.couponManualTxt = couponManualTxt;
        this.couponTxt = couponTxt;
        this.deliveryFeeTxt = deliveryFeeTxt;
        this.endLine = endLine;
        this.explainBorder1 = explainBorder1;
        this.explainLine1 = explainLine1;
        this.explainLine2 = explainLine2;
        this.explainTxt = explainTxt;
        this.imgDot = imgDot;
        this.imgDown = imgDown;
        this.imgDownCoupon = imgDownCoupon;
        this.imgMessage = imgMessage;
        this.include1 = include1;
        this.layDonate = layDonate;
        this.line = line;
        this.messageTxt = messageTxt;
        this.ownCloverTxt = ownCloverTxt;
        this.paymentTxt = paymentTxt;
        this.purchaseLayout = purchaseLayout;
        this.rvPm = rvPm;
        this.scrollView = scrollView;
        this.startLine = startLine;
        this.totalBorder1 = totalBorder1;
        this.totalBorder2 = totalBorder2;
        this.totalLine1 = totalLine1;
        this.totalLine2 = totalLine2;
        this.totalPriceTxt = totalPriceTxt;
        this.totalTxt = totalTxt;
        this.txtDonateContent = txtDonateContent;
        this.txtDonateTitle = txtDonateTitle;
    }

    /**
     * Satisfies ViewBinding by returning the same ConstraintLayout on every call, the one passed
     * to bind. Callers typically hand it to setContentView or return it as a fragment's view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent. It passes null and false to the three-argument form,
     * so the root's layout_ attributes get no parent to be applied against, and the caller must
     * attach the root itself.
     */
    @NonNull
    public static ActivityInventoryDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. parent may be null only when attachToParent is false.
     * With attachToParent true and a null parent, the addView call below throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityInventoryDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false as attachToRoot even when attachment is wanted. With a non-null parent, the
        // inflater still uses it to build matching layout params for root, and the addView below
        // then attaches it. Passing true would make inflate return the parent instead of the
        // layout's root, and bind could not bind that.
        View root = inflater.inflate(R.layout.activity_inventory_delivery, parent, false);
        if (attachToParent) {
            // Adds root as the last child of parent before any id is checked. If bind then throws,
            // root remains attached to parent.
            parent.addView(root);
        }
        // bind is the only place ids are resolved, so both inflate overloads get its
        // all-or-nothing check.
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, including one inflated elsewhere, and inflates
     * nothing itself. Ids are resolved one at a time in a fixed order, and the first null ends the
     * search. The exception therefore names only the first missing view, even if several are
     * absent.
     */
    @NonNull
    public static ActivityInventoryDeliveryBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id, which is reported below.
        int id;
        // A labelled block, not a loop. A full pass returns from inside it. break missingId skips
        // the constructor call and falls through to the code after the block, so control reaches
        // the throw only when a lookup failed.
        missingId: {
            // Each step sets id before its lookup, so when a break happens, id still holds the id
            // that failed. Setting it after the lookup would report the previous view instead. For
            // example, if Cl_address_none is absent, the first two lookups succeed, id becomes
            // R.id.Cl_address_none, the third lookup returns null, and that id reaches the error
            // message.
            id = R.id.Cl_add_Product;
            // The result is cast to the declared local type at this assignment. A view with the
            // right id but a different class fails here with ClassCastException, not with the
            // missing-view error below.
            ConstraintLayout ClAddProduct = ViewBindings.findChildViewById(rootView, id);
            if (ClAddProduct == null) {
                break missingId;
            }

            id = R.id.Cl_address_exist;
            ConstraintLayout ClAddressExist = ViewBindings.findChildViewById(rootView, id);
            if (ClAddressExist == null) {
                break missingId;
            }

            id = R.id.Cl_address_none;
            ConstraintLayout ClAddressNone = ViewBindings.findChildViewById(rootView, id);
            if (ClAddressNone == null) {
                break missingId;
            }

            // Id spellings are mixed, for example R.id.ClCouponMenu next to R.id.Cl_message_menu,
            // and they do not always match the field names. Each lookup must use exactly the name
            // declared in the layout.
            id = R.id.ClCouponMenu;
            ConstraintLayout ClCouponMenu = ViewBindings.findChildViewById(rootView, id);
            if (ClCouponMenu == null) {
                break missingId;
            }

            id = R.id.Cl_message_menu;
            ConstraintLayout ClMessageMenu = ViewBindings.findChildViewById(rootView, id);
            if (ClMessageMenu == null) {
                break missingId;
            }

            id = R.id.Cv_box_open;
            CardView CvBoxOpen = ViewBindings.findChildViewById(rootView, id);
            if (CvBoxOpen == null) {
                break missingId;
            }

            id = R.id.Edt_clover;
            EditText EdtClover = ViewBindings.findChildViewById(rootView, id);
            if (EdtClover == null) {
                break missingId;
            }

            id = R.id.Edt_delivery_message;
            EditText EdtDeliveryMessage = ViewBindings.findChildViewById(rootView, id);
            if (EdtDeliveryMessage == null) {
                break missingId;
            }

            id = R.id.Img_clover_manual;
            ImageView ImgCloverManual = ViewBindings.findChildViewById(rootView, id);
            if (ImgCloverManual == null) {
                break missingId;
            }

            id = R.id.LiAddressManage;
            LinearLayout LiAddressManage = ViewBindings.findChildViewById(rootView, id);
            if (LiAddressManage == null) {
                break missingId;
            }

            id = R.id.Rv_product;
            RecyclerView RvProduct = ViewBindings.findChildViewById(rootView, id);
            if (RvProduct == null) {
                break missingId;
            }

            id = R.id.TxtAddProduct;
            TextView TxtAddProduct = ViewBindings.findChildViewById(rootView, id);
            if (TxtAddProduct == null) {
                break missingId;
            }

            id = R.id.Txt_address;
            TextView TxtAddress = ViewBindings.findChildViewById(rootView, id);
            if (TxtAddress == null) {
                break missingId;
            }

            id = R.id.Txt_address_base;
            TextView TxtAddressBase = ViewBindings.findChildViewById(rootView, id);
            if (TxtAddressBase == null) {
                break missingId;
            }

            id = R.id.Txt_address_detail;
            TextView TxtAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (TxtAddressDetail == null) {
                break missingId;
            }

            id = R.id.Txt_address_name;
            TextView TxtAddressName = ViewBindings.findChildViewById(rootView, id);
            if (TxtAddressName == null) {
                break missingId;
            }

            id = R.id.Txt_address_phoneNum;
            TextView TxtAddressPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (TxtAddressPhoneNum == null) {
                break missingId;
            }

            id = R.id.Txt_address_title;
            TextView TxtAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (TxtAddressTitle == null) {
                break missingId;
            }

            id = R.id.Txt_clover_own;
            TextView TxtCloverOwn = ViewBindings.findChildViewById(rootView, id);
            if (TxtCloverOwn == null) {
                break missingId;
            }

            id = R.id.TxtCloverUseAll;
            TextView TxtCloverUseAll = ViewBindings.findChildViewById(rootView, id);
            if (TxtCloverUseAll == null) {
                break missingId;
            }

            id = R.id.Txt_code_before;
            TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
            if (TxtCodeBefore == null) {
                break missingId;
            }

            id = R.id.Txt_coupon;
            TextView TxtCoupon = ViewBindings.findChildViewById(rootView, id);
            if (TxtCoupon == null) {
                break missingId;
            }

            id = R.id.TxtDeliveryApply;
            TextView TxtDeliveryApply = ViewBindings.findChildViewById(rootView, id);
            if (TxtDeliveryApply == null) {
                break missingId;
            }

            id = R.id.Txt_delivery_fee;
            TextView TxtDeliveryFee = ViewBindings.findChildViewById(rootView, id);
            if (TxtDeliveryFee == null) {
                break missingId;
            }

            id = R.id.Txt_delivery_message;
            TextView TxtDeliveryMessage = ViewBindings.findChildViewById(rootView, id);
            if (TxtDeliveryMessage == null) {
                break missingId;
            }

            id = R.id.Txt_total_price;
            TextView TxtTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (TxtTotalPrice == null) {
                break missingId;
            }

            id = R.id.Txt_use_clover;
            TextView TxtUseClover = ViewBindings.findChildViewById(rootView, id);
            if (TxtUseClover == null) {
                break missingId;
            }

            id = R.id.Txt_use_coupon;
            TextView TxtUseCoupon = ViewBindings.findChildViewById(rootView, id);
            if (TxtUseCoupon == null) {
                break missingId;
            }

            id = R.id.Txt_use_gauge;
            TextView TxtUseGauge = ViewBindings.findChildViewById(rootView, id);
            if (TxtUseGauge == null) {
                break missingId;
            }

            id = R.id.address_border1;
            TextView addressBorder1 = ViewBindings.findChildViewById(rootView, id);
            if (addressBorder1 == null) {
                break missingId;
            }

            id = R.id.addressLine1;
            // Found like any view and subject to the same null check, so a Guideline removed from
            // the layout aborts the bind just as a visible view would.
            Guideline addressLine1 = ViewBindings.findChildViewById(rootView, id);
            if (addressLine1 == null) {
                break missingId;
            }

            id = R.id.addressLine2;
            Guideline addressLine2 = ViewBindings.findChildViewById(rootView, id);
            if (addressLine2 == null) {
                break missingId;
            }

            id = R.id.addressTxt1;
            TextView addressTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (addressTxt1 == null) {
                break missingId;
            }

            id = R.id.bundle_border1;
            TextView bundleBorder1 = ViewBindings.findChildViewById(rootView, id);
            if (bundleBorder1 == null) {
                break missingId;
            }

            id = R.id.bundle_border2;
            TextView bundleBorder2 = ViewBindings.findChildViewById(rootView, id);
            if (bundleBorder2 == null) {
                break missingId;
            }

            id = R.id.bundleTxt;
            TextView bundleTxt = ViewBindings.findChildViewById(rootView, id);
            if (bundleTxt == null) {
                break missingId;
            }

            id = R.id.check_donate;
            CheckBox checkDonate = ViewBindings.findChildViewById(rootView, id);
            if (checkDonate == null) {
                break missingId;
            }

            id = R.id.clover_txt;
            TextView cloverTxt = ViewBindings.findChildViewById(rootView, id);
            if (cloverTxt == null) {
                break missingId;
            }

            id = R.id.constraintlayout1;
            ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintlayout1 == null) {
                break missingId;
            }

            id = R.id.constraintlayout2;
            ConstraintLayout constraintlayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintlayout2 == null) {
                break missingId;
            }

            id = R.id.couponManual_txt;
            TextView couponManualTxt = ViewBindings.findChildViewById(rootView, id);
            if (couponManualTxt == null) {
                break missingId;
            }

            id = R.id.coupon_txt;
            TextView couponTxt = ViewBindings.findChildViewById(rootView, id);
            if (couponTxt == null) {
                break missingId;
            }

            id = R.id.deliveryFee_txt;
            TextView deliveryFeeTxt = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeTxt == null) {
                break missingId;
            }

            id = R.id.endLine;
            Guideline endLine = ViewBindings.findChildViewById(rootView, id);
            if (endLine == null) {
                break missingId;
            }

            id = R.id.explain_border1;
            TextView explainBorder1 = ViewBindings.findChildViewById(rootView, id);
            if (explainBorder1 == null) {
                break missingId;
            }

            id = R.id.explainLine1;
            Guideline explainLine1 = ViewBindings.findChildViewById(rootView, id);
            if (explainLine1 == null) {
                break missingId;
            }

            id = R.id.explainLine2;
            Guideline explainLine2 = ViewBindings.findChildViewById(rootView, id);
            if (explainLine2 == null) {
                break missingId;
            }

            id = R.id.explain_txt;
            TextView explainTxt = ViewBindings.findChildViewById(rootView, id);
            if (explainTxt == null) {
                break missingId;
            }

            id = R.id.img_dot;
            ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
            if (imgDot == null) {
                break missingId;
            }

            id = R.id.img_down;
            ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
            if (imgDown == null) {
                break missingId;
            }

            id = R.id.img_down_coupon;
            ImageView imgDownCoupon = ViewBindings.findChildViewById(rootView, id);
            if (imgDownCoupon == null) {
                break missingId;
            }

            id = R.id.img_message;
            ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
            if (imgMessage == null) {
                break missingId;
            }

            id = R.id.include1;
            // Looked up as a plain View because only its presence is checked here. The included
            // layout's own structure is left to ToolbarBinding.
            View include1 = ViewBindings.findChildViewById(rootView, id);
            if (include1 == null) {
                break missingId;
            }
            // The wrapping happens inside the block, so if ToolbarBinding.bind throws, that
            // exception propagates directly rather than through the missing-id path. The field
            // receives this wrapper, not the raw view found above.
            ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

            id = R.id.lay_donate;
            ConstraintLayout layDonate = ViewBindings.findChildViewById(rootView, id);
            if (layDonate == null) {
                break missingId;
            }

            id = R.id.line;
            TextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.message_txt;
            TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
            if (messageTxt == null) {
                break missingId;
            }

            id = R.id.ownClover_txt;
            TextView ownCloverTxt = ViewBindings.findChildViewById(rootView, id);
            if (ownCloverTxt == null) {
                break missingId;
            }

            id = R.id.payment_txt;
            TextView paymentTxt = ViewBindings.findChildViewById(rootView, id);
            if (paymentTxt == null) {
                break missingId;
            }

            id = R.id.purchase_layout;
            ConstraintLayout purchaseLayout = ViewBindings.findChildViewById(rootView, id);
            if (purchaseLayout == null) {
                break missingId;
            }

            id = R.id.rv_pm;
            RecyclerView rvPm = ViewBindings.findChildViewById(rootView, id);
            if (rvPm == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.startLine;
            Guideline startLine = ViewBindings.findChildViewById(rootView, id);
            if (startLine == null) {
                break missingId;
            }

            id = R.id.total_border1;
            TextView totalBorder1 = ViewBindings.findChildViewById(rootView, id);
            if (totalBorder1 == null) {
                break missingId;
            }

            id = R.id.total_border2;
            TextView totalBorder2 = ViewBindings.findChildViewById(rootView, id);
            if (totalBorder2 == null) {
                break missingId;
            }

            id = R.id.totalLine1;
            Guideline totalLine1 = ViewBindings.findChildViewById(rootView, id);
            if (totalLine1 == null) {
                break missingId;
            }

            id = R.id.totalLine2;
            Guideline totalLine2 = ViewBindings.findChildViewById(rootView, id);
            if (totalLine2 == null) {
                break missingId;
            }

            id = R.id.totalPrice_txt;
            TextView totalPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceTxt == null) {
                break missingId;
            }

            id = R.id.totalTxt;
            TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalTxt == null) {
                break missingId;
            }

            id = R.id.txt_donate_content;
            TextView txtDonateContent = ViewBindings.findChildViewById(rootView, id);
            if (txtDonateContent == null) {
                break missingId;
            }

            id = R.id.txt_donate_title;
            // The last lookup. Past it every local is non-null, which is what lets each
            // constructor argument carry @NonNull.
            TextView txtDonateTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDonateTitle == null) {
                break missingId;
            }

            // rootView is cast only after every lookup passes. A root that is not a
            // ConstraintLayout therefore fails here with ClassCastException rather than with the
            // missing-view error, and a binding is never built around a root of another type.
            return new ActivityInventoryDeliveryBinding((ConstraintLayout) rootView, ClAddProduct,
                    ClAddressExist, ClAddressNone, ClCouponMenu, ClMessageMenu, CvBoxOpen, EdtClover,
                    EdtDeliveryMessage, ImgCloverManual, LiAddressManage, RvProduct, TxtAddProduct,
                    TxtAddress, TxtAddressBase, TxtAddressDetail, TxtAddressName, TxtAddressPhoneNum,
                    TxtAddressTitle, TxtCloverOwn, TxtCloverUseAll, TxtCodeBefore, TxtCoupon,
                    TxtDeliveryApply, TxtDeliveryFee, TxtDeliveryMessage, TxtTotalPrice, TxtUseClover,
                    TxtUseCoupon, TxtUseGauge, addressBorder1, addressLine1, addressLine2, addressTxt1,
                    bundleBorder1, bundleBorder2, bundleTxt, checkDonate, cloverTxt, constraintlayout1,
                    constraintlayout2, couponManualTxt, couponTxt, deliveryFeeTxt, endLine,
                    explainBorder1, explainLine1, explainLine2, explainTxt, imgDot, imgDown,
                    imgDownCoupon, imgMessage, binding_include1, layDonate, line, messageTxt,
                    ownCloverTxt, paymentTxt, purchaseLayout, rvPm, scrollView, startLine, totalBorder1,
                    totalBorder2, totalLine1, totalLine2, totalPriceTxt, totalTxt, txtDonateContent,
                    txtDonateTitle);
        }
        // getResourceName turns the numeric id into its full resource name of the form
        // package:type/entry, so the message names the view readably. For the failing
        // Cl_address_none lookup traced above, the reported name would end in id/Cl_address_none.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a break, with the name of the first missing view. inflate does not
        // catch it, so a layout missing one of these ids fails when the binding is created, not
        // later when the view is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
