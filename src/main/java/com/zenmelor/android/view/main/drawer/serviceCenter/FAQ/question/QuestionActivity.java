/*
 * Runs the service-center screen where a user writes a question and submits it. The user picks a
 * category from a popup filled from a server list, types a title and body, and can attach up to
 * five images from the camera, a gallery screen or the ImagePicker library. Attachments live in
 * the five-slot imageFiles array, each slot mirrored by one preview card and image view. Removal
 * shifts later slots left so filled slots stay at the front. Submitting sends one multipart
 * upload, guarded by the clickable flag, and a successful reply opens a message screen whose
 * return closes this activity with RESULT_OK.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.question;

import app.listener.ErrorResultHandler;
import app.listener.LoadingResultHandler;

import app.callback.DataObserver;

import app.ui.listener.ViewClickListener;

import com.esafirm.imagepicker.model.Image;

import app.request.ProfileRequestD;

import com.esafirm.imagepicker.features.ImagePicker;

import app.ui2.BaseActivity;
import app.ui2.MultiFileRequestObserver;
import app.ui2.RequestObserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.ActivityFaqQuestionBinding;
import com.zenmelor.android.utils.activity.PermissionActivity;
import com.zenmelor.android.utils.activity.image.GalleryActivity;
import com.zenmelor.android.utils.dialog.ErrorMessage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionActivity extends BaseActivity {

    private ActivityFaqQuestionBinding binding;

    /**
     * Builds the base request map from device info and supplies the user's seq through its helper;
     * created in onCreate before init so both request methods can use it.
     */
    private ProfileRequestD params;
    private FaqQuestionViewModel viewModel;

    /**
     * Anchored to TxtType in init. Its adapter is attached only when the category list arrives in
     * the listData observer.
     */
    private ListPopupWindow typePopup = null;
    /**
     * Kept index-aligned with typeArr: a popup position picks the Category from this list and the
     * label from typeArr, both rebuilt together on a successful load.
     */
    private List<Category> typeList = null;

    /**
     * Five attachment slots in the same order as ImgReview1..5 and CvReview..CvReview5. Null marks
     * an empty slot, and the whole array, nulls included, is handed to uploadFiles.
     */
    private File[] imageFiles = null;
    private String[] typeArr = null;

    private String title = "";
    private String comment = "";

    /**
     * Holds the chosen category's seq, not its list position; -1 means nothing is chosen and
     * blocks submission.
     */
    private int type = -1;
    /**
     * Set to 1 or 0 from CbQuestion at submit time and sent as send_mail.
     */
    private int sendEmail = 0;
    /**
     * Put into the message screen's intent as the "requestCode" extra, compared again when that
     * screen returns, and passed back to this activity's caller.
     */
    private final int QUESTION_DONE_CODE = 82;
    private final int READ_EXTERNAL_STORAGE_CODE = 1001;
    /**
     * Cleared when a submit starts and restored on a validation failure or by the detailData
     * observer, so repeated taps send only one request at a time.
     */
    private boolean clickable = true;
    /**
     * Set together with cameraPhotoFile just before the camera launches; the camera callback reads
     * both.
     */
    private Uri photoUri;
    private File cameraPhotoFile;
    /**
     * Files created for camera photos on this screen; removeImageFile deletes a file from disk
     * only if it is in this list.
     */
    private final List<File> cameraFiles = new ArrayList<>();
    /**
     * Records the slot index the latest camera photo was placed into.
     */
    private int fileInputIndex = -1;

    /**
     * Counts empty slots anywhere in the array, e.g. [a, null, b, null, null] gives 3. The camera
     * callback uses a count of 0 to ignore a new photo.
     */
    private int getNullImage() {
        int nullImage = 0;

        for (File file : this.imageFiles) {
            if (file == null) {
                nullImage++;
            }
        }

        return nullImage;
    }

    /**
     * Wires the listeners, allocates the slots, builds the category popup and attaches the
     * observers, then requests the category list.
     */
    private void init() {
        this.binding.include1.TxtToolbarTitle.setText(getString(R.string.header_faq_sub));

        // Hint 설정
        String defaultMessage = getString(R.string.faq_question_input_des) + "\n\n" +
                "< " + getString(R.string.faq_question_check) + " >" + "\n" +
                getString(R.string.faq_question_check_list) + "\n\n\n" +
                getString(R.string.faq_question_graphic_warning);
        // The hint joins four resource strings, with blank lines and a bracketed heading between
        // them.
        binding.EdtReview.setHint(defaultMessage);

        this.setOnClick();
        // Every click and result path reads this array, so it must exist before any of them run;
        // init sets it up from onCreate.
        this.imageFiles = new File[5];

        // 카테코리 설정
        this.typeList = new ArrayList<Category>();

        this.typePopup = new ListPopupWindow(QuestionActivity.this);
        this.typePopup.setAnchorView(binding.TxtType);
        // A tap on a popup row goes to onTypeSelected with that row's position.
        this.typePopup.setOnItemClickListener(this::onTypeSelected);

        binding.EdtReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 200, e.g. 57 characters gives "57/200"; the
                // watcher only updates the counter.
                binding.txtWordCnt.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.observableData();

        this.requestGetAllQnaCategory();
    }

    /**
     * Counts filled slots from the front until the first null and reports full only at five. For
     * example, [a, b, null, c, null] stops at 2 and gives false.
     */
    private boolean isFullImage() {
        int i = 0;
        for (File file :
                this.imageFiles) {
            if (file == null) {
                break;
            }

            i++;
        }

        return i == 5;
    }

    private void onTypeSelected(AdapterView parent, View view, int position, long id) {
        // Stores the category's seq, which is what requestSetQna sends, while the label comes from
        // typeArr at the same position.
        this.type = this.typeList.get(position).getSeq();

        this.binding.TxtType.setText(this.typeArr[position]);
        this.typePopup.dismiss();
    }

    // region Activity Result Launcher
    public ActivityResultLauncher<Intent> pickMultiMediaLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPickMultiMediaResult);

    /**
     * Gathers the returned URIs from ClipData when several were picked, or from the single data
     * URI otherwise. A cancel or missing data leaves nothing to add.
     */
    private void onPickMultiMediaResult(ActivityResult result) {
        List<Uri> list;

        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                list = new ArrayList<>();

                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        list.add(data.getClipData().getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    list.add(data.getData());
                }
            } else {
                list = null;
            }
        } else {
            //Cancel Pick Media
            list = null;
        }

        if (list != null) {
            if (!list.isEmpty()) {
                ImageView[] img = new ImageView[5];
                CardView[] cardview = new CardView[5];

                cardview[0] = this.binding.CvReview;
                cardview[1] = this.binding.CvReview2;
                cardview[2] = this.binding.CvReview3;
                cardview[3] = this.binding.CvReview4;
                cardview[4] = this.binding.CvReview5;
                img[0] = this.binding.ImgReview1;
                img[1] = this.binding.ImgReview2;
                img[2] = this.binding.ImgReview3;
                img[3] = this.binding.ImgReview4;
                img[4] = this.binding.ImgReview5;

                // Caps the count at five, so picking 7 images fills slots 0 to 4. Filling starts
                // at slot 0 and replaces whatever those slots held.
                int resultSize = Math.min(list.size(), 5);
                for (int position = 0; position < resultSize; position++) {
                    // The slot gets a File from a path resolved from the URI, while the preview
                    // loads the URI directly.
                    String path = dm.getRealPathFromUri(list.get(position));
                    this.imageFiles[position] = new File(path);
                    img[position].setImageURI(list.get(position));
                    cardview[position].setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Places a successful photo into the first empty slot, e.g. [a, null, b, null, null] puts it
     * at index 1. A cancelled or failed capture, or no empty slot at all, returns early.
     */
    ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), isSuccess -> {
        // Boolean.TRUE.equals treats a null result the same as false.
        if (!Boolean.TRUE.equals(isSuccess) || getNullImage() == 0) {
            return;
        }
        int index = 0;

        if (imageFiles[0] == null) {
            index = 0;
            fileInputIndex = index;
            binding.CvReview.setVisibility(View.VISIBLE);
            binding.ImgReview1.setImageURI(photoUri);
        } else if (imageFiles[1] == null) {
            index = 1;
            fileInputIndex = index;
            binding.CvReview2.setVisibility(View.VISIBLE);
            binding.ImgReview2.setImageURI(photoUri);
        } else if (imageFiles[2] == null) {
            index = 2;
            fileInputIndex = index;
            binding.CvReview3.setVisibility(View.VISIBLE);
            binding.ImgReview3.setImageURI(photoUri);
        } else if (imageFiles[3] == null) {
            index = 3;
            fileInputIndex = index;
            binding.CvReview4.setVisibility(View.VISIBLE);
            binding.ImgReview4.setImageURI(photoUri);
        } else if (imageFiles[4] == null) {
            index = 4;
            fileInputIndex = index;
            binding.CvReview5.setVisibility(View.VISIBLE);
            binding.ImgReview5.setImageURI(photoUri);
        }

        if (photoUri != null) {
            // The file is also added to cameraFiles so that deleting this slot later removes it
            // from disk.
            imageFiles[index] = cameraPhotoFile;
            cameraFiles.add(cameraPhotoFile);
        }
    });

    /**
     * Starts from the permission screen; only its RESULT_OK goes on to the gallery screen.
     */
    ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGalleryPermissionResult);

    private void onGalleryPermissionResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Asks GalleryActivity for multiple selection, up to five items; its reply is handled
            // by onGalleryResult.
            Intent intent = new Intent(getApplicationContext(), GalleryActivity.class);
            intent.putExtra("multiSelect", true);
            intent.putExtra("maxSelect", 5);
            galleryLauncher.launch(intent);
        }
    }

    /**
     * After the permission screen returns RESULT_OK, creates a file for the photo and exposes it
     * as a content URI through FileProvider, using the package name plus ".provider" as authority.
     * TakePicture then writes the photo into that URI.
     */
    ActivityResultLauncher<Intent> cameraPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    File photoFile = null;

                    try {
                        photoFile = dm.createImageFile();
                    } catch (IOException ex) {
                        // If the file can't be created, the trace is printed and the camera is not
                        // launched, so photoUri and cameraPhotoFile keep their old values.
                        ex.printStackTrace();
                    }

                    if (photoFile != null) {
                        this.photoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
                        this.cameraPhotoFile = photoFile;

                        cameraLauncher.launch(this.photoUri);
                    }
                }
            }
    );


    /**
     * Registers one shared listener on eleven views; onViewClick tells them apart by view id.
     */
    private void setOnClick() {
        LinearLayout backBtn = binding.include1.backBtn;
        TextView typeInput = binding.TxtType;
        TextView questionBtn = binding.TxtQuestion;
        CardView addImgCard = binding.cardviewAdd;
        ConstraintLayout layCamera = binding.layCamera;
        ConstraintLayout layGallery = binding.layGallery;
        ImageView imgDeleteBtn = binding.imgDelete;
        ImageView imgDeleteBtn2 = binding.imgDelete2;
        ImageView imgDeleteBtn3 = binding.imgDelete3;
        ImageView imgDeleteBtn4 = binding.imgDelete4;
        ImageView imgDeleteBtn5 = binding.imgDelete5;

        View[] clickableView = new View[]{
                backBtn, typeInput, questionBtn, addImgCard, layCamera,
                layGallery, imgDeleteBtn, imgDeleteBtn2, imgDeleteBtn3, imgDeleteBtn4, imgDeleteBtn5
        };

        for (View view : clickableView) {
            view.setOnClickListener(onClick);
        }
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v.getId() == R.id.backBtn) {
                finish();
            } else if (v.getId() == R.id.TxtType) {
                typePopup.show();
            } else if (v.getId() == R.id.TxtQuestion) {
                // Drops taps while a submission is in flight.
                if (!clickable) {
                    return;
                }

                clickable = false;

                // Category is checked first, then the title length; the body is not checked.
                if (type == -1) {
                    dm.showToast(getString(R.string.faq_detail_error_select_category));
                    clickable = true;
                    return;
                } else if (binding.EdtTitle.getText().toString().length() < 2) {
                    dm.showToast(getString(R.string.faq_detail_error_write_title));
                    clickable = true;
                    return;
                }

                title = binding.EdtTitle.getText().toString();
                comment = binding.EdtReview.getText().toString();
                if (binding.CbQuestion.isChecked()) {
                    sendEmail = 1;
                } else {
                    sendEmail = 0;
                }
                // requestSetQna reads the title, comment and sendEmail values stored just above.
                requestSetQna();
            } else if (v.getId() == R.id.cardview_add) {
                // The add-image card toggles the panel that offers camera or gallery.
                if (binding.layPhoto.getVisibility() == View.GONE) {
                    binding.layPhoto.setVisibility(View.VISIBLE);
                } else {
                    binding.layPhoto.setVisibility(View.GONE);
                }
            } else if (v.getId() == R.id.lay_camera) {
                binding.layPhoto.setVisibility(View.GONE);
                // Both sources first go through PermissionActivity with a different "index" extra,
                // and each result comes back to its own launcher.
                Intent intent = new Intent(QuestionActivity.this, PermissionActivity.class);
                intent.putExtra("index", 2);
                cameraPermissionLauncher.launch(intent);
            } else if (v.getId() == R.id.lay_gallery) {
                binding.layPhoto.setVisibility(View.GONE);
                Intent intent = new Intent(QuestionActivity.this, PermissionActivity.class);
                intent.putExtra("index", 1);
                imagePickerLauncher.launch(intent);
            } else if (v.getId() == R.id.imgDelete) {
                // Each delete button hides its own card and clears its preview, then
                // removeImageFile moves any later images forward.
                binding.CvReview.setVisibility(View.GONE);
                binding.ImgReview1.setImageBitmap(null);
                removeImageFile(0);
            } else if (v.getId() == R.id.imgDelete2) {
                binding.CvReview2.setVisibility(View.GONE);
                binding.ImgReview2.setImageBitmap(null);
                removeImageFile(1);
            } else if (v.getId() == R.id.imgDelete3) {
                binding.CvReview3.setVisibility(View.GONE);
                binding.ImgReview3.setImageBitmap(null);
                removeImageFile(2);
            } else if (v.getId() == R.id.imgDelete4) {
                binding.CvReview4.setVisibility(View.GONE);
                binding.ImgReview4.setImageBitmap(null);
                removeImageFile(3);
            } else if (v.getId() == R.id.imgDelete5) {
                binding.CvReview5.setVisibility(View.GONE);
                binding.ImgReview5.setImageBitmap(null);
                removeImageFile(4);
            }
        }
    };

    /**
     * Deletes the file at index from disk if it was taken by the camera here, and shifts each
     * following non-null entry and its preview one slot left, so filled slots stay packed at the
     * front. For example, removing index 1 from [a, b, c, null,
     * null] gives [a, c, null, null, null]. An out-of-range index or an already empty slot does
     * nothing.
     */
    private void removeImageFile(int index) {
        ImageView[] img = {binding.ImgReview1, binding.ImgReview2, binding.ImgReview3, binding.ImgReview4, binding.ImgReview5};
        CardView[] cardview = {binding.CvReview, binding.CvReview2, binding.CvReview3, binding.CvReview4, binding.CvReview5};
        if (index >= 0 && index < this.imageFiles.length) {
            if (this.imageFiles[index] != null) {
                // List.remove returns true only for a file recorded from the camera, so gallery
                // files are never deleted from disk here.
                if (this.cameraFiles.remove(this.imageFiles[index])) {
                    this.imageFiles[index].delete();
                }
                this.imageFiles[index] = null;

                // Stops at the first empty slot, since the slots are kept packed at the front.
                for (int i = index + 1; i < this.imageFiles.length; i++) {
                    if (this.imageFiles[i] != null) {
                        this.imageFiles[i - 1] = this.imageFiles[i];
                        this.imageFiles[i] = null;
                        // The preview is moved by taking the drawable, so the image is not
                        // reloaded from its file.
                        img[i - 1].setImageDrawable(img[i].getDrawable());
                        cardview[i - 1].setVisibility(View.VISIBLE);
                        img[i].setImageBitmap(null);
                        cardview[i].setVisibility(View.GONE);
                    } else {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Receives the result of the message screen opened after a successful submit.
     */
    ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResultLauncherResult);

    private void onResultLauncherResult(ActivityResult result) {
        Intent data = result.getData();

        int requestCode = 0;
        if (data != null) {
            // The code comes back as an extra in the returned data; no data leaves it at 0, which
            // matches neither branch.
            requestCode = data.getIntExtra("requestCode", 0);
        }

        if (requestCode == QUESTION_DONE_CODE) {
            // Passes RESULT_OK and the same code on to this activity's caller, then closes the
            // screen.
            setResult(Activity.RESULT_OK,
                    new Intent().putExtra("requestCode", QUESTION_DONE_CODE));
            finish();
        } else if (requestCode == READ_EXTERNAL_STORAGE_CODE) {
            // Returns when slots 0 and 1 are both filled; otherwise opens the gallery screen the
            // same way onGalleryPermissionResult does.
            if (this.imageFiles[0] != null && this.imageFiles[1] != null) {
                return;
            }
            Intent intent = new Intent(getApplicationContext(), GalleryActivity.class);
            intent.putExtra("multiSelect", true);
            intent.putExtra("maxSelect", 5);
            galleryLauncher.launch(intent);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }

        // The event is always passed on, so the tap still reaches whatever view lies under it.
        return super.dispatchTouchEvent(ev);
    }
    //endregion

    //region Override
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding, view model and params must exist before init, which uses all three.
        this.binding = ActivityFaqQuestionBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        viewModel = new ViewModelProvider(this).get(FaqQuestionViewModel.class);
        params = new ProfileRequestD(this, dm);

        init();
    }

    @Override
    public void onDestroy() {
        // Disposes the requests that both request methods added to the view model.
        viewModel.clearDisposables();
        super.onDestroy();
    }
    //endregion

    /** Static entry point so BoxPurchaseObserver kind 1 can reach the private onLoadingChanged. */
    public static void onLoadingChanged(QuestionActivity activity, Boolean value) {
        activity.onLoadingChanged(value);
    }

    private void onLoadingChanged(Boolean loading) {
        // A null value is ignored, so the loading indicator keeps its state.
        if (loading != null)
            dm.showLoading(loading);
    }

    /**
     * Attaches three observers: loading state, the category list and the submit result.
     */
    private void observableData() {

        viewModel.getLoading().observe(this, this::onLoadingChanged);

        viewModel.listData.observe(this, new DataObserver() {
            @Override
            public void onError(int status, String errorMsg) {
                dm.showMessage(getString(R.string.error_title), errorMsg);
            }

            @Override
            public void onSuccess(Data data) {
                // Parses the reply into Category objects and builds the title array at matching
                // positions, then gives the popup a fresh adapter over it.
                typeList = data.getListFromJson(Category.class);

                typeArr = new String[typeList.size()];
                for (int i = 0; i < typeList.size(); i++) {
                    typeArr[i] = typeList.get(i).getTitle();
                }

                typePopup.setAdapter(new ArrayAdapter<String>(QuestionActivity.this, android.R.layout.simple_list_item_1, typeArr));
            }
        });

        // Handles the submit reply. An error re-enables submitting and shows the message. Success
        // hides loading and opens ErrorMessage with a fixed title, message and QUESTION_DONE_CODE,
        // whose return is handled by onResultLauncherResult.
        viewModel.detailData.observe(QuestionActivity.this, new DataObserver() {
            @Override
            public void onError(int status, String errorMsg) {
                clickable = true;
                dm.showMessage(getString(R.string.error_title), errorMsg);
            }

            @Override
            public void onSuccess(Data data) {
                Intent intent = new Intent(QuestionActivity.this, ErrorMessage.class);
                intent.putExtra("title", getString(R.string.alert_faq_detail_title));
                intent.putExtra("message", getString(R.string.alert_faq_detail_des));
                intent.putExtra("requestCode", QUESTION_DONE_CODE);
                clickable = true;
                dm.hideLoading();
                resultLauncher.launch(intent);
            }
        });
    }

    private void requestGetAllQnaCategory() {
        // The request body is just the device-info map; the URL comes from a string resource.
        HashMap map = params.buildDeviceInfo();
        String url = getString(R.string.faq_category_loading);

        // Show loading, then keep the request so it is disposed with the view model
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new ErrorResultHandler(viewModel, 5).createRequest(url, map);
        viewModel.disposables.add(request);
    }

    private void requestSetQna() {
        // Adds the account seq, category seq, title, contents and send_mail flag to the
        // device-info map.
        HashMap map = params.buildDeviceInfo();
        map.put("account_seq", params.helper.getUserSeq());
        map.put("qna_category_seq", this.type);
        map.put("title", this.title);
        map.put("contents", this.comment);
        map.put("send_mail", this.sendEmail);

        String url = getString(R.string.faq_question_loading);

        viewModel.loading.setValue(Boolean.TRUE);
        // The upload is handed all five slots, including empty ones, and its disposable is kept so
        // onDestroy can cancel it.
        MultiFileRequestObserver request = new LoadingResultHandler(viewModel, 5)
                .uploadFiles(url, map, this.imageFiles);
        viewModel.disposables.add(request);
    }

    //region Gallery
    private final ActivityResultLauncher<Intent> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGalleryResult);

    /**
     * Reads the "selectedUris" list from the gallery screen and fills slots from 0, at most five.
     * Three URIs fill slots 0 to 2 and leave slots 3 and 4 untouched.
     */
    private void onGalleryResult(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                ArrayList<Uri> uris = result.getData().getParcelableArrayListExtra("selectedUris");

                if (uris != null && !uris.isEmpty()) {
                    ImageView[] img = new ImageView[5];
                    CardView[] cardview = new CardView[5];

                    cardview[0] = this.binding.CvReview;
                    cardview[1] = this.binding.CvReview2;
                    cardview[2] = this.binding.CvReview3;
                    cardview[3] = this.binding.CvReview4;
                    cardview[4] = this.binding.CvReview5;
                    img[0] = this.binding.ImgReview1;
                    img[1] = this.binding.ImgReview2;
                    img[2] = this.binding.ImgReview3;
                    img[3] = this.binding.ImgReview4;
                    img[4] = this.binding.ImgReview5;

                    for (int i = 0; i < uris.size() && i < this.imageFiles.length; i++) {
                        Uri uri = uris.get(i);
                        this.imageFiles[i] = new File(dm.getRealPathFromUri(uri));
                        img[i].setImageURI(uri);
                        cardview[i].setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
    //endregion

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {

            List<Image> images = ImagePicker.getImages(data);
            CardView[] cardview = new CardView[5];
            ImageView[] img = new ImageView[5];

            cardview[0] = this.binding.CvReview;
            cardview[1] = this.binding.CvReview2;
            cardview[2] = this.binding.CvReview3;
            cardview[3] = this.binding.CvReview4;
            cardview[4] = this.binding.CvReview5;
            img[0] = this.binding.ImgReview1;
            img[1] = this.binding.ImgReview2;
            img[2] = this.binding.ImgReview3;
            img[3] = this.binding.ImgReview4;
            img[4] = this.binding.ImgReview5;

            for (int i = 0; i < images.size(); i++) {
                for (int j = 0; j < this.imageFiles.length; j++) {
                    if (this.imageFiles[j] == null) {
                        this.imageFiles[j] = new File(images.get(i).getPath());
                        img[j].setImageURI(images.get(i).getUri());
                        cardview[j].setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }

        // super is called for every result, whether or not ImagePicker handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Called by ItemClickListener
    public static void onTypeSelected(QuestionActivity activity, AdapterView parent, View view, int position, long id) {
        activity.onTypeSelected(parent, view, position, id);
    }
}
