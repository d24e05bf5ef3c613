/*
 * Holds typed references to the views of the activity_premium layout, so callers reach them
 * without their own id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root to bind directly. bind
 * resolves every required view by id in a fixed order and builds the instance only when all of
 * them are found. Otherwise it throws and names the first absent id. All fields are final and set
 * once in the private constructor, so the binding does not change after it is built.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * Each public field is final and marked non-null, because bind reaches the constructor only after
 * every lookup has returned a view.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * was given to FrameLayout only after all lookups succeed, so a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout layBox;

  @NonNull
  public final LinearLayout layGauge;

  @NonNull
  public final ConstraintLayout layMore;

  @NonNull
  public final NestedScrollView layScroll;

  @NonNull
  public final ConstraintLayout laySecond;

  @NonNull
  public final RecyclerView rcyProduct;

  @NonNull
  public final Guideline startLine;

  /**
   * A nested binding rather than a View: bind finds the included view under the toolbar id and
   * wraps it with ToolbarBlackBinding.bind, so the toolbar's children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBlackBinding toolbar;

  @NonNull
  public final TextView txtBoxGet;

  @NonNull
  public final TextView txtBoxProduct;

  @NonNull
  public final TextView txtBoxQuestion;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContent1;

  @NonNull
  public final TextView txtContent102;

  @NonNull
  public final TextView txtContent2;

  @NonNull
  public final TextView txtContent202;

  @NonNull
  public final TextView txtContent3;

  @NonNull
  public final TextView txtContent5;

  @NonNull
  public final TextView txtContent6;

  @NonNull
  public final TextView txtGauge;

  @NonNull
  public final TextView txtGaugeList;

  @NonNull
  public final TextView txtLuckyPurchase;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final VideoView videoBox;

  @NonNull
  public final View viewGauge;

  /**
   * Private, so instances come only from bind, which has checked each argument for null before
   * calling it.
   */
  private ActivityPremiumBinding(@NonNull FrameLayout rootView, @NonNull Guideline endLine,
      @NonNull ImageView imgMore, @NonNull ImageView imgTop, @NonNull LinearLayout layBox,
      @NonNull LinearLayout layGauge, @NonNull ConstraintLayout layMore,
      @NonNull NestedScrollView layScroll, @NonNull ConstraintLayout laySecond,
      @NonNull RecyclerView rcyProduct, @NonNull Guideline startLine,
      @NonNull ToolbarBlackBinding toolbar, @NonNull TextView txtBoxGet,
      @NonNull TextView txtBoxProduct, @NonNull TextView txtBoxQuestion, @NonNull TextView txtContent,
      @NonNull TextView txtContent1, @NonNull TextView txtContent102, @NonNull TextView txtContent2,
      @NonNull TextView txtContent202, @NonNull TextView txtContent3, @NonNull TextView txtContent5,
      @NonNull TextView txtContent6, @NonNull TextView txtGauge, @NonNull TextView txtGaugeList,
      @NonNull TextView txtLuckyPurchase, @NonNull TextView txtMore, @NonNull TextView txtTitle,
      @NonNull TextView txtTitle1, @NonNull TextView txtTitle2, @NonNull TextView txtTitle3,
      @NonNull VideoView videoBox, @NonNull View viewGauge) {
    this.rootView = rootView;
    this.endLine = endLine;
    this.imgMore = imgMore;
    this.imgTop = imgTop;
    this.layBox = layBox;
    this.layGauge = layGauge;
    this.layMore = layMore;
    this.layScroll = layScroll;
    this.laySecond = laySecond;
    this.rcyProduct = rcyProduct;
    this.startLine = startLine;
    this.toolbar = toolbar;
    this.txtBoxGet = txtBoxGet;
    this.txtBoxProduct = txtBoxProduct;
    this.txtBoxQuestion = txtBoxQuestion;
    this.txtContent = txtContent;
    this.txtContent1 = txtContent1;
    this.txtContent102 = txtContent102;
    this.txtContent2 = txtContent2;
    this.txtContent202 = txtContent202;
    this.txtContent3 = txtContent3;
    this.txtContent5 = txtContent5;
    this.txtContent6 = txtContent6;
    this.txtGauge = txtGauge;
    this.txtGaugeList = txtGaugeList;
    this.txtLuckyPurchase = txtLuckyPurchase;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.videoBox = videoBox;
    this.viewGauge = viewGauge;
  }

  /**
   * Returns the view that was passed to bind, which is the inflated layout root when the binding
   * is built through inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to derive layout parameters from and
   * nothing is attached.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build the root's layout
    // parameters without attaching it. Attaching through the inflater would make it return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // Adding the view here keeps root pointing at the layout root, which bind needs in order to
    // cast it and search under it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate never returns a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id and the block is left for the error below.
    int id;
    // The lookups run in this fixed order and stop at the first null. If both imgTop and videoBox
    // are absent, only imgTop is reported, and videoBox shows up once imgTop exists.
    missingId: {
      id = R.id.endLine;
      // findChildViewById returns null rather than throwing when the id is not found, which lets
      // each check branch to the error path. Its generic result is cast to the variable's declared
      // type, so a view of another class under this id throws ClassCastException instead of being
      // skipped.
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layBox;
      LinearLayout layBox = ViewBindings.findChildViewById(rootView, id);
      if (layBox == null) {
        break missingId;
      }

      id = R.id.layGauge;
      LinearLayout layGauge = ViewBindings.findChildViewById(rootView, id);
      if (layGauge == null) {
        break missingId;
      }

      id = R.id.layMore;
      ConstraintLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.layScroll;
      NestedScrollView layScroll = ViewBindings.findChildViewById(rootView, id);
      if (layScroll == null) {
        break missingId;
      }

      id = R.id.laySecond;
      ConstraintLayout laySecond = ViewBindings.findChildViewById(rootView, id);
      if (laySecond == null) {
        break missingId;
      }

      id = R.id.rcyProduct;
      RecyclerView rcyProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcyProduct == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding needs it, and the null check
      // must come before ToolbarBlackBinding.bind is given the found view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even when a
      // later view is missing and the whole bind then throws.
      ToolbarBlackBinding binding_toolbar = ToolbarBlackBinding.bind(toolbar);

      id = R.id.txtBoxGet;
      TextView txtBoxGet = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxGet == null) {
        break missingId;
      }

      id = R.id.txtBoxProduct;
      TextView txtBoxProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxProduct == null) {
        break missingId;
      }

      id = R.id.txtBoxQuestion;
      TextView txtBoxQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxQuestion == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtContent1;
      TextView txtContent1 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent1 == null) {
        break missingId;
      }

      id = R.id.txtContent102;
      TextView txtContent102 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent102 == null) {
        break missingId;
      }

      id = R.id.txtContent2;
      TextView txtContent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent2 == null) {
        break missingId;
      }

      id = R.id.txtContent202;
      TextView txtContent202 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent202 == null) {
        break missingId;
      }

      id = R.id.txtContent3;
      TextView txtContent3 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent3 == null) {
        break missingId;
      }

      id = R.id.txtContent5;
      TextView txtContent5 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent5 == null) {
        break missingId;
      }

      id = R.id.txtContent6;
      TextView txtContent6 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent6 == null) {
        break missingId;
      }

      id = R.id.txtGauge;
      TextView txtGauge = ViewBindings.findChildViewById(rootView, id);
      if (txtGauge == null) {
        break missingId;
      }

      id = R.id.txtGaugeList;
      TextView txtGaugeList = ViewBindings.findChildViewById(rootView, id);
      if (txtGaugeList == null) {
        break missingId;
      }

      id = R.id.txtLuckyPurchase;
      TextView txtLuckyPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtLuckyPurchase == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txtTitle3;
      TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.videoBox;
      VideoView videoBox = ViewBindings.findChildViewById(rootView, id);
      if (videoBox == null) {
        break missingId;
      }

      id = R.id.viewGauge;
      // Declared as plain View, so any view class under this id passes the assignment without a
      // cast failure.
      View viewGauge = ViewBindings.findChildViewById(rootView, id);
      if (viewGauge == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments must follow the
      // constructor's parameter order exactly, because many neighbours share the TextView type and
      // a swap would still compile.
      return new ActivityPremiumBinding((FrameLayout) rootView, endLine, imgMore, imgTop, layBox,
          layGauge, layMore, layScroll, laySecond, rcyProduct, startLine, binding_toolbar,
          txtBoxGet, txtBoxProduct, txtBoxQuestion, txtContent, txtContent1, txtContent102,
          txtContent2, txtContent202, txtContent3, txtContent5, txtContent6, txtGauge, txtGaugeList,
          txtLuckyPurchase, txtMore, txtTitle, txtTitle1, txtTitle2, txtTitle3, videoBox, viewGauge);
    }
    // Turns the numeric id into a readable name of the form package:type/entry, for example
    // com.zenmelor.android:id/txtTitle2 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // If layMore is absent, the lookups for endLine, imgMore, imgTop, layBox and layGauge succeed,
    // and the sixth lookup breaks out with id set to layMore. The message then names that layMore
    // entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
