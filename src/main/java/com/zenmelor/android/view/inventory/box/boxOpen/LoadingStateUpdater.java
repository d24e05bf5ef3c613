package com.zenmelor.android.view.inventory.box.boxOpen;

import android.view.View;

/**
 * Shows the back button and the messages while the box stands still and hides them while it
 * opens; the open-all row shows only when more than one box is left.
 */
public final class LoadingStateUpdater implements Runnable {
    public final BoxOpenActivity activity;
    public final boolean active;

    public LoadingStateUpdater(BoxOpenActivity activity, boolean active) {
        this.activity = activity;
        this.active = active;
    }

    @Override
    public final void run() {
        int visibility = active ? View.VISIBLE : View.GONE;
        activity.binding.imgBack.setVisibility(visibility);
        activity.binding.txtMsg1.setVisibility(visibility);
        activity.binding.txtMsg2.setVisibility(visibility);
        activity.binding.liOpenAllBox.setVisibility(active && activity.selectedIndex > 1 ? View.VISIBLE : View.GONE);
    }
}
