/*
 * Drag listener for the gauge slider: it writes the new bounds into the owning FilterBottomSheet,
 * removes any gauge chip selection and rebuilds the gauge summary.
 */
package app.filter;

import android.view.View;

import com.zenmelor.android.utils.view.RangeSeekBar;

    public final class GaugeSliderListener implements RangeSeekBar.RangeChangeListener {
    public final FilterBottomSheet sheet;

    public GaugeSliderListener(FilterBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onRangeChanged(int left, int right) {
        this.sheet.gaugeMin = left;
        this.sheet.gaugeMax = right;

        // A dragged range no longer has to match a chip preset, so the highlighted chip is
        // restored to normal and forgotten.
        if (this.sheet.selectedGaugeView != null) {
            View view = this.sheet.selectedGaugeView;
            this.sheet.resetView(view);
            this.sheet.selectedGaugeView = null;
        }
        this.sheet.updateFilterSummary(2);
    }
}
