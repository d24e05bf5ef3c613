/*
 * Gives typed access to a header layout that holds four text views and one image view. inflate
 * builds the tree from the layout resource, optionally adds it to a parent, and passes it to bind.
 * bind finds each of the five children by id and only then builds the immutable binding. A missing
 * child makes bind throw, naming the first id it could not find.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class HolderPdDetailRevHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids minus underscores: TxtAll stays TxtAll, Txt_Datacnt becomes
   * TxtDatacnt, and sortTxt_Datacnt becomes sortTxtDatacnt.
   */
  @NonNull
  public final TextView TxtAll;

  @NonNull
  public final TextView TxtDatacnt;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final TextView sortTxtDatacnt;

  /**
   * Private; instances are created only by bind after all five lookups succeed.
   */
  private HolderPdDetailRevHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TxtAll,
      @NonNull TextView TxtDatacnt, @NonNull TextView borderTxt1, @NonNull ImageView imgAll,
      @NonNull TextView sortTxtDatacnt) {
    this.rootView = rootView;
    this.TxtAll = TxtAll;
    this.TxtDatacnt = TxtDatacnt;
    this.borderTxt1 = borderTxt1;
    this.imgAll = imgAll;
    this.sortTxtDatacnt = sortTxtDatacnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPdDetailRevHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPdDetailRevHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the header root rather than the parent, which
    // keeps the bind call below pointed at the right tree.
    View root = inflater.inflate(R.layout.holder_pd_detail_rev_header, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPdDetailRevHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in listed order, and id is set before each one. If TxtAll and Txt_Datacnt exist
    // but borderTxt1 does not, the block breaks with id = R.id.borderTxt1, and that name appears
    // in the exception.
    missingId: {
      id = R.id.TxtAll;
      TextView TxtAll = ViewBindings.findChildViewById(rootView, id);
      if (TxtAll == null) {
        break missingId;
      }

      id = R.id.Txt_Datacnt;
      TextView TxtDatacnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtDatacnt == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.imgAll;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.sortTxt_Datacnt;
      TextView sortTxtDatacnt = ViewBindings.findChildViewById(rootView, id);
      if (sortTxtDatacnt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HolderPdDetailRevHeaderBinding((ConstraintLayout) rootView, TxtAll, TxtDatacnt,
          borderTxt1, imgAll, sortTxtDatacnt);
    }
    // Only reached by breaking out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
