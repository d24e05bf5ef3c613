package com.zenmelor.android.view.product.detail;

/**
 * Receives a product like action with the item's list position and product attributes.
 */
public interface ProductLikeListener {
    void pdLike(int seq, int position, String productGrade, String brandSeq, int categorySeq, String categoryName, int price);
}
