/*
 * Opens the image picker for a multi-select of at most two, on a Robolectric device whose media
 * store is empty. It checks the title of the all-pictures folder and that the done menu item
 * returns an empty selectedUris list with RESULT_OK and finishes. It also checks that the last
 * folder-popup entry launches ACTION_PICK. The setup adds a box-animation frame before building
 * the activity, and both tests use the gallery it builds.
 */
package com.zenmelor.android.utils.activity.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.zenmelor.android.R;
import com.zenmelor.android.base.GlobalApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The image picker, opened as the comment screen opens it, on a device with no pictures. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    private GalleryActivity gallery;

    @Before
    public void open() {
        // the splash has loaded the box frames, as it does before any other screen
        GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(), 80);
        Intent intent = new Intent().putExtra("multiSelect", true).putExtra("maxSelect", 2);
        gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheAllFolderAndDoneReturnsTheSelection() {
        // The count after the folder name is 0 because Robolectric's media store holds no
        // pictures.
        assertEquals("전체보기 0", gallery.titleView.getText().toString());

        gallery.toolbar.getMenu().performIdentifierAction(R.id.menu_select_done, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertEquals(0, shadowOf(gallery).getResultIntent().getParcelableArrayListExtra("selectedUris").size());
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void theOtherAppEntryOpensTheSystemPicker() {
        gallery.folderPopup.show();
        // The entry that hands picking to another app is found by position as the last bucket, so
        // a bucket appended after it would change which entry this click reaches.
        gallery.folderPopup.performItemClick(gallery.buckets.size() - 1);

        assertEquals(Intent.ACTION_PICK, shadowOf(gallery).getNextStartedActivity().getAction());
    }
}
