/*
 * Holds typed references to the views of the activity_delivery_tracking layout: an EditText, an
 * ImageView, a RecyclerView, a SwipeRefreshLayout, three TextViews, two guidelines, an inner
 * ConstraintLayout and an included toolbar. Both inflate methods end in bind, which resolves each
 * child by resource ID in a fixed order. bind throws a NullPointerException naming the first ID it
 * cannot find, so a returned binding has every field set. Callers then read the public fields
 * directly and take the ConstraintLayout root from getRoot.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityDeliveryTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText EdtDeliveryTracking;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final RecyclerView RvDeliveryTracking;

  @NonNull
  public final SwipeRefreshLayout SwDeliveryTracking;

  @NonNull
  public final TextView TxtDatacnt;

  @NonNull
  public final TextView borderTxt3;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final Guideline endLine;

  /**
   * Stores the result of ToolbarBinding.bind on the view with ID include1, so toolbar children are
   * reached through this nested binding.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtNo;

  /**
   * Private, so it is reached only from bind, which passes only non-null, checked references.
   * TxtDatacnt, borderTxt3 and txtNo share the TextView type, so swapping arguments among them
   * would compile but wire the wrong view.
   */
  private ActivityDeliveryTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText EdtDeliveryTracking, @NonNull ImageView ImgSearch,
      @NonNull RecyclerView RvDeliveryTracking, @NonNull SwipeRefreshLayout SwDeliveryTracking,
      @NonNull TextView TxtDatacnt, @NonNull TextView borderTxt3,
      @NonNull ConstraintLayout constraintlayout1, @NonNull Guideline endLine,
      @NonNull ToolbarBinding include1, @NonNull Guideline startLine, @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.EdtDeliveryTracking = EdtDeliveryTracking;
    this.ImgSearch = ImgSearch;
    this.RvDeliveryTracking = RvDeliveryTracking;
    this.SwDeliveryTracking = SwDeliveryTracking;
    this.TxtDatacnt = TxtDatacnt;
    this.borderTxt3 = borderTxt3;
    this.constraintlayout1 = constraintlayout1;
    this.endLine = endLine;
    this.include1 = include1;
    this.startLine = startLine;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, and a non-null parent only
    // shapes its layout params. When attachToParent is true, the parent must be non-null, because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.activity_delivery_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryTrackingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so at the first miss the break leaves id pointing
    // at that view. For example, if ImgSearch were absent, EdtDeliveryTracking would still be
    // found and the error would name ImgSearch.
    missingId: {
      id = R.id.EdtDeliveryTracking;
      EditText EdtDeliveryTracking = ViewBindings.findChildViewById(rootView, id);
      if (EdtDeliveryTracking == null) {
        break missingId;
      }

      id = R.id.ImgSearch;
      ImageView ImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (ImgSearch == null) {
        break missingId;
      }

      id = R.id.RvDeliveryTracking;
      RecyclerView RvDeliveryTracking = ViewBindings.findChildViewById(rootView, id);
      if (RvDeliveryTracking == null) {
        break missingId;
      }

      id = R.id.SwDeliveryTracking;
      SwipeRefreshLayout SwDeliveryTracking = ViewBindings.findChildViewById(rootView, id);
      if (SwDeliveryTracking == null) {
        break missingId;
      }

      id = R.id.TxtDatacnt;
      TextView TxtDatacnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtDatacnt == null) {
        break missingId;
      }

      id = R.id.borderTxt3;
      TextView borderTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt3 == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      // The resource ID is end_line, while the local and field are named endLine; start_line below
      // follows the same pattern.
      id = R.id.end_line;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.include1;
      // The include is checked as a plain View first so that a missing include reports its own ID.
      // Only then is it passed to ToolbarBinding.bind, whose exceptions propagate directly.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after every child lookup has passed,
      // so a root of another type fails here with ClassCastException.
      return new ActivityDeliveryTrackingBinding((ConstraintLayout) rootView, EdtDeliveryTracking,
          ImgSearch, RvDeliveryTracking, SwDeliveryTracking, TxtDatacnt, borderTxt3,
          constraintlayout1, endLine, binding_include1, startLine, txtNo);
    }
    // Reached only by a break. The saved integer ID is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
