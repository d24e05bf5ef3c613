package com.zenmelor.android.view.product.detail;

/**
 * Actions a review list raises toward its host: report, block, like or delete a review, and read
 * or change the sort order.
 */
public interface ReviewActionListener {
    void revAddBlackNew(int commentSeq, int targetSeq, int reportType);

    void revLike(int seq, int position, String path);

    void revDel(int revSeq, int position);

    int getOrderType();

    void revOrderChange(int orderType);

    void revAddBlack(int targetSeq);
}
