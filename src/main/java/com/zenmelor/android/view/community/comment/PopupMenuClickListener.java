package com.zenmelor.android.view.community.comment;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.ui2.BaseActivity;
import com.zenmelor.android.view.product.ProductActivity;

// Popup menu listener whose target screen is selected by kind.
public final class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final BaseActivity target;

    public PopupMenuClickListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem param) {
        // Kind 0 routes to the comment screen. Every other kind assumes target is a
        // ProductActivity, so a mismatched pair throws ClassCastException.
        switch (kind) {
            case 0: return CommentActivity.handlePopupMenuItem((CommentActivity) target, param);
            default: return ProductActivity.onBoxMenuItemClick((ProductActivity) target, param);
        }
    }
}
