/*
 * Shows one product with its paged reviews, and lets a logged-in user write a review with up to
 * two photos, like reviews, report them, blacklist their authors and swipe them away. onCreate
 * builds the view model and the parameter builders, then init wires the views, registers the
 * observers and requests the product. When the product arrives, the list adapter and swipe handler
 * are built and the first review page is requested. Paging shares pageNum and isAddingList across
 * refresh, scroll and swipe. The gallery picker, the camera, the upload and the reset all share
 * the two-slot imageFiles array. Dialog results pass from launcher to launcher to drive follow-up
 * requests.
 */
package com.zenmelor.android.view.product.detail;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.community.CommentData;
import com.zenmelor.android.data.model.product.ProductDetail;
import com.zenmelor.android.data.model.product.SetReviewData;
import com.zenmelor.android.databinding.ActivityProductDetailMainBinding;
import com.zenmelor.android.utils.activity.PermissionActivity;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.utils.view.SwipeActionCallback;
import com.zenmelor.android.view.community.comment.ResultPublisher;
import com.zenmelor.android.view.community.comment.ErrorPublisher;
import com.zenmelor.android.view.community.comment.LoaderPublisher;
import com.zenmelor.android.view.community.comment.StatePublisher;
import com.zenmelor.android.view.community.comment.FlagPublisher;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.drawer.pointHistory.PointHistoryActivity;
import com.zenmelor.android.view.product.detail.adapter.ProductDetailAdapter;

import app.api.ApiRequester;
import app.api.DataCallback;
import app.ui2.BaseActivity;
import app.callback.DataObserver;
import app.callback.RetrofitHelper;
import app.listener.EditorActionListener;
import app.listener.ScrollListener;
import app.listener.TouchListener;
import app.ui.listener.ViewClickListener;
import api.request.ProductApi;
import app.tracker.TrackerDataParams;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ProductDetailActivity extends BaseActivity implements ReviewActionListener {

    private ProductDetailViewModel viewModel;
    private ActivityProductDetailMainBinding binding;
    private ApiRequester mServerApi;
    private ProductDetailAdapter adapter;
    private ProductApi params;
    private TrackerDataParams trackerDataParams;
    private SwipeActionCallback swipeController;
    /**
     * Next review page to request; reset to 1 on refresh, then replaced by the server's next page
     * after each load, where 0 stops further scroll loading.
     */
    private int pageNum = 1;
    private int orderType = 0;  //리뷰 정렬 기준
    private int type;           //상세 페이지 타입
    private int pdSeq;          //상세화면 리스트 받아올때 필요 (넘어오는순서)
    private int myPdSeq;        //리뷰 작성 시 필요
    /**
     * Adapter position and endpoint suffix of the last like request, kept so the reportData
     * observer can update that row when the request succeeds.
     */
    private int likePosition = 0;
    private String likePathValue = null;
    /**
     * Guards paging: set before a scroll-triggered load and cleared on success, error or loading
     * end, so that only one page request runs at a time.
     */
    private boolean isAddingList = false;
    private boolean isOrderChanged = false;     //리뷰 정렬 기준 변경 시 (변경시 리스트 새로 가져옴)
    /**
     * Slot 0 is shown in ImgReview1 and slot 1 in ImgReview2; a null slot is empty and is skipped
     * on reset.
     */
    private final File[] imageFiles = new File[2]; //리뷰 등록 시 - 리뷰 작성 이미지 파일 (최대 2개 첨부가능)
    /**
     * Slot the last camera photo went into, or -1 before any; the camera callback uses it to
     * alternate once both slots are full.
     */
    private int fileInputIndex = -1;    //이미지 등록 시 인덱스 지정 0,1 해당
    /**
     * Adapter position of the row being swiped away; the blockData observer removes this position
     * after the server answers.
     */
    private int deletePos;      //스와이핑 시 삭제해야하는 아이템 인덱스
    /**
     * Set by revAddBlackNew and read later in the addBlackLauncher2 callback, because the dialog
     * result itself carries only the target account.
     */
    private int commentSeq = 0;
    private int targetSeq = 0;
    private int reportType = 0;
    /**
     * Content URI and backing file of the photo being taken; the URI is handed to the camera and
     * the file is stored in a slot afterwards.
     */
    private Uri photoUri;
    private File cameraFile;
    private ProductDetail productDetail;

    /**
     * Gallery and camera taps first pass through PermissionActivity, whose result launches the
     * actual picker; without a login the user is sent to LoginActivity instead.
     */
    ViewClickListener onClick = new ViewClickListener() {   //클릭
        @Override
        public void onViewClick(final View view) {

            if (view.getId() == R.id.backBtn) {
                finish();
            } else if (view.getId() == R.id.ImgGallery) { //리뷰 갤러리에서 선택
                if (dm.isLogin()) {
                    Intent intent = new Intent(ProductDetailActivity.this, PermissionActivity.class);
                    intent.putExtra("index", 1);
                    imagePickerLauncher.launch(intent);
                } else {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                }
            } else if (view.getId() == R.id.ImgCamera) { //리뷰 카메라로 선택
                if (dm.isLogin()) {
                    Intent intent = new Intent(ProductDetailActivity.this, PermissionActivity.class);
                    intent.putExtra("index", 2);
                    cameraPermissionLauncher.launch(intent);
                } else {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                }
            } else if (view.getId() == R.id.ImgReview1) {   //리뷰 첨부 이미지 눌렀을때
                // Tapping an attached preview removes that attachment, slot 0 for the first image
                // and slot 1 for the second.
                setImageClicked((ImageView) view, 0);
            } else if (view.getId() == R.id.ImgReview2) {   //리뷰 첨부 이미지 눌렀을때
                setImageClicked((ImageView) view, 1);
            }
        }
    };
    private void init() {
        /**
         * 데이터 set해 주기
         */
        binding.include1.TxtToolbarTitle.setText(getString(R.string.product_detail));
        mServerApi = new ApiRequester(this);

        binding.include1.backBtn.setOnClickListener(onClick);
        binding.ImgGallery.setOnClickListener(onClick);
        binding.ImgCamera.setOnClickListener(onClick);
        binding.ImgReview1.setOnClickListener(onClick);
        binding.ImgReview2.setOnClickListener(onClick);

        //전환하면서 받아오는 상품 순서 파라미터
        pdSeq = getIntent().getIntExtra("seq", 0);
        if (pdSeq == 0) {
            pdSeq = getIntent().getIntExtra("product_seq", 0);
        }
        //상세 화면 타입 (리뷰 작성가능여부)
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            /* 상세보기 상태일때 */
            binding.ClReview.setVisibility(View.GONE); // 리뷰작성영역
        } else if (type == 1) {
            /* 리뷰 작성 가능 상태일때 */
            binding.ClReview.setVisibility(View.VISIBLE);
            myPdSeq = getIntent().getIntExtra("my_product_seq", 0);
        }

        setRevEditor();     //리뷰 작성 EDT
        setSwipeLayout();   //리뷰 갱신 셋팅
        // Observers must be registered before requestProductDetail so that its answer is delivered
        // to them.
        observableData();
        requestProductDetail();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(0,0);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Result of the system photo picker used on newer Android versions; each returned URI is
     * resolved to a real path for upload and shown in the matching preview, filling slots from 0.
     */
    public ActivityResultLauncher<Intent> pickMultiMediaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if(result.getResultCode() == RESULT_OK){
                binding.LiReviewImgBox.setVisibility(View.VISIBLE);
                List<Uri> urilist = new ArrayList<>();
                for (int i = 0 ; i < result.getData().getClipData().getItemCount() ; i++){
                    urilist.add(result.getData().getClipData().getItemAt(i).getUri());
                }
                ImageView[] imgReviews = {
                        binding.ImgReview1,
                        binding.ImgReview2
                };
                for (int i = 0; i < urilist.size(); i++) {
                    imageFiles[i] = new File(dm.getRealPath(urilist.get(i)));
                    imgReviews[i].setImageURI(urilist.get(i));
                }
            }
        }
    });


    /**
     * On a taken photo it picks a slot: the first empty one, otherwise the other slot from the
     * last one used. For example, with both slots filled by the gallery and fileInputIndex at -1,
     * the photo goes to slot 1, and the next one to slot 0.
     */
    ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean takePictureResult) {
            if (!Boolean.TRUE.equals(takePictureResult)) {
                return;
            }
            binding.LiReviewImgBox.setVisibility(View.VISIBLE);
            if (imageFiles[0] == null) {
                fileInputIndex = 0;
            } else if (imageFiles[1] == null) {
                fileInputIndex = 1;
            } else {
                if (fileInputIndex == 1) {
                    fileInputIndex = 0;
                } else {
                    fileInputIndex = 1;
                }
            }
            // The slot index is chosen before this check, so without a photoUri the index still
            // moves but no image or file is stored.
            if (photoUri != null) {
                ImageView[] imgReviews = {
                        binding.ImgReview1,
                        binding.ImgReview2
                };
                imgReviews[fileInputIndex].setImageURI(photoUri);
                imageFiles[fileInputIndex] = cameraFile;
            }
        }
    });
    /**
     * Each launcher is registered as a field, at construction time, as the Activity Result API
     * requires before the activity starts.
     */
    ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImagePickPermission);
    ActivityResultLauncher<Intent> revLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPointHistoryResult);
    ActivityResultLauncher<Intent> storeRevLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDownloadResult);
    ActivityResultLauncher<Intent> firstRevLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onStoreReviewResult);
    ActivityResultLauncher<Intent> addBlackLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAddBlackResult);
    public ActivityResultLauncher<Intent> addBlackLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                // On RESULT_OK the target account is blacklisted and then the comment is reported.
                // On RESULT_CANCELED it is only reported. Any other result code does nothing.
                // commentSeq and reportType come from revAddBlackNew.
                viewModel.requestWithMap(getString(R.string.payload_blacklist_profile_add), params.buildTargetAccountParams(result.getData().getIntExtra("targetSeq", 0)));
                viewModel.requestWithHashMap(getString(R.string.payload_activity_report), params.buildCommentTypeParams(commentSeq, reportType));
            } else if (result.getResultCode() == RESULT_CANCELED) {
                viewModel.requestWithHashMap(getString(R.string.payload_activity_report), params.buildCommentTypeParams(commentSeq, reportType));
            }
        }
    });
    /**
     * When PermissionActivity returns OK, a file is created for the photo and exposed through the
     * app's FileProvider authority, and the camera writes into it. If the file cannot be created,
     * the camera is not launched.
     */
    ActivityResultLauncher<Intent> cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                File photoFile = null;
                try {
                    photoFile = dm.createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    ex.printStackTrace();
                }
                if (photoFile != null) {
                    cameraFile = photoFile;
                    photoUri = FileProvider.getUriForFile(ProductDetailActivity.this,
                            getPackageName() + ".provider",
                            photoFile);
                    cameraLauncher.launch(photoUri);
                }
            }
        }
    });

    /**
     * API 33 and later use the system picker capped at two images; older versions start the
     * ImagePicker library with the same limit, whose result is handled in onActivityResult below.
     */
    private void onImagePickPermission(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 2);
                pickMultiMediaLauncher.launch(intent);
            } else {
                // 이미지 선택 화면 설정 후 실행 (최대 2장)
                Activity activity = (Activity) dm.context;
                ImagePicker.create(activity).returnMode(ReturnMode.NONE).limit(2).showCamera(true).start();
            }
        }

    }

    /**
     * Shown after the regular review-points dialog; dismissing it with cancel opens the point
     * history screen.
     */
    private void onPointHistoryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_CANCELED) {
            startActivity(new Intent(ProductDetailActivity.this, PointHistoryActivity.class));
        }
    }

    /**
     * Final step of the first-review chain: confirming the store rating dialog opens the link
     * saved under downloadLink in the app_info preferences in a viewer.
     */
    private void onDownloadResult(ActivityResult result) {
        if(result.getResultCode() == RESULT_OK) {
            SharedPreferences pref = getSharedPreferences("app_info", MODE_PRIVATE);
            String link = pref.getString("downloadLink", "");
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(browserIntent);
        }
    }

    /**
     * After the first-review points dialog is confirmed, a second dialog asks for a store rating,
     * and its answer goes to onDownloadResult.
     */
    private void onStoreReviewResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = new Intent(ProductDetailActivity.this, MessageDialog.class);
            intent.putExtra("title", getString(R.string.msg_notice));
            intent.putExtra("message", getString(R.string.request_store_rate));
            intent.putExtra("confirm", getString(R.string.action_yes));
            intent.putExtra("cancel", getString(R.string.action_no));
            storeRevLauncher.launch(intent);
        }
    }

    /**
     * Blacklists the account carried back by the dialog; a result with no data or a target of 0
     * sends nothing.
     */
    private void onAddBlackResult(ActivityResult result) {
        if(result.getResultCode() == RESULT_OK && result.getData() != null) {
            int targetSeq = result.getData().getIntExtra("targetSeq", 0);
            if (targetSeq != 0) {
                viewModel.requestWithMap(getString(R.string.payload_blacklist_profile_add), params.buildTargetAccountParams(targetSeq));
            }
        }
    }

    /** Static entry point so ObserverDispatcher kind 2 can reach the private onLoadingChanged. */
    public static void applyLoading(ProductDetailActivity activity, Boolean value) {
        activity.onLoadingChanged(value);
    }

    /**
     * A null value leaves the loading indicator unchanged but still reaches the paging check
     * below, where it has no effect.
     */
    private void onLoadingChanged(Boolean isLoading) {
        if(isLoading != null) {
            dm.setLoading(isLoading);
        }
        // A page request that ends without an answer (network failure) lets paging work again.
        if (Boolean.FALSE.equals(isLoading)) isAddingList = false;
    }

    /**
     * A refresh is skipped while a page load is running, but the spinner is always stopped so that
     * the refresh gesture never stays active.
     */
    private void onSwipeRefresh() {
        if (!isAddingList) {
            refresh();
        }
        binding.SwDetail.setRefreshing(false);
    }

    private void observableData() {
        viewModel.getLoading().observe(this, this::onLoadingChanged);

        // The answer to the product request: the adapter is built first because the review
        // observer and the swipe handler need it, and only then is the first review page
        // requested.
        viewModel.likeData.observe(this, new DataObserver() {
            @Override
            public void onError(int code, String msg) {
                dm.showErrorDialog(getString(R.string.msg_failed), msg);
            }

            @Override
            public void onSuccess(Data data) {
                //상품 상세 - 상품 기본 불러온후 리뷰 불러오기.
                setRecycler(data.getDataFromJson(ProductDetail.class)); //데이터 셋팅 후 리뷰리스트 요청
                requestRevList();

                //트래킹 요청
                productDetail = data.getDataFromJson(ProductDetail.class);
                requestTrackerProduct();
            }
        });
        viewModel.postData.observe(this, new DataObserver() {
            @Override
            public void onError(int code, String msg) {
                dm.showErrorDialog(getString(R.string.msg_failed), msg);
                isAddingList = false;
            }

            @Override
            public void onSuccess(Data data) {
                // Page 1 replaces the list, passing whether the sort changed, and clears that
                // flag; later pages are appended. The count, the swipe items and the next page
                // number are then updated from the same answer.
                List<CommentData> list = data.getListFromJson(CommentData.class);
                if (pageNum == 1) {
                    adapter.revRefresh(list, isOrderChanged); //리스트정렬기준이 바뀌거나 리프레쉬
                    isOrderChanged = false;
                } else {
                    adapter.revAdd(list); //그냥 추가
                }
                adapter.setDataCnt(data.getDataCnt());
                // The swipe handler keeps its own reference to the items and the current account,
                // so it is updated after every list change.
                swipeController.setItems(adapter.list, true, dm.getAccountSeq(), 0);
                pageNum = data.getNextPage();
                isAddingList = false;
            }
        });
        viewModel.reviewData.observe(this, new DataObserver() {
            @Override
            public void onError(int code, String msg) {
                dm.showErrorDialog(getString(R.string.msg_failed), msg);
            }

            @Override
            public void onSuccess(Data data) {
                // Stores the user's new point total, then shows a points dialog: type 1 leads to
                // the point history flow and type 2 to the store rating flow; any other type shows
                // no dialog. The input is then cleared, and the new review is stamped with the
                // current account and inserted at the top of the count.
                SetReviewData review = data.getDataFromJson(SetReviewData.class);
                dm.setPoint(review.getPoint());
                Intent intent = new Intent(ProductDetailActivity.this, MessageDialog.class);
                int pointType = review.getPointType();
                switch (pointType) {
                    case 1:
                        intent.putExtra("title", getString(R.string.msg_notice_review));
                        intent.putExtra("message", getString(R.string.request_write_review) + review.getPointGiven() + getString(R.string.msg_notice_review_point));
                        intent.putExtra("cancel", getString(R.string.action_close));
                        revLauncher.launch(intent);
                        break;
                    case 2:
                        intent.putExtra("title", getString(R.string.msg_notice_review_first));
                        intent.putExtra("message", getString(R.string.request_write_review_first) + review.getPointGiven() + getString(R.string.msg_notice_review_point));
                        intent.putExtra("cancel", getString(R.string.action_close));
                        firstRevLauncher.launch(intent);
                        break;
                }
                reviewInsertEndInit(); //콤포넌트들 initialize
                adapter.setDataCnt(adapter.getDataCnt() + 1);
                review.getComment().setAccountSeq(dm.getAccountSeq());
                adapter.insertReview(review.getComment());
                swipeController.setItems(adapter.list, true, dm.getAccountSeq(), 0);
            }
        });
        viewModel.blockData.observe(this, new DataObserver() {
            @Override
            public void onError(int code, String msg) {
                dm.showErrorDialog(getString(R.string.msg_failed), msg);
            }

            @Override
            public void onSuccess(Data data) {
                // Removes the row saved in deletePos when the swipe was handled; the list is then
                // handed again to the swipe handler.
                adapter.deleteRev(deletePos);
                swipeController.setItems(adapter.list, true, dm.getAccountSeq(), 0);
            }
        });
        viewModel.reportData.observe(this, new DataObserver() {
            @Override
            public void onError(int code, String msg) {
                dm.showErrorDialog(getString(R.string.msg_failed), msg);

            }

            @Override
            public void onSuccess(Data data) {
                // Completes a like request: the row at likePosition becomes liked only when the
                // endpoint suffix was "likeComment", and any other suffix unlikes it. Position 0
                // is never updated.
                if (likePosition != 0 && likePathValue != null) {
                    adapter.setLike(likePosition, likePathValue.equals("likeComment"));
                }
            }
        });
        viewModel.deleteData.observe(this, new DataObserver() {
            @Override
            public void onError(int code, String msg) {
                dm.showErrorDialog(getString(R.string.msg_failed), msg);
            }

            @Override
            public void onSuccess(Data data) {
                dm.showToast(getString(R.string.msg_delete_complete));
            }
        });
        viewModel.detailData.observe(this, new DataObserver() {
            @Override
            public void onError(int code, String msg) {
                dm.showErrorDialog(getString(R.string.msg_failed), msg);
            }

            @Override
            public void onSuccess(Data data) {
                // After a report is confirmed, the review list is reloaded from page 1.
                dm.showToast(getString(R.string.msg_report_complete));
                refresh();
            }
        });
    }

    /**
     * Resets the page, clears the review input and attachments, then reloads the first page; the
     * postData observer then replaces the list instead of appending.
     */
    private void refresh() {
        pageNum = 1;
        reviewInsertEndInit();
        requestRevList();
    }

    private void requestProductDetail() {
        HashMap map = params.buildSeqParams(pdSeq);
        String url = getString(R.string.payload_product_detail);
        viewModel.loading.setValue(Boolean.TRUE);
        // Each request's subscription is added to the view model's disposables, which onDestroy
        // clears.
        viewModel.disposables.add(new ResultPublisher(viewModel, 7).request(url, map));
    }

    private void requestRevInsert(String comment) {
        // Sends the review text with both image slots; empty slots are passed as null entries of
        // the same array.
        HashMap map = params.buildProductReviewParams(pdSeq, myPdSeq, comment);
        String url = getString(R.string.payload_review_insert);
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.disposables.add(new ErrorPublisher(viewModel, 5).uploadFiles(url, map, imageFiles));
    }

    private void requestRevList() {
        HashMap map = params.buildProductListParams(pdSeq, orderType, pageNum);
        String url = getString(R.string.payload_review_list);
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.disposables.add(new StatePublisher(viewModel, 5).request(url, map));
    }

    private void requestTrackerProduct(){
        // Sends a product-view tracking event with the product number, name and current account. A
        // server error shows a dialog; a network failure is only logged.
        mServerApi.services.getSendApi().sendEvent(trackerDataParams.buildProductParams(String.valueOf(pdSeq), productDetail.getName(), String.valueOf(dm.getAccountSeq()))).enqueue(new DataCallback("상품조회", dm) {
            @Override
            public void onServerError(int code, String msg) {
                dm.showErrorDialog(getString(R.string.msg_failed), msg);
                Log.d("TRACKER 상품조회 : ", "에러");
            }

            @Override
            public void onNetworkError() {
                Log.d("TRACKER 상품조회 : ", "실패");
            }

            @Override
            public void onSuccess(Gson gson, Data data) {
                Log.d("TRACKER 상품조회 : ", "성공");
            }
        });
    }
    @Override
    public int getOrderType() {
        return orderType;
    }

    @Override
    public void revDel(int revSeq, int position) {

    }

    /**
     * Reports a review directly, without the blacklist dialog.
     */
    public void revReport(int seq, int type) {

        viewModel.requestWithHashMap(getString(R.string.payload_activity_report), params.buildCommentTypeParams(seq, type));
    }

    @Override
    public void revAddBlack(int accountSeq) {
        Intent intent = new Intent(ProductDetailActivity.this, MessageDialog.class);
        intent.putExtra("title", getString(R.string.msg_failed));
        intent.putExtra("message", getString(R.string.request_blacklist));
        intent.putExtra("targetSeq", accountSeq);
        addBlackLauncher.launch(intent);
    }

    @Override
    public void revAddBlackNew(int commentSeq, int targetSeq, int reportType) {
        Intent intent = new Intent(ProductDetailActivity.this, MessageDialog.class);
        intent.putExtra("title", getString(R.string.msg_failed));
        intent.putExtra("message", getString(R.string.request_blacklist2));
        intent.putExtra("targetSeq", targetSeq);
        // These are stored before launch because the result callback runs later and reads them
        // from the fields.
        this.commentSeq = commentSeq;
        this.targetSeq = targetSeq;
        this.reportType = reportType;
        addBlackLauncher2.launch(intent);
    }

    @Override
    public void revLike(int seq, int position, String path) {

        this.likePosition = position;
        this.likePathValue = path;
        HashMap map = params.buildCommentParams(seq);
        String url = getString(R.string.payload_review_like) + path;
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.disposables.add(new LoaderPublisher(viewModel, 5).request(url, map));
    }

    @Override
    public void revOrderChange(int type) {

        // Only a real change reloads: switching from 0 to 1 sets isOrderChanged and refreshes,
        // while choosing 1 again does nothing.
        if (orderType != type) {
            orderType = type;
            isOrderChanged = true;
            refresh();
        }
    }

    private void setRevEditor() { //키보드 리뷰 작성 엔터 이벤트
        binding.EdtReview.setOnEditorActionListener(new EditorActionListener() {
            @Override
            public boolean onAction(TextView view, int actionKey) {

                // Only the Done key submits; whitespace-only text is ignored because it is trimmed
                // before the byte length is checked. Done is consumed even when nothing is sent.
                if (actionKey == EditorInfo.IME_ACTION_DONE) {
                    String comment = binding.EdtReview.getText().toString();
                    if (comment.trim().getBytes().length > 0) {
                        requestRevInsert(comment);
                    }
                    return true;
                }
                return false;
            }
        });
        binding.EdtReview.setOnTouchListener(new TouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onTouched() {
                // Touching the input without a login opens the login screen; the touch is not
                // blocked.
                if (!dm.isLogin()) {
                    startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                }
            }
        });
    }

    private void setSwipeLayout() { //스와이프 리프래쉬
        binding.SwDetail.setOnRefreshListener(this::onSwipeRefresh);
    }

    /**
     * Clears the text, the previews and the image box, and empties both slots; files that sit in
     * the app's external Pictures directory are also deleted from disk.
     */
    private void reviewInsertEndInit() { //리뷰 작성 후 초기화

        binding.EdtReview.clearFocus();
        binding.EdtReview.setText("");
        binding.ImgReview1.setImageBitmap(null);
        binding.ImgReview2.setImageBitmap(null);
        binding.LiReviewImgBox.setVisibility(View.GONE);
        for (int i = 0; i < imageFiles.length; i++) {
            if (imageFiles[i] != null && imageFiles[i].exists()) {
                if (Objects.equals(imageFiles[i].getParent(), (getExternalFilesDir(Environment.DIRECTORY_PICTURES)).toString())) {
                    imageFiles[i].delete();
                    imageFiles[i] = null;
                } else {
                    imageFiles[i] = null;
                }
            }
        }
    }

    /**
     * Empties one slot, deleting its file when it sits in the app's external Pictures directory,
     * and hides the image box once neither slot holds a file.
     */
    private void setImageClicked(ImageView mInputImageView, int position) {
        mInputImageView.setImageBitmap(null);
        if (imageFiles[position] != null) {
            if (Objects.equals(imageFiles[position].getParent(), (getExternalFilesDir(Environment.DIRECTORY_PICTURES)).toString())) {
                imageFiles[position].delete();
                imageFiles[position] = null;
            } else {
                imageFiles[position] = null;
            }
        }
        boolean existImages = false;
        for (File existedImage : imageFiles) {
            if (existedImage != null) {
                existImages = true;
                break;
            }
        }
        if (!existImages) {
            binding.LiReviewImgBox.setVisibility(View.GONE);
        }
    }

    private void setRecycler(ProductDetail data) { //리사이클러뷰
        // The adapter receives the detail type, so it knows whether review writing is enabled.
        adapter = new ProductDetailAdapter(Glide.with(this), data, this, type);
        binding.RvDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.RvDetail.setAdapter(adapter);
        binding.RvDetail.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // Loads more only when a next page exists, no pull-to-refresh is running and no
                // page load is pending.
                if (pageNum != 0) {
                    if (!binding.SwDetail.isRefreshing()) {
                        if (!isAddingList) {
                            isAddingList = true;
                            requestRevList();
                        }
                    }
                }
            }
        });
        // Despite its name, fail deletes the swiped review.
        swipeController = new SwipeActionCallback(new RetrofitHelper() {
            @Override
            public void fail(int position) {
                deletePos = position;
                // The swipe position is an adapter position, while the review list is indexed two
                // lower; for example, position 5 reads list item 3.
                int reviewSeq = adapter.list.get(position - 2).getSeq();
                HashMap map = params.baseParams();
                map.put("seq", reviewSeq);
                String url = getString(R.string.payload_activity_review_report);
                viewModel.loading.setValue(Boolean.TRUE);
                viewModel.disposables.add(new FlagPublisher(viewModel, 5).request(url, map));
            }


        }, this);
        // Tells the swipe handler that the adapter ends with a footer row.
        swipeController.hasFooter = true;
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        itemTouchhelper.attachToRecyclerView(binding.RvDetail);

        binding.RvDetail.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Redraws the swipe delete buttons on every list draw, passing the refresh state.
                swipeController.drawDeleteButtons(c, binding.SwDetail.isRefreshing());
            }
        });
    }

    /**
     * 갤러리에서 이미지 선택시 리뷰 이미지 첨부용 - setImagePreview
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results that the ImagePicker library recognises; the selected images fill
        // slots from 0, at most two because the picker is limited to two.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {

            binding.LiReviewImgBox.setVisibility(View.VISIBLE);
            List<Image> images = ImagePicker.getImages(data);
            ImageView[] imgReviews = {
                    binding.ImgReview1,
                    binding.ImgReview2
            };
            for (int i = 0; i < images.size(); i++) {
                imageFiles[i] = new File(images.get(i).getPath());
                imgReviews[i].setImageURI(Uri.fromFile(imageFiles[i]));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The view model and the parameter builders must exist before init, because init registers
        // observers and builds request parameters.
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(ProductDetailViewModel.class);
        params = new ProductApi(this, dm);
        trackerDataParams = new TrackerDataParams(this, dm);
        init();
    }

    @Override
    public void onDestroy() {

        // Disposes of pending request subscriptions before the activity is torn down, so that
        // results no longer reach a destroyed screen.
        viewModel.clearDisposables();
        super.onDestroy();
    }
}
