/*
 * Binds the activity_user_search layout. inflate turns the resource into a view tree and passes
 * its root to bind, which resolves an included toolbar and seven more required views by id. Unlike
 * a lookup order that ends with the include, this one binds the toolbar first, so
 * ToolbarBinding.bind runs before the other views are checked. The first missing id stops bind
 * with an exception. When all eight are found, their references go into final public fields of a
 * new holder.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

@SuppressWarnings("unused")
public final class ActivityUserSearchBinding implements ViewBinding {
  /**
   * Root of the search layout, cast in bind and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding obtained from ToolbarBinding.bind for the view under include1.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView searchDel;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Parameter order follows bind's lookup order, with the toolbar binding first, and bind must
   * pass arguments in exactly this sequence.
   */
  private ActivityUserSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding include1, @NonNull TextView noResult,
      @NonNull RecyclerView recycler, @NonNull ImageView searchDel, @NonNull EditText searchEdit,
      @NonNull ImageView searchIv, @NonNull ConstraintLayout searchLayout,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.include1 = include1;
    this.noResult = noResult;
    this.recycler = recycler;
    this.searchDel = searchDel;
    this.searchEdit = searchEdit;
    this.searchIv = searchIv;
    this.searchLayout = searchLayout;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent for layout parameters but never attaches. When attachToParent is
   * true, the root is added explicitly, so parent must be non-null then.
   */
  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break carries the id of the first absent view down
    // to the error path.
    missingId: {
      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The toolbar is bound before any other view is checked. If a later view such as search_edit
      // is missing, this binding has already been made and is then discarded when bind throws.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.no_result;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_del;
      ImageView searchDel = ViewBindings.findChildViewById(rootView, id);
      if (searchDel == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views. The root is cast to ConstraintLayout,
      // so another root type throws ClassCastException.
      return new ActivityUserSearchBinding((ConstraintLayout) rootView, binding_include1, noResult,
          recycler, searchDel, searchEdit, searchIv, searchLayout, swipe);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
