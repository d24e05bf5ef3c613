/*
 * Binds the vp_trade_search_pd layout: a ConstraintLayout root with a text field, an image, a
 * LinearLayout, a RecyclerView, a RangeSeekBar from the app's own view package and two text views.
 * inflate produces the tree and passes its root to bind. bind finds all seven children by id and
 * fails fast with the first missing id's resource name, so a successful result never holds a null
 * field.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.RangeSeekBar;

public final class VpTradeSearchPdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText EdtSearchPd;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final LinearLayout LiExplanation;

  @NonNull
  public final RecyclerView RvSearchPd;

  /**
   * bind assigns the looked-up view to RangeSeekBar, so the view under this id must be an instance
   * of that class or a ClassCastException follows.
   */
  @NonNull
  public final RangeSeekBar SbPd;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView textview2;

  private VpTradeSearchPdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText EdtSearchPd, @NonNull ImageView ImgSearch,
      @NonNull LinearLayout LiExplanation, @NonNull RecyclerView RvSearchPd,
      @NonNull RangeSeekBar SbPd, @NonNull TextView TxtCodeBefore, @NonNull TextView textview2) {
    this.rootView = rootView;
    this.EdtSearchPd = EdtSearchPd;
    this.ImgSearch = ImgSearch;
    this.LiExplanation = LiExplanation;
    this.RvSearchPd = RvSearchPd;
    this.SbPd = SbPd;
    this.TxtCodeBefore = TxtCodeBefore;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpTradeSearchPdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent, so no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpTradeSearchPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root passed to bind, not the
    // parent.
    View root = inflater.inflate(R.layout.vp_trade_search_pd, parent, false);
    // Attachment is done by hand; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpTradeSearchPdBinding bind(@NonNull View rootView) {
    int id;
    // Example trace: if EdtSearchPd, ImgSearch and LiExplanation resolve but RvSearchPd does not,
    // the fourth check breaks out with id equal to R.id.RvSearchPd. SbPd, TxtCodeBefore and
    // textview2 are then never searched for.
    missingId: {
      id = R.id.EdtSearchPd;
      EditText EdtSearchPd = ViewBindings.findChildViewById(rootView, id);
      if (EdtSearchPd == null) {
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

      id = R.id.RvSearchPd;
      RecyclerView RvSearchPd = ViewBindings.findChildViewById(rootView, id);
      if (RvSearchPd == null) {
        break missingId;
      }

      id = R.id.SbPd;
      RangeSeekBar SbPd = ViewBindings.findChildViewById(rootView, id);
      if (SbPd == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      return new VpTradeSearchPdBinding((ConstraintLayout) rootView, EdtSearchPd, ImgSearch,
          LiExplanation, RvSearchPd, SbPd, TxtCodeBefore, textview2);
    }
    // Only a break reaches here; id still names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
