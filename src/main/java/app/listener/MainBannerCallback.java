package app.listener;

/** What a banner product list asks of its screen. */
public interface MainBannerCallback {
    void clickMainBannerProduct(int seq);

    void clickLike(int seq, int position, String pdGrade, String brandSeq, int categorySeq, String categoryName, int price);
}
