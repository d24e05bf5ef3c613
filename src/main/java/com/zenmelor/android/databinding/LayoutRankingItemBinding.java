/*
 * Ties the layout_ranking_item view tree to five typed fields. inflate builds the tree from
 * R.layout.layout_ranking_item and passes the root to bind. bind resolves each child by ID and
 * keeps them with the ConstraintLayout root. bind either returns a holder in which every field is
 * set or throws naming the first absent ID.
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

public final class LayoutRankingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtUpdateTime;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so bind accepts any widget class carrying the dim ID.
   */
  @NonNull
  public final View dim;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtState;

  private LayoutRankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtUpdateTime, @NonNull CardView cardView, @NonNull View dim,
      @NonNull ImageView image, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.TxtUpdateTime = TxtUpdateTime;
    this.cardView = cardView;
    this.dim = dim;
    this.image = image;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the next step so the
    // returned view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.layout_ranking_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankingItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.TxtUpdateTime;
      TextView TxtUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (TxtUpdateTime == null) {
        break missingId;
      }

      // The resource ID card_view differs from the field name cardView, so search the layout by
      // ID, not by field.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dim;
      View dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // Each lookup is cast on assignment, so an ID on a view of the wrong class fails earlier
      // with ClassCastException. The root must also be a ConstraintLayout.
      return new LayoutRankingItemBinding((ConstraintLayout) rootView, TxtUpdateTime, cardView, dim,
          image, txtState);
    }
    // id still holds the ID that failed. For example, a layout lacking txt_state gets here with id
    // set to R.id.txt_state after the other four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
