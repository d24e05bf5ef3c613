/*
 * Slider callback that copies the dragged gauge bounds into the sheet's fields, drops any gauge
 * preset highlight because the range was set by hand, and refreshes the gauge chip.
 */
package app.filter;

import com.zenmelor.android.utils.view.RangeSeekBar;

public final class GaugeRangeListener implements RangeSeekBar.RangeChangeListener {
    public final FilterSheetFragment owner;

    public GaugeRangeListener(FilterSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRangeChanged(int minLevel, int maxLevel) {
        owner.gaugeMin = minLevel;
        owner.gaugeMax = maxLevel;
        if (owner.selectedGaugeView != null) {
            owner.resetItemStyle(owner.selectedGaugeView);
            owner.selectedGaugeView = null;
        }
        owner.updateSelectedFilterLabel(2);
    }
}
