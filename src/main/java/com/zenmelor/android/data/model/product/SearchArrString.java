/*
 * Same shape as SearchArr, except start_value is a String while end_value stays an int, so a start
 * value can carry text. The snake_case field names are the keys a field-name-based serializer
 * writes, and no method validates or compares the two values.
 */
package com.zenmelor.android.data.model.product;

public class SearchArrString {
    private int search_type;

    /**
     * May be null until set, since nothing assigns it a default.
     */
    private String start_value;
    private int end_value;

    public int getSearch_type() {
        return search_type;
    }

    public void setSearch_type(int search_type) {
        this.search_type = search_type;
    }

    public String getStart_value() {
        return start_value;
    }

    public void setStart_value(String start_value) {
        this.start_value = start_value;
    }

    public int getEnd_value() {
        return end_value;
    }

    public void setEnd_value(int end_value) {
        this.end_value = end_value;
    }
}
