// Stand-in for the esafirm image picker's entry point (android-image-picker, a JitPack-only library): starts the stand-in picker screen and reads its result.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;

import com.esafirm.imagepicker.model.Image;

import java.util.List;

public final class ImagePicker {
    public static final int RC_IMAGE_PICKER = 553;
    public static final String EXTRA_SELECTED_IMAGES = "selectedImages";
    public static final String EXTRA_LIMIT = "limit";
    public static final String EXTRA_SHOW_CAMERA = "showCamera";

    private final Activity activity;
    private ReturnMode returnMode = ReturnMode.NONE;
    private int limit = Integer.MAX_VALUE;
    private boolean showCamera = true;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker returnMode(ReturnMode returnMode) {
        this.returnMode = returnMode;
        return this;
    }

    public ImagePicker limit(int limit) {
        this.limit = limit;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** Opens the picker for several images. */
    public void start() {
        // This stub has no single mode, so every start is multi-selection; the library's single
        // mode accepts GALLERY_ONLY and ALL.
        if (returnMode == ReturnMode.GALLERY_ONLY || returnMode == ReturnMode.ALL) {
            throw new IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!");
        }
        // Only limit and showCamera reach the screen; return mode is not passed.
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(EXTRA_LIMIT, limit);
        intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
        activity.startActivityForResult(intent, RC_IMAGE_PICKER);
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && requestCode == RC_IMAGE_PICKER && data != null;
    }

    public static List<Image> getImages(Intent data) {
        return data == null ? null : data.getParcelableArrayListExtra(EXTRA_SELECTED_IMAGES);
    }
}
