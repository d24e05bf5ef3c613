/*
 * Gathers the parameters of one goods query: an account number, an order type, a list of category
 * numbers and a page number. Unlike the other models here, it has no @SerializedName keys and is
 * not Serializable.
 */
package com.zenmelor.android.data.model.main;

import java.util.ArrayList;

public class GoodsRequestData {
    private int accountSeq                  = 0;
    private int orderType                   = 0;
    /**
     * Stays null until setCategories is called; the setter stores the caller's own list, so later
     * changes to that list show through getCategories.
     */
    private ArrayList<Integer> categories   = null;
    private int pageNum                     = 0;

    public int getAccountSeq() {
        return accountSeq;
    }

    public ArrayList<Integer> getCategories() {
        return categories;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setAccountSeq(int accountSeq) {
        this.accountSeq = accountSeq;
    }

    public void setCategories(ArrayList<Integer> categories) {
        this.categories = categories;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
