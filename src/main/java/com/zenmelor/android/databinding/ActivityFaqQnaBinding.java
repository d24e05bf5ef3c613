/*
 * Binds the activity_faq_qna layout to typed view references. The inflate methods inflate the
 * layout and pass its root to bind, which looks up each required child by id, wraps the included
 * toolbar in its own ToolbarBinding, and passes everything to the private constructor. Instances
 * therefore come only from bind or inflate, and every final field is set once. A missing child
 * stops binding with a NullPointerException that names the first absent id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * Holds the root plus one reference per required child view; no field can be null, because bind
 * throws before construction if any lookup fails.
 */
public final class ActivityFaqQnaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvQnA;

  @NonNull
  public final SwipeRefreshLayout SwQnA;

  @NonNull
  public final TextView TxtDatacnt;

  @NonNull
  public final TextView TxtOrder;

  @NonNull
  public final TextView TxtWriteQuestion;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final Guideline endLine;

  /**
   * Holds the nested binding for the included toolbar, not the included view itself.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final Guideline startLine;

  private ActivityFaqQnaBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView RvQnA,
      @NonNull SwipeRefreshLayout SwQnA, @NonNull TextView TxtDatacnt, @NonNull TextView TxtOrder,
      @NonNull TextView TxtWriteQuestion, @NonNull TextView borderTxt1, @NonNull Guideline endLine,
      @NonNull ToolbarBinding include1, @NonNull Guideline startLine) {
    this.rootView = rootView;
    this.RvQnA = RvQnA;
    this.SwQnA = SwQnA;
    this.TxtDatacnt = TxtDatacnt;
    this.TxtOrder = TxtOrder;
    this.TxtWriteQuestion = TxtWriteQuestion;
    this.borderTxt1 = borderTxt1;
    this.endLine = endLine;
    this.include1 = include1;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqQnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is attached nowhere and its layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below, but still passes the parent so
    // LayoutInflater can build layout params of the parent's type for the root.
    View root = inflater.inflate(R.layout.activity_faq_qna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqQnaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if Txt_Datacnt is absent, id already holds R.id.Txt_Datacnt when the break fires.
    // The code after the block reports only that id, even if later views such as Txt_Order are
    // missing too.
    missingId: {
      id = R.id.Rv_QnA;
      RecyclerView RvQnA = ViewBindings.findChildViewById(rootView, id);
      if (RvQnA == null) {
        break missingId;
      }

      id = R.id.Sw_QnA;
      SwipeRefreshLayout SwQnA = ViewBindings.findChildViewById(rootView, id);
      if (SwQnA == null) {
        break missingId;
      }

      id = R.id.Txt_Datacnt;
      TextView TxtDatacnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtDatacnt == null) {
        break missingId;
      }

      id = R.id.Txt_Order;
      TextView TxtOrder = ViewBindings.findChildViewById(rootView, id);
      if (TxtOrder == null) {
        break missingId;
      }

      id = R.id.TxtWriteQuestion;
      TextView TxtWriteQuestion = ViewBindings.findChildViewById(rootView, id);
      if (TxtWriteQuestion == null) {
        break missingId;
      }

      id = R.id.border_Txt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The included view is bound before startLine is checked, so ToolbarBinding.bind runs even
      // when binding then fails on startLine.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityFaqQnaBinding((ConstraintLayout) rootView, RvQnA, SwQnA, TxtDatacnt,
          TxtOrder, TxtWriteQuestion, borderTxt1, endLine, binding_include1, startLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
