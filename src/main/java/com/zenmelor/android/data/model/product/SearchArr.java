/*
 * Holds one search filter as a type code plus an int start and end value, with plain accessors.
 * The fields are named in snake_case, so a serializer keyed by field name emits search_type,
 * start_value and end_value directly. Renaming the fields would change those keys.
 */
package com.zenmelor.android.data.model.product;

public class SearchArr {
    private int search_type;
    /**
     * No check ties start_value to end_value, so a start above the end is stored as given.
     */
    private int start_value;
    private int end_value;

    public int getSearch_type() {
        return search_type;
    }

    public void setSearch_type(int search_type) {
        this.search_type = search_type;
    }

    public int getStart_value() {
        return start_value;
    }

    public void setStart_value(int start_value) {
        this.start_value = start_value;
    }

    public int getEnd_value() {
        return end_value;
    }

    public void setEnd_value(int end_value) {
        this.end_value = end_value;
    }
}
