/*
 * Holds typed references to the views of the activity_delivery_detail layout: a ConstraintLayout
 * root with a RecyclerView, a seek bar, an included toolbar, two guidelines, several containers
 * and many TextViews. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or calls bind on a view tree that is already inflated. bind looks up
 * each required child by resource ID in a fixed order and throws on the first one it cannot find.
 * An instance therefore exists only when every field is filled. After that, callers read the
 * public final fields directly and use getRoot for the top-level view.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityDeliveryDetailBinding implements ViewBinding {
  /**
   * Holds the same object that getRoot returns. bind fills it by casting the view it is given to
   * ConstraintLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvDeliveryTracking;

  /**
   * Typed as AppCompatSeekBar, so the view found under SbProduct must be that class or a subclass,
   * or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar SbProduct;

  @NonNull
  public final TextView TxtDeliveryCancel;

  @NonNull
  public final TextView TxtDeliveryReview;

  @NonNull
  public final TextView TxtGauge;

  @NonNull
  public final TextView TxtGaugeCnt;

  /**
   * Found by searching beneath the root, so this is a child container and never the root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout constraintlayout1;

  /**
   * Filled from the resource ID end_line; the field name differs from the ID name, so renaming one
   * does not rename the other.
   */
  @NonNull
  public final Guideline endLine;

  /**
   * Holds the binding built by ToolbarBinding.bind from the view with ID include1, not that view
   * itself, so toolbar children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final ConstraintLayout layClover;

  @NonNull
  public final ConstraintLayout layCoupon;

  @NonNull
  public final NestedScrollView layNested;

  @NonNull
  public final ConstraintLayout layPayMethod;

  /**
   * Filled from the resource ID start_line, which again differs from the field name.
   */
  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtClover;

  @NonNull
  public final TextView txtCloverValue;

  @NonNull
  public final TextView txtCoupon;

  @NonNull
  public final TextView txtCouponValue;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeliveryAddress;

  @NonNull
  public final TextView txtDeliveryFee;

  @NonNull
  public final TextView txtDeliveryFeeValue;

  @NonNull
  public final TextView txtDeliveryInform;

  @NonNull
  public final TextView txtDeliveryName;

  @NonNull
  public final TextView txtDeliveryPhone;

  @NonNull
  public final TextView txtDeliveryRequest;

  @NonNull
  public final TextView txtDeliveryRequestValue;

  @NonNull
  public final TextView txtLogistics;

  @NonNull
  public final TextView txtPayMethod;

  @NonNull
  public final TextView txtPayMethodValue;

  @NonNull
  public final TextView txtProductDetail;

  @NonNull
  public final TextView txtPurchaseInform;

  @NonNull
  public final TextView txtState;

  /**
   * viewOne, viewThree and viewTwo are typed as plain View, so any widget carrying these IDs
   * satisfies the lookup.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  private ActivityDeliveryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvDeliveryTracking, @NonNull AppCompatSeekBar SbProduct,
      @NonNull TextView TxtDeliveryCancel, @NonNull TextView TxtDeliveryReview,
      @NonNull TextView TxtGauge, @NonNull TextView TxtGaugeCnt,
      @NonNull ConstraintLayout constraintlayout1, @NonNull Guideline endLine,
      @NonNull ToolbarBinding include1, @NonNull LinearLayout layBottom,
      @NonNull ConstraintLayout layClover, @NonNull ConstraintLayout layCoupon,
      @NonNull NestedScrollView layNested, @NonNull ConstraintLayout layPayMethod,
      @NonNull Guideline startLine, @NonNull TextView txtClover,
      @NonNull TextView txtCloverValue, @NonNull TextView txtCoupon,
      @NonNull TextView txtCouponValue, @NonNull TextView txtDate,
      @NonNull TextView txtDeliveryAddress, @NonNull TextView txtDeliveryFee,
      @NonNull TextView txtDeliveryFeeValue, @NonNull TextView txtDeliveryInform,
      @NonNull TextView txtDeliveryName, @NonNull TextView txtDeliveryPhone,
      @NonNull TextView txtDeliveryRequest, @NonNull TextView txtDeliveryRequestValue,
      @NonNull TextView txtLogistics, @NonNull TextView txtPayMethod,
      @NonNull TextView txtPayMethodValue, @NonNull TextView txtProductDetail,
      @NonNull TextView txtPurchaseInform, @NonNull TextView txtState, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.RvDeliveryTracking = RvDeliveryTracking;
    this.SbProduct = SbProduct;
    this.TxtDeliveryCancel = TxtDeliveryCancel;
    this.TxtDeliveryReview = TxtDeliveryReview;
    this.TxtGauge = TxtGauge;
    this.TxtGaugeCnt = TxtGaugeCnt;
    this.constraintlayout1 = constraintlayout1;
    this.endLine = endLine;
    this.include1 = include1;
    this.layBottom = layBottom;
    this.layClover = layClover;
    this.layCoupon = layCoupon;
    this.layNested = layNested;
    this.layPayMethod = layPayMethod;
    this.startLine = startLine;
    this.txtClover = txtClover;
    this.txtCloverValue = txtCloverValue;
    this.txtCoupon = txtCoupon;
    this.txtCouponValue = txtCouponValue;
    this.txtDate = txtDate;
    this.txtDeliveryAddress = txtDeliveryAddress;
    this.txtDeliveryFee = txtDeliveryFee;
    this.txtDeliveryFeeValue = txtDeliveryFeeValue;
    this.txtDeliveryInform = txtDeliveryInform;
    this.txtDeliveryName = txtDeliveryName;
    this.txtDeliveryPhone = txtDeliveryPhone;
    this.txtDeliveryRequest = txtDeliveryRequest;
    this.txtDeliveryRequestValue = txtDeliveryRequestValue;
    this.txtLogistics = txtLogistics;
    this.txtPayMethod = txtPayMethod;
    this.txtPayMethodValue = txtPayMethodValue;
    this.txtProductDetail = txtProductDetail;
    this.txtPurchaseInform = txtPurchaseInform;
    this.txtState = txtState;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
   * allows as a covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form without a parent: it passes null and false, so the inflated tree is left unattached and
   * the root's XML layout params are not resolved against any parent.
   */
  @NonNull
  public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // rather than the parent; a non-null parent still supplies the root's layout params. Attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.activity_delivery_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if an ID is missing the exception is thrown after the
    // view has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being searched at each step. It is assigned before each lookup, so after a
    // break it still names the view that was not found.
    int id;
    // Labelled block: any failed lookup jumps past the return to the error code after the block,
    // so the constructor is reached only when every lookup succeeded. The label and the String
    // variable below share the name missingId, but Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if only txtCoupon
      // and txtDate were absent, the error would name txtCoupon, because it is checked first and
      // the block is left at once.
      id = R.id.RvDeliveryTracking;
      // findChildViewById searches beneath rootView and returns null when no match exists, which
      // the check below turns into the error path. Its generic return is assigned to the declared
      // type, so a match of an unrelated class throws ClassCastException here.
      RecyclerView RvDeliveryTracking = ViewBindings.findChildViewById(rootView, id);
      if (RvDeliveryTracking == null) {
        break missingId;
      }

      id = R.id.SbProduct;
      AppCompatSeekBar SbProduct = ViewBindings.findChildViewById(rootView, id);
      if (SbProduct == null) {
        break missingId;
      }

      id = R.id.TxtDeliveryCancel;
      TextView TxtDeliveryCancel = ViewBindings.findChildViewById(rootView, id);
      if (TxtDeliveryCancel == null) {
        break missingId;
      }

      id = R.id.TxtDeliveryReview;
      TextView TxtDeliveryReview = ViewBindings.findChildViewById(rootView, id);
      if (TxtDeliveryReview == null) {
        break missingId;
      }

      id = R.id.TxtGauge;
      TextView TxtGauge = ViewBindings.findChildViewById(rootView, id);
      if (TxtGauge == null) {
        break missingId;
      }

      id = R.id.TxtGaugeCnt;
      TextView TxtGaugeCnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtGaugeCnt == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      // The ID searched here is end_line, while the local is named endLine.
      id = R.id.end_line;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.include1;
      // The include is first fetched as a plain View, so that if it is absent the error names
      // include1 itself.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Any exception raised inside ToolbarBinding.bind propagates straight out of this method
      // rather than through the missingId path below.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layClover;
      ConstraintLayout layClover = ViewBindings.findChildViewById(rootView, id);
      if (layClover == null) {
        break missingId;
      }

      id = R.id.layCoupon;
      ConstraintLayout layCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layCoupon == null) {
        break missingId;
      }

      id = R.id.layNested;
      NestedScrollView layNested = ViewBindings.findChildViewById(rootView, id);
      if (layNested == null) {
        break missingId;
      }

      id = R.id.layPayMethod;
      ConstraintLayout layPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (layPayMethod == null) {
        break missingId;
      }

      // As with end_line, the ID name start_line differs from the local startLine.
      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtClover;
      TextView txtClover = ViewBindings.findChildViewById(rootView, id);
      if (txtClover == null) {
        break missingId;
      }

      id = R.id.txtCloverValue;
      TextView txtCloverValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCloverValue == null) {
        break missingId;
      }

      id = R.id.txtCoupon;
      TextView txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      id = R.id.txtCouponValue;
      TextView txtCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponValue == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDeliveryAddress;
      TextView txtDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.txtDeliveryFee;
      TextView txtDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryFee == null) {
        break missingId;
      }

      id = R.id.txtDeliveryFeeValue;
      TextView txtDeliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.txtDeliveryInform;
      TextView txtDeliveryInform = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryInform == null) {
        break missingId;
      }

      id = R.id.txtDeliveryName;
      TextView txtDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryName == null) {
        break missingId;
      }

      id = R.id.txtDeliveryPhone;
      TextView txtDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.txtDeliveryRequest;
      TextView txtDeliveryRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryRequest == null) {
        break missingId;
      }

      id = R.id.txtDeliveryRequestValue;
      TextView txtDeliveryRequestValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryRequestValue == null) {
        break missingId;
      }

      id = R.id.txtLogistics;
      TextView txtLogistics = ViewBindings.findChildViewById(rootView, id);
      if (txtLogistics == null) {
        break missingId;
      }

      id = R.id.txtPayMethod;
      TextView txtPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMethod == null) {
        break missingId;
      }

      id = R.id.txtPayMethodValue;
      TextView txtPayMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMethodValue == null) {
        break missingId;
      }

      id = R.id.txtProductDetail;
      TextView txtProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetail == null) {
        break missingId;
      }

      id = R.id.txtPurchaseInform;
      TextView txtPurchaseInform = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseInform == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // These three lookups accept any View subclass, so only absence, not type, can make them
      // fail.
      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // rootView is cast only here, after all children were found, so a missing child is reported
      // before any root type mismatch. The ToolbarBinding goes in the include1 slot, matching the
      // constructor's parameter order.
      return new ActivityDeliveryDetailBinding((ConstraintLayout) rootView, RvDeliveryTracking,
          SbProduct, TxtDeliveryCancel, TxtDeliveryReview, TxtGauge, TxtGaugeCnt, constraintlayout1,
          endLine, binding_include1, layBottom, layClover, layCoupon, layNested, layPayMethod,
          startLine, txtClover, txtCloverValue, txtCoupon, txtCouponValue, txtDate,
          txtDeliveryAddress, txtDeliveryFee, txtDeliveryFeeValue, txtDeliveryInform,
          txtDeliveryName, txtDeliveryPhone, txtDeliveryRequest, txtDeliveryRequestValue,
          txtLogistics, txtPayMethod, txtPayMethodValue, txtProductDetail, txtPurchaseInform,
          txtState, viewOne, viewThree, viewTwo);
    }
    // Reached only through a break. getResourceName turns the saved integer ID into its full
    // resource name, of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name. For a missing txtCoupon,
    // the message would be this prefix followed by a name ending in id/txtCoupon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
