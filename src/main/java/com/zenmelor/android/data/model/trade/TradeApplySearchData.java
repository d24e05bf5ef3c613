/*
 * Holds a search keyword and a list of category ids, and both start empty rather than null.
 */
package com.zenmelor.android.data.model.trade;

import java.io.Serializable;
import java.util.ArrayList;

public class TradeApplySearchData implements Serializable {
  private String keyword = "";
  private ArrayList<Integer> categories = new ArrayList<>();

  public ArrayList<Integer> getCategories() {
    return this.categories;
  }

  public String getKeyword() {
    return this.keyword;
  }

  /**
   * The setters replace those defaults as given, so passing null here makes getCategories return
   * null and toString print "categories=null".
   */
  public void setCategories(ArrayList<Integer> categories) {
    this.categories = categories;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The keyword is wrapped in single quotes, so an empty one shows as keyword=''.
    builder.append("TradeApplySearchData{keyword='");
    builder.append(this.keyword);
    builder.append('\'');
    builder.append(", categories=");
    builder.append(this.categories);
    builder.append('}');
    return builder.toString();
  }
}
