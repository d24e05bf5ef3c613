/*
 * Forwards ViewPager2 page events to the activity's page indicator, reducing each position modulo
 * the image count so the indicator only sees indexes within the real images.
 */
package com.zenmelor.android.view.product.detail;

import androidx.viewpager2.widget.ViewPager2;

public final class ImagePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ProductDetailActivity2 activity;

    public ImagePageChangeCallback(ProductDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // For example, with 3 images adapter position 7 maps to indicator page 1; this callback is
        // registered only with more than one image, so the divisor is never zero.
        activity.binding.indicator.onPageScrolled(position % activity.imageUrls.size(), positionOffset, positionOffsetPixels);
    }

    @Override public final void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.binding.indicator.onPageSelected(position % activity.imageUrls.size());
    }
}
