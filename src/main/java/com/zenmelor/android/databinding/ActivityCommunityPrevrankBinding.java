/*
 * Exposes typed references to the views of the activity_community_prevrank layout: a RecyclerView
 * inside a SwipeRefreshLayout, score and rank text and images, two containers, and an included
 * toolbar. inflate creates the layout and passes its root to bind. bind looks up all twelve
 * required ids in order and builds the binding only when every one is present. A missing id ends
 * the lookup at once and throws with that id's resource name.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityCommunityPrevrankBinding implements ViewBinding {
  /**
   * Root returned by getRoot; all public fields point to views beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgBoxScore;

  @NonNull
  public final ImageView ImgTradeScore;

  /**
   * Bound only as a view; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView RvPrevRank;

  /**
   * Bound only as a view; no refresh listener is attached here.
   */
  @NonNull
  public final SwipeRefreshLayout SwPrevRank;

  @NonNull
  public final TextView TxtDateSub;

  @NonNull
  public final TextView TxtRank;

  @NonNull
  public final TextView TxtScore;

  @NonNull
  public final ImageView imgUrl;

  /**
   * Binding of the included toolbar, built by ToolbarBinding.bind from the view with id include1.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final ConstraintLayout layWrap;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final TextView txtMyrank;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all twelve views are
   * found.
   */
  private ActivityCommunityPrevrankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgBoxScore, @NonNull ImageView ImgTradeScore,
      @NonNull RecyclerView RvPrevRank, @NonNull SwipeRefreshLayout SwPrevRank,
      @NonNull TextView TxtDateSub, @NonNull TextView TxtRank, @NonNull TextView TxtScore,
      @NonNull ImageView imgUrl, @NonNull ToolbarBinding include1,
      @NonNull ConstraintLayout layWrap, @NonNull LinearLayout linearlayout1,
      @NonNull TextView txtMyrank) {
    this.rootView = rootView;
    this.ImgBoxScore = ImgBoxScore;
    this.ImgTradeScore = ImgTradeScore;
    this.RvPrevRank = RvPrevRank;
    this.SwPrevRank = SwPrevRank;
    this.TxtDateSub = TxtDateSub;
    this.TxtRank = TxtRank;
    this.TxtScore = TxtScore;
    this.imgUrl = imgUrl;
    this.include1 = include1;
    this.layWrap = layWrap;
    this.linearlayout1 = linearlayout1;
    this.txtMyrank = txtMyrank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityPrevrankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is not attached anywhere until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityPrevrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params because attachToRoot is false.
    // Attaching happens afterwards when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_community_prevrank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityPrevrankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    // id is updated before every lookup, so the first null leaves it naming that view. Example: if
    // SwPrevRank is absent, the three earlier views are found, id becomes R.id.SwPrevRank, and the
    // last eight lookups never run.
    missingId: {
      id = R.id.ImgBoxScore;
      ImageView ImgBoxScore = ViewBindings.findChildViewById(rootView, id);
      if (ImgBoxScore == null) {
        break missingId;
      }

      id = R.id.ImgTradeScore;
      ImageView ImgTradeScore = ViewBindings.findChildViewById(rootView, id);
      if (ImgTradeScore == null) {
        break missingId;
      }

      id = R.id.RvPrevRank;
      // The type is inferred from the variable. A view with this id that is not a RecyclerView
      // throws ClassCastException instead of taking the break.
      RecyclerView RvPrevRank = ViewBindings.findChildViewById(rootView, id);
      if (RvPrevRank == null) {
        break missingId;
      }

      id = R.id.SwPrevRank;
      SwipeRefreshLayout SwPrevRank = ViewBindings.findChildViewById(rootView, id);
      if (SwPrevRank == null) {
        break missingId;
      }

      id = R.id.TxtDateSub;
      TextView TxtDateSub = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateSub == null) {
        break missingId;
      }

      id = R.id.TxtRank;
      TextView TxtRank = ViewBindings.findChildViewById(rootView, id);
      if (TxtRank == null) {
        break missingId;
      }

      id = R.id.TxtScore;
      TextView TxtScore = ViewBindings.findChildViewById(rootView, id);
      if (TxtScore == null) {
        break missingId;
      }

      id = R.id.imgUrl;
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.include1;
      // Only the included layout's root carries this id, so it is taken as a plain View and
      // wrapped on the next line.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Called only after the null check, so the included view passed in is present.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.layWrap;
      ConstraintLayout layWrap = ViewBindings.findChildViewById(rootView, id);
      if (layWrap == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.txtMyrank;
      TextView txtMyrank = ViewBindings.findChildViewById(rootView, id);
      if (txtMyrank == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. The root cast throws if the view
      // given to bind is not a ConstraintLayout.
      return new ActivityCommunityPrevrankBinding((ConstraintLayout) rootView, ImgBoxScore,
          ImgTradeScore, RvPrevRank, SwPrevRank, TxtDateSub, TxtRank, TxtScore, imgUrl,
          binding_include1, layWrap, linearlayout1, txtMyrank);
    }
    // Reached only by a break. The message uses the qualified name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
