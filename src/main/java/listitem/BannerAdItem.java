package listitem;

import com.zenmelor.android.data.model.ect.BannersAdsData;

/** An ad's row, under the names the lists and their screens read it by. */
public final class BannerAdItem extends LuckyHallItem {
    public final BannersAdsData adData, banner, ad;

    public BannerAdItem(BannersAdsData ad) {
        super(2, ad);
        this.adData = this.banner = this.ad = ad;
    }
}
