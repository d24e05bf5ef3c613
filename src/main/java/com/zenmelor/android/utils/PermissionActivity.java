/*
 * Checks whether read-storage and camera permissions are granted, requests the missing ones, and
 * finishes with a result code for the caller, always without a transition animation. The flow is
 * onCreate, init, checkPermission, requestPermission, the system dialog, then
 * onRequestPermissionsResult. checkPermission fills the missing-permission list and the granted
 * flags, and requestPermission reads them. The "index" extra picks the mode: 0 asks for everything
 * missing in one dialog, 1 asks only for storage and 2 asks only for camera. If nothing is
 * missing, the activity returns RESULT_OK at once.
 */
package com.zenmelor.android.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenmelor.android.R;
import com.zenmelor.android.main.base.BaseActivity;

import java.util.ArrayList;

public class PermissionActivity extends BaseActivity {
    /**
     * variable
     */
    private Resources mRes = null;
    /**
     * Names from St_permissions that were denied at launch, kept in array order. Only the mode-0
     * request uses it, but its size decides whether any dialog is shown at all.
     */
    private ArrayList<String> Arr_mPermission_list = null;
    /**
     * The order matters: position 0 is storage and position 1 is camera. Bo_mPermission and cases
     * 1 and 2 index into this array, so reordering or growing it needs those updated as well.
     */
    private String[] St_permissions = { android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, };
    private int I_mRequest_permission = 0;
    private final int MULTI_PERMISSION_CODE  = 1000;
    private final int READ_EXTERNAL_STORAGE_CODE  = 1001;
    private final int CAMERA_PREMISSION_CODE = 1002;

    /**
     * Runs parallel to St_permissions and is true where the permission was already granted at
     * launch. init sizes it to 2, and that must equal St_permissions.length or checkPermission
     * indexes past its end.
     */
    private boolean[] Bo_mPermission = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    private void init() {
        mRes = getResources();

        Arr_mPermission_list = new ArrayList<>();
        Bo_mPermission = new boolean[2];

        // When the extra is absent the mode defaults to 0, which requests every missing
        // permission.
        I_mRequest_permission = getIntent().getIntExtra("index", 0);

        checkPermission();
    }

    private void checkPermission() {
        int I_Count = 0;
        // For example, storage granted and camera denied gives the list [CAMERA] and the flags
        // [true, false].
        for(String permission : St_permissions) {
            int type = ContextCompat.checkSelfPermission(this, permission);
            if(type == PackageManager.PERMISSION_DENIED) {
                Arr_mPermission_list.add(permission);
                Bo_mPermission[I_Count] = false;
            }
            else {
                Bo_mPermission[I_Count] = true;
            }
            I_Count++;
        }

        requestPermission();
    }

    private void requestPermission() {
        // The list is empty only when every permission is granted, so any mode returns OK without
        // showing a dialog.
        if(Arr_mPermission_list.size() == 0) {
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(0, 0);
        }
        else {
            // With a permission missing and an index other than 0, 1 or 2, no case matches, so no
            // request is made and the activity stays open until Back.
            switch (I_mRequest_permission) {
                case 0 :
                    String[] permissionArr = new String[Arr_mPermission_list.size()];
                    permissionArr = Arr_mPermission_list.toArray(permissionArr);
                    // The answer arrives as MULTI_PERMISSION_CODE, which returns RESULT_OK
                    // whatever the user chose, so callers must check the grants again themselves.
                    ActivityCompat.requestPermissions(this, permissionArr, MULTI_PERMISSION_CODE);
                    break;

                case 1 :
                    // Mode 1 looks only at the storage flag, so it returns OK even while camera is
                    // still denied.
                    if(Bo_mPermission[0])  {
                        setResult(RESULT_OK);
                        finish();
                        overridePendingTransition(0, 0);
                    }
                    else {
                        // Both branches make the same request. The user-facing message for a
                        // denial is chosen later, in onRequestPermissionsResult.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            // 사용자가 이전에 권한요청을 거부했음
                            ActivityCompat.requestPermissions(this, new String[]{St_permissions[0]}, READ_EXTERNAL_STORAGE_CODE);
                        } else {
                            // 처음 권한요청이거나 '다시 물어보지 않기'를 선택했음 (거부 결과는 onRequestPermissionsResult에서 처리)
                            ActivityCompat.requestPermissions(this, new String[]{St_permissions[0]}, READ_EXTERNAL_STORAGE_CODE);
                        }
                    }
                    break;

                case 2 :
                    // This is the camera counterpart of mode 1, and it ignores the storage flag.
                    if(Bo_mPermission[1]) {
                        setResult(RESULT_OK);
                        finish();
                        overridePendingTransition(0, 0);
                    }
                    else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.CAMERA)) {
                            // 사용자가 이전에 권한요청을 거부했음
                            ActivityCompat.requestPermissions(this, new String[]{St_permissions[1]}, CAMERA_PREMISSION_CODE);
                        } else {
                            // 처음 권한요청이거나 '다시 물어보지 않기'를 선택했음 (거부 결과는 onRequestPermissionsResult에서 처리)
                            ActivityCompat.requestPermissions(this, new String[]{St_permissions[1]}, CAMERA_PREMISSION_CODE);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The callback body acts only on API 23 and later, where runtime permission dialogs exist.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requestCode == MULTI_PERMISSION_CODE) {
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(0, 0);
            }
            else if(requestCode == READ_EXTERNAL_STORAGE_CODE) {
                // Only one permission was requested under this code, so slot 0 holds its outcome.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setResult(RESULT_OK);
                }
                else {
                    // Checked after a denial: true means the user denied without "don't ask
                    // again", and false means further requests will not show a dialog, so the
                    // longer shared message is used.
                    boolean Bo_TOA = shouldShowRequestPermissionRationale(permissions[0]);

                    if(Bo_TOA) {
                        // 권한거부 버튼을 눌렀을 경우
                        Toast.makeText(PermissionActivity.this, mRes.getString(R.string.R2u_Permission_01_02), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // 권한거부 '다시 묻지 않기'를 체크하고, 거부버튼을 눌렀을 경우
                        Toast.makeText(PermissionActivity.this, mRes.getString(R.string.R2u_Permission_01_01), Toast.LENGTH_LONG).show();
                    }

                    setResult(RESULT_CANCELED);
                }

                // The activity finishes whether the permission was granted or not; the result code
                // set above tells the caller which happened.
                finish();
                overridePendingTransition(0, 0);
            }
            else if(requestCode == CAMERA_PREMISSION_CODE) {
                // Same flow as the storage branch, but a denial that can still be asked again
                // shows the camera-specific short message.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setResult(RESULT_OK);
                }
                else {
                    boolean Bo_TOA = shouldShowRequestPermissionRationale(permissions[0]);

                    if(Bo_TOA) {
                        // 권한거부 버튼을 눌렀을 경우
                        Toast.makeText(PermissionActivity.this, mRes.getString(R.string.R2u_Permission_01_03), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // 권한거부 '다시 묻지 않기'를 체크하고, 거부버튼을 눌렀을 경우
                        Toast.makeText(PermissionActivity.this, mRes.getString(R.string.R2u_Permission_01_01), Toast.LENGTH_LONG).show();
                    }

                    setResult(RESULT_CANCELED);
                }

                finish();
                overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Back 버튼이 눌렸을 경우
     */
    @Override
    public void onBackPressed() {
        // No setResult is called here, so the caller receives Android's default RESULT_CANCELED.
        finish();
        overridePendingTransition(0, 0);
    }
}
