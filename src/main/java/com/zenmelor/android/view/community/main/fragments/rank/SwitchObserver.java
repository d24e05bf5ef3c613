package com.zenmelor.android.view.community.main.fragments.rank;

import androidx.lifecycle.Observer;

/**
 * RankFragment's loading observer (kind 0). The target must be a RankFragment, or the cast throws
 * ClassCastException.
 */
public final class SwitchObserver implements Observer {
    public final int kind;
    public final Object target;

    public SwitchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 1-3 and the default (DeliveryActivity, SettingActivity, QnADetailActivity,
        // PremiumActivity) are gone: those screens observe by their own method reference.
        RankFragment.updateLoading((RankFragment)this.target, (Boolean)value);
    }
}
