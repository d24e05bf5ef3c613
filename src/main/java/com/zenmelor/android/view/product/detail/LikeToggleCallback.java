/*
 * Applies the result of toggling the like on the product detail screen. A result of 1 switches the
 * star to the liked drawable, shows a toast and records an add-to-wishlist event. Any other value
 * switches to the unliked drawable and records a removal. The analytics values are read from
 * activity.productDetail, so the detail load must have set that field before this runs. Errors
 * open the activity's error screen with the server message.
 */
package com.zenmelor.android.view.product.detail;

import android.widget.Toast;

import app.callback.AnalyticsTracker;
import app.callback.DataObserver;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;

public final class LikeToggleCallback extends DataObserver {
    public final ProductDetailActivity2 activity;

    public LikeToggleCallback(ProductDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override public final void onSuccess(Data data) {
        // 1 means liked after the toggle; 0 or any other value is handled as unliked.
        if (data.getData().getAsInt() == 1) {
            activity.binding.ImgLike.setImageDrawable(activity.getDrawable(R.drawable.icon_star_like01));

            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.t_val135), Toast.LENGTH_SHORT).show();

            //쇼핑 likes 이벤트 분석
            AnalyticsTracker tracking = new AnalyticsTracker(activity);
            tracking.trackAddToWishlist(activity.productDetail.getProductGrade(), activity.productDetail.getCategoryName(),
                    activity.productDetail.getBrandSeq(), activity.productDetail.getSeq(), activity.productDetail.getPrice(),
                    activity.productDetail.getSubCategorySeq());
        } else {
            activity.binding.ImgLike.setImageDrawable(activity.getDrawable(R.drawable.icon_star_like02));
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.t_val136), Toast.LENGTH_SHORT).show();
            AnalyticsTracker tracking = new AnalyticsTracker(activity);
            tracking.trackDeleteFromWishlist(activity.productDetail.getProductGrade(), activity.productDetail.getCategoryName(),
                    activity.productDetail.getBrandSeq(), activity.productDetail.getSeq(), activity.productDetail.getPrice(),
                    activity.productDetail.getCategorySeq());
        }
    }

    @Override public final void onError(int code, String message) {
        activity.dm.openErrorActivity(activity.getString(R.string.warning), message);
    }
}
