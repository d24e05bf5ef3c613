package listitem;

import com.zenmelor.android.data.model.community.NewsRoomProduct;

/** A post's row: the product an account got, under the names the two lists read it by. */
public final class CommunityListItem extends LuckyHallItem {
    public final NewsRoomProduct product, news;

    public CommunityListItem(NewsRoomProduct product) {
        super(1, product);
        this.product = this.news = product;
    }
}
