/*
 * Click listener that dismisses the sheet it was built with. It keeps that sheet reference for its
 * whole life and does nothing else.
 */
package app.boxresult;

import android.view.View;

import app.ui.listener.ViewClickListener;

/**
 * Closes the {@link BoxResultSheet}.
 */
public final class DismissClickListener extends ViewClickListener {
    public final BoxResultSheet dlg;

    public DismissClickListener(BoxResultSheet dlg) {
        this.dlg = dlg;
    }

    @Override public final void onViewClick(View view) {
        dlg.dismiss();
    }
}
