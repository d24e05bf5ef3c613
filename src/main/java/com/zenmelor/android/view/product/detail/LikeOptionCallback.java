package com.zenmelor.android.view.product.detail;

import android.widget.Toast;

import app.callback.AnalyticsTracker;
import app.callback.DataObserver;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.r2shop.BannerProductDialog;

/**
 * Mode 0 expects a ProductDetailActivity2 as owner and any other mode a BannerProductDialog; a
 * mismatched owner fails on the cast.
 */
public final class LikeOptionCallback extends DataObserver {
    public final int mode;
    public final Object owner;

    public LikeOptionCallback(Object object, int mode) {
        this.mode = mode;
        this.owner = object;
    }

    @Override public final void onSuccess(Data data) {
        switch (mode) {
            case 0:
                ProductDetailActivity2 pd_act = (ProductDetailActivity2) owner;
                pd_act.dm.showMessage(pd_act.getString(R.string.s_val8));
                break;

            default:
                BannerProductDialog bn_dial = (BannerProductDialog) owner;
                boolean like_flag = false;
                // A result of 1 means the item is now liked; any other value is treated as unliked
                // for the toast, the analytics event and the adapter flag.
                if (data.getData().getAsInt() == 1) { //쇼핑 Recommend 좋아요 클릭 분석
                    Toast.makeText(bn_dial.requireContext(), bn_dial.getString(R.string.t_val135), Toast.LENGTH_SHORT).show();
                    like_flag = true;
                    AnalyticsTracker tracking = new AnalyticsTracker(bn_dial.requireContext());
                    tracking.trackAddToWishlist(bn_dial.productGrade, bn_dial.categoryName, bn_dial.brandSeq, bn_dial.price, bn_dial.sequence, bn_dial.categoryId);
                } else {
                    Toast.makeText(bn_dial.requireContext(), bn_dial.getString(R.string.t_val136), Toast.LENGTH_SHORT).show();
                    AnalyticsTracker tracking = new AnalyticsTracker(bn_dial.requireContext());
                    tracking.trackDeleteFromWishlist(bn_dial.productGrade, bn_dial.categoryName, bn_dial.brandSeq, bn_dial.price, bn_dial.sequence, bn_dial.categoryId);
                }

                // Only the row at the dialog's position is updated, with like_flag still false
                // unless the result was 1.
                bn_dial.adapter.setLike(bn_dial.position, like_flag);
                break;
        }
    }

    /**
     * Errors use the same mode split, so the owner must match the mode here too.
     */
    @Override public final void onError(int code, String message) {
        switch (mode) {
            case 0:
                ProductDetailActivity2 pd_act = (ProductDetailActivity2) owner;
                pd_act.dm.openErrorActivity(pd_act.getString(R.string.warning), message);
                break;

            default:
                BannerProductDialog bn_dial = (BannerProductDialog) owner;
                bn_dial.dialogHelper.openErrorActivity(bn_dial.getString(R.string.warning), message);
                break;
        }
    }
}
