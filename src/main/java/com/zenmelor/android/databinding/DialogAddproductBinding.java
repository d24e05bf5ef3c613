/*
 * Binds the dialog_addproduct layout, whose root is also exposed as ClBack, plus a CardView, an
 * image and two text views. inflate creates the tree unattached, adds it to the parent when asked
 * and calls bind. bind casts the root first, then finds the four child ids in order and throws on
 * the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogAddproductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the one getRoot returns, since bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout ClBack;

  @NonNull
  public final CardView CvAddPdPopup;

  @NonNull
  public final ImageView ImgAddPdPopup;

  @NonNull
  public final TextView TxtClose;

  @NonNull
  public final TextView borderTxt1;

  private DialogAddproductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClBack, @NonNull CardView CvAddPdPopup,
      @NonNull ImageView ImgAddPdPopup, @NonNull TextView TxtClose, @NonNull TextView borderTxt1) {
    this.rootView = rootView;
    this.ClBack = ClBack;
    this.CvAddPdPopup = CvAddPdPopup;
    this.ImgAddPdPopup = ImgAddPdPopup;
    this.TxtClose = TxtClose;
    this.borderTxt1 = borderTxt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own view; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_addproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddproductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ClBack is the root itself, which findChildViewById never matches because it only searches
      // below the root, so it is taken by cast; a non-ConstraintLayout root fails here before any
      // child is checked.
      ConstraintLayout ClBack = (ConstraintLayout) rootView;

      // Example: if ImgAddPdPopup is missing, CvAddPdPopup is found, id becomes R.id.ImgAddPdPopup
      // and the break reports that name.
      id = R.id.CvAddPdPopup;
      CardView CvAddPdPopup = ViewBindings.findChildViewById(rootView, id);
      if (CvAddPdPopup == null) {
        break missingId;
      }

      id = R.id.ImgAddPdPopup;
      ImageView ImgAddPdPopup = ViewBindings.findChildViewById(rootView, id);
      if (ImgAddPdPopup == null) {
        break missingId;
      }

      id = R.id.TxtClose;
      TextView TxtClose = ViewBindings.findChildViewById(rootView, id);
      if (TxtClose == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      return new DialogAddproductBinding((ConstraintLayout) rootView, ClBack, CvAddPdPopup,
          ImgAddPdPopup, TxtClose, borderTxt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
