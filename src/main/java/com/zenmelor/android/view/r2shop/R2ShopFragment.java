/*
 * A base fragment that accepts banner clicks through BannerClickListener; click has an empty body,
 * so banner taps do nothing here.
 */
package com.zenmelor.android.view.r2shop;

import com.zenmelor.android.data.model.main.BannerData;

import app.listener.BannerClickListener;

import app.ui2.BaseFragment;

public class R2ShopFragment extends BaseFragment implements BannerClickListener {
    @Override
    public void click(BannerData bannerData) {

    }
}
