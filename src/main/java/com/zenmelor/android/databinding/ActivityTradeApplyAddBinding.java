/*
 * Wraps the views of the activity_trade_apply_add layout in typed final fields so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id, wraps the included toolbar in its own
 * ToolbarBinding, and passes everything to the private constructor. No instance is built unless
 * every lookup succeeded, so every field is non-null for the binding's lifetime, and getRoot
 * returns the tree's top ConstraintLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot
 * without knowing this layout's type.
 */
public final class ActivityTradeApplyAddBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and reachable only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CbFilter1;

  @NonNull
  public final ImageView ImgRefresh;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final LinearLayout LiExplanation;

  @NonNull
  public final TextView TxtApply;

  @NonNull
  public final TextView TxtCategory;

  @NonNull
  public final TextView TxtEtc;

  @NonNull
  public final TextView TxtValue;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final Button confirmBtn;

  /**
   * Guideline fields hold ConstraintLayout guideline views, which position other children and are
   * looked up like any other id.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final Guideline endLine2;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgSort;

  /**
   * Not a view but the binding of the included toolbar layout. Its root was found under id
   * include1 and wrapped by ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final ConstraintLayout layFilter;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Bound from resource id recycler_filter; the field name is the camelCase form of that id.
   */
  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final Guideline startLine2;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtRefresh;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView zeroTv;

  /**
   * Private so that instances come only from bind, which calls it after every lookup has returned
   * non-null. It stores references and checks nothing itself.
   */
  private ActivityTradeApplyAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CbFilter1, @NonNull ImageView ImgRefresh, @NonNull ImageView ImgSearch,
      @NonNull LinearLayout LiExplanation, @NonNull TextView TxtApply,
      @NonNull TextView TxtCategory, @NonNull TextView TxtEtc, @NonNull TextView TxtValue,
      @NonNull TextView borderTxt1, @NonNull Button confirmBtn, @NonNull Guideline endLine,
      @NonNull Guideline endLine2, @NonNull ImageView imgFilter, @NonNull ImageView imgSort,
      @NonNull ToolbarBinding include1, @NonNull ConstraintLayout layFilter,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerFilter,
      @NonNull EditText searchEdit, @NonNull Guideline startLine, @NonNull Guideline startLine2,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView txtFilter, @NonNull TextView txtRefresh,
      @NonNull TextView txtTotal, @NonNull TextView zeroTv) {
    this.rootView = rootView;
    this.CbFilter1 = CbFilter1;
    this.ImgRefresh = ImgRefresh;
    this.ImgSearch = ImgSearch;
    this.LiExplanation = LiExplanation;
    this.TxtApply = TxtApply;
    this.TxtCategory = TxtCategory;
    this.TxtEtc = TxtEtc;
    this.TxtValue = TxtValue;
    this.borderTxt1 = borderTxt1;
    this.confirmBtn = confirmBtn;
    this.endLine = endLine;
    this.endLine2 = endLine2;
    this.imgFilter = imgFilter;
    this.imgSort = imgSort;
    this.include1 = include1;
    this.layFilter = layFilter;
    this.recycler = recycler;
    this.recyclerFilter = recyclerFilter;
    this.searchEdit = searchEdit;
    this.startLine = startLine;
    this.startLine2 = startLine2;
    this.swipe = swipe;
    this.txtFilter = txtFilter;
    this.txtRefresh = txtRefresh;
    this.txtTotal = txtTotal;
    this.zeroTv = zeroTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityTradeApplyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called with
   * no check.
   */
  @NonNull
  public static ActivityTradeApplyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind needs the root. The parent is still passed so that
    // the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_trade_apply_add, parent, false);
    if (attachToParent) {
      // Attaching after inflation has the same effect as attaching during it, while root stays the
      // layout's own view.
      parent.addView(root);
    }
    // If bind throws here when attachToParent was true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from activity_trade_apply_add. rootView must be a
   * ConstraintLayout, or the cast at the constructor call throws ClassCastException, and that
   * happens only after all lookups have passed.
   */
  @NonNull
  public static ActivityTradeApplyAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block, so later ids are
    // never checked. For example, if both TxtEtc and zeroTv are absent, only TxtEtc is named. The
    // block ends in a return, so the code after it runs only through a break.
    missingId: {
      id = R.id.CbFilter1;
      // findChildViewById returns null when no view below rootView has the id. The result is typed
      // by the assignment, so a view of another class under this id fails with ClassCastException
      // rather than null.
      CheckBox CbFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (CbFilter1 == null) {
        break missingId;
      }

      id = R.id.ImgRefresh;
      ImageView ImgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ImgRefresh == null) {
        break missingId;
      }

      id = R.id.ImgSearch;
      ImageView ImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (ImgSearch == null) {
        break missingId;
      }

      id = R.id.LiExplanation;
      LinearLayout LiExplanation = ViewBindings.findChildViewById(rootView, id);
      if (LiExplanation == null) {
        break missingId;
      }

      id = R.id.TxtApply;
      TextView TxtApply = ViewBindings.findChildViewById(rootView, id);
      if (TxtApply == null) {
        break missingId;
      }

      id = R.id.TxtCategory;
      TextView TxtCategory = ViewBindings.findChildViewById(rootView, id);
      if (TxtCategory == null) {
        break missingId;
      }

      id = R.id.TxtEtc;
      TextView TxtEtc = ViewBindings.findChildViewById(rootView, id);
      if (TxtEtc == null) {
        break missingId;
      }

      id = R.id.TxtValue;
      TextView TxtValue = ViewBindings.findChildViewById(rootView, id);
      if (TxtValue == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.endLine2;
      Guideline endLine2 = ViewBindings.findChildViewById(rootView, id);
      if (endLine2 == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.include1;
      // Held as a plain View because the include's root type comes from the toolbar layout. Only
      // that root is checked here.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The views inside the include are left to ToolbarBinding.bind, and its result, not the raw
      // view, is what include1 stores.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.layFilter;
      ConstraintLayout layFilter = ViewBindings.findChildViewById(rootView, id);
      if (layFilter == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // A miss here is reported as com.zenmelor.android:id/recycler_filter, under the id rather
      // than the field name.
      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.startLine2;
      Guideline startLine2 = ViewBindings.findChildViewById(rootView, id);
      if (startLine2 == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtRefresh;
      TextView txtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtRefresh == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.zeroTv;
      TextView zeroTv = ViewBindings.findChildViewById(rootView, id);
      if (zeroTv == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The nested binding_include1 fills the include1
      // slot.
      return new ActivityTradeApplyAddBinding((ConstraintLayout) rootView, CbFilter1, ImgRefresh,
          ImgSearch, LiExplanation, TxtApply, TxtCategory, TxtEtc, TxtValue, borderTxt1, confirmBtn,
          endLine, endLine2, imgFilter, imgSort, binding_include1, layFilter, recycler,
          recyclerFilter, searchEdit, startLine, startLine2, swipe, txtFilter, txtRefresh,
          txtTotal, zeroTv);
    }
    // id still holds the lookup that failed, and getResourceName gives its full name. For example,
    // a missing zeroTv is reported as com.zenmelor.android:id/zeroTv.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path, so a caller gets either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
