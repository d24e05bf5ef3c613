package app.listener;

import com.zenmelor.android.data.model.community.NewsRoomProduct;

/** What a community list's banners and rows ask of their screen. */
public interface BannerActionListener {
    void onBannerAction(String type, int id);

    void getInfo(int seq, NewsRoomProduct item);
}
