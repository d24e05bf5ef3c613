/*
 * Maps a tapped item of the reply report popup menu to a numeric report code and forwards it
 * through CommentSubHolder.sendReportFor, which has the holder send a report message for its
 * currently bound comment.
 */
package com.zenmelor.android.view.community.comment.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zenmelor.android.R;

public final class CommentSubHolderMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final CommentSubHolder holder;

    public CommentSubHolderMenuListener(CommentSubHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        int itemId = menuItem.getItemId();
        int repCode;

        // Report1 to Report6 map to 0 to 5, e.g. Report5 gives 4; an unknown id yields -1, which
        // is still sent.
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

        CommentSubHolder.sendReportFor(holder, repCode);
        // Returns false, so the click is not reported as consumed.
        return false;
    }
}
