/*
 * Offers three ways to change the profile image: camera, gallery, or one of the default images.
 * Camera and gallery first start PermissionActivity, and its RESULT_OK arrives in onActivityResult
 * under a permission code, which then launches the camera app or the Gligar picker under the
 * matching pick code. Each pick result calls requestSetProfile, which uploads the type, file and
 * default index held in fields from a new thread. On server success the returned URL is saved to
 * UserPref and the dialog finishes with RESULT_OK. Bo_mClickable blocks a second choice until a
 * flow fails or is canceled.
 */
package com.zenmelor.android.main.act_main.setting.changeProfile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.opensooq.supernova.gligar.GligarPicker;
import com.zenmelor.android.R;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.LoadingDialog;
import com.zenmelor.android.utils.PermissionActivity;
import com.zenmelor.android.utils.UserPref;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ChangeProfileDialog extends Activity implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null;
    /**
     * Set just before the camera is launched; the PICK_FROM_CAMERA case uses it being non-null to
     * know a photo file was prepared.
     */
    private Uri mPhotoUri = null;
    /**
     * File to upload; the default-image path does not set it.
     */
    private File F_mProfile = null;

    private LoadingDialog mLoadingDialog = null;

    private Intent mErrorIntent = null;
    private Intent mBaseProfileIntent = null;
    private Intent mPermissionIntent = null;
    private Intent mCameraIntent = null;

    private ConstraintLayout Cl_mBack = null;
    private ConstraintLayout Cl_mDialog = null;

    private TextView Txt_mCamera = null;
    private TextView Txt_mGallery = null;
    private TextView Txt_mBase = null;
    private TextView Txt_mCancel = null;

    /**
     * Sent to the server as the profile type: "1" when a default image is chosen, "0" on the
     * camera and gallery paths.
     */
    private String St_mProfile_type = "0";
    /**
     * Default image index sent with the request; emptied for camera and gallery, filled from
     * BaseProfileDialog's "index" extra for defaults.
     */
    private String St_mDefault_index = "0";
    /**
     * Absolute path of the file made by createImgFile; the camera writes to that file through
     * mPhotoUri, so the path is read back from here rather than from the result intent.
     */
    private String St_mPhotoPath = "";

    /**
     * Pick codes and permission codes share one onActivityResult switch, so all five values must
     * stay distinct.
     */
    private final int PICK_FROM_GALLERY = 1;
    private final int PICK_FROM_CAMERA = 2;
    private final int PICK_FROM_BASE = 3;
    private final int READ_EXTERNAL_STORAGE_CODE = 1001;
    private final int CAMERA_PREMISSION_CODE = 1002;
    /**
     * Cleared when a choice starts; set again when a result is not OK, when the camera cannot be
     * started, or when the upload fails.
     */
    private boolean Bo_mClickable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(R.layout.dialog_change_profile);

        init();
    }

    @Override
    public void onClick(View v) {
        if(mUserPref.isSingleClick()){
            if(v == Cl_mDialog){
                return;
            }else if(v == Cl_mBack || v == Txt_mCancel){
                finish();
                overridePendingTransition(0, 0);
            }else if(v == Txt_mCamera){
                if(Bo_mClickable) {
                    Bo_mClickable = false;
                    // PermissionActivity receives the pick code as "index"; the same intent object
                    // serves both branches, so each one overwrites the extra before starting it.
                    mPermissionIntent.putExtra("index", PICK_FROM_CAMERA);
                    startActivityForResult(mPermissionIntent, CAMERA_PREMISSION_CODE);
                }
            }else if(v == Txt_mGallery){
                if(Bo_mClickable) {
                    Bo_mClickable = false;
                    mPermissionIntent.putExtra("index", PICK_FROM_GALLERY);
                    startActivityForResult(mPermissionIntent, READ_EXTERNAL_STORAGE_CODE);
                }
            }else if(v == Txt_mBase){
                if(Bo_mClickable) {
                    Bo_mClickable = false;
                    // The type is set here because the default-image path skips the permission
                    // step where camera and gallery set it.
                    St_mProfile_type = "1";
                    startActivityForResult(mBaseProfileIntent, PICK_FROM_BASE);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, whether from permissions, camera, picker or chooser, only re-enables
        // the buttons, so a denied permission or canceled pick sends nothing.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case PICK_FROM_GALLERY :
                    if(data != null){
                        // The Gligar picker returns the chosen paths as a string array under
                        // "images"; with limit(1) only the first entry is used.
                        String[] paths = data.getExtras().getStringArray("images");
                        if(paths != null){
                            F_mProfile = new File(paths[0]);
                        }
                    }
                    requestSetProfile();
                    break;
                case PICK_FROM_CAMERA :
                    if(mPhotoUri != null) {
                        F_mProfile = new File(St_mPhotoPath);
                    }
                    requestSetProfile();
                    break;
                case PICK_FROM_BASE :
                    if(data != null) {
                        // Arrives as one of "0" to "3" from BaseProfileDialog.
                        St_mDefault_index = data.getStringExtra("index");
                    }
                    requestSetProfile();
                    break;
                case READ_EXTERNAL_STORAGE_CODE :
                    St_mProfile_type = "0";
                    St_mDefault_index = "";
                    // Started with PICK_FROM_GALLERY as its request code, so the chosen image
                    // comes back through the gallery case above.
                    new GligarPicker().requestCode(PICK_FROM_GALLERY).withActivity(ChangeProfileDialog.this).limit(1).show();
                    break;
                case CAMERA_PREMISSION_CODE :
                    // resolveActivity returns null when no installed app handles image capture;
                    // the flow then ends and the buttons are re-enabled.
                    if(mCameraIntent.resolveActivity(getPackageManager()) != null) {
                        St_mProfile_type = "0";
                        St_mDefault_index = "";

                        File photoFile = null;
                        try {
                            photoFile = createImgFile();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (photoFile != null) {
                            // The authority is the package name plus ".provider" and must match a
                            // FileProvider declared for this app; the camera gets a content URI to
                            // write the photo into.
                            mPhotoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
                            mCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
                            startActivityForResult(mCameraIntent, PICK_FROM_CAMERA);
                        } else {
                            Bo_mClickable = true;
                        }
                    } else {
                        Bo_mClickable = true;
                    }
                    break;
            }
        }else{
            Bo_mClickable = true;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, 0);
    }

    private void init(){

        Cl_mBack = findViewById(R.id.Cl_background);
        Cl_mDialog = findViewById(R.id.Cl_dialog);
        Txt_mCamera = findViewById(R.id.Txt_camera);
        Txt_mGallery = findViewById(R.id.Txt_gallery);
        Txt_mBase = findViewById(R.id.Txt_base);
        Txt_mCancel = findViewById(R.id.Txt_cancel);

        Cl_mBack.setOnClickListener(this);
        Cl_mDialog.setOnClickListener(this);
        Txt_mCamera.setOnClickListener(this);
        Txt_mGallery.setOnClickListener(this);
        Txt_mBase.setOnClickListener(this);
        Txt_mCancel.setOnClickListener(this);

        mServerApi = new ServerApi();

        mErrorIntent = new Intent(this, ErrorMessage.class);
        mBaseProfileIntent = new Intent(this, BaseProfileDialog.class);
        mPermissionIntent = new Intent(this, PermissionActivity.class);
        mCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    private File createImgFile() throws IOException {
        // The prefix has the form IMG_yyyyMMdd_HHmmss_; createTempFile appends a unique part and
        // ".jpg", so two captures in the same second still get separate files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // App-specific external pictures directory; if createTempFile throws, the caller catches
        // it and treats the case as no file, re-enabling the buttons.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        St_mPhotoPath = image.getAbsolutePath();
        return image;
    }

    // 로딩화면 시작
    public void showLoading(){
        // Posted to the UI thread so it can be called from the worker thread; any open indicator
        // is dismissed first, so a repeat call replaces the old indicator instead of stacking
        // another.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopLoading();
                mLoadingDialog = new LoadingDialog(ChangeProfileDialog.this);
                mLoadingDialog.setContext(ChangeProfileDialog.this);
                mLoadingDialog.show();
            }
        });
    }

    // 로딩화면 정지
    public void stopLoading(){
        // Does nothing when no indicator is open, so calling it again after dismissal has no
        // effect.
        if(mLoadingDialog != null){
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * The worker thread reads the type, file and index fields when it runs, so they must be set
     * before this call.
     */
    private void requestSetProfile(){
        showLoading();
        new Thread(){
            @Override
            public void run() {
                mServerApi.requestSetProfile(mUserPref.getMember_seq(), St_mProfile_type, F_mProfile, St_mDefault_index, setProfile_callback);
            }
        }.start();
    }

    private final Callback setProfile_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Log.e("프로필 이미지 변경 요청 에러", e.getMessage());
            Bo_mClickable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String result = response.body().string();
            try{
                JSONObject object = new JSONObject(result);

                String errorcode = object.getString("errorcode");
                String errormessage = object.getString("errormessage");

                if(errorcode.equals("0")){
                    // On success the "data" field carries the new image URL, which is stored
                    // before finishing.
                    String url = object.getString("data");
                    mUserPref.setProfile_image_url(url);
                    setResult(RESULT_OK);
                    finish();
                    overridePendingTransition(0, 0);
                }else{
                    // Any other code shows the server's message in ErrorMessage and re-enables the
                    // buttons so the user can pick again.
                    mErrorIntent.putExtra("title", getResources().getString(R.string.notice));
                    mErrorIntent.putExtra("message", errormessage);
                    startActivity(mErrorIntent);
                    Bo_mClickable = true;
                }

            }catch (Exception e){
                e.printStackTrace();
                Bo_mClickable = true;
            }finally {
                // Runs after both the try and the catch, so once the body has been read the
                // loading indicator is dismissed on every path.
                stopLoading();
            }
        }
    };


}
