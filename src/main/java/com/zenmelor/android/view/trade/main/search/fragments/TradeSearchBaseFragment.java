/*
 * Base for the search tabs that creates the product and user search data lazily on first get, so
 * both getters never return null; subclasses may also assign the protected fields directly.
 */
package com.zenmelor.android.view.trade.main.search.fragments;

import com.zenmelor.android.data.model.trade.TradePdSearchData;
import com.zenmelor.android.data.model.trade.TradeUserSearchData;

import app.ui2.BaseFragment;

public class TradeSearchBaseFragment extends BaseFragment {

    protected TradePdSearchData pdSearchData;
    protected TradeUserSearchData userSearchData;

    public TradePdSearchData getPdSearchData() {
        if (pdSearchData == null){
            pdSearchData = new TradePdSearchData();
        }
        return pdSearchData;
    }

    public TradeUserSearchData getUserSearchData() {
        if (userSearchData == null){
            userSearchData = new TradeUserSearchData();
        }
        return userSearchData;
    }
}
