/*
 * Single-method contract that the address-search page script calls with its JSON result.
 */
package com.zenmelor.android.main.act_address.manage;

public interface PostcodeCallback { // 웹뷰 콜백함수
    String postcodeCallback(String result);
}
