/*
 * Lets the user write a text review of one purchased product, attach up to five photos and submit
 * them together as one multipart request. Product details arrive as intent extras and fill the
 * header. Photos come from the camera, from a gallery screen or from ImagePicker, and each source
 * fills the shared five-slot imageFiles array along with the matching card and image view.
 * Submitting turns on the view model's loading flag and posts the text with the array. The reply
 * lands in resultLiveData, whose observer saves the point total and chains result dialogs that
 * decide where the user goes next.
 */
package com.zenmelor.android.view.mypage.review;

import api.request.ProductApi;

import com.esafirm.imagepicker.features.ImagePicker;

import app.callback.DataObserver;

import app.ui.listener.ViewClickListener;

import com.esafirm.imagepicker.model.Image;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.product.SetReviewData;
import com.zenmelor.android.databinding.ActivityReviewWriteBinding;
import com.zenmelor.android.utils.activity.PermissionActivity;
import com.zenmelor.android.utils.activity.image.GalleryActivity;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.community.main.fragments.luckyhall.RequestCallback;
import com.zenmelor.android.view.main.drawer.pointHistory.PointHistoryActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;
import app.ui2.MultiFileRequestObserver;

public class ReviewWriteActivity extends BaseActivity {
    private ActivityReviewWriteBinding binding;
    private Context context;
    /**
     * Product identifiers and header values, read once from intent extras in init; a missing extra
     * leaves 0.
     */
    private int pdSeq, myPdSeq, pdPrice, pdCnt;
    private String pdName;
    private ProductApi params;
    /**
     * Used only in the review hint text; it is not sent with the review.
     */
    private int point_given = 0;
    private String thumbnail;
    private RequestManager glide;
    private ReviewWriteViewModel viewModel;
    private ArrayList<String> imageUrls;
    /**
     * Five photo slots sent with the review, where null means empty. Every source either fills the
     * lowest free slot or writes from slot 0 upward, and removeImageFile shifts later entries
     * down, so filled slots stay packed at the front.
     */
    private final File[] imageFiles = new File[5];
    /**
     * Written by the camera callback with the slot it filled; stays -1 until a photo is taken.
     */
    private int fileInputIndex = -1;  // Track the current file input field
    /**
     * Content URI the camera writes into; it is set just before cameraLauncher is launched and
     * read in that launcher's callback.
     */
    private Uri photoUri;

    /**
     * Wires clicks, fills the header from intent extras, attaches the length counter and starts
     * observing the view model. It needs binding, context and viewModel already set, which
     * onCreate does before calling it.
     */
    private void init(){
        binding.include1.TxtToolbarTitle.setText(getString(R.string.review_tittle2));

        // Setup click listeners
        View[] views = {
                binding.include1.backBtn,
                binding.TxtQuestion,
                binding.cardviewAdd,
                binding.layCamera,
                binding.layGallery,
                binding.imgDelete,
                binding.imgDelete2,
                binding.imgDelete3,
                binding.imgDelete4,
                binding.imgDelete5
        };

        // One shared listener handles every view and tells them apart by reference in onViewClick.
        for (View view : views){
            view.setOnClickListener(onClick);
        }

        if (getIntent() != null) {
            pdSeq = getIntent().getIntExtra("productSeq", 0);
            myPdSeq = getIntent().getIntExtra("productMySeq", 0);
            thumbnail = getIntent().getStringExtra("productImg");
            pdName = getIntent().getStringExtra("productName");
            pdPrice = getIntent().getIntExtra("productPrice", 0);
            pdCnt = getIntent().getIntExtra("productCnt", 0);
            point_given = getIntent().getIntExtra("pointGiven", 0);

            // The thumbnail extra is a path appended to a fixed host and decoded at 200 by 200
            // pixels.
            Glide.with(context)
                    .load("https://media.example" + thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(200,200)
                    .into(binding.ImgProduct);
            binding.TxtName.setText(pdName);
            binding.TxtPrice.setText(getString(R.string.price) + " " + AppHelper.formatNumber(pdPrice) + getString(R.string.mod_won));
            binding.TxtDatacnt.setText(getString(R.string.dataAmount) + " " + pdCnt + getString(R.string.sb));
            // The hint shows the point amount with a C suffix: for example, a pointGiven of 50
            // gives the hint text followed by 50C.
            binding.txtReviewEx.setText(getString(R.string.txtEx) + " " + point_given + "C");
        } else {
            Toast.makeText(context, "해당 상품을 조회할 수 없습니다.", Toast.LENGTH_SHORT).show();
        }

        binding.EdtReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reports the current length against 200, so 37 characters shows 37/200; this
                // listener itself does not cut longer text.
                int length = s.length();
                binding.txtWordCnt.setText(length + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Observers are attached last, after the views they update are set up.
        observableData();
    }

    /**
     * Receives the GalleryActivity selection. Like every launcher here it is registered in a field
     * initializer, because registration must happen before the activity starts.
     */
    private final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onSelectedImagesResult
    );

    /**
     * Reads several URIs from ClipData or a single URI from getData. It then copies at most five
     * into app files, writing from slot 0 upward so earlier photos are replaced.
     */
    public ActivityResultLauncher<Intent> pickMultiMediaLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    List<Uri> selectedUris = new ArrayList<>();
                    Intent data = result.getData();
                    if (data.getClipData() != null) {
                        // Multiple items selected
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri uri = data.getClipData().getItemAt(i).getUri();
                            selectedUris.add(uri);
                        }
                    } else if (data.getData() != null) {
                        // Single item selected
                        Uri uri = data.getData();
                        selectedUris.add(uri);
                    }

                    // Limit the number of selected images to a maximum of 5
                    int maxImages = 5;
                    // Example: seven picks give min(7, 5) = 5, so only the first five are copied
                    // and shown.
                    int countToProcess = Math.min(selectedUris.size(), maxImages);

                    // Prepare arrays for CardViews and ImageViews
                    final CardView[] cardViews = new CardView[5];
                    final ImageView[] imageViews = new ImageView[5];
                    cardViews[0] = binding.CvReview;
                    cardViews[1] = binding.CvReview2;
                    cardViews[2] = binding.CvReview3;
                    cardViews[3] = binding.CvReview4;
                    cardViews[4] = binding.CvReview5;

                    imageViews[0] = binding.ImgReview1;
                    imageViews[1] = binding.ImgReview2;
                    imageViews[2] = binding.ImgReview3;
                    imageViews[3] = binding.ImgReview4;
                    imageViews[4] = binding.ImgReview5;

                    // Iterate over the selected URIs
                    for (int i = 0; i < countToProcess; i++) {
                        // dm.copyUriToFile returns the path of a local copy, which is what the
                        // multipart request uploads; the preview still shows the original URI.
                        String filePath = dm.copyUriToFile(selectedUris.get(i));
                        File file = new File(filePath);
                        this.imageFiles[i] = file;
                        imageViews[i].setImageURI(selectedUris.get(i));
                        cardViews[i].setVisibility(View.VISIBLE);
                    }
                }
            });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results from the ImagePicker library; other request codes only reach super.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            List<Image> selectedImages = ImagePicker.getImages(data);

            // Prepare arrays for CardViews and ImageViews
            final CardView[] cardViews = new CardView[5];
            final ImageView[] imageViews = new ImageView[5];
            cardViews[0] = binding.CvReview;
            cardViews[1] = binding.CvReview2;
            cardViews[2] = binding.CvReview3;
            cardViews[3] = binding.CvReview4;
            cardViews[4] = binding.CvReview5;

            imageViews[0] = binding.ImgReview1;
            imageViews[1] = binding.ImgReview2;
            imageViews[2] = binding.ImgReview3;
            imageViews[3] = binding.ImgReview4;
            imageViews[4] = binding.ImgReview5;

            // Each picked image goes into the first empty slot
            for (int i = 0; i < selectedImages.size(); i++) {
                // Scans for the first null slot. When all five are filled, the inner loop ends
                // without a match and that picked image is dropped. Example: with slots 0 and 1
                // filled, three picks go into slots 2, 3 and 4.
                for (int j = 0; j < imageFiles.length; j++) {
                    if (imageFiles[j] == null) {
                        imageFiles[j] = new File(selectedImages.get(i).getPath());
                        imageViews[j].setImageURI(Uri.fromFile(imageFiles[j]));
                        cardViews[j].setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Runs after PermissionActivity returns. Only RESULT_OK opens the gallery screen, in
     * multi-select mode capped at five picks.
     */
    private void onGalleryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent galleryIntent = new Intent(getApplicationContext(), GalleryActivity.class);
            galleryIntent.putExtra("multiSelect", true);
            galleryIntent.putExtra("maxSelect", 5);
            galleryLauncher.launch(galleryIntent);
        }
    }

    /**
     * Callback of the TakePicture contract: the result is true only when the camera saved an image
     * into photoUri.
     */
    ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    // A filled last slot means all five are taken, since filled slots stay at the
                    // front, so the photo is ignored. A null or false result also stops here.
                    if (!Boolean.TRUE.equals(result) || imageFiles[4] != null) {
                        return;
                    }
                    int index = 0;
                    // Picks the lowest free slot and shows the photo there; the card and image at
                    // index i always pair with imageFiles[i].
                    if (imageFiles[0] == null){
                        index = 0;
                        fileInputIndex = index;
                        binding.CvReview.setVisibility(View.VISIBLE);
                        binding.ImgReview1.setImageURI(photoUri);
                    }else if (imageFiles[1] == null){
                        index = 1;
                        fileInputIndex = index;
                        binding.CvReview2.setVisibility(View.VISIBLE);
                        binding.ImgReview2.setImageURI(photoUri);
                    }else if (imageFiles[2] == null){
                        index = 2;
                        fileInputIndex = index;
                        binding.CvReview3.setVisibility(View.VISIBLE);
                        binding.ImgReview3.setImageURI(photoUri);
                    }else if (imageFiles[3] == null){
                        index = 3;
                        fileInputIndex = index;
                        binding.CvReview4.setVisibility(View.VISIBLE);
                        binding.ImgReview4.setImageURI(photoUri);
                    }else if (imageFiles[4] == null){
                        index = 4;
                        fileInputIndex = index;
                        binding.CvReview5.setVisibility(View.VISIBLE);
                        binding.ImgReview5.setImageURI(photoUri);
                    }
                    // Copies the captured image to a local file through dm, so the slot holds a
                    // File the upload can send.
                    if (photoUri != null) {
                        imageFiles[index] = new File(dm.copyUriToFile(photoUri));
                    }
                }
            });

    ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onGalleryResult
    );

    /**
     * After PermissionActivity returns RESULT_OK, creates an empty image file and hands its
     * content URI to the camera.
     */
    ActivityResultLauncher<Intent> cameraPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        File photoFile = null;
                        try {
                            photoFile = dm.createImageFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // If file creation threw, photoFile stays null and the camera is not
                        // opened.
                        if (photoFile != null) {
                            // The authority is the package name plus .provider. It must match a
                            // FileProvider declared for this app, or getUriForFile throws.
                            photoUri = FileProvider.getUriForFile(ReviewWriteActivity.this,getPackageName()+".provider", photoFile);
                            cameraLauncher.launch(photoUri);
                        }
                    }
                }
            });

    /**
     * These three dialog launchers form the post-submit chain. revLauncher ends in onRevResult;
     * firstRevLauncher ends in onStoreRevDialogResult, which in turn opens the storeRevLauncher
     * dialog handled by onUpdateLinkResult.
     */
    ActivityResultLauncher<Intent> storeRevLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onUpdateLinkResult
    );
    ActivityResultLauncher<Intent> revLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onRevResult
    );
    ActivityResultLauncher<Intent> firstRevLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onStoreRevDialogResult
    );

    /**
     * Reads the selectedUris list returned by GalleryActivity; a null or empty list changes
     * nothing.
     */
    private void onSelectedImagesResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                List<Uri> selectedImageUris = data.getParcelableArrayListExtra("selectedUris");
                if (selectedImageUris != null && !selectedImageUris.isEmpty()) {
                    CardView[] cardViews = new CardView[5];
                    ImageView[] imageViews = new ImageView[5];

                    cardViews[0] = binding.CvReview;
                    cardViews[1] = binding.CvReview2;
                    cardViews[2] = binding.CvReview3;
                    cardViews[3] = binding.CvReview4;
                    cardViews[4] = binding.CvReview5;

                    imageViews[0] = binding.ImgReview1;
                    imageViews[1] = binding.ImgReview2;
                    imageViews[2] = binding.ImgReview3;
                    imageViews[3] = binding.ImgReview4;
                    imageViews[4] = binding.ImgReview5;

                    // Limit the number of selected images to match the number of available CardViews
                    int maxImages = Math.min(selectedImageUris.size(), cardViews.length);

                    // Set images to ImageViews and make CardViews visible
                    for (int i = 0; i < maxImages; i++) {
                        Uri imageUri = selectedImageUris.get(i);
                        String path = dm.copyUriToFile(imageUri);
                        File file = new File(path);
                        imageFiles[i] = file;
                        imageViews[i].setImageURI(imageUri);
                        cardViews[i].setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Follows the pointType 2 dialog. RESULT_OK opens a second message dialog, while any other
     * result launches nothing and leaves this screen open.
     */
    private void onStoreRevDialogResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent dialogIntent = new Intent(this, MessageDialog.class);
            dialogIntent.putExtra("title", getString(R.string.notice));
            dialogIntent.putExtra("message", getString(R.string.rev_info2));
            dialogIntent.putExtra("confirm", getString(R.string.confirm2));
            dialogIntent.putExtra("cancel", getString(R.string.to_later));
            storeRevLauncher.launch(dialogIntent);
        }
    }

    /**
     * RESULT_CANCELED from the point dialog goes to the point history, and every other code opens
     * ReviewActivity with type 1. Both paths close this screen.
     */
    private void onRevResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_CANCELED) {
            startActivity(new Intent(this, PointHistoryActivity.class));
            finish();
        }else {
            startActivity(new Intent(this, ReviewActivity.class).putExtra("type", 1));
            finish();
        }
    }

    /**
     * On RESULT_OK, opens ReviewActivity with type 1 and then views the downloadLink stored in the
     * app_info preferences; any other result just closes the screen.
     */
    private void onUpdateLinkResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            startActivity(new Intent(this, ReviewActivity.class).putExtra("type", 1));
            SharedPreferences prefs = getSharedPreferences("app_info", Context.MODE_PRIVATE);
            String link = prefs.getString("downloadLink", "");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Views are compared by identity against the binding, so only the views registered in init
     * reach a branch.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v == binding.include1.backBtn) {
                finish();
            } else if (v == binding.TxtQuestion) {
                String inputText = binding.EdtReview.getText().toString();
                // Counts bytes of the trimmed text in the platform default charset, which is UTF-8
                // on Android, rather than characters. So 11 ASCII letters pass while 10 fail, and
                // four Hangul syllables at 3 bytes each give 12 and pass.
                if (inputText.trim().getBytes().length > 10){
                    requestRevInsert(inputText);
                }else {
                    Toast.makeText(context, getString(R.string.rev_error), Toast.LENGTH_SHORT).show();
                }
            } else if (v == binding.cardviewAdd){
                // Toggles the camera/gallery chooser panel.
                if(binding.layPhoto.getVisibility()==View.GONE){
                    binding.layPhoto.setVisibility(View.VISIBLE);
                }else{
                    binding.layPhoto.setVisibility(View.GONE);
                }
            } else if (v == binding.layCamera) {
                binding.layPhoto.setVisibility(View.GONE);
                // Both photo sources go through PermissionActivity first. The index extra is 2
                // here and 1 for the gallery, and each result returns to its own launcher.
                Intent intent = new Intent(ReviewWriteActivity.this, PermissionActivity.class);
                intent.putExtra("index",2);
                cameraPermissionLauncher.launch(intent);
            } else if (v == binding.layGallery) {
                // Select Image Gallery
                binding.layPhoto.setVisibility(View.GONE);
                Intent intent = new Intent(ReviewWriteActivity.this, PermissionActivity.class);
                intent.putExtra("index",1);
                imagePickerLauncher.launch(intent);
            } else if (v == binding.imgDelete) {
                // Each delete button hides its card, clears its image and frees the slot with the
                // same index.
                binding.CvReview.setVisibility(View.GONE);
                binding.ImgReview1.setImageBitmap(null);
                removeImageFile(0);
            }else if (v == binding.imgDelete2){
                binding.CvReview2.setVisibility(View.GONE);
                binding.ImgReview2.setImageBitmap(null);
                removeImageFile(1);
            }else if (v == binding.imgDelete3){
                binding.CvReview3.setVisibility(View.GONE);
                binding.ImgReview3.setImageBitmap(null);
                removeImageFile(2);
            }else if (v == binding.imgDelete4){
                binding.CvReview4.setVisibility(View.GONE);
                binding.ImgReview4.setImageBitmap(null);
                removeImageFile(3);
            }else if (v == binding.imgDelete5){
                binding.CvReview5.setVisibility(View.GONE);
                binding.ImgReview5.setImageBitmap(null);
                removeImageFile(4);
            }
        }
    };

    /**
     * Deletes the slot's file, then shifts the following entries down until the first empty slot.
     * Example: with slots 0 to 2 filled, removing 1 moves slot 2 into 1 and leaves 2 and later
     * null. An out-of-range index or an empty slot does nothing.
     */
    private void removeImageFile(int index) {
        if (index >= 0 && index < imageFiles.length && imageFiles[index] != null) {
            imageFiles[index].delete();
            imageFiles[index] = null;
            // Shift the following files down to close the gap
            for (int i = index + 1; i < imageFiles.length; i++) {
                if (imageFiles[i] != null) {
                    imageFiles[i - 1] = imageFiles[i];
                    imageFiles[i] = null;
                } else {
                    break;
                }
            }
        }
    }

    /** Static entry point so BoxPurchaseObserver kind 2 can reach the private onBooleanChanged. */
    public static void onBooleanChanged(ReviewWriteActivity activity, Boolean value) {
        // Forwards to the instance method, so the same null check applies.
        activity.onBooleanChanged(value);
    }

    /**
     * Only a non-null value toggles the loading display, through dm.showLoading.
     */
    private void onBooleanChanged(Boolean loading) {
        if (loading != null) {
            dm.showLoading(loading);
        }
    }

    private void observableData() {
        // Both observers are bound to this activity's lifecycle, so they stop delivering once it
        // is destroyed.
        viewModel.getLoading().observe(this, this::onBooleanChanged);
        viewModel.resultLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // The response body is mapped to SetReviewData, and its point total is stored
                // through dm before any dialog opens.
                SetReviewData revData = data.getDataFromJson(SetReviewData.class);
                dm.saveTotalPoint(revData.getPoint());
                Intent dialogIntent = new Intent(ReviewWriteActivity.this, MessageDialog.class);
                // pointType chooses the dialog. Type 1 shows review_success2 plus the points
                // given; any unlisted value shows plain review_success; both go through
                // revLauncher. Type 2 shows point_alarm2 text through firstRevLauncher, which
                // leads to the follow-up dialog.
                switch (revData.getPointType()) {
                    case 1: {
                        dialogIntent.putExtra("title", getString(R.string.point_alarm));
                        dialogIntent.putExtra("message", getString(R.string.review_success2) + revData.getPointGiven() + getString(R.string.point_alarm1));
                        dialogIntent.putExtra("cancel", getString(R.string.confirm));
                        revLauncher.launch(dialogIntent);
                        break;
                    }
                    case 2: {
                        dialogIntent.putExtra("title", getString(R.string.point_alarm));
                        dialogIntent.putExtra("message", getString(R.string.point_alarm2) + revData.getPointGiven() + getString(R.string.point_alarm1));
                        dialogIntent.putExtra("cancel", getString(R.string.confirm));
                        firstRevLauncher.launch(dialogIntent);
                        break;
                    }
                    default: {
                        dialogIntent.putExtra("title", getString(R.string.point_alarm));
                        dialogIntent.putExtra("message", getString(R.string.review_success));
                        dialogIntent.putExtra("cancel", getString(R.string.confirm));
                        revLauncher.launch(dialogIntent);
                        break;
                    }
                }
                // Runs after the dialog launch is queued; it sets the parsed comment's account
                // sequence from dm.getUserSeq().
                revData.getComment().setAccountSeq(dm.getUserSeq());
            }

            @Override
            public void onError(int code, String msg) {
                // Errors open the error screen with the point_alarm title and the server message.
                dm.openErrorActivity(getString(R.string.point_alarm), msg);
            }
        });
    }
    
    private void requestRevInsert(String text){
        // Request fields come from ProductApi, using the two product sequences read in init and
        // the raw text rather than the trimmed one.
        HashMap map = params.buildProductReviewParams(pdSeq, myPdSeq, text);
        String url = getString(R.string.api_review_insert);
        // Loading is switched on before posting, so the observer above shows it while the request
        // runs.
        viewModel.loading.setValue(Boolean.TRUE);
        // All five slots are passed as they stand, empty ones included; the returned observer is
        // kept in viewModel.requests.
        MultiFileRequestObserver request = new RequestCallback(viewModel, 3).postMultipart(url, map, this.imageFiles);
        viewModel.requests.add(request);
    }

    private void fileDelete(File file) {
        // Deletes only files whose parent directory is the app's external Pictures folder; a null
        // file, or any file elsewhere, is left alone.
        if (file != null && Objects.equals(file.getParent(), getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())) {
            file.delete();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReviewWriteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ReviewWriteViewModel.class);
        params = new ProductApi(this, dm);
        this.context = this;
        init();
    }
}
