/*
 * Drag listener for the price slider: it writes the new indices into the owning FilterBottomSheet,
 * drops any price chip selection, then refreshes the summary label and the price range text.
 */
package app.filter;

import android.view.View;

import com.zenmelor.android.utils.view.RangeSeekBar;

    public final class PriceSliderListener implements RangeSeekBar.RangeChangeListener {
    public final FilterBottomSheet sheet;

    public PriceSliderListener(FilterBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onRangeChanged(int left, int right) {
        // left and right are slider indices 0..8, the same scale formatPriceLabel reads.
        this.sheet.priceMin = left;
        this.sheet.priceMax = right;

        if (this.sheet.selectedPriceView != null) {
            View view = this.sheet.selectedPriceView;
            this.sheet.resetView(view);
            this.sheet.selectedPriceView = null;
        }
        this.sheet.updateFilterSummary(1);
        // Called after the fields are set, so the text shows the dragged range.
        this.sheet.updatePriceLabel();
    }
}
