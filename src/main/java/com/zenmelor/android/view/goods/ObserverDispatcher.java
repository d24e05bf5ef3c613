/*
 * A single LiveData Observer that forwards a loading value to one of five screens, chosen by kind.
 * Each change is cast to Boolean and passed, together with target cast to the screen type that
 * kind selects, to that screen's static loading method. kind and target must match, or the cast of
 * target throws ClassCastException. GoodsActivity uses kind 0.
 */
package com.zenmelor.android.view.goods;

import androidx.lifecycle.Observer;

import com.zenmelor.android.view.login.findPw.FindPwActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity;
import com.zenmelor.android.view.trade.confirm.TradeApplyConfirmActivity;
import com.zenmelor.android.view.trade.main.fragments.TradeFragment;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;

    /**
     * @param target screen that receives the loading state
     * @param kind   0:GoodsActivity, 1:FindPwActivity, 2:ProductDetailActivity, 3:TradeApplyConfirmActivity,
     *               other:TradeFragment
     */
    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object changed) {
        // A non-Boolean value throws ClassCastException here; null passes through to the screen,
        // which for GoodsActivity ignores it.
        Boolean value = (Boolean) changed;
        switch (kind) {
            case 0: {
                GoodsActivity.applyLoading((GoodsActivity) target, value);
                break;
            }
            case 1: {
                FindPwActivity.applyLoading((FindPwActivity) target, value);
                break;
            }
            case 2: {
                ProductDetailActivity.applyLoading((ProductDetailActivity) target, value); break;
            }
            case 3: {
                TradeApplyConfirmActivity.setLoadingVisible((TradeApplyConfirmActivity) target, value); break;
            }
            // Every kind not listed above, including negative values, is treated as a
            // TradeFragment.
            default: {
                TradeFragment.forwardLoading((TradeFragment) target, value); break;
            }
        }
    }
}
