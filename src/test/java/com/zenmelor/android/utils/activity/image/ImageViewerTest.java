/*
 * Builds the image viewer from a list of URLs and a start position, as a profile tap does, and
 * checks which URLs it keeps and which page it opens on. The viewer must drop an empty string and
 * a URL with no path, so four inputs can become two. The start position must still point at the
 * image that was tapped. The back button must show a drawable and finish the screen when clicked.
 */
package com.zenmelor.android.utils.activity.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.zenmelor.android.base.GlobalApplication;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The image viewer, opened the way a profile tap opens it. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {

    @Test
    public void showsTheRealImagesFromTheAskedOneAndBackCloses() {
        // the splash has loaded the box frames, as it does before any other screen
        GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(), 80);
        // Of these four, only a.jpg and b.jpg are kept, and position 1 must open page 1, which is
        // b.jpg.
        Intent intent = new Intent().putStringArrayListExtra("Arr_mImgUrl", new ArrayList<>(Arrays.asList(
                "https://cdn.example/a.jpg", "", "https://images.example", "https://cdn.example/b.jpg")))
                .putExtra("position", 1);

        ImageViewer viewer = Robolectric.buildActivity(ImageViewer.class, intent).setup().get();

        assertEquals(Arrays.asList("https://cdn.example/a.jpg", "https://cdn.example/b.jpg"), viewer.imageUrls);
        assertEquals(1, viewer.binding.VpImageViewr.getCurrentItem());
        // the back button shows a picture to tap
        assertTrue(viewer.binding.ImgBtnBack.getDrawable() != null);
        viewer.binding.ImgBtnBack.performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void opensOnTheTappedImageWhenAnEmptyOneComesBefore() {
        GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(), 80);
        // Position 2 names b.jpg in the input; once the leading empty entry is removed, b.jpg sits
        // at index 1, so the viewer has to subtract the dropped entries before it, while reusing 2
        // would show c.jpg.
        Intent intent = new Intent().putStringArrayListExtra("Arr_mImgUrl", new ArrayList<>(Arrays.asList(
                "", "https://cdn.example/a.jpg", "https://cdn.example/b.jpg", "https://cdn.example/c.jpg")))
                .putExtra("position", 2);

        ImageViewer viewer = Robolectric.buildActivity(ImageViewer.class, intent).setup().get();

        assertEquals("https://cdn.example/b.jpg", viewer.imageUrls.get(viewer.binding.VpImageViewr.getCurrentItem()));
    }
}
