package com.zenmelor.android.view.community.main.fragments.newsroom;

import androidx.lifecycle.Observer;

import com.zenmelor.android.view.r2shop.fragment.R2ShopRandomBoxFragment;

import app.ui2.BaseFragment;

/**
 * One observer class serving two screens; kind picks the target type.
 */
public final class ObserverDispatcher implements Observer {

    public final int kind;
    public final BaseFragment target;

    public ObserverDispatcher(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        // Kind 0 requires a NewsroomFragment target, and any other kind requires an
        // R2ShopRandomBoxFragment; a mismatched pair throws ClassCastException. Values must be
        // Boolean or null.
        switch (kind) {
            case 0:
                Boolean loading = (Boolean) object;
                NewsroomFragment.onLoadingChanged((NewsroomFragment) target, loading);

                return;
            default:
                Boolean loadingValue = (Boolean) object;
                R2ShopRandomBoxFragment.setLoadingState((R2ShopRandomBoxFragment) target, loadingValue);
                return;
        }

    }
}
