/*
 * Maps a tapped item of the report popup menu to a numeric report code and passes it, with the
 * bound CommentHolder, to CommentHolder.dispatchReport.
 */
package com.zenmelor.android.view.community.comment.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zenmelor.android.R;

public final class CommentHolderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CommentHolder holder;

    public CommentHolderMenuListener(CommentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        int itemId = menuItem.getItemId();
        int repCode;

        // Report1 through Report6 give codes 0 to 5, e.g. Report3 gives 2; any other item id gives
        // -1 and is still dispatched.
        if (itemId == R.id.Report1) {
            repCode = 0;
        } else if (itemId == R.id.Report2) {
            repCode = 1;
        } else if (itemId == R.id.Report3) {
            repCode = 2;
        } else if (itemId == R.id.Report4) {
            repCode = 3;
        } else if (itemId == R.id.Report5) {
            repCode = 4;
        } else if (itemId == R.id.Report6) {
            repCode = 5;
        } else {
            repCode = -1;
        }
        CommentHolder.dispatchReport(holder, repCode);
        // Returns false, so the click is not reported as consumed.
        return false;
    }
}
