package com.zenmelor.android.view.product.detail;

/**
 * Callback for a product like action, carrying the product fields used for analytics.
 */
public interface ProductLikeListener {
    void pdLike(int value, int selected, String productGrade, String categoryName, int price, String brandSeq, int subCategory);
}
