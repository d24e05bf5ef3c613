/*
 * Binds the views of the activity_product_like layout to typed fields: a list, its pull-to-refresh
 * container, three text views, a plain view and the nested toolbar binding from include1. inflate
 * inflates the layout detached, attaches it only on request, and delegates to bind. bind checks
 * seven ids in a fixed order and constructs the object only when every one was found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityProductLikeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView RvDetail;

    @NonNull
    public final SwipeRefreshLayout SwDetail;

    @NonNull
    public final TextView TxtCnt;

    @NonNull
    public final TextView TxtDatacnt;

    @NonNull
    public final ToolbarBinding include1;

    @NonNull
    public final TextView sortTxtDatacnt;

    /**
     * Typed only as View, so callers need a cast to use any subclass methods on it.
     */
    @NonNull
    public final View viewOne;

    /**
     * Private: bind is the only caller, and it passes no null values.
     */
    private ActivityProductLikeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView RvDetail,
            @NonNull SwipeRefreshLayout SwDetail, @NonNull TextView TxtCnt, @NonNull TextView TxtDatacnt,
            @NonNull ToolbarBinding include1, @NonNull TextView sortTxtDatacnt, @NonNull View viewOne) {
        this.rootView = rootView;
        this.RvDetail = RvDetail;
        this.SwDetail = SwDetail;
        this.TxtCnt = TxtCnt;
        this.TxtDatacnt = TxtDatacnt;
        this.include1 = include1;
        this.sortTxtDatacnt = sortTxtDatacnt;
        this.viewOne = viewOne;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root comes
        // back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false keeps the inflated view as the return value; attaching is done separately
        // below, so bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.activity_product_like, parent, false);
        // With attachToParent true, parent must not be null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductLikeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // On success the return inside the block leaves the method; falling out of the block means
        // a lookup failed.
        missingId: {
            id = R.id.Rv_Detail;
            RecyclerView RvDetail = ViewBindings.findChildViewById(rootView, id);
            if (RvDetail == null) {
                break missingId;
            }

            id = R.id.Sw_Detail;
            SwipeRefreshLayout SwDetail = ViewBindings.findChildViewById(rootView, id);
            if (SwDetail == null) {
                break missingId;
            }

            id = R.id.Txt_cnt;
            TextView TxtCnt = ViewBindings.findChildViewById(rootView, id);
            if (TxtCnt == null) {
                break missingId;
            }

            id = R.id.Txt_Datacnt;
            TextView TxtDatacnt = ViewBindings.findChildViewById(rootView, id);
            if (TxtDatacnt == null) {
                break missingId;
            }

            id = R.id.include1;
            View include1 = ViewBindings.findChildViewById(rootView, id);
            if (include1 == null) {
                break missingId;
            }
            // The nested binding is built while sort_Txt_Datacnt and view_one are still unchecked;
            // if either is missing, it is discarded along with everything else.
            ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

            id = R.id.sort_Txt_Datacnt;
            TextView sortTxtDatacnt = ViewBindings.findChildViewById(rootView, id);
            if (sortTxtDatacnt == null) {
                break missingId;
            }

            id = R.id.view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all seven lookups, so a root
            // of another type throws ClassCastException at this point.
            return new ActivityProductLikeBinding((ConstraintLayout) rootView, RvDetail, SwDetail, TxtCnt,
                    TxtDatacnt, binding_include1, sortTxtDatacnt, viewOne);
        }
        // Gives a name such as com.zenmelor.android:id/Rv_Detail for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported: with both Txt_cnt and view_one absent, the
        // message names Txt_cnt, because it is looked up earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
