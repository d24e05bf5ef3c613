package com.zenmelor.android.view.product.detail;

/**
 * Callbacks for review actions; getOrderType reports the current sort order.
 */
public interface ReviewActionListener {
    void revAddBlackNew(int value, int sequence, int method);

    void revLike(int value, int selected, String method);

    void revDel(int value, int sequence);

    int getOrderType();

    void revOrderChange(int value);

    void revAddBlack(int value);
}
