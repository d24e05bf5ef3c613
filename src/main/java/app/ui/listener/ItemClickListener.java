/*
 * Item click handler for activity lists: type 0 handles a folder choice in GalleryActivity's
 * popup, and any other type passes the click to QuestionActivity.
 */
package app.ui.listener;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import app.ui2.BaseActivity;
import com.zenmelor.android.utils.activity.image.GalleryActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.question.QuestionActivity;

import gallery.GalleryItem;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public final int type;
    public final BaseActivity target;

    public ItemClickListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (type) {
            default:
                QuestionActivity.onTypeSelected((QuestionActivity) target, adapterView, view, position, id);
                return;
            case 0:
                GalleryActivity activity = (GalleryActivity) target;
                // The popup is closed first, whichever entry was chosen.
                activity.folderPopup.dismiss();
                // position indexes the activity's buckets list, so the popup must list buckets in
                // the same order.
                GalleryItem selectedItem = (GalleryItem) activity.buckets.get(position);
                // "Use another app" entry without a bucket opens the system picker
                if (selectedItem.label.equals("다른 앱 사용하기") && selectedItem.bucketId.isEmpty()) {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    activity.startActivity(intent);
                } else {
                    // Otherwise the title shows the chosen folder and the grid is filled with the
                    // image URIs of that bucket.
                    activity.showBucketTitle(selectedItem);
                    activity.showImageGrid(activity.getBucketImageUris(selectedItem.bucketId));
                }
                return;
        }
    }

}
