/*
 * Drives the permission screen under Robolectric with the extras a caller passes (index 2, request
 * code 55) and checks both ways it can end. When the camera permission and all three media-read
 * permissions are granted before setup, the screen must finish at once with RESULT_OK and echo the
 * request code. Otherwise it must ask for a set of permissions that includes the camera. After any
 * answer, even a denial, it must finish with RESULT_OK and the same code. Each test first
 * registers one box-animation frame, because screens expect the splash to have loaded them.
 */
package com.zenmelor.android.utils.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;

import com.zenmelor.android.base.GlobalApplication;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The permission screen, opened as the comment screen opens it before taking a photo. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * Both tests expect 55 back in the result intent, so the screen must copy its caller's request
     * code rather than pick its own.
     */
    private final Intent intent = new Intent().putExtra("index", 2).putExtra("requestCode", 55);

    @Before
    public void framesLoaded() {
        // the splash has loaded the box frames, as it does before any other screen
        GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(), 80);
    }

    @Test
    public void withCameraAndPhotosAllowedItAnswersAtOnce() {
        // Robolectric's shadow application grants these four before the activity is built, so the
        // screen finds every one already held and has nothing to request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(55, shadowOf(screen).getResultIntent().getIntExtra("requestCode", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void otherwiseItAsksAndHandsBackTheAnswer() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));

        // A single denied grant result is enough to end the screen, and RESULT_OK still comes
        // back, so the result code alone does not tell the caller whether access was given.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(55, shadowOf(screen).getResultIntent().getIntExtra("requestCode", 0));
        assertTrue(screen.isFinishing());
    }
}
