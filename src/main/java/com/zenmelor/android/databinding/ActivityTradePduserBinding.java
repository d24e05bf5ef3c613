/*
 * Builds a typed holder for the activity_trade_pduser layout. Either inflate turns the resource
 * into a view tree and passes its root to bind, or a caller hands bind a tree it already has. bind
 * looks up nine required views by id and stores them in final public fields. The holder keeps no
 * other state, so each inflate or bind call gives a new, independent object. If any required id is
 * absent under the root, bind throws instead of returning a partly filled holder.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

@SuppressWarnings("unused")
public final class ActivityTradePduserBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the root it receives, so a layout
   * whose root is not a ConstraintLayout fails with ClassCastException before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClPdData;

  @NonNull
  public final ImageView ImgProduct;

  @NonNull
  public final RecyclerView RvPdUser;

  @NonNull
  public final SwipeRefreshLayout SwPdUser;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtPriceBox;

  @NonNull
  public final TextView TxtTotal;

  @NonNull
  public final CardView cardview0;

  /**
   * Keeps the ToolbarBinding made from the view found under include_toolbar, not the raw View
   * itself.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityTradePduserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClPdData, @NonNull ImageView ImgProduct,
      @NonNull RecyclerView RvPdUser, @NonNull SwipeRefreshLayout SwPdUser,
      @NonNull TextView TxtNameBox, @NonNull TextView TxtPriceBox, @NonNull TextView TxtTotal,
      @NonNull CardView cardview0, @NonNull ToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.ClPdData = ClPdData;
    this.ImgProduct = ImgProduct;
    this.RvPdUser = RvPdUser;
    this.SwPdUser = SwPdUser;
    this.TxtNameBox = TxtNameBox;
    this.TxtPriceBox = TxtPriceBox;
    this.TxtTotal = TxtTotal;
    this.cardview0 = cardview0;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradePduserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build matching layout parameters and is never allowed to
   * attach. Attachment is done separately, so bind always receives the layout's own root. Passing
   * true for attachToParent requires a non-null parent, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static ActivityTradePduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trade_pduser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradePduserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it still names the view that was missing. For example,
    // if Rv_PdUser is absent, the message names that id and the five lookups after it never run.
    missingId: {
      id = R.id.ClPdData;
      ConstraintLayout ClPdData = ViewBindings.findChildViewById(rootView, id);
      if (ClPdData == null) {
        break missingId;
      }

      id = R.id.Img_Product;
      ImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.Rv_PdUser;
      RecyclerView RvPdUser = ViewBindings.findChildViewById(rootView, id);
      if (RvPdUser == null) {
        break missingId;
      }

      id = R.id.Sw_PdUser;
      SwipeRefreshLayout SwPdUser = ViewBindings.findChildViewById(rootView, id);
      if (SwPdUser == null) {
        break missingId;
      }

      id = R.id.Txt_NameBox;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.Txt_PriceBox;
      TextView TxtPriceBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtPriceBox == null) {
        break missingId;
      }

      id = R.id.Txt_Total;
      TextView TxtTotal = ViewBindings.findChildViewById(rootView, id);
      if (TxtTotal == null) {
        break missingId;
      }

      id = R.id.cardview0;
      CardView cardview0 = ViewBindings.findChildViewById(rootView, id);
      if (cardview0 == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      // The view found for the include is passed to ToolbarBinding.bind, and only that result
      // reaches the constructor.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(include_toolbar);

      // Reached only when all nine lookups succeeded. The argument order must match the private
      // constructor's parameter order.
      return new ActivityTradePduserBinding((ConstraintLayout) rootView, ClPdData, ImgProduct,
          RvPdUser, SwPdUser, TxtNameBox, TxtPriceBox, TxtTotal, cardview0, binding_includeToolbar
          );
    }
    // Turns the numeric id into its resource name for the message. The exception is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
