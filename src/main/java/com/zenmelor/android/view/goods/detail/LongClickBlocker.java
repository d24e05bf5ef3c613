/*
 * Long-click listener that defers to GoodsDetailActivity.consumeLongClick, so each long press it
 * receives is consumed.
 */
package com.zenmelor.android.view.goods.detail;

import android.view.View;

public final class LongClickBlocker implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(android.view.View v) {
        return GoodsDetailActivity.consumeLongClick(v);
    }
}
