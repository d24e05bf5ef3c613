package com.zenmelor.android.view.community.main.fragments.newsroom;

import androidx.lifecycle.Observer;

import app.ui2.BaseFragment;

/**
 * NewsroomFragment's loading observer (kind 0).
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
        // Kind 0 requires a NewsroomFragment target; a mismatched pair throws ClassCastException.
        // The other kind (R2ShopRandomBoxFragment) is gone: that screen observes its loading by its
        // own lambda. Values must be Boolean or null.
        Boolean loading = (Boolean) object;
        NewsroomFragment.onLoadingChanged((NewsroomFragment) target, loading);

    }
}
