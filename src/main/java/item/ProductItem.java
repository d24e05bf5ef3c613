/*
 * Wraps one trade product as a row of the trade tab list, with its view type fixed at 2.
 */
package item;

import com.zenmelor.android.data.model.trade.TradeMainProductData;

/** A product offered for trade. */
public final class ProductItem extends ListItem {
    public final TradeMainProductData product;

    public ProductItem(TradeMainProductData product) {
        this.product = product;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
