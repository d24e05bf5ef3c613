/*
 * Binds the event-detail screen layout: a progress bar, a text view, a WebView and an included
 * toolbar held as a ToolbarBinding. Both inflate overloads end in bind. bind resolves the four ids
 * in the order the fields are declared and either returns an instance with every field set or
 * throws NullPointerException naming the first id it could not find.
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

public final class ActivityEventDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar PbEventDetail;

  @NonNull
  public final TextView TxtRanding;

  @NonNull
  public final WebView WvEventDetail;

  /**
   * Toolbar include, wrapped as its own binding rather than kept as a raw view.
   */
  @NonNull
  public final ToolbarBinding include1;

  private ActivityEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar PbEventDetail, @NonNull TextView TxtRanding,
      @NonNull WebView WvEventDetail, @NonNull ToolbarBinding include1) {
    this.rootView = rootView;
    this.PbEventDetail = PbEventDetail;
    this.TxtRanding = TxtRanding;
    this.WvEventDetail = WvEventDetail;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false keeps the returned view as the
    // layout root for bind, and addView attaches it afterward.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.PbEventDetail;
      ProgressBar PbEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (PbEventDetail == null) {
        break missingId;
      }

      id = R.id.TxtRanding;
      TextView TxtRanding = ViewBindings.findChildViewById(rootView, id);
      if (TxtRanding == null) {
        break missingId;
      }

      id = R.id.WvEventDetail;
      WebView WvEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (WvEventDetail == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      return new ActivityEventDetailBinding((ConstraintLayout) rootView, PbEventDetail, TxtRanding,
          WvEventDetail, binding_include1);
    }
    // Reached only through a break, with id set to the id whose lookup returned null;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
