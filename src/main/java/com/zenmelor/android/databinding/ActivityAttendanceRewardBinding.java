/*
 * Holds typed references to the required views of the activity_attendance_reward layout, plus a
 * ToolbarBinding for its included toolbar. inflate creates the view tree and passes its root to
 * bind, which looks up each child by id in a fixed order. It builds the binding only if all are
 * present; otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityAttendanceRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGrade;

  /**
   * This is the binding of the included toolbar, not a View; bind creates it from the view with id
   * include, and its getRoot() gives that view.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView txtCautionContent;

  @NonNull
  public final TextView txtCautionTitle;

  @NonNull
  public final TextView txtGrade;

  @NonNull
  public final TextView txtRewardList;

  @NonNull
  public final TextView txtRewardTitle;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private ActivityAttendanceRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGrade, @NonNull ToolbarBinding include,
      @NonNull ConstraintLayout layRoot, @NonNull NestedScrollView scrollRoot,
      @NonNull TextView txtCautionContent, @NonNull TextView txtCautionTitle,
      @NonNull TextView txtGrade, @NonNull TextView txtRewardList, @NonNull TextView txtRewardTitle,
      @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.imgGrade = imgGrade;
    this.include = include;
    this.layRoot = layRoot;
    this.scrollRoot = scrollRoot;
    this.txtCautionContent = txtCautionContent;
    this.txtCautionTitle = txtCautionTitle;
    this.txtGrade = txtGrade;
    this.txtRewardList = txtRewardList;
    this.txtRewardTitle = txtRewardTitle;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root and not the parent;
    // parent is still passed so that layout params are built for it.
    View root = inflater.inflate(R.layout.activity_attendance_reward, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceRewardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // Code below the block runs only after a break, with id holding the lookup that failed.
    missingId: {
      id = R.id.imgGrade;
      ImageView imgGrade = ViewBindings.findChildViewById(rootView, id);
      if (imgGrade == null) {
        break missingId;
      }

      id = R.id.include;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Created before the later lookups run, so ToolbarBinding.bind sees the included view even
      // when a later check fails.
      ToolbarBinding include = ToolbarBinding.bind(include1);

      id = R.id.layRoot;
      ConstraintLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.scrollRoot;
      NestedScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.txtCautionContent;
      TextView txtCautionContent = ViewBindings.findChildViewById(rootView, id);
      if (txtCautionContent == null) {
        break missingId;
      }

      id = R.id.txtCautionTitle;
      TextView txtCautionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCautionTitle == null) {
        break missingId;
      }

      id = R.id.txtGrade;
      TextView txtGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade == null) {
        break missingId;
      }

      id = R.id.txtRewardList;
      TextView txtRewardList = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardList == null) {
        break missingId;
      }

      id = R.id.txtRewardTitle;
      TextView txtRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardTitle == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The id is view_two while the field is viewTwo; a rename in the layout must be matched in
      // this R.id reference.
      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; the argument order has to follow the
      // constructor's parameters exactly.
      return new ActivityAttendanceRewardBinding((ConstraintLayout) rootView, imgGrade, include,
          layRoot, scrollRoot, txtCautionContent, txtCautionTitle, txtGrade, txtRewardList,
          txtRewardTitle, viewOne, viewTwo);
    }
    // Example: if txtRewardList is absent, the seven lookups before it succeed and id still holds
    // R.id.txtRewardList, so the message ends with its full resource name in
    // package:id/txtRewardList form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
