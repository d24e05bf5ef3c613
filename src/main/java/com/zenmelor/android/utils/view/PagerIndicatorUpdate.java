/*
 * Runnable that applies a pager update later: it resets the indicator's position field to -1, then
 * passes the stored payload and transformer to updatePager. The reset comes first, so updatePager
 * always starts from a position of -1.
 */
package com.zenmelor.android.utils.view;

import pager.PagerTransformer;

public final class PagerIndicatorUpdate implements Runnable {
    public final ScrollingPagerIndicator indicator;
    public final Object payload;
    public final ScrollingPagerIndicator.IndicatorListener callback;

    public PagerIndicatorUpdate(ScrollingPagerIndicator scrollingPagerIndicator, Object payload, PagerTransformer pagerTransformer) {
        this.indicator = scrollingPagerIndicator;
        this.payload = payload;
        this.callback = pagerTransformer;
    }

    @Override
    public final void run() {
        ScrollingPagerIndicator scrollingPagerIndicator = this.indicator;
        scrollingPagerIndicator.position = -1;
        // The cast always succeeds because the final field is only set by the constructor, which
        // accepts only a PagerTransformer.
        PagerTransformer pagerTransformer = (PagerTransformer) this.callback;
        scrollingPagerIndicator.updatePager(payload, pagerTransformer);
    }
}
