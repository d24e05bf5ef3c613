/*
 * Dispatches each LiveData change to one of several screens, chosen by the type code given at
 * construction. The target must be an instance of the class that the chosen case casts to, and the
 * value must be an Integer for type 0 and a Boolean otherwise, or the casts throw
 * ClassCastException. Types 0, 1, 2 and 4 call a static handler on the target's class, while 3 and
 * every other code set the loading state on a dialog's helper directly.
 */
package com.zenmelor.android.view.boxPurchase;

import androidx.lifecycle.Observer;

import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.question.QuestionActivity;
import com.zenmelor.android.view.mypage.review.ReviewWriteActivity;
import com.zenmelor.android.view.r2shop.BannerProductDialog;
import com.zenmelor.android.view.r2shop.fragment.R2ShopEventBoxFragment;

import app.ui2.LoadingDialogFragment;

// Forwards an observed value to the handler that type selects.
public final class BoxPurchaseObserver implements Observer {
    /**
     * Selects the branch in onChanged; any value outside 0 to 4 falls to the default branch, so
     * for example 7 treats target as a LoadingDialogFragment.
     */
    public final int type;
    /**
     * Cast only when a value arrives, so a target that does not match the type fails at the first
     * change, not at construction.
     */
    public final Object target;

    public BoxPurchaseObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0 -> {
                Integer total_price_ = (Integer) obj;
                BoxPurchaseActivity.onPriceChanged((BoxPurchaseActivity) this.target, total_price_);
            }
            case 1 -> {
                Boolean loading = (Boolean) obj;
                QuestionActivity.onLoadingChanged((QuestionActivity) this.target, loading);
            }
            case 2 -> {
                Boolean visible = (Boolean) obj;
                ReviewWriteActivity.onBooleanChanged((ReviewWriteActivity) this.target, visible);
            }
            case 3 -> {
                Boolean visible = (Boolean) obj;
                // BannerProductDialog is used through its LoadingDialogFragment type to reach
                // dialogHelper.
                LoadingDialogFragment dialog = (BannerProductDialog) this.target;
                // A null value leaves the loading state unchanged instead of being passed on.
                if (visible != null) {
                    dialog.dialogHelper.setLoading(visible);
                }
            }
            case 4 -> {
                Boolean visible = (Boolean) obj;
                R2ShopEventBoxFragment.onLoadingChanged((R2ShopEventBoxFragment) this.target, visible);
            }
            default -> {
                Boolean isLoading = (Boolean) obj;
                LoadingDialogFragment dialog = (LoadingDialogFragment) this.target;
                if (isLoading != null) {
                    dialog.dialogHelper.setLoading(isLoading);
                }
            }
        }
    }
}
