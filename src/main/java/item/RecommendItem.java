/*
 * Carries the whole recommended product list as a single row of view type 3, so one row shows
 * every recommendation together.
 */
package item;

import com.zenmelor.android.data.model.ect.TradeProductData;

import java.util.List;

/** The row of recommended products. */
public final class RecommendItem extends ListItem {
    public final List<TradeProductData> recommendData;

    public RecommendItem(List<TradeProductData> recommendData) {
        this.recommendData = recommendData;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
