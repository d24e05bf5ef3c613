/*
 * Gives typed access to the views of the activity_address layout, so callers need no lookups of
 * their own. inflate builds the view tree and passes it to bind. bind looks up each required child
 * by id in a fixed order and constructs the binding only when every child is found; it also wraps
 * the included toolbar in its own ToolbarBinding. The first view that cannot be found stops
 * binding with a NullPointerException naming its id.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvAddress;

  @NonNull
  public final SwipeRefreshLayout SwAddress;

  @NonNull
  public final TextView TxtAddressAdd;

  @NonNull
  public final TextView TxtDatacnt;

  @NonNull
  public final TextView borderTxt1;

  /**
   * A nested binding rather than a View; the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding include1;

  private ActivityAddressBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView RvAddress,
      @NonNull SwipeRefreshLayout SwAddress, @NonNull TextView TxtAddressAdd,
      @NonNull TextView TxtDatacnt, @NonNull TextView borderTxt1, @NonNull ToolbarBinding include1
      ) {
    this.rootView = rootView;
    this.RvAddress = RvAddress;
    this.SwAddress = SwAddress;
    this.TxtAddressAdd = TxtAddressAdd;
    this.TxtDatacnt = TxtDatacnt;
    this.borderTxt1 = borderTxt1;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done explicitly below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of the labeled block with id still set to the id that failed.
    // For example, if Txt_datacnt is absent, Rv_address, SwAddress and Txt_AddressAdd are found
    // first and the message names Txt_datacnt.
    missingId: {
      id = R.id.Rv_address;
      RecyclerView RvAddress = ViewBindings.findChildViewById(rootView, id);
      if (RvAddress == null) {
        break missingId;
      }

      id = R.id.SwAddress;
      SwipeRefreshLayout SwAddress = ViewBindings.findChildViewById(rootView, id);
      if (SwAddress == null) {
        break missingId;
      }

      id = R.id.Txt_AddressAdd;
      TextView TxtAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddressAdd == null) {
        break missingId;
      }

      id = R.id.Txt_datacnt;
      TextView TxtDatacnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtDatacnt == null) {
        break missingId;
      }

      id = R.id.border_txt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The include is found as a plain View and then bound as a layout of its own.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityAddressBinding((ConstraintLayout) rootView, RvAddress, SwAddress,
          TxtAddressAdd, TxtDatacnt, borderTxt1, binding_include1);
    }
    // getResourceName turns the failed id into its full resource name, so the message identifies
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
