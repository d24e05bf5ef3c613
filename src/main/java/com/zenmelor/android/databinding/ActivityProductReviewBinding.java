/*
 * Binds the activity_product_review layout to typed fields: a list with its pull-to-refresh
 * container, four text views, an image view and the nested toolbar binding of include1. The
 * inflate overloads produce a detached root, add it to a parent only on request, and pass it to
 * bind, which looks up eight ids in a fixed order. Only when all are found does bind call the
 * private constructor; the first missing id ends it with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityProductReviewBinding implements ViewBinding {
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
    public final TextView TxtOrder;

    @NonNull
    public final ImageView imgOrder;

    /**
     * Wraps the root of the included layout; its own fields come from ToolbarBinding.bind, called
     * in bind below.
     */
    @NonNull
    public final ToolbarBinding include1;

    @NonNull
    public final TextView sortTxtDatacnt;

    /**
     * Only bind calls this, and only with values it has already checked for null.
     */
    private ActivityProductReviewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView RvDetail,
            @NonNull SwipeRefreshLayout SwDetail, @NonNull TextView TxtCnt, @NonNull TextView TxtDatacnt,
            @NonNull TextView TxtOrder, @NonNull ImageView imgOrder, @NonNull ToolbarBinding include1,
            @NonNull TextView sortTxtDatacnt) {
        this.rootView = rootView;
        this.RvDetail = RvDetail;
        this.SwDetail = SwDetail;
        this.TxtCnt = TxtCnt;
        this.TxtDatacnt = TxtDatacnt;
        this.TxtOrder = TxtOrder;
        this.imgOrder = imgOrder;
        this.include1 = include1;
        this.sortTxtDatacnt = sortTxtDatacnt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_product_review, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductReviewBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id is updated before every lookup, so after a break it names the view that was not
        // found.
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

            id = R.id.Txt_order;
            TextView TxtOrder = ViewBindings.findChildViewById(rootView, id);
            if (TxtOrder == null) {
                break missingId;
            }

            id = R.id.img_order;
            // The found view must be an ImageView; the implicit cast from the generic result
            // throws ClassCastException otherwise.
            ImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
            if (imgOrder == null) {
                break missingId;
            }

            id = R.id.include1;
            View include1 = ViewBindings.findChildViewById(rootView, id);
            if (include1 == null) {
                break missingId;
            }
            // Runs before sort_Txt_Datacnt is checked, so it has already run by the time that last
            // lookup can fail.
            ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

            id = R.id.sort_Txt_Datacnt;
            TextView sortTxtDatacnt = ViewBindings.findChildViewById(rootView, id);
            if (sortTxtDatacnt == null) {
                break missingId;
            }

            // The cast to ConstraintLayout holds only if the layout's root element is one;
            // otherwise ClassCastException is thrown after all eight lookups passed.
            return new ActivityProductReviewBinding((ConstraintLayout) rootView, RvDetail, SwDetail, TxtCnt,
                    TxtDatacnt, TxtOrder, imgOrder, binding_include1, sortTxtDatacnt);
        }
        // For example com.zenmelor.android:id/Txt_order.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see the failure as a NullPointerException whose message ends with the resource
        // name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
