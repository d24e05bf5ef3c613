/*
 * Checks a runtime permission set chosen by OS level and an "index" extra, requests only the
 * permissions not yet held, and returns a result with the caller's "requestCode" echoed back.
 * onCreate fills the permissions and granted arrays in step, collects the denied ones into
 * pendingPermissions, and either returns at once or asks the system with request code 1000.
 * onRequestPermissionsResult then sets the result and leaves via onBackPressed. Request codes 1001
 * and 1002 handle a single permission; a refusal shows a guide toast and returns RESULT_CANCELED.
 */
package com.zenmelor.android.utils.activity;

import callbacks.PermissionBackCallback;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui2.BaseActivity;

import com.zenmelor.android.R;
import com.zenmelor.android.view.splash.SplashActivity;

import java.util.ArrayList;

public class PermissionActivity extends BaseActivity {
    public Resources resources = null;
    /**
     * Permissions still denied when the screen opened; only these are passed to the system
     * request.
     */
    public ArrayList<String> pendingPermissions = null;
    public String[] permissions = new String[] {};
    /**
     * Parallel to permissions: granted[i] records whether permissions[i] was already held, so both
     * arrays are built with the same length.
     */
    public boolean[] granted = null;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.resources = getResources();
        this.pendingPermissions = new ArrayList<>();

        // 0 selects the set that also asks for notifications on Android 13 and later; any other
        // value drops that permission. Below 13 the index is not used.
        int permissionSetIndex = getIntent().getIntExtra("index", 0);

        final int SDK_INT = Build.VERSION.SDK_INT;

        if (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { // version 14
            if (permissionSetIndex == 0) {
                this.permissions = new String[] {
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.POST_NOTIFICATIONS
                };
                this.granted = new boolean[]{
                        false, false, false, false, false
                };
            } else {
                this.permissions = new String[]{
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                };
                this.granted = new boolean[]{
                        false, false, false, false
                };
            }
        } else if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // version 13
            if (permissionSetIndex == 0) {
                this.permissions = new String[] {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.POST_NOTIFICATIONS
                };
                this.granted = new boolean[]{
                        false, false, false, false, false, false
                };
            } else {
                this.permissions = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                };
                this.granted = new boolean[]{
                        false, false, false, false, false
                };
            }
        } else {
            // Before Android 13 only storage read, storage write and camera are checked.
            this.permissions = new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
            this.granted = new boolean[] {
                    false, false, false
            };
        }

        // index walks permissions in order, so each check lands in the matching granted slot.
        int index = 0;
        for (String permission : this.permissions) { // 권한 확인
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                this.pendingPermissions.add(permission);
                this.granted[index] = false;
            } else {
                this.granted[index] = true;
            }

            index = index + 1;
        }

        // Echoes the caller's request code, or 0 if absent, so the caller can tell which request
        // this result answers.
        Intent resultIntent = new Intent().putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));

        if (this.pendingPermissions.size() == 0) { // 모든 권한 사용 : PERMISSION_GRANTED
            // Nothing needs asking, so the result is OK straight away and the screen closes
            // without a system dialog.
            setResult(Activity.RESULT_OK, resultIntent);
            onBackPressed();
        } else { // 권한 사용 (요청)
            String[] pendings = new String[this.pendingPermissions.size()];
            // Request code 1000 routes the answer to the first branch of
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, this.pendingPermissions.toArray(pendings), 1000);
        }

        getOnBackPressedDispatcher().addCallback(this, new PermissionBackCallback(this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Intent resultIntent = new Intent(PermissionActivity.this, SplashActivity.class).putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));

        // For 1000 the result is RESULT_OK whatever the user chose; grantResults is not read, so
        // the result says nothing about individual grants.
        if (requestCode == 1000) { // 권한 요청
            setResult(Activity.RESULT_OK, resultIntent);
            onBackPressed();
        } else if (requestCode == 1001) {
            // Only the first permission and result are read. If the system would show a rationale,
            // the user refused but can still be asked, and a short toast explains the need;
            // otherwise a long toast points to settings.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setResult(Activity.RESULT_OK, resultIntent);
            } else {
                if (shouldShowRequestPermissionRationale(permissions[0])) {
                    Toast.makeText(this, this.resources.getString(R.string.str_perm_as_guide_camera), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, this.resources.getString(R.string.str_perm_as_guide_setting), Toast.LENGTH_LONG).show();
                }

                setResult(Activity.RESULT_CANCELED, resultIntent);
            }

            onBackPressed();
        } else if (requestCode == 1002) {
            // Same handling as 1001, with the storage guide text instead of the camera text.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setResult(Activity.RESULT_OK, resultIntent);
            } else {
                if (shouldShowRequestPermissionRationale(permissions[0])) {
                    Toast.makeText(this, this.resources.getString(R.string.str_perm_as_guide_storage), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, this.resources.getString(R.string.str_perm_as_guide_setting), Toast.LENGTH_LONG).show();
                }

                setResult(Activity.RESULT_CANCELED, resultIntent);
            }

            onBackPressed();
        }
    }

}
