/*
 * Click handler that closes the top sheet it was given: every click on the view it is attached to
 * calls dismiss on that fragment.
 */
package app.filter;

import android.view.View;

import app.ui.listener.ViewClickListener;

public final class DismissClickListener extends ViewClickListener {
    public final TopSheetDialogFragment fragment;

    public DismissClickListener(TopSheetDialogFragment topsheet) {
        this.fragment = topsheet;
    }

    @Override
    public final void onViewClick(View view) {
        this.fragment.dismiss();
    }
}
