/*
 * Wraps the rv_lucky_hall_header layout in a typed holder. Either inflate overload builds the view
 * tree from the layout resource and passes its root to bind. bind finds the ScrollTextview flowTxt
 * and the ImageView image by id and stores them with the root. All three references are final, so
 * a binding stays tied to the one view tree it was made from.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.ScrollTextview;

public final class RvLuckyHallHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollTextview flowTxt;

  @NonNull
  public final ImageView image;

  private RvLuckyHallHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollTextview flowTxt, @NonNull ImageView image) {
    this.rootView = rootView;
    this.flowTxt = flowTxt;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvLuckyHallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLuckyHallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // Adding happens below only on request, and parent must then be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.rv_lucky_hall_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvLuckyHallHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.flowTxt;
      ScrollTextview flowTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowTxt == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes it
      // throw a ClassCastException.
      return new RvLuckyHallHeaderBinding((ConstraintLayout) rootView, flowTxt, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
