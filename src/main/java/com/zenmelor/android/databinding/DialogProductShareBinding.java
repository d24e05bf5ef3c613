/*
 * Connects the dialog_product_share layout to typed fields. Its ConstraintLayout root is exposed
 * twice, as the private rootView returned by getRoot and as the public ClBackground. inflate loads
 * the layout, attaches it to a parent only when asked, and passes the root to bind. bind casts the
 * root, then resolves ten required children in a fixed order, and throws a NullPointerException
 * naming the first id it cannot find. Those children include two LinearLayouts, a nested
 * ConstraintLayout and three Guidelines.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class DialogProductShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final ConstraintLayout ClBackground;

  @NonNull
  public final ConstraintLayout ClDialog;

  @NonNull
  public final LinearLayout LiFacebook;

  @NonNull
  public final LinearLayout LiKakao;

  @NonNull
  public final TextView TxtClose;

  @NonNull
  public final TextView borderTxt;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ConstraintLayout icLayout;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final Guideline topLine;

  private DialogProductShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClBackground, @NonNull ConstraintLayout ClDialog,
      @NonNull LinearLayout LiFacebook, @NonNull LinearLayout LiKakao, @NonNull TextView TxtClose,
      @NonNull TextView borderTxt, @NonNull Guideline endLine,
      @NonNull ConstraintLayout icLayout, @NonNull Guideline startLine,
      @NonNull TextView textView1, @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.ClBackground = ClBackground;
    this.ClDialog = ClDialog;
    this.LiFacebook = LiFacebook;
    this.LiKakao = LiKakao;
    this.TxtClose = TxtClose;
    this.borderTxt = borderTxt;
    this.endLine = endLine;
    this.icLayout = icLayout;
    this.startLine = startLine;
    this.textView1 = textView1;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The boolean argument is applied by the addView call
    // instead, which requires parent to be non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_product_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. A failed lookup breaks out with that id intact for
    // the error message below.
    missingId: {
      // The root is taken as ClBackground without a search. The cast fails with ClassCastException
      // before any child lookup if the root is not a ConstraintLayout.
      ConstraintLayout ClBackground = (ConstraintLayout) rootView;

      id = R.id.ClDialog;
      // findChildViewById looks through the root's descendants and returns null when nothing has
      // this id, which is what the check below relies on.
      ConstraintLayout ClDialog = ViewBindings.findChildViewById(rootView, id);
      if (ClDialog == null) {
        break missingId;
      }

      id = R.id.LiFacebook;
      LinearLayout LiFacebook = ViewBindings.findChildViewById(rootView, id);
      if (LiFacebook == null) {
        break missingId;
      }

      id = R.id.LiKakao;
      LinearLayout LiKakao = ViewBindings.findChildViewById(rootView, id);
      if (LiKakao == null) {
        break missingId;
      }

      id = R.id.TxtClose;
      TextView TxtClose = ViewBindings.findChildViewById(rootView, id);
      if (TxtClose == null) {
        break missingId;
      }

      id = R.id.borderTxt;
      TextView borderTxt = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.icLayout;
      ConstraintLayout icLayout = ViewBindings.findChildViewById(rootView, id);
      if (icLayout == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups passed; rootView is cast again for the root parameter
      // and passed once more as ClBackground.
      return new DialogProductShareBinding((ConstraintLayout) rootView, ClBackground, ClDialog,
          LiFacebook, LiKakao, TxtClose, borderTxt, endLine, icLayout, startLine, textView1,
          topLine);
    }
    // For example, if LiFacebook is found but LiKakao is not, the break leaves id as R.id.LiKakao.
    // getResourceName then yields a name like package:id/LiKakao for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
