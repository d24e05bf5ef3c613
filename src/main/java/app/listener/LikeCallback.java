package app.listener;

/** A product list's like button, reported to its screen. */
public interface LikeCallback {
    void clickLike(int seq, int position, String pdGrade, String brandSeq, int categorySeq, String category, int price, String likeType);
}
