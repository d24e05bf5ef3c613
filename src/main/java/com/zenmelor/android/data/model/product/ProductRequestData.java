/*
 * Groups the parameters of one product list query: page number, a list of category keys, an order
 * type and a box type. It has no Gson annotations and is not Serializable, so any encoding of it
 * uses its Java field names. toString prints all four values.
 */
package com.zenmelor.android.data.model.product;

import java.util.ArrayList;

public class ProductRequestData {

    /**
     * Defaults to 0 until setPageNum is called; no range is enforced.
     */
    private int pageNum;

    /**
     * Null until setCategories is called, and the setter keeps the caller's list itself, so later
     * changes to that list show up here; toString then prints "null" or the list contents.
     */
    private ArrayList<Integer> categories;

    private int orderType;

    private int boxType;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public ArrayList<Integer> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<Integer> categories) {
        this.categories = categories;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getBoxType() {
        return boxType;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    @Override
    public String toString() {
        return "ProductRequestData{" +
                "pageNum=" + pageNum +
                ", categories=" + categories +
                ", orderType=" + orderType +
                ", boxType=" + boxType +
                '}';
    }
}
