package com.zenmelor.android.utils.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stacks the pages to the right of the current one behind it: each fades, shifts left and shrinks
 * a little more the farther it is, so the opened items read as a pile of cards.
 */
public class CarouselPageTransformer implements ViewPager2.PageTransformer {
    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 0.95f;
    private static final float VIEW_GAP = MIN_SCALE;
    private final ViewPager2 pager;
    /** Read once, so a later change to the pager's offscreen limit is not seen here. */
    private final int offscreenPageLimit;

    public CarouselPageTransformer(ViewPager2 pager) {
        this.pager = pager;
        this.offscreenPageLimit = pager.getOffscreenPageLimit();
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = pager.getWidth();
        if (position <= 0) {
            view.setAlpha(1);
            if (position == 0) view.setTranslationX(0);
            view.setScaleX(MAX_SCALE);
            view.setScaleY(MAX_SCALE);
        } else {
            view.setAlpha(1 - (1.0f / (offscreenPageLimit + 1)) * position);
            view.setTranslationX(pageWidth * VIEW_GAP * -position);
            float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        ViewCompat.setElevation(view, 5 * (offscreenPageLimit - position));
    }
}
