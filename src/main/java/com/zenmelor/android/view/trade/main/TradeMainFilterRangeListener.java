/*
 * Forwards each live range change from the seek bar into the filter's minPrice and maxPrice, so
 * Apply returns the latest start and end steps.
 */
package com.zenmelor.android.view.trade.main;

import com.zenmelor.android.utils.view.RangeSeekBar;

public final class TradeMainFilterRangeListener implements RangeSeekBar.RangeChangeListener {
    public final TradeMainFilter filter;

    public TradeMainFilterRangeListener(TradeMainFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void onRangeChanged(int start, int end) {
        filter.minPrice = start;
        filter.maxPrice = end;
    }
}
