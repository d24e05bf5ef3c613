/*
 * Shows a paged list of comments for one product, taken from the "my_product_seq" intent extra,
 * and lets the user post comments or replies with up to two images, sort, like, report, block and
 * delete. User taps and messages from CommentAdapter's Handler open confirm or permission screens
 * through activity-result launchers, and the callbacks queue network requests into
 * viewModel.disposables. The LiveData observers registered in observeViewModel apply the results,
 * often by calling refresh(), which resets paging and discards the draft text and images. Shared
 * fields such as imageFiles, pageNum, isAddingList, parentCommentSeq, likePosition and deleteSeq
 * carry state between a user action and the callback that finishes it. onCreate must build
 * binding, params and viewModel before init() runs, because init() ends with a refresh that uses
 * all three.
 */
package com.zenmelor.android.view.community.comment;

import com.esafirm.imagepicker.features.ImagePicker;

import app.callback.DataObserver;

import app.decor.EdgeSpacingDecoration2;

import app.listener.EditorActionListener;
import app.listener.ScrollListener;
import app.listener.TouchListener;
import app.ui.listener.ViewClickListener;

import com.esafirm.imagepicker.model.Image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.community.CommentData;
import com.zenmelor.android.databinding.ActivityCommunitySubcommentBinding;
import com.zenmelor.android.utils.activity.PermissionActivity;
import com.zenmelor.android.utils.activity.image.GalleryActivity;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.utils.view.SwipeActionCallback;
import com.zenmelor.android.view.address.AddressLoadCallback;
import com.zenmelor.android.view.community.comment.adapter.CommentAdapter;
import com.zenmelor.android.view.login.LoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.ui2.BaseActivity;

import app.params.CommentParams;

/**
 * Keeps all screen state in fields that the launchers, the handler callback and the observers
 * below read and reset, so a change to one flow often has to be matched in another.
 */
public class CommentActivity extends BaseActivity {
    /**
     * Created in onCreate; every view in this class is reached through it, so nothing may touch it
     * before onCreate runs.
     */
    private ActivityCommunitySubcommentBinding binding;
    /**
     * Set together with cameraFile when a capture file is made, and passed to TakePicture as the
     * output target.
     */
    private Uri photoUri = null;
    /**
     * The last file made for a camera capture; removeImageFile deletes a slot's file from disk
     * only when it equals this one.
     */
    private File cameraFile = null;
    /**
     * Read once in init from the "my_product_seq" extra, defaulting to 0, and sent with both the
     * list request and the insert request.
     */
    private int productSeq;
    /**
     * Comment chosen for deletion; 0 means none, and delReviewLauncher calls delete() only when it
     * is non-zero. It is reset to 0 after a successful delete.
     */
    private int deleteSeq = 0;
    /**
     * 0 means the next post is a top-level comment; writeSubComment sets it, and it returns to 0
     * when the edit box loses focus or a post succeeds.
     */
    private int parentCommentSeq = 0;

    /**
     * Adapter position of the pending like request, or -1 when there is none; the replyResultData
     * observer uses it as an index into commentList.
     */
    private int likePosition = -1;

    /**
     * Sent as "order_type" in requestList; the popup menu sets 0 for latest-first and 1 for
     * most-liked.
     */
    private int orderType = 0;

    /**
     * Remembers the sort already applied, so choosing the same menu item again does not reload the
     * list.
     */
    private int lastOrderType = 0;

    /**
     * Page number for the next list request. refresh() sets it to 1, each response replaces it
     * with data.getNextPage(), and a value of 0 stops load-more.
     */
    private int pageNum = 1;
    /**
     * True while a load-more request is pending; both the success and error paths of the
     * commentListData observer clear it, so a failed page can be requested again.
     */
    private boolean isAddingList = false;
    /**
     * Set by the camera callback to the slot that received the photo.
     */
    private int fileInputIndex = -1;

    /**
     * The two attachment slots sent with a post, allocated in init. A null entry is an empty slot,
     * and removeImageFile keeps filled slots at the front.
     */
    private File[] imageFiles = null;

    /**
     * Accumulates every page received since the last refresh(); refresh() clears it, and page 1
     * hands the whole list to the adapter.
     */
    private final List<CommentData> commentList = new ArrayList<>();

    /**
     * Cleared by refresh() and checked before the gallery is opened for
     * READ_EXTERNAL_STORAGE_CODE.
     */
    private final File[] fileList = new File[2];

    /**
     * Saved from a COMMENT_ADD_BLACK_CODE_NEW message together with the two fields below, so the
     * report request can be sent after the block dialog closes.
     */
    private int blockTargetSeq = 0;
    private int reportType = 0;
    private int reportCommentSeq = 0;

    private CommentAdapter adapter;
    private InputMethodManager inputMethodManager;

    private CommentViewModel viewModel;

    // Message codes sent by CommentAdapter through the handler
    private final int COMMENT_REPORT_CODE = 3013;

    private final int COMMENT_ADD_BLACK_CODE = 3014;

    private final int COMMENT_LIKE_CODE = 3015;

    /**
     * Unlike COMMENT_ADD_BLACK_CODE, this one also sends a report request for the comment, whether
     * or not the user confirms the block.
     */
    private final int COMMENT_ADD_BLACK_CODE_NEW = 3016;

    /**
     * resultLauncher reads these request codes back from the result intent's "requestCode" extra
     * to tell its launches apart, so the launched screen must return that extra.
     */
    private final int READ_EXTERNAL_STORAGE_CODE = 1001;
    private final int CAMERA_PERMISSION_CODE = 1002;
    private final int WRITE_COMMENT_CODE = 2000;
    private final int COMMENT_DEL_CODE = 3017;

    /**
     * One launcher shared by both permission screens and the post-confirm dialog. If the result
     * carries no data, requestCode stays 0, no case matches, and nothing happens.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        int requestCode = 0;
        if(result.getData() != null){
            requestCode =  result.getData().getIntExtra("requestCode", 0);
        }
        if(result.getResultCode() == Activity.RESULT_OK){
            switch (requestCode){
                case READ_EXTERNAL_STORAGE_CODE:
                    // Both attachment slots are already taken, so the gallery is not opened.
                    if(fileList[0] != null && fileList[1] != null){
                        return;
                    }
                    // Opens the in-app gallery in multi-select mode capped at two picks;
                    // handleGalleryResult receives the result.
                    Intent intent = new Intent(getApplicationContext(), GalleryActivity.class);
                    intent.putExtra("multiSelect", true);
                    intent.putExtra("maxSelect", 2); // 최대 2개 선택
                    this.galleryLauncher.launch(intent);
                    break;
                case CAMERA_PERMISSION_CODE:
                    // No camera capture when both slots already hold a file.
                    if(imageFiles[0] != null && imageFiles[1] != null){
                        return;
                    }
                    File photoFile = null;
                    try {
                        // If file creation throws, photoFile stays null and the camera is not
                        // launched.
                        photoFile = dm.createImageFile();
                    } catch (Exception ex) {
                        // Error occurred while creating the File
                        ex.printStackTrace();
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        cameraFile = photoFile;
                        // The authority is the package name plus ".provider", which must match the
                        // FileProvider declared for the app or getUriForFile throws.
                        photoUri = FileProvider.getUriForFile(this,
                                getPackageName() + ".provider",
                                photoFile);
                        this.cameraLauncher.launch(photoUri);
                    }
                    break;
                case WRITE_COMMENT_CODE:
                    if(result.getResultCode() == Activity.RESULT_OK){
                        // insert() checks for empty input itself before uploading.
                        insert();
                    }
                    break;
            }
        }
    });
    /**
     * Receives GalleryActivity results; all handling is in handleGalleryResult.
     */
    private final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                handleGalleryResult(result);
            });
    /**
     * Collects URIs from ClipData when several items come back, or from getData for a single item,
     * then fills the slots from index 0 and overwrites whatever they held.
     */
    public ActivityResultLauncher<Intent> pickMultiMediaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if(result.getResultCode() == Activity.RESULT_OK && result.getData() != null){
            ArrayList<Uri> uriList = new ArrayList<>();
            Intent data = result.getData();

            if(data.getClipData() != null){
                for(int i=0;i<data.getClipData().getItemCount();i++){
                    Uri uri = data.getClipData().getItemAt(i).getUri();
                    uriList.add(uri);
                }
            }else if(data.getData() != null){
                Uri uri = data.getData();
                uriList.add(uri);
            }
            ImageView[] imgViewList = new ImageView[2];
            CardView[] cvViewList = new CardView[2];
            cvViewList[0] = binding.CvReview;
            cvViewList[1] = binding.CvReview2;

            imgViewList[0] = binding.ImgReview1;
            imgViewList[1] = binding.ImgReview2;

            for(int i=0;i<uriList.size();i++){
                // Stops at the second URI, because only two slots and two preview cards exist.
                if(i >= imageFiles.length){
                    break;
                }
                // The slot keeps a File built from the path that dm.getRealPath returns, while the
                // preview is loaded straight from the URI.
                imageFiles[i] = new File(dm.getRealPath(uriList.get(i)));
                imgViewList[i].setImageURI(uriList.get(i));
                cvViewList[i].setVisibility(View.VISIBLE);
            }


        }
    });

    /**
     * TakePicture reports true only when the camera wrote the image to photoUri. The photo goes
     * into the first empty slot; for example, with slots [a, null] it lands in slot 1 and the
     * second card is shown.
     */
    ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), result -> {
                if (result) {
                    //Success
                    int index = 0;
                    if(imageFiles[0] == null){
                        fileInputIndex = 0;
                        binding.CvReview.setVisibility(View.VISIBLE);
                        binding.ImgReview1.setImageURI(photoUri);
                    }else if(imageFiles[1] == null) {
                        index = 1;
                        fileInputIndex = 1;
                        binding.CvReview2.setVisibility(View.VISIBLE);
                        binding.ImgReview2.setImageURI(photoUri);
                    }
                    // index stays 0 unless slot 1 was chosen above, so the file is stored in the
                    // same slot whose preview was just set.
                    if(photoUri != null){
                        imageFiles[index] = cameraFile;
                    }
                }
            });


    /**
     * Bounds-checked lookup: a position of -1 or commentList.size() returns null instead of
     * throwing.
     */
    public CommentData getCommentAtPosition(int position) {
        if (position >= 0 && position < commentList.size()) {
            return commentList.get(position);
        }
        return null;
    }
    /**
     * Starts a reply by recording the parent and focusing the edit box. Because losing focus
     * resets parentCommentSeq, the reply target lasts only while the box keeps focus.
     */
    public void writeSubComment(int commentSeq){
        parentCommentSeq = commentSeq;
        binding.EdtReview.requestFocus();
        inputMethodManager.showSoftInput(binding.EdtReview, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Sends the saved deleteSeq; the loading flag is raised before the request is queued so the
     * spinner appears right away.
     */
    private void delete(){
        HashMap map = params.createMap();
        map.put("seq", deleteSeq);
        String url = getString(R.string.api_news_comment_delete);
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.disposables.add(new ErrorPublisher(viewModel, 0).request(url, map));
    }

    /**
     * Used by COMMENT_ADD_BLACK_CODE. The confirm dialog is launched with a "targetSeq" extra, and
     * this callback reads that value from the result to build the block request.
     */
    public ActivityResultLauncher<Intent> addBlackLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            int targetSeq = result.getData().getIntExtra("targetSeq", 0);
            HashMap map = this.params.createMap();
            map.put("account_seq", this.params.helper.getAccountSeq());
            map.put("target_account_seq", targetSeq);
            String url = getString(R.string.api_black_insert);
            viewModel.loading.setValue(Boolean.TRUE);
            viewModel.disposables.add(new StatePublisher(viewModel, 0).request(url, map));
        }
    });
    /**
     * The list request runs after both confirm and cancel. It uses reportCommentSeq and
     * reportType, saved when COMMENT_ADD_BLACK_CODE_NEW arrived.
     */
    public ActivityResultLauncher<Intent> addBlackLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
           //차단했음.
            int targetSeq = result.getData().getIntExtra("targetSeq", 0);
            HashMap map = this.params.createMap();
            map.put("account_seq", this.params.helper.getAccountSeq());
            map.put("target_account_seq", targetSeq);
            String url = getString(R.string.api_black_insert);
            viewModel.loading.setValue(Boolean.TRUE);
            // The block request is queued, and the report request below is sent right after it
            // without waiting for the block to finish.
            viewModel.disposables.add(new StatePublisher(viewModel, 0).request(url, map));

            viewModel.fetchComments(getString(R.string.api_news_comment_report), this.params.allCommentList(reportCommentSeq, reportType));


        }else if(result.getResultCode() == Activity.RESULT_CANCELED){
            viewModel.fetchComments(getString(R.string.api_news_comment_report), this.params.allCommentList(reportCommentSeq, reportType));
        }
    });
    /**
     * Deletes only when the dialog returns OK with a result intent and a comment has been chosen,
     * that is, deleteSeq is not 0.
     */
    ActivityResultLauncher<Intent> delReviewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            if(deleteSeq != 0) {
                delete();
            }
        }
    });

    /**
     * The order matters: params and viewModel must exist before init(), because init() registers
     * observers and ends with refresh(), which builds a request from params.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommunitySubcommentBinding.inflate(getLayoutInflater());
        params = new CommentParams(this, dm);
        viewModel = new ViewModelProvider(this).get(CommentViewModel.class);
        setContentView(binding.getRoot());
        init();
    }

    /**
     * Clears the queued requests before super.onDestroy(), so their callbacks stop touching the
     * views of a finished activity.
     */
    @Override
    public void onDestroy() {
        viewModel.clearDisposables();
        super.onDestroy();
    }

    /**
     * inputMethodManager and imageFiles have to be set before refresh() at the end, which hides
     * the keyboard through the manager and fills imageFiles with null.
     */
    private void init() {
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        binding.include1.TxtToolbarTitle.setText(getString(R.string.comment_toolbar_title));
        inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        productSeq = getIntent().getIntExtra("my_product_seq", 0);

        // Pull-to-refresh reloads from page 1 through reloadComments.
        binding.SwSubComment.setOnRefreshListener(this::reloadComments);

        imageFiles = new File[2];
        recyclerSetting();
        editSetting();
        setOnClick();
        observeViewModel();

        refresh();

    }

    private SwipeActionCallback mSwController;

    private CommentParams params;

    /**
     * Built lazily on the first tap of the sort icon or its label, then reused for later taps.
     */
    private PopupMenu popupMenu;

    /**
     * Single click handler for every view registered in setOnClick, dispatched by view id.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id ==R.id.backBtn) {
                finish();
            }else if(view.getId() == R.id.imgSort || view.getId() == R.id.TxtValue){
                if(popupMenu == null) popupMenu = createPopupMenu();
                popupMenu.show();
            }else if(view.getId() == R.id.imgDelete){
                // Hides the first preview and clears the slot; removeImageFile moves the second
                // image forward if there is one.
                binding.CvReview.setVisibility(View.GONE);
                binding.ImgReview1.setImageBitmap(null);
                removeImageFile(0);
            }else if(view.getId() == R.id.imgDelete2){
                binding.CvReview2.setVisibility(View.GONE);
                binding.ImgReview2.setImageBitmap(null);
                removeImageFile(1);
            }else if(view.getId() == R.id.layCamera){
                // When dm.isLoggedIn() is true, closes the photo panel and opens the permission
                // screen for the camera (index 2). Its result reaches resultLauncher under
                // CAMERA_PERMISSION_CODE. Otherwise the login screen opens.
                if(dm.isLoggedIn()){
                    binding.layPhoto.setVisibility(View.GONE);
                    Intent intent = new Intent(CommentActivity.this, PermissionActivity.class);
                    intent.putExtra("index", 2);
                    intent.putExtra("requestCode", CAMERA_PERMISSION_CODE);
                    resultLauncher.launch(intent);
                }else{
                    startActivity(new Intent(CommentActivity.this, LoginActivity.class));
                }
            }else if(view.getId() == R.id.layGallery){
                if(dm.isLoggedIn()){
                    binding.layPhoto.setVisibility(View.GONE);
                    Intent intent = new Intent(CommentActivity.this, PermissionActivity.class);
                    intent.putExtra("index", 1);
                    intent.putExtra("requestCode", READ_EXTERNAL_STORAGE_CODE);
                    resultLauncher.launch(intent);
                }else{
                    startActivity(new Intent(CommentActivity.this, LoginActivity.class));
                }
            }else if(view.getId() == R.id.imgSend){
                // Asks for confirmation before posting; resultLauncher calls insert() on OK. When
                // dm.isLoggedIn() is false, the tap does nothing.
                if(dm.isLoggedIn()){
                    Intent intent = new Intent(CommentActivity.this, MessageDialog.class);
                    intent.putExtra("title", getString(R.string.alert_notice));
                    intent.putExtra("message", getString(R.string.comment_post_confirm));
                    intent.putExtra("confirm",getString(R.string.post_confirm));
                    intent.putExtra("requestCode",WRITE_COMMENT_CODE);
                    resultLauncher.launch(intent);
                }
            }else if(view.getId() == R.id.imgAdd){
                // Toggles the camera/gallery panel.
                if(binding.layPhoto.getVisibility() == View.GONE) binding.layPhoto.setVisibility(View.VISIBLE);
                else{
                    binding.layPhoto.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Rejects a post only when the trimmed text is empty and both slots are empty. For example, "
     * " with no images shows an alert, while "   " with one image is sent with empty contents.
     */
    private void insert(){
        String writing = binding.EdtReview.getText().toString().trim();
        if(writing.getBytes().length <= 0 && imageFiles[0] == null && imageFiles[1] == null){
            dm.showAlert(getString(R.string.alert_notice), getString(R.string.comment_empty_msg));
            return;
        }
        HashMap map = params.createMap();
        map.put("account_seq", params.helper.getAccountSeq());
        map.put("my_product_seq", productSeq);
        map.put("contents", writing);
        // 0 posts a top-level comment; any other value posts a reply under that comment.
        map.put("parent_comment_seq", parentCommentSeq);
        String url = getString(R.string.api_news_comment_set);
        viewModel.loading.setValue(Boolean.TRUE);
        // The whole two-slot array goes to the upload, including any slot that is still null.
        viewModel.disposables.add(new VoidPostParamsController(viewModel, 0).uploadFiles(url, map, imageFiles));
    }
    /**
     * Stops the swipe spinner as soon as the request is queued, without waiting for its response;
     * the loading observer shows progress instead.
     */
    private void reloadComments(){
        refresh();
        binding.SwSubComment.setRefreshing(false);
    }

    // The shared listener classes (MultiCallbackListener, PopupMenuClickListener, LiveDataObserver) call these.
    public static void reloadComments(CommentActivity activity) {
        activity.reloadComments();
    }

    public static boolean handlePopupMenuItem(CommentActivity activity, MenuItem item) {
        return activity.handlePopupMenuItem(item);
    }

    /**
     * A null loading value is ignored.
     */
    public static void showProgress(CommentActivity activity, Boolean isLoading) {
        if (isLoading != null) activity.dm.showLoading(isLoading);
    }
    /**
     * Requests the page in pageNum with the current sort. "include_2nd" and "except_blacked" are
     * always sent as 1.
     */
    private void requestList() {
        HashMap map = params.createMap();
        map.put("my_product_seq", productSeq);
        map.put("include_2nd", 1);
        map.put("account_seq", params.helper.getAccountSeq());
        map.put("order_type", orderType);
        map.put("pagenum", pageNum);
        map.put("except_blacked", 1);
        String url = getString(R.string.api_news_comment_list);
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.disposables.add(new ResultPublisher(viewModel, 0).request(url, map));
    }
    private void setOnClick() {
        // ImgReview1 and ImgReview2 get the listener too, but onClick has no branch for their ids,
        // so tapping a preview does nothing.
        View[] viewList = {binding.include1.backBtn, binding.imgSort, binding.imgAdd, binding.TxtValue, binding.ImgReview1,
                                binding.ImgReview2, binding.imgSend, binding.layCamera, binding.layGallery, binding.imgDelete, binding.imgDelete2};
        for (View view : viewList) {
            view.setOnClickListener(onClick);
        }
    }
    private void editSetting(){
        // Leaving the edit box cancels any pending reply target.
        binding.EdtReview.setOnFocusChangeListener((view, hasFocus) -> {
            if(!hasFocus){
                parentCommentSeq = 0;
            }
        });
        binding.EdtReview.setOnEditorActionListener(new EditorActionListener() {
            @Override
            public boolean onAction(TextView v, int actionId) {
                // The keyboard's Done key opens the same post-confirm dialog as the send icon.
                // Returning false leaves the default Done handling in place.
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    if (dm.isLoggedIn()) {
                        Intent intent = new Intent(CommentActivity.this, MessageDialog.class);
                        intent.putExtra("title", getString(R.string.alert_notice));
                        intent.putExtra("message", getString(R.string.comment_post_confirm));
                        intent.putExtra("confirm", getString(R.string.post_confirm));
                        intent.putExtra("requestCode", WRITE_COMMENT_CODE);
                        resultLauncher.launch(intent);
                    }
                }
                return false;
            }
        });

        // Touching the edit box while dm.isLoggedIn() returns false opens the login screen.
        binding.EdtReview.setOnTouchListener(new TouchListener() {
            @Override
            public void onTouched() {
                if(!dm.isLoggedIn()){
                    startActivity(new Intent(CommentActivity.this, LoginActivity.class));
                }
            }
        });

        binding.EdtReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Checks the raw text, so spaces alone show the filled icon even though insert()
                // trims them away.
                if(charSequence.length() == 0){
                    binding.imgSend.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_action_send_empty));
                }else{
                    binding.imgSend.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_action_send_filled));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    private void recyclerSetting() {
        // The adapter posts actions as Messages; this callback dispatches on message.what and
        // returns true to mark each one handled. The Handler is tied to the looper of the thread
        // that runs recyclerSetting.
        adapter = new CommentAdapter(new Handler(message -> {
            if (message.what == COMMENT_REPORT_CODE) {
                // For a report, obj holds the comment seq and arg2 the report type.
                viewModel.fetchComments(getString(R.string.api_news_comment_report), params.allCommentList((int) message.obj, message.arg2));
            }else if(message.what == COMMENT_ADD_BLACK_CODE){
                Intent intent = new Intent(CommentActivity.this, MessageDialog.class);
                intent.putExtra("title", getString(R.string.alert_notice));
                intent.putExtra("message", getString(R.string.block_user_confirm));
                intent.putExtra("targetSeq",message.arg1);
                addBlackLauncher.launch(intent);
            } else if(message.what == COMMENT_LIKE_CODE){
                // For a like, arg1 is the adapter position, obj says whether to like (true) or
                // unlike (false), and arg2 is the comment seq.
                likePosition = message.arg1;
                String url = ((boolean) message.obj) ? getString(R.string.api_news_comment_like) : getString(R.string.api_news_comment_unlike);
                HashMap map = params.createMap();
                map.put("account_seq", params.helper.getAccountSeq());
                map.put("comment_seq", message.arg2);
                viewModel.loading.setValue(Boolean.TRUE);
                viewModel.disposables.add(new AddressLoadCallback(viewModel, 1).request(url, map));
            } else if(message.what == COMMENT_ADD_BLACK_CODE_NEW){
                // Saved in fields because addBlackLauncher2 needs them after the dialog returns,
                // when the message is gone.
                reportCommentSeq = (int) message.obj;
                blockTargetSeq = message.arg1;
                reportType = message.arg2;
                Intent intent = new Intent(CommentActivity.this, MessageDialog.class);
                intent.putExtra("title", getString(R.string.alert_notice));
                intent.putExtra("message", getString(R.string.block_user_confirm_hide));
                intent.putExtra("targetSeq",message.arg1);
                addBlackLauncher2.launch(intent);
            }else if(message.what == COMMENT_DEL_CODE){
                // obj carries the seq of the comment to delete; delReviewLauncher acts on it after
                // confirmation.
                deleteSeq = (int)message.obj;
                Intent intent = new Intent(this, MessageDialog.class);
                intent.putExtra("title", getString(R.string.alert_notice));
                intent.putExtra("message", getString(R.string.comment_delete_msg));
                delReviewLauncher.launch(intent);
            }
            return true;
        }), Glide.with(this));
        binding.RvSubComment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.RvSubComment.addItemDecoration(new EdgeSpacingDecoration2(this, 20, 0, 29, 20));


        binding.RvSubComment.setAdapter(adapter);
        // Load-more is skipped when pageNum is 0 (no next page) or a page request is still
        // pending, so each page is requested only once.
        binding.RvSubComment.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                if(pageNum == 0 || isAddingList){
                    return;
                }
                isAddingList = true;
                requestList();
            }
        });
    }
    /**
     * Resets paging to page 1 and discards the whole draft: text, both attachments, previews,
     * panel and keyboard. The like, post and delete success paths call it, so any unsent draft is
     * lost then too.
     */
    private void refresh(){
        pageNum = 1;
        commentList.clear();
        binding.CvReview.setVisibility(View.GONE);
        binding.CvReview2.setVisibility(View.GONE);
        Arrays.fill(imageFiles, null);

        binding.EdtReview.clearFocus();
        binding.EdtReview.setText("");
        binding.layPhoto.setVisibility(View.GONE);

        binding.ImgReview1.setImageBitmap(null);
        binding.ImgReview2.setImageBitmap(null);
        // Hiding the soft keyboard uses the window token of the edit box.
        inputMethodManager.hideSoftInputFromWindow(binding.EdtReview.getWindowToken(), 0);
        Arrays.fill(fileList, null);

        requestList();
    }
    /**
     * The popup is anchored to the sort icon and uses the brand_order menu items for its two sort
     * choices.
     */
    private PopupMenu createPopupMenu() {
        PopupMenu popupMenu = new PopupMenu(this, binding.imgSort);
        getMenuInflater().inflate(R.menu.brand_order, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(this::handlePopupMenuItem);
        return popupMenu;
    }

    /**
     * Choosing the sort already in use does nothing. A new sort updates the label, scrolls to the
     * top and reloads from page 1. Every item returns false.
     */
    private boolean handlePopupMenuItem(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.order_01) {
            if(lastOrderType != 0) {
                lastOrderType = 0;
                orderType = 0;
                binding.TxtValue.setText(getString(R.string.sort_latest_first));
                ((LinearLayoutManager) Objects.requireNonNull(binding.RvSubComment.getLayoutManager())).scrollToPositionWithOffset(0, 0);
                refresh();
            }
        } else if (itemId == R.id.order_02) {
            if(lastOrderType != 1) {
                lastOrderType = 1;
                orderType = 1;
                binding.TxtValue.setText(getString(R.string.comment_sort_most_liked));
                ((LinearLayoutManager) Objects.requireNonNull(binding.RvSubComment.getLayoutManager())).scrollToPositionWithOffset(0, 0);
                refresh();
            }
        }
        return false;
    }

    /**
     * Reads the "selectedUris" list from the result and fills at most two slots from index 0. For
     * example, three URIs fill slots 0 and 1, and the third is ignored.
     */
    private void handleGalleryResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            ArrayList<Uri> uriList = data.getParcelableArrayListExtra("selectedUris");

            if (uriList != null && !uriList.isEmpty()) {
                ImageView[] imgViewList = new ImageView[2];
                CardView[] cvViewList = new CardView[2];
                cvViewList[0] = binding.CvReview;
                cvViewList[1] = binding.CvReview2;

                imgViewList[0] = binding.ImgReview1;
                imgViewList[1] = binding.ImgReview2;

                int count = Math.min(uriList.size(), 2);
                for (int i = 0; i < count; i++) {
                    Uri uri = uriList.get(i);
                    imageFiles[i] = new File(dm.getRealPath(uri));
                    imgViewList[i].setImageURI(uri);
                    cvViewList[i].setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * Deletes the file on disk if the camera created it, then shifts later entries and previews
     * down so filled slots stay at the front.
     * For example, [a, b] with index 0 becomes [b, null]. An out-of-range index is ignored.
     */
    private void removeImageFile(int index){
        if(index < 0 || index >= imageFiles.length){
            return;
        }
        if(imageFiles[index] != null) {
            // Only the file made for the latest camera capture is deleted from disk; gallery files
            // are only dropped from the slot.
            if(imageFiles[index].equals(cameraFile)) {
                imageFiles[index].delete();
            }
            imageFiles[index] = null;
            // With two slots this loop runs at most once, for index 0: a filled slot 1 moves to
            // slot 0 along with its preview, and the second card is hidden. Removing slot 1 skips
            // the loop, since the caller has already hidden that card.
            for(int i=index+1;i<imageFiles.length;i++){
                if(imageFiles[i] == null){
                    return;
                }
                imageFiles[i-1] = imageFiles[i];
                imageFiles[i] = null;
                binding.ImgReview1.setImageDrawable(binding.ImgReview2.getDrawable());
                binding.CvReview.setVisibility(View.VISIBLE);
                binding.CvReview2.setVisibility(View.GONE);
                binding.ImgReview2.setImageBitmap(null);
            }
        }

    }

    /**
     * Registers every result observer once, during init, before the first list request is sent.
     */
    private void observeViewModel() {
        viewModel.commentListData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                List<CommentData> tempList = data.getListFromJson(data.getData(), CommentData.class);
                if (tempList != null) {
                    commentList.addAll(tempList);
                }

                // Page 1 hands the adapter the whole accumulated list and scrolls to the top;
                // later pages pass only the new items to addList.
                if(pageNum == 1) {
                    adapter.refresh(commentList);
                    binding.RvSubComment.setScrollY(0);
                    ((LinearLayoutManager) Objects.requireNonNull(binding.RvSubComment.getLayoutManager())).scrollToPositionWithOffset(0, 0);
                }else{
                    adapter.addList(tempList);
                }
                List<CommentData> tempLastList = new ArrayList<>(commentList);

                // The next page comes from the response, and 0 turns off load-more in the scroll
                // listener.
                pageNum = data.getNextPage();

                // Builds the total label, for example prefix + "12" + suffix, with the count "12"
                // highlighted in the highlight_point color.
                String totalXml = getString(R.string.total_prefix) + data.getDataCnt() + getString(R.string.total_suffix);
                CharSequence totalXmlFix = dm.getHighlightText(totalXml, String.valueOf(data.getDataCnt()),
                        true, R.color.highlight_point);
                binding.TxtTotal.setText(totalXmlFix);

                // The empty-result view shows only when the total is 0; the swipe layout stays
                // visible either way so pull-to-refresh still works.
                if (data.getDataCnt() == 0) {
                    binding.noResult.setVisibility(View.VISIBLE);
                    binding.SwSubComment.setVisibility(View.VISIBLE);
                } else {
                    binding.noResult.setVisibility(View.GONE);
                    binding.SwSubComment.setVisibility(View.VISIBLE);
                }

                isAddingList = false;

            }

            @Override
            public void onError(int code, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
                isAddingList = false;
            }
        });

        viewModel.writeResultData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // Chooses the reply or comment toast from parentCommentSeq before resetting it, so
                // the reset has to stay after this check.
                if(parentCommentSeq > 0){
                    dm.showToast(getString(R.string.reply_posted));
                }else{
                    dm.showToast(getString(R.string.comment_posted));
                }
                parentCommentSeq = 0;
                refresh();
            }

            @Override
            public void onError(int code, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
            }
        });

        viewModel.deleteResultData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // Clears the chosen comment so a later confirm dialog cannot delete it again.
                deleteSeq = 0;
                refresh();
            }

            @Override
            public void onError(int code, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
            }
        });

        viewModel.reportResultData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                dm.showToast(getString(R.string.comment_report_done));
            }

            @Override
            public void onError(int code, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
            }
        });

        viewModel.likeResultData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // A like result reloads the whole list from page 1, which also clears the draft.
                dm.showToast(getString(R.string.msg_done));
                refresh();
            }

            @Override
            public void onError(int code, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
            }
        });
        viewModel.replyResultData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // Updates the liked item in place instead of reloading. For example, with likeCnt
                // 4, a state of 1 gives 5 and any other state gives 3, then only that row is
                // redrawn. Without a saved position, the list is reloaded.
                int likeState = data.getData().getAsInt();

                if(likePosition != -1){
                    commentList.get(likePosition).setLiked(likeState);
                    int likeCnt = (likeState == 1) ? commentList.get(likePosition).getLikeCnt() + 1 : commentList.get(likePosition).getLikeCnt() - 1;
                    commentList.get(likePosition).setLikeCnt(likeCnt);
                    adapter.notifyItemChanged(likePosition);
                }else{
                    refresh();
                }
                // Reset whichever branch ran, so a later response without a pending like takes the
                // reload path.
                likePosition = -1;
            }
            @Override
            public void onError(int code, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
            }
        });
        // Mirrors the view model's loading flag onto the progress indicator; null values are
        // skipped.
        viewModel.getLoading().observe(this, isLoading -> {
            if (isLoading != null) {
                dm.showLoading(isLoading);
            }
        });

    }
    /**
     * Places each ImagePicker image in the first empty slot. For example, with slots [a, null] and
     * two picks, the first fills slot 1 and the second finds no empty slot and is dropped. super
     * is called for every result, handled or not.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            List<Image> selectedImages = ImagePicker.getImages(data);

            ImageView[] imgViewList = new ImageView[2];
            CardView[] cvViewList = new CardView[2];
            cvViewList[0] = binding.CvReview;
            cvViewList[1] = binding.CvReview2;

            imgViewList[0] = binding.ImgReview1;
            imgViewList[1] = binding.ImgReview2;

            // Fill each selected image into the first empty slot
            for (int i = 0; i < selectedImages.size(); i++) {
                for (int j = 0; j < imageFiles.length; j++) {
                    if (imageFiles[j] != null) {
                        continue;
                    }

                    imageFiles[j] = new File(selectedImages.get(i).getPath());
                    imgViewList[j].setImageURI(Uri.fromFile(imageFiles[j]));
                    cvViewList[j].setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
        }
        // Every touch event goes on to the default dispatch unchanged.
        return super.dispatchTouchEvent(ev);
    }
}
