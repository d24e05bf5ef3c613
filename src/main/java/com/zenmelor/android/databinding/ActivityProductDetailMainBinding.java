/*
 * Wraps the views of the activity_product_detail_main layout in one object, with a typed, non-null
 * public field for each required view. Either inflate method inflates the layout detached, adds it
 * to a parent only on request, and hands the root to bind. bind looks up ten ids in a fixed order
 * and builds the nested ToolbarBinding for include1. It calls the private constructor only when
 * every lookup succeeded. A missing view ends binding with a NullPointerException naming that id,
 * so no partly filled instance ever exists.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityProductDetailMainBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; bind casts the root it was given to ConstraintLayout
     * before it is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ClReview;

    @NonNull
    public final EditText EdtReview;

    @NonNull
    public final ImageView ImgCamera;

    @NonNull
    public final ImageView ImgGallery;

    @NonNull
    public final ImageView ImgReview1;

    @NonNull
    public final ImageView ImgReview2;

    @NonNull
    public final LinearLayout LiReviewImgBox;

    @NonNull
    public final RecyclerView RvDetail;

    @NonNull
    public final SwipeRefreshLayout SwDetail;

    /**
     * Nested binding built by ToolbarBinding.bind from the included layout's root, so that
     * layout's own views are reached through this field rather than the included view itself.
     */
    @NonNull
    public final ToolbarBinding include1;

    private ActivityProductDetailMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ClReview,
            @NonNull EditText EdtReview, @NonNull ImageView ImgCamera, @NonNull ImageView ImgGallery,
            @NonNull ImageView ImgReview1, @NonNull ImageView ImgReview2, @NonNull LinearLayout LiReviewImgBox,
            @NonNull RecyclerView RvDetail, @NonNull SwipeRefreshLayout SwDetail,
            @NonNull ToolbarBinding include1) {
        this.rootView = rootView;
        this.ClReview = ClReview;
        this.EdtReview = EdtReview;
        this.ImgCamera = ImgCamera;
        this.ImgGallery = ImgGallery;
        this.ImgReview1 = ImgReview1;
        this.ImgReview2 = ImgReview2;
        this.LiReviewImgBox = LiReviewImgBox;
        this.RvDetail = RvDetail;
        this.SwDetail = SwDetail;
        this.include1 = include1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the overload below never reaches
        // parent.addView, and the returned root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductDetailMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build LayoutParams for it, but always false for
        // attaching: with true, LayoutInflater would return the parent itself and bind would
        // search the wrong view.
        View root = inflater.inflate(R.layout.activity_product_detail_main, parent, false);
        // attachToParent true requires a non-null parent; with null, parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductDetailMainBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Any break skips the return at the end of this block, so the lines after it run only when
        // a lookup failed, and id still holds the id being looked up at that moment.
        missingId: {
            id = R.id.Cl_review;
            // findChildViewById is generic, so its result is implicitly cast to ConstraintLayout
            // here; a view of another type under this id throws ClassCastException instead of
            // breaking out.
            ConstraintLayout ClReview = ViewBindings.findChildViewById(rootView, id);
            if (ClReview == null) {
                break missingId;
            }

            id = R.id.Edt_review;
            EditText EdtReview = ViewBindings.findChildViewById(rootView, id);
            if (EdtReview == null) {
                break missingId;
            }

            id = R.id.ImgCamera;
            ImageView ImgCamera = ViewBindings.findChildViewById(rootView, id);
            if (ImgCamera == null) {
                break missingId;
            }

            id = R.id.ImgGallery;
            ImageView ImgGallery = ViewBindings.findChildViewById(rootView, id);
            if (ImgGallery == null) {
                break missingId;
            }

            id = R.id.ImgReview1;
            ImageView ImgReview1 = ViewBindings.findChildViewById(rootView, id);
            if (ImgReview1 == null) {
                break missingId;
            }

            id = R.id.ImgReview2;
            ImageView ImgReview2 = ViewBindings.findChildViewById(rootView, id);
            if (ImgReview2 == null) {
                break missingId;
            }

            id = R.id.Li_review_img_box;
            LinearLayout LiReviewImgBox = ViewBindings.findChildViewById(rootView, id);
            if (LiReviewImgBox == null) {
                break missingId;
            }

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

            id = R.id.include1;
            // Looked up as a plain View because only its presence matters here;
            // ToolbarBinding.bind then binds the included layout's own views.
            View include1 = ViewBindings.findChildViewById(rootView, id);
            if (include1 == null) {
                break missingId;
            }
            // Runs before the constructor, so any exception thrown by ToolbarBinding.bind passes
            // straight out of this method and no outer binding is created.
            ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

            // The cast assumes the layout's root element is a ConstraintLayout; it runs after all
            // lookups, so a wrong root type throws ClassCastException only once every child was
            // found.
            return new ActivityProductDetailMainBinding((ConstraintLayout) rootView, ClReview, EdtReview,
                    ImgCamera, ImgGallery, ImgReview1, ImgReview2, LiReviewImgBox, RvDetail, SwDetail,
                    binding_include1);
        }
        // Gives the full resource name, for example com.zenmelor.android:id/Cl_review.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus the resource name, so callers that want to handle
        // an incomplete layout have to catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
