package com.zenmelor.android.view.community.comment;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.ui2.BaseActivity;

// Popup menu listener of the comment screen (kind 0).
public final class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final BaseActivity target;

    public PopupMenuClickListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Kind 0 routes to the comment screen; ProductActivity's filter menus (once every other
        // kind) handle their clicks in their own lambdas, so the target must be a CommentActivity.
        return CommentActivity.handlePopupMenuItem((CommentActivity) target, item);
    }
}
