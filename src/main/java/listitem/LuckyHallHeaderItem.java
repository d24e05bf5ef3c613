package listitem;

import com.zenmelor.android.data.model.community.NewsRoomBanner;

/** The header row: the banner, under the names the two lists read it by. */
public final class LuckyHallHeaderItem extends LuckyHallItem {
    public final NewsRoomBanner banner, newsBanner;

    public LuckyHallHeaderItem(NewsRoomBanner banner) {
        super(0, banner);
        this.banner = this.newsBanner = banner;
    }
}
