/*
 * Handles a like request result for one of two owners chosen by mode. Mode 0 treats the owner as
 * the product detail activity and only shows a message. Any other mode treats it as a banner
 * product dialog: it toasts the like or unlike outcome, records a wishlist analytics event and
 * updates the liked flag of the dialog's current adapter row. Errors open the owner's error
 * screen. The owner is cast without a check, so mode and owner type must agree or a
 * ClassCastException is thrown.
 */
package com.zenmelor.android.view.product.detail;

import android.widget.Toast;

import app.callback.AnalyticsTracker;
import app.callback.DataObserver;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.r2shop.BannerProductDialog;

public final class LikeOptionCallback extends DataObserver {
    /**
     * Selects how owner is cast and handled: 0 means the detail activity, and every other value
     * means the banner dialog.
     */
    public final int mode;
    public final Object owner;

    public LikeOptionCallback(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override public final void onSuccess(Data data) {
        switch (mode) {
            case 0:
                ProductDetailActivity2 activity = (ProductDetailActivity2) owner;
                activity.dm.showMessage(activity.getString(R.string.s_val8));
                break;

            default:
                BannerProductDialog dialog = (BannerProductDialog) owner;
                boolean isLiked = false;
                // A result of 1 means the item is now liked; any other value takes the unlike
                // branch.
                if (data.getData().getAsInt() == 1) { //쇼핑 Recommend 좋아요 클릭 분석
                    Toast.makeText(dialog.requireContext(), dialog.getString(R.string.t_val135), Toast.LENGTH_SHORT).show();
                    isLiked = true;
                    AnalyticsTracker tracking = new AnalyticsTracker(dialog.requireContext());
                    tracking.trackAddToWishlist(dialog.productGrade, dialog.categoryName, dialog.brandSeq, dialog.price, dialog.sequence, dialog.categoryId);
                } else {
                    Toast.makeText(dialog.requireContext(), dialog.getString(R.string.t_val136), Toast.LENGTH_SHORT).show();
                    AnalyticsTracker tracking = new AnalyticsTracker(dialog.requireContext());
                    tracking.trackDeleteFromWishlist(dialog.productGrade, dialog.categoryName, dialog.brandSeq, dialog.price, dialog.sequence, dialog.categoryId);
                }

                // Only the row at the dialog's position is updated, with isLiked still false
                // unless the result was 1.
                dialog.adapter.setLike(dialog.position, isLiked);
                break;
        }
    }

    /**
     * Uses the same mode split as onSuccess and routes the server message to the owner's error
     * screen.
     */
    @Override public final void onError(int code, String message) {
        switch (mode) {
            case 0:
                ProductDetailActivity2 activity = (ProductDetailActivity2) owner;
                activity.dm.openErrorActivity(activity.getString(R.string.warning), message);
                break;

            default:
                BannerProductDialog dialog = (BannerProductDialog) owner;
                dialog.dialogHelper.openErrorActivity(dialog.getString(R.string.warning), message);
                break;
        }
    }
}
