/*
 * Wraps one banner ad so the trade tab list can draw it as a row of view type 1.
 */
package item;

import com.zenmelor.android.data.model.ect.BannersAdsData;

/** The banner ad row. */
public final class AdItem extends ListItem {
    public final BannersAdsData ad;

    public AdItem(BannersAdsData ad) {
        this.ad = ad;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
