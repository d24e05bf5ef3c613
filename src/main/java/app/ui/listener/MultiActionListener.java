/*
 * Shared listener for several activities: activity results are routed by type, a menu click
 * finishes GalleryActivity with the chosen images, and a pull-to-refresh reruns
 * FriendApplyActivity's initial load. Each method casts target to the class it needs, so an
 * instance serves only the callback that matches the activity it was built with.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.BaseActivity;
import com.zenmelor.android.R;
import com.zenmelor.android.utils.activity.image.GalleryActivity;
import com.zenmelor.android.view.friend.main.apply.FriendApplyActivity;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.mypage.setting.PushSettingActivity;

import java.util.ArrayList;

public final class MultiActionListener implements Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final int type;
    public final BaseActivity target;

    public MultiActionListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // Type 2 goes to LoginActivity; any other value goes to PushSettingActivity.
        switch (type) {
            default:
                PushSettingActivity.handleActivityResult((PushSettingActivity) target, (ActivityResult) result);
                return;
            case 2:
                LoginActivity.onResultFinish((LoginActivity) target, (ActivityResult) result);
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        GalleryActivity galleryActivity = (GalleryActivity) target;
        boolean handled;
        // returns the selected images to the caller
        if (menuItem.getItemId() == R.id.menu_select_done) {
            ArrayList<Uri> selectedImages = galleryActivity.adapter.getSelectedImages();
            Intent intent = new Intent();
            // The caller reads the URI list from the selectedUris extra of a RESULT_OK result once
            // this activity closes.
            intent.putParcelableArrayListExtra("selectedUris", selectedImages);
            galleryActivity.setResult(Activity.RESULT_OK, intent);
            galleryActivity.finish();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void onRefresh() {
        FriendApplyActivity.runInitRefresh((FriendApplyActivity) target);
    }
}
