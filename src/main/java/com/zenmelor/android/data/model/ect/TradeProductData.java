/*
 * Describes one product for trading as parsed by Gson: int product and category seqs, brand, name,
 * an int price and a thumbnail. It has getters and setters and no toString override.
 */
package com.zenmelor.android.data.model.ect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TradeProductData implements Serializable {
    /**
     * The keys mix camelCase "productSeq" with snake_case "category_seq". Each must match the JSON
     * exactly as written, or its field stays at its default.
     */
    @SerializedName("productSeq")
    private int productSeq;
    @SerializedName("category_seq")
    private int categorySeq;
    @SerializedName("brand")
    private String brand;
    @SerializedName("name")
    private String name;
    /**
     * price is an int, so a JSON value with a fractional part fails to parse.
     */
    @SerializedName("price")
    private int price;
    @SerializedName("thumbnail")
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
