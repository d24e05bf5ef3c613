/*
 * Binds the vp_trade_search_user layout, exposing a CheckBox, a text field, an image, a
 * LinearLayout, a RangeSeekBar and a text view beneath a ConstraintLayout root. The inflate
 * overloads create the tree and delegate to bind. bind resolves the six children by id in field
 * order and either constructs the holder or throws for the first id it cannot find.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.RangeSeekBar;

public final class VpTradeSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CbUserNoLimit;

  @NonNull
  public final EditText EdtSearchUser;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final LinearLayout LiExplanation;

  @NonNull
  public final RangeSeekBar SbUser;

  @NonNull
  public final TextView TxtCodeBefore;

  /**
   * Private; bind is the only caller and passes a non-null value for every argument.
   */
  private VpTradeSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CbUserNoLimit, @NonNull EditText EdtSearchUser,
      @NonNull ImageView ImgSearch, @NonNull LinearLayout LiExplanation,
      @NonNull RangeSeekBar SbUser, @NonNull TextView TxtCodeBefore) {
    this.rootView = rootView;
    this.CbUserNoLimit = CbUserNoLimit;
    this.EdtSearchUser = EdtSearchUser;
    this.ImgSearch = ImgSearch;
    this.LiExplanation = LiExplanation;
    this.SbUser = SbUser;
    this.TxtCodeBefore = TxtCodeBefore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpTradeSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root returned by getRoot is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpTradeSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params; attachToRoot stays false so the call
    // returns the root itself.
    View root = inflater.inflate(R.layout.vp_trade_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpTradeSearchUserBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break. For instance, if every view
    // but SbUser is present, the fifth check breaks with id equal to R.id.SbUser, and
    // TxtCodeBefore is skipped.
    missingId: {
      id = R.id.CbUserNoLimit;
      CheckBox CbUserNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (CbUserNoLimit == null) {
        break missingId;
      }

      id = R.id.EdtSearchUser;
      EditText EdtSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (EdtSearchUser == null) {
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

      id = R.id.SbUser;
      RangeSeekBar SbUser = ViewBindings.findChildViewById(rootView, id);
      if (SbUser == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a ConstraintLayout root.
      return new VpTradeSearchUserBinding((ConstraintLayout) rootView, CbUserNoLimit, EdtSearchUser,
          ImgSearch, LiExplanation, SbUser, TxtCodeBefore);
    }
    // Turns the int id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
