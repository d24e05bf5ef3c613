/*
 * Holds typed references to the dialog_product_list layout: a RecyclerView, four TextViews and six
 * Guidelines under a ConstraintLayout root. inflate creates the view tree and delegates to bind.
 * bind resolves the twelve children by id one after another and constructs the holder only if
 * every one is present. A missing child aborts binding with a NullPointerException naming its id,
 * so a layout edit that drops or renames any of these ids makes every call to inflate or bind
 * throw.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding sets no adapter or layout manager on this RecyclerView; it only hands over the
   * instance found in the layout.
   */
  @NonNull
  public final RecyclerView RvPdList;

  @NonNull
  public final TextView TxtBoxName;

  @NonNull
  public final TextView TxtCancel;

  @NonNull
  public final TextView TxtDatacnt;

  @NonNull
  public final TextView TxtExplain;

  /**
   * All six Guideline fields are required. Removing one from the layout makes bind throw, even
   * though it holds no content.
   */
  @NonNull
  public final Guideline endline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final Guideline topLine;

  private DialogProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvPdList, @NonNull TextView TxtBoxName, @NonNull TextView TxtCancel,
      @NonNull TextView TxtDatacnt, @NonNull TextView TxtExplain, @NonNull Guideline endline,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline startLine, @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.RvPdList = RvPdList;
    this.TxtBoxName = TxtBoxName;
    this.TxtCancel = TxtCancel;
    this.TxtDatacnt = TxtDatacnt;
    this.TxtExplain = TxtExplain;
    this.endline = endline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.startLine = startLine;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params come from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout attributes resolve against
    // it without adding the view. The attach, if requested, happens explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all twelve checks one shared exit. A break skips the constructor and
    // lands at the error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.RvPdList;
      // findChildViewById searches the root's descendants. Its generic result is cast to
      // RecyclerView at this assignment, so a different view class under this id throws
      // ClassCastException.
      RecyclerView RvPdList = ViewBindings.findChildViewById(rootView, id);
      if (RvPdList == null) {
        break missingId;
      }

      id = R.id.TxtBoxName;
      TextView TxtBoxName = ViewBindings.findChildViewById(rootView, id);
      if (TxtBoxName == null) {
        break missingId;
      }

      id = R.id.TxtCancel;
      TextView TxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (TxtCancel == null) {
        break missingId;
      }

      id = R.id.TxtDatacnt;
      TextView TxtDatacnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtDatacnt == null) {
        break missingId;
      }

      id = R.id.TxtExplain;
      TextView TxtExplain = ViewBindings.findChildViewById(rootView, id);
      if (TxtExplain == null) {
        break missingId;
      }

      id = R.id.endline;
      Guideline endline = ViewBindings.findChildViewById(rootView, id);
      if (endline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root is cast to
      // ConstraintLayout here, so a root of another class fails at this point.
      return new DialogProductListBinding((ConstraintLayout) rootView, RvPdList, TxtBoxName,
          TxtCancel, TxtDatacnt, TxtExplain, endline, guideline1, guideline2, guideline3,
          guideline4, startLine, topLine);
    }
    // Worked case: if guideline3 is absent, the first nine lookups pass, id is R.id.guideline3 at
    // the break, and the message ends with its resource name, such as package:id/guideline3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
