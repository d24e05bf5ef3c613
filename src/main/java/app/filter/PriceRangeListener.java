/*
 * Slider callback that copies the dragged price indexes into the sheet's fields, drops any price
 * preset highlight, and refreshes both the price chip and the slider readout text.
 */
package app.filter;

import com.zenmelor.android.utils.view.RangeSeekBar;

public  final class PriceRangeListener implements RangeSeekBar.RangeChangeListener {
    public final FilterSheetFragment owner;

    public PriceRangeListener(FilterSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRangeChanged(int minPrice, int maxPrice) {
        owner.priceMin = minPrice;
        owner.priceMax = maxPrice;
        if (owner.selectedPriceView != null) {
            owner.resetItemStyle(owner.selectedPriceView);
            owner.selectedPriceView = null;
        }
        owner.updateSelectedFilterLabel(1);
        owner.updatePriceText();
    }
}
