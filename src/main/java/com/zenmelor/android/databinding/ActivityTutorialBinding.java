/*
 * Binds the activity_tutorial layout. inflate builds the tree and hands its root to bind, which
 * finds a ConstraintLayout, a ProgressBar, two TextViews, a WebView and an included toolbar, in
 * that order. All six lookups must succeed before the private constructor runs. The first one that
 * returns null sends control to an exception naming that id. The resulting holder only stores
 * references; it keeps no other state.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

@SuppressWarnings("unused")
public final class ActivityTutorialBinding implements ViewBinding {
  /**
   * Root of the inflated tutorial tree, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClTutorial;

  @NonNull
  public final ProgressBar PbTutorials;

  @NonNull
  public final TextView TxtBoxPurchase;

  @NonNull
  public final TextView TxtFinish;

  @NonNull
  public final WebView WvTutorial;

  /**
   * ToolbarBinding built from the view under the include1 id, rather than the View itself.
   */
  @NonNull
  public final ToolbarBinding include1;

  /**
   * Private constructor reached only from bind, after every view reference has been confirmed
   * non-null.
   */
  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClTutorial, @NonNull ProgressBar PbTutorials,
      @NonNull TextView TxtBoxPurchase, @NonNull TextView TxtFinish, @NonNull WebView WvTutorial,
      @NonNull ToolbarBinding include1) {
    this.rootView = rootView;
    this.ClTutorial = ClTutorial;
    this.PbTutorials = PbTutorials;
    this.TxtBoxPurchase = TxtBoxPurchase;
    this.TxtFinish = TxtFinish;
    this.WvTutorial = WvTutorial;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only, because the inflater is always told not to attach.
   * Attachment happens in the next step when requested, and that step needs a non-null parent.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so if Wv_Tutorial is missing, the break leaves id at
    // Wv_Tutorial and the include lookup never runs.
    missingId: {
      id = R.id.Cl_Tutorial;
      ConstraintLayout ClTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ClTutorial == null) {
        break missingId;
      }

      id = R.id.Pb_Tutorials;
      ProgressBar PbTutorials = ViewBindings.findChildViewById(rootView, id);
      if (PbTutorials == null) {
        break missingId;
      }

      id = R.id.Txt_BoxPurchase;
      TextView TxtBoxPurchase = ViewBindings.findChildViewById(rootView, id);
      if (TxtBoxPurchase == null) {
        break missingId;
      }

      id = R.id.Txt_Finish;
      TextView TxtFinish = ViewBindings.findChildViewById(rootView, id);
      if (TxtFinish == null) {
        break missingId;
      }

      id = R.id.Wv_Tutorial;
      WebView WvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (WvTutorial == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The include's view is bound through ToolbarBinding.bind, and only that binding is kept.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      // The root is cast to ConstraintLayout here, so a differently rooted layout throws
      // ClassCastException.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, ClTutorial, PbTutorials,
          TxtBoxPurchase, TxtFinish, WvTutorial, binding_include1);
    }
    // Looks up the resource name of the missing id so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
