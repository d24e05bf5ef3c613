/*
 * Holds typed references to each required view of the activity_attendance_grade layout so callers
 * can reach them without their own id lookups. inflate builds the view tree from that layout and
 * passes its root to bind. bind looks up each child by id in a fixed sequence, wraps the included
 * toolbar in a ToolbarBinding, and only then calls the private constructor. If any lookup returns
 * null, bind throws a NullPointerException naming the first absent id, so a returned binding has
 * every field set. The object keeps no state beyond these final references, each assigned once.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * Instances come only from bind, reached directly or through inflate; the private constructor
 * means no binding can hold views that skipped the null checks.
 */
public final class ActivityAttendanceGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGrade;

  @NonNull
  public final ImageView imgGrade1;

  @NonNull
  public final ImageView imgGrade2;

  @NonNull
  public final ImageView imgGrade3;

  @NonNull
  public final ImageView imgGrade4;

  @NonNull
  public final ImageView imgNextGrade;

  /**
   * This is not a View but the binding of the included toolbar layout, built by
   * ToolbarBinding.bind from the view whose id is include; include.getRoot() reaches that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding include;

  /**
   * The four CardView ids carry underscores, lay_grade_1 to lay_grade_4, while the field names
   * drop them; renaming an id in the layout means changing the matching R.id reference in bind as
   * well.
   */
  @NonNull
  public final CardView layGrade1;

  @NonNull
  public final CardView layGrade2;

  @NonNull
  public final CardView layGrade3;

  @NonNull
  public final CardView layGrade4;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView txtGrade;

  /**
   * For each index 1 to 4 there are three TextView fields: the plain one, the Check one and the
   * Condition one. bind checks them in that order before it moves to the next index.
   */
  @NonNull
  public final TextView txtGrade1;

  @NonNull
  public final TextView txtGrade1Check;

  @NonNull
  public final TextView txtGrade1Condition;

  @NonNull
  public final TextView txtGrade2;

  @NonNull
  public final TextView txtGrade2Check;

  @NonNull
  public final TextView txtGrade2Condition;

  @NonNull
  public final TextView txtGrade3;

  @NonNull
  public final TextView txtGrade3Check;

  @NonNull
  public final TextView txtGrade3Condition;

  @NonNull
  public final TextView txtGrade4;

  @NonNull
  public final TextView txtGrade4Check;

  @NonNull
  public final TextView txtGrade4Condition;

  @NonNull
  public final TextView txtGradeInfoDesc;

  @NonNull
  public final TextView txtGradeInfoTitle;

  @NonNull
  public final TextView txtNextConditionDetail;

  @NonNull
  public final TextView txtNextConditionDetail2;

  @NonNull
  public final TextView txtNextConditionNote;

  @NonNull
  public final TextView txtNextConditionTitle;

  @NonNull
  public final TextView txtNextGrade;

  @NonNull
  public final TextView txtNextGradeTitle;

  /**
   * Declared as plain View, so only View methods work on viewFour, viewOne and viewThree without a
   * cast; this class has no viewTwo field.
   */
  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  /**
   * Stores each argument as given; every argument comes from bind after its null checks, so no
   * check is repeated here.
   */
  private ActivityAttendanceGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGrade, @NonNull ImageView imgGrade1, @NonNull ImageView imgGrade2,
      @NonNull ImageView imgGrade3, @NonNull ImageView imgGrade4, @NonNull ImageView imgNextGrade,
      @NonNull ToolbarBinding include, @NonNull CardView layGrade1, @NonNull CardView layGrade2,
      @NonNull CardView layGrade3, @NonNull CardView layGrade4, @NonNull ConstraintLayout layRoot,
      @NonNull NestedScrollView scrollRoot, @NonNull TextView txtGrade,
      @NonNull TextView txtGrade1, @NonNull TextView txtGrade1Check,
      @NonNull TextView txtGrade1Condition, @NonNull TextView txtGrade2,
      @NonNull TextView txtGrade2Check, @NonNull TextView txtGrade2Condition,
      @NonNull TextView txtGrade3, @NonNull TextView txtGrade3Check,
      @NonNull TextView txtGrade3Condition, @NonNull TextView txtGrade4,
      @NonNull TextView txtGrade4Check, @NonNull TextView txtGrade4Condition,
      @NonNull TextView txtGradeInfoDesc, @NonNull TextView txtGradeInfoTitle,
      @NonNull TextView txtNextConditionDetail, @NonNull TextView txtNextConditionDetail2,
      @NonNull TextView txtNextConditionNote, @NonNull TextView txtNextConditionTitle,
      @NonNull TextView txtNextGrade, @NonNull TextView txtNextGradeTitle, @NonNull View viewFour,
      @NonNull View viewOne, @NonNull View viewThree) {
    this.rootView = rootView;
    this.imgGrade = imgGrade;
    this.imgGrade1 = imgGrade1;
    this.imgGrade2 = imgGrade2;
    this.imgGrade3 = imgGrade3;
    this.imgGrade4 = imgGrade4;
    this.imgNextGrade = imgNextGrade;
    this.include = include;
    this.layGrade1 = layGrade1;
    this.layGrade2 = layGrade2;
    this.layGrade3 = layGrade3;
    this.layGrade4 = layGrade4;
    this.layRoot = layRoot;
    this.scrollRoot = scrollRoot;
    this.txtGrade = txtGrade;
    this.txtGrade1 = txtGrade1;
    this.txtGrade1Check = txtGrade1Check;
    this.txtGrade1Condition = txtGrade1Condition;
    this.txtGrade2 = txtGrade2;
    this.txtGrade2Check = txtGrade2Check;
    this.txtGrade2Condition = txtGrade2Condition;
    this.txtGrade3 = txtGrade3;
    this.txtGrade3Check = txtGrade3Check;
    this.txtGrade3Condition = txtGrade3Condition;
    this.txtGrade4 = txtGrade4;
    this.txtGrade4Check = txtGrade4Check;
    this.txtGrade4Condition = txtGrade4Condition;
    this.txtGradeInfoDesc = txtGradeInfoDesc;
    this.txtGradeInfoTitle = txtGradeInfoTitle;
    this.txtNextConditionDetail = txtNextConditionDetail;
    this.txtNextConditionDetail2 = txtNextConditionDetail2;
    this.txtNextConditionNote = txtNextConditionNote;
    this.txtNextConditionTitle = txtNextConditionTitle;
    this.txtNextGrade = txtNextGrade;
    this.txtNextGradeTitle = txtNextGradeTitle;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the layout's top view, and not layRoot
   * or scrollRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, nothing is attached and the root gets
   * no layout params built from a parent.
   */
  @NonNull
  public static ActivityAttendanceGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater returns
    // the parent instead of the inflated root when it attaches, and bind needs the layout's own
    // root. parent is still passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_attendance_grade, parent, false);
    // Attaching by hand after inflating yields the same tree but keeps root pointing at the
    // layout's top view; with attachToParent true, parent must be non-null because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return fails with ClassCastException.
   * Every id looked up below must also exist under it.
   */
  @NonNull
  public static ActivityAttendanceGradeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break leaves
    // early; this keeps one throw for every lookup failure.
    missingId: {
      // Each step assigns id before the lookup, so that a break leaves the failing id in place for
      // the message.
      id = R.id.imgGrade;
      ImageView imgGrade = ViewBindings.findChildViewById(rootView, id);
      if (imgGrade == null) {
        break missingId;
      }

      id = R.id.imgGrade1;
      ImageView imgGrade1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrade1 == null) {
        break missingId;
      }

      id = R.id.imgGrade2;
      ImageView imgGrade2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrade2 == null) {
        break missingId;
      }

      id = R.id.imgGrade3;
      ImageView imgGrade3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrade3 == null) {
        break missingId;
      }

      id = R.id.imgGrade4;
      ImageView imgGrade4 = ViewBindings.findChildViewById(rootView, id);
      if (imgGrade4 == null) {
        break missingId;
      }

      id = R.id.imgNextGrade;
      ImageView imgNextGrade = ViewBindings.findChildViewById(rootView, id);
      if (imgNextGrade == null) {
        break missingId;
      }

      // The included toolbar is first found as a plain View; the wrapped binding takes the name
      // include, so the raw view is held in include1 to avoid a clash.
      id = R.id.include;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Built as soon as the include view is confirmed, before the remaining lookups, so
      // ToolbarBinding.bind runs even if a later view turns out to be missing.
      ToolbarBinding include = ToolbarBinding.bind(include1);

      id = R.id.lay_grade_1;
      CardView layGrade1 = ViewBindings.findChildViewById(rootView, id);
      if (layGrade1 == null) {
        break missingId;
      }

      id = R.id.lay_grade_2;
      CardView layGrade2 = ViewBindings.findChildViewById(rootView, id);
      if (layGrade2 == null) {
        break missingId;
      }

      id = R.id.lay_grade_3;
      CardView layGrade3 = ViewBindings.findChildViewById(rootView, id);
      if (layGrade3 == null) {
        break missingId;
      }

      id = R.id.lay_grade_4;
      CardView layGrade4 = ViewBindings.findChildViewById(rootView, id);
      if (layGrade4 == null) {
        break missingId;
      }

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

      id = R.id.txtGrade;
      TextView txtGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade == null) {
        break missingId;
      }

      id = R.id.txtGrade1;
      TextView txtGrade1 = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade1 == null) {
        break missingId;
      }

      id = R.id.txtGrade1Check;
      TextView txtGrade1Check = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade1Check == null) {
        break missingId;
      }

      id = R.id.txtGrade1Condition;
      TextView txtGrade1Condition = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade1Condition == null) {
        break missingId;
      }

      id = R.id.txtGrade2;
      TextView txtGrade2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade2 == null) {
        break missingId;
      }

      id = R.id.txtGrade2Check;
      TextView txtGrade2Check = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade2Check == null) {
        break missingId;
      }

      id = R.id.txtGrade2Condition;
      TextView txtGrade2Condition = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade2Condition == null) {
        break missingId;
      }

      id = R.id.txtGrade3;
      TextView txtGrade3 = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade3 == null) {
        break missingId;
      }

      id = R.id.txtGrade3Check;
      TextView txtGrade3Check = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade3Check == null) {
        break missingId;
      }

      id = R.id.txtGrade3Condition;
      TextView txtGrade3Condition = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade3Condition == null) {
        break missingId;
      }

      id = R.id.txtGrade4;
      TextView txtGrade4 = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade4 == null) {
        break missingId;
      }

      id = R.id.txtGrade4Check;
      TextView txtGrade4Check = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade4Check == null) {
        break missingId;
      }

      id = R.id.txtGrade4Condition;
      TextView txtGrade4Condition = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade4Condition == null) {
        break missingId;
      }

      id = R.id.txtGradeInfoDesc;
      TextView txtGradeInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtGradeInfoDesc == null) {
        break missingId;
      }

      id = R.id.txtGradeInfoTitle;
      TextView txtGradeInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGradeInfoTitle == null) {
        break missingId;
      }

      id = R.id.txtNextConditionDetail;
      TextView txtNextConditionDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtNextConditionDetail == null) {
        break missingId;
      }

      id = R.id.txtNextConditionDetail2;
      TextView txtNextConditionDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNextConditionDetail2 == null) {
        break missingId;
      }

      id = R.id.txtNextConditionNote;
      TextView txtNextConditionNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNextConditionNote == null) {
        break missingId;
      }

      id = R.id.txtNextConditionTitle;
      TextView txtNextConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNextConditionTitle == null) {
        break missingId;
      }

      id = R.id.txtNextGrade;
      TextView txtNextGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtNextGrade == null) {
        break missingId;
      }

      id = R.id.txtNextGradeTitle;
      TextView txtNextGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNextGradeTitle == null) {
        break missingId;
      }

      id = R.id.viewFour;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order must match the constructor's
      // parameter list exactly, since many parameters share a type and a swap would still compile.
      return new ActivityAttendanceGradeBinding((ConstraintLayout) rootView, imgGrade, imgGrade1,
          imgGrade2, imgGrade3, imgGrade4, imgNextGrade, include, layGrade1, layGrade2, layGrade3,
          layGrade4, layRoot, scrollRoot, txtGrade, txtGrade1, txtGrade1Check, txtGrade1Condition,
          txtGrade2, txtGrade2Check, txtGrade2Condition, txtGrade3, txtGrade3Check,
          txtGrade3Condition, txtGrade4, txtGrade4Check, txtGrade4Condition, txtGradeInfoDesc,
          txtGradeInfoTitle, txtNextConditionDetail, txtNextConditionDetail2, txtNextConditionNote,
          txtNextConditionTitle, txtNextGrade, txtNextGradeTitle, viewFour, viewOne, viewThree);
    }
    // Example: if imgGrade3 is absent, imgGrade, imgGrade1 and imgGrade2 are found, id still holds
    // R.id.imgGrade3 at the break, and getResourceName turns it into the full name in
    // package:id/imgGrade3 form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the id in the message points to the missing view at bind time instead of
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
