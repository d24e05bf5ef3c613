/*
 * Binds the activity_faq_qna_detail layout, whose root is a ScrollView, to typed references for
 * its 25 required children. The two inflate methods inflate that layout and pass the root to bind.
 * bind looks up the children one by one in a fixed order, binds the included toolbar through
 * ToolbarBinding.bind, and passes all the references to the private constructor in its parameter
 * order. If any child is absent, construction is skipped. A NullPointerException then names the id
 * of the first view that was not found. Callers then reach views through the final public fields
 * and the root through getRoot.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * Every field is final and non-null once constructed. The only way to obtain an instance is bind,
 * either called directly or reached from inflate, and bind refuses to construct while any required
 * view is missing.
 */
public final class ActivityFaqQnaDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. Its ScrollView type is guaranteed only by the cast in
   * bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView CvQna1;

  @NonNull
  public final CardView CvQna2;

  @NonNull
  public final CardView CvQna3;

  @NonNull
  public final CardView CvQna4;

  @NonNull
  public final CardView CvQna5;

  @NonNull
  public final ImageView ImgQna;

  @NonNull
  public final ImageView ImgQna2;

  @NonNull
  public final ImageView ImgQna3;

  @NonNull
  public final ImageView ImgQna4;

  @NonNull
  public final ImageView ImgQna5;

  @NonNull
  public final TextView TxtComment;

  @NonNull
  public final TextView TxtDate;

  @NonNull
  public final TextView TxtTitle;

  @NonNull
  public final TextView TxtType;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final Guideline endLine;

  /**
   * Holds the nested binding produced by ToolbarBinding.bind for the included layout, rather than
   * the included root view.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final ConstraintLayout layAnswer;

  @NonNull
  public final HorizontalScrollView layImg;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtAnswerDate;

  @NonNull
  public final TextView txtAnswerState;

  @NonNull
  public final TextView txtDelete;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View viewOne;

  /**
   * Parameters arrive in the same order as bind passes them. Several share a type, such as five
   * CardView, five ImageView and nine TextView, so a swapped argument would still compile and bind
   * the wrong view to a field.
   */
  private ActivityFaqQnaDetailBinding(@NonNull ScrollView rootView, @NonNull CardView CvQna1,
      @NonNull CardView CvQna2, @NonNull CardView CvQna3, @NonNull CardView CvQna4,
      @NonNull CardView CvQna5, @NonNull ImageView ImgQna, @NonNull ImageView ImgQna2,
      @NonNull ImageView ImgQna3, @NonNull ImageView ImgQna4, @NonNull ImageView ImgQna5,
      @NonNull TextView TxtComment, @NonNull TextView TxtDate, @NonNull TextView TxtTitle,
      @NonNull TextView TxtType, @NonNull TextView borderTxt1, @NonNull Guideline endLine,
      @NonNull ToolbarBinding include1, @NonNull ConstraintLayout layAnswer,
      @NonNull HorizontalScrollView layImg, @NonNull Guideline startLine,
      @NonNull TextView txtAnswer, @NonNull TextView txtAnswerDate,
      @NonNull TextView txtAnswerState, @NonNull TextView txtDelete, @NonNull View viewOne) {
    this.rootView = rootView;
    this.CvQna1 = CvQna1;
    this.CvQna2 = CvQna2;
    this.CvQna3 = CvQna3;
    this.CvQna4 = CvQna4;
    this.CvQna5 = CvQna5;
    this.ImgQna = ImgQna;
    this.ImgQna2 = ImgQna2;
    this.ImgQna3 = ImgQna3;
    this.ImgQna4 = ImgQna4;
    this.ImgQna5 = ImgQna5;
    this.TxtComment = TxtComment;
    this.TxtDate = TxtDate;
    this.TxtTitle = TxtTitle;
    this.TxtType = TxtType;
    this.borderTxt1 = borderTxt1;
    this.endLine = endLine;
    this.include1 = include1;
    this.layAnswer = layAnswer;
    this.layImg = layImg;
    this.startLine = startLine;
    this.txtAnswer = txtAnswer;
    this.txtAnswerDate = txtAnswerDate;
    this.txtAnswerState = txtAnswerState;
    this.txtDelete = txtDelete;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityFaqQnaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqQnaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand below. This lets bind
    // receive the inflated root itself rather than the parent that inflate would return on attach,
    // while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_faq_qna_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFaqQnaDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups follow declaration order, not on-screen order, and that order decides which id is
    // reported. Example: if ImgQna3 and txtDelete are both absent, the first break occurs at
    // ImgQna3 with id equal to R.id.ImgQna3. Neither txtDelete nor any later view is then checked,
    // and the message names ImgQna3 only.
    missingId: {
      id = R.id.CvQna1;
      CardView CvQna1 = ViewBindings.findChildViewById(rootView, id);
      if (CvQna1 == null) {
        break missingId;
      }

      id = R.id.CvQna2;
      CardView CvQna2 = ViewBindings.findChildViewById(rootView, id);
      if (CvQna2 == null) {
        break missingId;
      }

      id = R.id.CvQna3;
      CardView CvQna3 = ViewBindings.findChildViewById(rootView, id);
      if (CvQna3 == null) {
        break missingId;
      }

      id = R.id.CvQna4;
      CardView CvQna4 = ViewBindings.findChildViewById(rootView, id);
      if (CvQna4 == null) {
        break missingId;
      }

      id = R.id.CvQna5;
      CardView CvQna5 = ViewBindings.findChildViewById(rootView, id);
      if (CvQna5 == null) {
        break missingId;
      }

      id = R.id.ImgQna;
      ImageView ImgQna = ViewBindings.findChildViewById(rootView, id);
      if (ImgQna == null) {
        break missingId;
      }

      id = R.id.ImgQna2;
      ImageView ImgQna2 = ViewBindings.findChildViewById(rootView, id);
      if (ImgQna2 == null) {
        break missingId;
      }

      id = R.id.ImgQna3;
      ImageView ImgQna3 = ViewBindings.findChildViewById(rootView, id);
      if (ImgQna3 == null) {
        break missingId;
      }

      id = R.id.ImgQna4;
      ImageView ImgQna4 = ViewBindings.findChildViewById(rootView, id);
      if (ImgQna4 == null) {
        break missingId;
      }

      id = R.id.ImgQna5;
      ImageView ImgQna5 = ViewBindings.findChildViewById(rootView, id);
      if (ImgQna5 == null) {
        break missingId;
      }

      id = R.id.Txt_Comment;
      TextView TxtComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtComment == null) {
        break missingId;
      }

      id = R.id.Txt_Date;
      TextView TxtDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtDate == null) {
        break missingId;
      }

      id = R.id.Txt_Title;
      TextView TxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitle == null) {
        break missingId;
      }

      id = R.id.Txt_Type;
      TextView TxtType = ViewBindings.findChildViewById(rootView, id);
      if (TxtType == null) {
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
      // Runs before layAnswer and the later children are checked. ToolbarBinding.bind is therefore
      // called even when this bind later throws for one of those views.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.layAnswer;
      ConstraintLayout layAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layAnswer == null) {
        break missingId;
      }

      id = R.id.layImg;
      HorizontalScrollView layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txt_Answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_Answer_Date;
      TextView txtAnswerDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerDate == null) {
        break missingId;
      }

      id = R.id.txt_Answer_State;
      TextView txtAnswerState = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerState == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 25 required children were found.
      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The cast demands a ScrollView root; a layout with any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new ActivityFaqQnaDetailBinding((ScrollView) rootView, CvQna1, CvQna2, CvQna3, CvQna4,
          CvQna5, ImgQna, ImgQna2, ImgQna3, ImgQna4, ImgQna5, TxtComment, TxtDate, TxtTitle,
          TxtType, borderTxt1, endLine, binding_include1, layAnswer, layImg, startLine, txtAnswer,
          txtAnswerDate, txtAnswerState, txtDelete, viewOne);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // integer into a package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for example ending in
    // id/ImgQna3 in the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
