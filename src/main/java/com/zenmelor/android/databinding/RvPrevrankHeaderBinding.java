/*
 * Binds the rv_prevrank_header layout. inflate creates the tree from the layout resource and calls
 * bind, which finds the TextViews TxtDateBox and TxtDateSub under a ConstraintLayout root and
 * stores them in final fields. A missing child stops binding with a NullPointerException naming
 * its id, and TxtDateBox is checked first.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class RvPrevrankHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtDateBox;

  @NonNull
  public final TextView TxtDateSub;

  private RvPrevrankHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtDateBox, @NonNull TextView TxtDateSub) {
    this.rootView = rootView;
    this.TxtDateBox = TxtDateBox;
    this.TxtDateSub = TxtDateSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPrevrankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPrevrankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation still uses parent for layout params. When attachToParent is true, parent
    // must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.rv_prevrank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPrevrankHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.TxtDateBox;
      TextView TxtDateBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateBox == null) {
        break missingId;
      }

      id = R.id.TxtDateSub;
      TextView TxtDateSub = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateSub == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast requires the root to be a
      // ConstraintLayout or throws a ClassCastException.
      return new RvPrevrankHeaderBinding((ConstraintLayout) rootView, TxtDateBox, TxtDateSub);
    }
    // getResourceName turns the stored int id into a full name such as
    // com.zenmelor.android:id/TxtDateSub for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
