/*
 * Click handler that toggles GalleryActivity's folder popup: a visible popup is dismissed, and a
 * hidden one is shown with its list's scrollbars turned off.
 */
package app.ui.listener;

import android.view.View;

import com.zenmelor.android.utils.activity.image.GalleryActivity;

public final class ToggleScrollbarListener implements View.OnClickListener {

    public final GalleryActivity activity;

    public ToggleScrollbarListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void onClick(View view) {
        GalleryActivity galleryActivity = activity;
        if (galleryActivity.folderPopup.isShowing()) {
            galleryActivity.folderPopup.dismiss();
            return;
        }
        galleryActivity.folderPopup.show();
        // The list view is looked up after show; if none is returned, the scrollbar step is
        // skipped.
        View listView = galleryActivity.folderPopup.getListView();
        if (listView != null) {
            listView.setHorizontalScrollBarEnabled(false);
            listView.setVerticalScrollBarEnabled(false);
        }
    }
}
