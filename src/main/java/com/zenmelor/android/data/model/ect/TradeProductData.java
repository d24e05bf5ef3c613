package com.zenmelor.android.data.model.ect;

import f2.b_2;

import java.io.Serializable;

/**
 * No toString override, so logging shows only the class name and hash.
 */
public class TradeProductData implements Serializable {
    /**
     * The mapped names mix camel case (productSeq) and underscores (category_seq); keep each
     * exactly as written.
     */
    @b_2("productSeq")
    private int productSeq;
    @b_2("category_seq")
    private int categorySeq;
    @b_2("brand")
    private String brand;
    @b_2("name")
    private String name;
    /**
     * price has no range check, and 0 also means it was never assigned.
     */
    @b_2("price")
    private int price;
    @b_2("thumbnail")
    private String thumbnail;

    public int getProductSeq() {
        return productSeq;
    }

    public int getCategorySeq() {
        return categorySeq;
    }

    public String getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setProductSeq(int productSeq) {
        this.productSeq = productSeq;
    }

    public void setCategorySeq(int categorySeq) {
        this.categorySeq = categorySeq;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
