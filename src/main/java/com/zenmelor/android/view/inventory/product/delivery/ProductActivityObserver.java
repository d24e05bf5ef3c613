/*
 * Applies the same type-code dispatch as ActivityChangeObserver, but only to activities. The
 * target is stored as BaseActivity, and each case down-casts it and the emitted value before
 * calling a static handler on that activity's class. A target or value that does not match the
 * chosen code throws ClassCastException in onChanged.
 */
package com.zenmelor.android.view.inventory.product.delivery;

import androidx.lifecycle.Observer;

import app.ui2.BaseActivity;
import com.zenmelor.android.view.main.drawer.couponBox.paperCoupon.PaperCouponActivity;
import com.zenmelor.android.view.r2shop.R2ShopProductActivity;

// Shared observer that dispatches to the activity chosen by type
public final class ProductActivityObserver implements Observer {
    public final int type;
    public final BaseActivity target;

    /**
     * type picks the handler. 0 is DeliveryActivity gauge, 1 is PaperCouponActivity loading, and any
     * other value is R2ShopProductActivity.
     */
    public ProductActivityObserver(BaseActivity baseActivity, int type) {

        this.type = type;
        this.target = baseActivity;
    }

    @Override
    public final void onChanged(Object value) {

        // Code 0 passes an Integer gauge and code 1 a Boolean. Every other code, not only 2, is
        // sent to R2ShopProductActivity with a Boolean.
        switch (this.type) {
            case 0:
                com.zenmelor.android.view.inventory.product.delivery.DeliveryActivity.onGaugeChanged(
                        (DeliveryActivity) this.target, (Integer) value);
                return;
            case 1:
                com.zenmelor.android.view.main.drawer.couponBox.paperCoupon.PaperCouponActivity.handleLoadingState(
                        (PaperCouponActivity) this.target, (Boolean) value);
                return;
            default:
                com.zenmelor.android.view.r2shop.R2ShopProductActivity.handleBooleanUpdate(
                        (R2ShopProductActivity) this.target, (Boolean) value);
                return;
        }
    }
}
