/*
 * Handles the main banner product list response for BannerProductDialog. It parses the data into
 * MainBannerProductData items, replaces or extends the dialog's adapter list depending on the
 * page, and stores the next page on the dialog. Server and network errors leave both the list and
 * the page untouched.
 */
package com.zenmelor.android.view.r2shop;

import app.api.DataCallback;
import app.ui2.AppHelper;

import com.google.gson.Gson;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.product.MainBannerProductData;

import java.util.List;

public final class MainBannerProductCallback extends DataCallback {
    public final BannerProductDialog fragment;

    public MainBannerProductCallback(BannerProductDialog fragment,
                                     AppHelper appHelper) {
        super("메인배너상품", appHelper);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Gson gson,
                                Data result) {
        List<MainBannerProductData> list = result.getListFromJson(result.getData(), MainBannerProductData.class);

        // Page 1 replaces the list; any other page, such as 2 after a first response that reported
        // next page 2, is appended.
        if (this.fragment.page == 1) {
            this.fragment.adapter.refresh(list);
        } else {
            this.fragment.adapter.addList(list);
        }
        this.fragment.page = result.getNextPage();
    }

    @Override
    public final void onServerError(int code, String message) {
    }

    @Override
    public final void onNetworkError() {
    }
}
