/*
 * Shows one post's comments, identified by the "my_product_seq" extra, as a swipeable list that
 * pages in more rows as the user scrolls down. The user can reply with text and up to two images,
 * delete a row by swiping, or report a row through a handler message. Every server call runs on a
 * new thread through ServerApi and returns to an okhttp Callback. The callback parses the JSON,
 * changes shared fields such as Vt_mSubComment, St_mPageNum and the busy flags, and then posts UI
 * work back with runOnUiThread. After a post, a delete, or a change of sort order, refreshAllData
 * clears the input and the list and reloads page 1.
 */
package com.zenmelor.android.main.act_community.subComment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.opensooq.supernova.gligar.GligarPicker;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_community.subComment.adapter.Adapter_SubComment;
import com.zenmelor.android.main.act_login.LogInActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.PermissionActivity;
import com.zenmelor.android.utils.SwipeController;
import com.zenmelor.android.utils.SwipeControllerActions;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Its own click listener handles the back button, the sort label, the gallery and camera icons and
 * both preview images. Lists, uploads, deletes and reports go through the background request
 * methods and their callbacks below.
 */
public class SubCommentActivity extends BaseActivity implements View.OnClickListener {
    private ServerApi mServerApi = null;
    private Adapter_SubComment Ad_mSubComment = null;
    private SwipeController mSwController = null;
    private InputMethodManager mInputMethodManager = null;
    /**
     * Two attachment slots. Slot 0 is shown in Img_mComment_1 and slot 1 in Img_mComment_2, and
     * either may be null. Both slots are passed to requestSetNewsComment. When a slot is cleared,
     * its file is deleted only if it sits in the app's external Pictures folder.
     */
    private File[] Fi_mImgFile = null;
    /**
     * Set just before the camera is launched and read back when the PICK_FROM_CAMERA result
     * arrives. Both fields refer to the same file made by createImgFile.
     */
    private Uri _mPhotoUri = null;
    private File Fi_mPhotoFile = null;
    private LinearLayoutManager Li_mManager = null;
    private Resources mRes = null;
    private Intent mPermissionIntent = null;
    private Intent mLogInIntent = null;
    private SwipeRefreshLayout Sw_mSubComment = null;
    private RecyclerView Rv_mSubComment = null; // 대댓글 리사이클러뷰
    private ConstraintLayout Cl_mSubComment = null;
    private LinearLayout Li_mBtn_back = null;
    private LinearLayout Li_mComment_ImgBox = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mTotal = null;
    private TextView Txt_mOrder = null; // 정렬
    private ImageView Img_mGallery = null;
    private ImageView Img_mCamera = null;
    private ImageView Img_mComment_1 = null; // 입력 이미지
    private ImageView Img_mComment_2 = null; // 입력 이미지
    private EditText Edt_mComment = null;
    /**
     * Each row is a String[13]: index 0 is the row seq used for delete and report, 1 the text, 2
     * and 3 the image URLs, and so on as filled in allComment_callback. Rows build up across pages
     * and are cleared only by refreshAllData.
     */
    private Vector<String[]> Vt_mSubComment = null;
    private String St_mPd_seq = "";
    private String St_mOrderType = "0"; //정렬방식(0: 최신순, 1 : 좋아요순)
    /**
     * Reset to "1" by refreshAllData, then replaced by the server's "nextpage" value after each
     * list response. The scroll listener stops asking for more pages once it is "0".
     */
    private String St_mPageNum = "1"; // 페이지 번호
    private String St_mDelete_seq = ""; // 삭제할시퀀스
    private String St_mTotal_cnt = "";  // 전체 댓글 개수
    /**
     * Reply target sent with the next post. writeSubComment sets it, and the focus listener
     * empties it when the input loses focus.
     */
    private String St_mSubComment_seq = ""; // 대댓글 시퀀스
    /**
     * 1 and 2 are used both as the "index" extra sent to PermissionActivity and as request codes
     * for the picker and the camera. They must stay different from 1001 and 1002 so
     * onActivityResult can tell the four results apart.
     */
    private final int PICK_FROM_GALLERY = 1;
    private final int PICK_FROM_CAMERA = 2;
    private final int READ_EXTERNAL_STORAGE_CODE = 1001;
    private final int CAMERA_PREMISSION_CODE = 1002;
    private final int SUBCOMMENT_HANDLER_CODE = 3013;
    /**
     * Int copy of St_mOrderType, compared in the sort popup so picking the order already shown
     * does not reload.
     */
    private int I_mLastOrder = 0; // 이전 정렬 방식 (0: 최신순, 1: 좋아요순)
    private int I_mDeletePosition = 0; // 대댓글 삭제 포지션
    private boolean Bo_mImg1_exist = false;
    private boolean Bo_mImg2_exist = false;
    /**
     * Set when the done key starts an upload. Cleared on empty input or in
     * setNewsComment_callback, so a second done key press while a post is in flight is ignored.
     */
    private boolean Bo_mIsUploading = false;
    /**
     * True while a next-page request is in flight, so scrolling and pull-to-refresh do not start
     * another one.
     */
    private boolean Bo_mIsAdding = false;
    private boolean Bo_mReportable = true;
    /**
     * Opened again by newsCommentDelete_callback, so only one swipe delete runs at a time.
     */
    private boolean Bo_mDeletable = true;
    /**
     * Set by refreshAllData and consumed by requestAllComment, so a refresh request skips the
     * loading dialog.
     */
    private boolean Bo_mIsRefreshing = false;
    /**
     * Vertical scroll offset of the list, kept up to date by the view tree observer. It is 0 only
     * when the list is at the top.
     */
    private double D_mScrollOffset = 0;

    /**
     * Passed to the adapter at creation, and created on the thread running the activity's field
     * setup. Only SUBCOMMENT_HANDLER_CODE is acted on: arg1 carries the report reason and obj
     * carries the row seq as a String.
     */
    Handler Hd_mSubComment = new Handler(new Handler.Callback() { // 대댓글 이벤트 핸들러
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case SUBCOMMENT_HANDLER_CODE: // 댓글 신고
                {
                    String St_reportType = "0";
                    int I_type = message.arg1;
                    String St_reportSeq = (String) message.obj;
                    try {
                        // Turns the int reason into the string the server call takes. For example,
                        // arg1 = 2 gives "2".
                        St_reportType = Integer.toString(I_type); //신고 사유
                    } catch (Exception e) {
                    }
                    requestInsertCommentReport(St_reportSeq, St_reportType);
                    break;
                }

            }
            // Returning true marks every message as handled, including any with an unknown what
            // value.
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_subcomment);
        init();
    }

    /**
     * Binds the views and listeners and reads the post seq. It then builds the adapter, swipe
     * helper and scroll logic, and ends by loading page 1. The input method manager and all views
     * must be set before the refreshAllData call at the end, because refreshAllData uses them.
     */
    private void init() {
        Sw_mSubComment = findViewById(R.id.Sw_subComment);
        Rv_mSubComment = findViewById(R.id.Rv_subComment);
        Cl_mSubComment = findViewById(R.id.Cl_review);
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Li_mComment_ImgBox = findViewById(R.id.Li_review_ImgBox);
        Img_mGallery = findViewById(R.id.Img_gallery);
        Img_mCamera = findViewById(R.id.Img_camera);
        Img_mComment_1 = findViewById(R.id.Img_review_1);
        Img_mComment_2 = findViewById(R.id.Img_review_2);
        Edt_mComment = findViewById(R.id.Edt_review);
        Txt_mTotal = findViewById(R.id.Txt_total); // 전체 대댓글 개수
        Txt_mOrder = findViewById(R.id.Txt_order); // 정렬"최신순 / 좋아요순"
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title); // 상단 타이틀 텍스트
        Txt_mTitle.setText(getResources().getString(R.string.R2u_Community_01_05));
        Li_mBtn_back.setOnClickListener(this);
        Txt_mOrder.setOnClickListener(this);
        Img_mGallery.setOnClickListener(this);
        Img_mCamera.setOnClickListener(this);
        Img_mComment_1.setOnClickListener(this);
        Img_mComment_2.setOnClickListener(this);


        Intent I_mIntent = getIntent();
        if (I_mIntent != null) {
            // St_mPd_seq is sent with every list and post request to pick which post's comments
            // are shown.
            St_mPd_seq = CheckNull(I_mIntent.getStringExtra("my_product_seq"));
        }

        mServerApi = new ServerApi();
        mRes = getResources();
        Vt_mSubComment = new Vector<>();
        Fi_mImgFile = new File[2];
        // The keyboard starts hidden. It only appears when the input is touched or writeSubComment
        // asks for it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); // 키보드 숨김 상태로 시작
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); // 핸드폰 키보드 관리자 얻기
        mPermissionIntent = new Intent(this, PermissionActivity.class);
        mLogInIntent = new Intent(this, LogInActivity.class);
        // The adapter receives Hd_mSubComment, so report choices made in a row come back to
        // handleMessage.
        Ad_mSubComment = new Adapter_SubComment(this, Hd_mSubComment); // 대댓글 어댑터

        Li_mManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        Li_mManager.setSmoothScrollbarEnabled(true);
        Rv_mSubComment.setLayoutManager(Li_mManager);

        Rv_mSubComment.setAdapter(Ad_mSubComment); // 어댑터 결합
        // Right-button taps on a swiped row start a delete. The size check drops a position that
        // no longer exists after a refresh. The Bo_mDeletable gate ignores a second tap until the
        // delete callback opens it again.
        mSwController = new SwipeController(new SwipeControllerActions() {
            @Override
            public void onRightClicked(int position) {
                if (Vt_mSubComment.size() <= position)
                    return;
                if (Bo_mDeletable) { // 삭제 권한 획득
                    Bo_mDeletable = false;
                    I_mDeletePosition = position;
                    // Column 0 of the row is its seq, which is the key the delete request sends.
                    String[] stArr_girl = Vt_mSubComment.get(I_mDeletePosition);
                    St_mDelete_seq = stArr_girl[0]; // 삭제할 대댓글 시퀀스 가져오기
                    requestDelNewsComment();
                }
            }
        }, this);
        // The ItemTouchHelper turns swipes into calls on mSwController. The decoration below lets
        // the controller draw its buttons on every list redraw.
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(mSwController);
        itemTouchhelper.attachToRecyclerView(Rv_mSubComment);

        Rv_mSubComment.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                mSwController.onDraw(c);
            }
        });

        // Endless paging. When scrolling stops after a downward move and the offset has passed 70%
        // of the scrollable distance, the next page is requested.
        Rv_mSubComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean bo_isScrollDown = false;
            private double db_mRange = 0.0;
            private double db_mExtent = 0.0; // 사용자가 볼 수있는 리사이클러뷰 세로 길이

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (bo_isScrollDown) {
                    // Worked example: with a range of 3000 and an extent of 1000, the threshold is
                    // (3000 - 1000) * 0.7 = 1400, so an offset of 1400 or more loads the next
                    // page.
                    if (recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7) { // 70퍼 이상시
                        // Skipped when no next page exists ("0"), when a pull-to-refresh is
                        // running, or when a page request is already out. Bo_mIsAdding is set
                        // before the thread starts, so repeated idle events cannot queue
                        // duplicates.
                        if (!St_mPageNum.equals("0") && !Sw_mSubComment.isRefreshing() && !Bo_mIsAdding) { // 다음 페이지 있는 경우 + refresh x + 스크롤 관련 추가 호출x
                            Bo_mIsAdding = true;
                            requestAllComment();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the direction of the last scroll delta is kept. An upward or sideways last
                // move blocks loading.
                bo_isScrollDown = dy > 0 ? true : false;
                db_mRange = recyclerView.computeVerticalScrollRange();
                db_mExtent = recyclerView.computeVerticalScrollExtent();
            }
        });

        // A pull is honoured only at the very top of the list and when no page request is in
        // flight.
        Sw_mSubComment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 1. 스크롤링 하고 있지 않을 때 2. 다음 page 데이터를 받아오고 있지 않을 때
                if (D_mScrollOffset == 0 && !Bo_mIsAdding)
                    refreshAllData();
            }
        });

        Sw_mSubComment.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() { // Offset 값은 항상 양수
                D_mScrollOffset = Rv_mSubComment.computeVerticalScrollOffset();
            }
        });
        // Leaving the input drops the reply target, so a post sent afterwards carries an empty
        // St_mSubComment_seq.
        Edt_mComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) { // 포커스 없어지면 조건
                    St_mSubComment_seq = ""; // 답글 대상 댓글 해제
                }
            }
        });

        // Sends the comment when the keyboard's done key is pressed by a logged-in user. The
        // result returns true to consume the action.
        Edt_mComment.setOnEditorActionListener(new TextView.OnEditorActionListener() { // 완료 키보드 이벤트
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 보내기 버튼 클릭
                    if (isLoggedIn()) { // 대댓글 입력
                        if (Bo_mIsUploading) { //대댓글 등록중복 방지
                            return true;
                        }
                        Bo_mIsUploading = true;
                        // Empty means trimmed text of zero bytes and no image in either slot. For
                        // example, "   " with no images shows the notice and reopens
                        // Bo_mIsUploading without any request.
                        if (Edt_mComment.getText().toString().trim().getBytes().length <= 0 && !Bo_mImg1_exist && !Bo_mImg2_exist) {
                            showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Community_01_15));
                            Bo_mIsUploading = false;
                        } else { //포스트 전송
                            requestSetNewsComment();
                        }
                        return true;
                    }
                }
                // Other actions, and done while logged out, return false so the EditText keeps its
                // default handling.
                return false;
            }
        });

        // Returning false lets the EditText still take focus and show the keyboard. For a
        // logged-out user the login screen is opened as well.
        Edt_mComment.setOnTouchListener(new View.OnTouchListener() { // 대댓글 작성 프로세스
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isSingleClick()) {
                    if (!isLoggedIn()) { // 로그인 상태 아니면 로그인 창으로 이동
                        startActivity(mLogInIntent);
                    }
                }

                return false;
            }
        });
        refreshAllData(); // 전체 Data 새로고침
    }

    /**
     * Every branch runs only when isSingleClick allows it. Any exception is caught and printed, so
     * a failed click does nothing more.
     */
    @Override // 뷰클릭리스너
    public void onClick(View v) {
        try {
            if (isSingleClick()) {
                if (v == Li_mBtn_back) { // 뒤로가기
                    finish();
                } else if (v == Txt_mOrder) { // "최신순/좋아요순" 바꾸기
                    // Picking the order already active does nothing. Switching updates both order
                    // fields and the label, jumps the list to the top, and reloads from page 1 in
                    // the new order.
                    PopupMenu popup = new PopupMenu(this, Txt_mOrder); // 정렬 텍스트에 붙는 팝업 생성

                    getMenuInflater().inflate(R.menu.subcomment_menu, popup.getMenu()); //인플레이션
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            int id = item.getItemId();
                            if (id == R.id.sub_latest) {
                                if (I_mLastOrder != 0) {
                                    I_mLastOrder = 0;
                                    St_mOrderType = "0";
                                    Txt_mOrder.setText(getResources().getString(R.string.R2u_main_05_03_01));
                                    Li_mManager.scrollToPositionWithOffset(0, 0); //최상단 리사이클러뷰 포지션 이동
                                    refreshAllData(); //새로운 데이터 불러오기
                                }
                            } else if (id == R.id.sub_likes) {
                                if (I_mLastOrder != 1) {
                                    I_mLastOrder = 1;
                                    St_mOrderType = "1";
                                    Txt_mOrder.setText(getResources().getString(R.string.R2u_Community_01_16));
                                    Li_mManager.scrollToPositionWithOffset(0, 0);
                                    refreshAllData();
                                }
                            }
                            return false;
                        }
                    });
                    popup.show();

                } else if (v == Img_mGallery) { // 대댓글 포토 앨범
                    if (isLoggedIn()) {
                        // The same PermissionActivity intent is reused, so the "index" extra is
                        // overwritten on each use. The picker opens only when that activity
                        // returns RESULT_OK under READ_EXTERNAL_STORAGE_CODE.
                        mPermissionIntent.putExtra("index", PICK_FROM_GALLERY);
                        startActivityForResult(mPermissionIntent, READ_EXTERNAL_STORAGE_CODE);
                    } else {
                        startActivity(mLogInIntent);
                    }
                } else if (v == Img_mCamera) { //대댓글 포토 카메라
                    if (isLoggedIn()) {
                        mPermissionIntent.putExtra("index", PICK_FROM_CAMERA);
                        startActivityForResult(mPermissionIntent, CAMERA_PREMISSION_CODE);
                    } else {
                        startActivity(mLogInIntent);
                    }
                } else if (v == Img_mComment_1) {
                    // Tapping a preview removes that image. The image box is hidden once neither
                    // slot holds an image.
                    Img_mComment_1.setImageBitmap(null);
                    Bo_mImg1_exist = false;
                    if (Fi_mImgFile[0] != null) {
                        // Compares the parent folder path as a string. Camera shots, made by
                        // createImgFile in the Pictures folder, are deleted. Gallery picks only
                        // lose the reference.
                        if (Fi_mImgFile[0].getParent().equals(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())) { //앱내부 사진폴더에 저장된 파일이면 삭제
                            Fi_mImgFile[0].delete();
                            Fi_mImgFile[0] = null;
                        } else { //외부 파일이면 객체만 삭제
                            Fi_mImgFile[0] = null;
                        }
                    }
                    if (!Bo_mImg2_exist)
                        Li_mComment_ImgBox.setVisibility(ConstraintLayout.GONE);
                } else if (v == Img_mComment_2) {
                    Img_mComment_2.setImageBitmap(null);
                    Bo_mImg2_exist = false;
                    if (Fi_mImgFile[1] != null) {
                        if (Fi_mImgFile[1].getParent().equals(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())) { //앱내부 사진폴더에 저장된 파일이면 삭제
                            Fi_mImgFile[1].delete();
                            Fi_mImgFile[1] = null;
                        } else { //외부 파일이면 객체만 삭제
                            Fi_mImgFile[1] = null;
                        }
                    }
                    if (!Bo_mImg1_exist)
                        Li_mComment_ImgBox.setVisibility(ConstraintLayout.GONE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result is ignored for all four request codes.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case READ_EXTERNAL_STORAGE_CODE://저장소읽기 권한 있을 경우
                // With both slots full the picker is not shown at all.
                if (Bo_mImg1_exist && Bo_mImg2_exist) //이미지 1,2가 이미 있으면 return
                    return;
                new GligarPicker() // 앨범 사진 선택
                        .requestCode(PICK_FROM_GALLERY)
                        .withActivity(this)
                        .limit(2) //이미지 선택개수 설정
                        .show();
                break;
            case CAMERA_PREMISSION_CODE://카메라 권한 있을 경우
                if (Bo_mImg1_exist && Bo_mImg2_exist) //이미지 1,2가 이미 있으면 return
                    return;
                Intent I_takePic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 원본 사이즈로 사진 찍음
                File file = null;
                try {
                    file = createImgFile(); // 이미지 기록하기 위한 파일 생성
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (file != null) {
                    // The camera app writes the full-size photo into this file through a
                    // FileProvider URI whose authority is the package name plus ".provider". If
                    // file creation failed, no camera is started.
                    _mPhotoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                    Fi_mPhotoFile = file;
                    I_takePic.putExtra(MediaStore.EXTRA_OUTPUT, _mPhotoUri);
                    startActivityForResult(I_takePic, PICK_FROM_CAMERA); // 카메라 촬영 시작
                }
                break;
            case PICK_FROM_GALLERY: // 앨범 사진을 선택할 경우
                try {
                    Li_mComment_ImgBox.setVisibility(ConstraintLayout.VISIBLE);
                    // A null data or a missing "images" array throws, and the catch only prints
                    // it.
                    Bundle extras = data.getExtras();
                    String[] St_mImage = extras.getStringArray("images");
                    if (St_mImage != null) {
                        // Walks the picks from the last one and fills the first free slot each
                        // time. For example, picks [a, b] with both slots empty give slot 0 = b
                        // and slot 1 = a. With slot 0 already used, slot 1 = b and a is dropped.
                        for (int i = St_mImage.length - 1; i >= 0; i--) { // string 배열 값 끝에서부터 넣기
                            if (!Bo_mImg1_exist) {
                                Bo_mImg1_exist = true;
                                Fi_mImgFile[0] = new File(St_mImage[i]);
                                Img_mComment_1.setImageURI(Uri.parse(St_mImage[i]));
                            } else if (!Bo_mImg2_exist) {
                                Bo_mImg2_exist = true;
                                Fi_mImgFile[1] = new File(St_mImage[i]);
                                Img_mComment_2.setImageURI(Uri.parse(St_mImage[i]));
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case PICK_FROM_CAMERA:
                Li_mComment_ImgBox.setVisibility(ConstraintLayout.VISIBLE);
                // The photo goes into slot 0 if it is free, otherwise into slot 1. The both-full
                // check ran before the camera was launched.
                if (!Bo_mImg1_exist) {
                    Bo_mImg1_exist = true;
                    Img_mComment_1.setImageURI(_mPhotoUri);
                    Fi_mImgFile[0] = Fi_mPhotoFile;
                } else {
                    Bo_mImg2_exist = true;
                    Img_mComment_2.setImageURI(_mPhotoUri);
                    Fi_mImgFile[1] = Fi_mPhotoFile;
                }
                break;
        }
    }

    private File createImgFile() throws IOException { // 이미지 파일을 만드는 메소드
        // Names look like IMG_<date>_<time>_ followed by digits that createTempFile adds, so two
        // shots in the same second still get separate files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File I_mStorageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File I_mImage = File.createTempFile(imageFileName, ".jpg", I_mStorageDir);
        return I_mImage;
    }


    /**
     * Runs on the UI thread. It empties the list, resets paging to page 1, clears the text,
     * previews and focus, and hides the keyboard. It deletes attachments stored in the app folder,
     * then requests page 1 without the loading dialog.
     */
    private void refreshAllData() {
        Bo_mIsRefreshing = true; // 새로고침 중 표시 (로딩바 생략)
        Vt_mSubComment.clear();  // 전체 Data 삭제
        St_mPageNum = "1"; // 페이지넘 1로 설정
        Edt_mComment.clearFocus();
        Edt_mComment.setText("");
        Bo_mImg1_exist = false;
        Bo_mImg2_exist = false;
        Img_mComment_1.setImageBitmap(null);
        Img_mComment_2.setImageBitmap(null);
        Li_mComment_ImgBox.setVisibility(View.GONE);
        mInputMethodManager.hideSoftInputFromWindow(Edt_mComment.getWindowToken(), 0);
        for (int i = 0; i < Fi_mImgFile.length; i++) {
            // A slot is cleared here only if its file still exists on disk.
            if ((Fi_mImgFile[i] != null) && (Fi_mImgFile[i].exists())) {
                if (Fi_mImgFile[i].getParent().equals(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())) { //앱내부 사진파일에 저장된 파일이면 삭제
                    Fi_mImgFile[i].delete();
                    Fi_mImgFile[i] = null;
                } else { //외부 파일이면 객체만 삭제
                    Fi_mImgFile[i] = null;
                }
            }
        }
        requestAllComment(); // 전체 댓글 리스트 획득
    }

    /**
     * Runs on the UI thread after a successful page load. It hands the whole row vector to the
     * adapter, ends the paging and refresh state, and rebuilds the total label.
     */
    private void setSubCommentData() {  // Thread 에서 RecycleView 갱신 --> run_On_UI
        Ad_mSubComment.setSubCommentData(Vt_mSubComment);
        Bo_mIsAdding = false;
        Sw_mSubComment.setRefreshing(false); //Refresh 종료
        String St_text = mRes.getString(R.string.R2u_main_05_02_01) + St_mTotal_cnt + mRes.getString(R.string.R2u_main_05_02_02);
        SpannableString Sp_text = new SpannableString(St_text);
        // The count is found by its first occurrence in the label. For example, with a 4-character
        // prefix and a count of "12", the span runs from 4 to 6. An empty count gives an empty
        // span at 0.
        int I_start = St_text.indexOf(St_mTotal_cnt);
        int I_end = St_mTotal_cnt.length() + I_start;
        // 개수 부분만 강조색 + 굵게 표시
        Sp_text.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), I_start, I_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Sp_text.setSpan(new StyleSpan(Typeface.BOLD), I_start, I_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Txt_mTotal.setText(Sp_text);
    }

    /**
     * Makes the next post a reply to the given seq and opens the keyboard. The target stays set
     * only while the input keeps focus, because the focus listener clears it.
     */
    public void writeSubComment(String St_comment_seq) { // 답글 입력 클릭시 대댓글 시퀀스 지정 + 입력 폼 클릭 처리
        St_mSubComment_seq = St_comment_seq;
        Edt_mComment.requestFocus(); //포커스 가지게 함 -> 이후 키패드 보여주기
        mInputMethodManager.showSoftInput(Edt_mComment, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Requests page St_mPageNum of the current post in St_mOrderType order, off the UI thread. The
     * result arrives on allComment_callback.
     */
    private void requestAllComment() {
        if (!Bo_mIsRefreshing) { // 새로고침이 아니면 로딩바 표시
            showLoading(this);
        } else { // 새로고침 중이면 로딩바 x
            // Clearing the flag here means only the first request after a refresh skips the
            // dialog. Later scroll pages show it again.
            Bo_mIsRefreshing = false;
        }
        new Thread() {
            public void run() {
                mServerApi.requestAllNewsComment(St_mPd_seq, "1", CheckNull(getMemberSeq()), St_mOrderType, St_mPageNum, allComment_callback);
            }
        }.start();
    }

    private void requestSetNewsComment() {
        showLoading(this); // 프로그레스바 표시 Loading 시작
        new Thread() {
            public void run() {
                // The text is read on the worker thread at send time, together with the reply
                // target and both attachment slots.
                String St_contents = Edt_mComment.getText().toString(); // 댓글 가져오기
                if (isLoggedIn()) {
                    mServerApi.requestSetNewsComment(getMemberSeq(), St_mPd_seq, St_contents, St_mSubComment_seq, Fi_mImgFile[0], Fi_mImgFile[1], setNewsComment_callback);
                } else {
                    // A logged-out user is sent with an empty member seq.
                    mServerApi.requestSetNewsComment("", St_mPd_seq, St_contents, St_mSubComment_seq, Fi_mImgFile[0], Fi_mImgFile[1], setNewsComment_callback);
                }
            }
        }.start();
    }


    /**
     * Deletes the row whose seq the swipe handler stored in St_mDelete_seq. The list reloads in
     * newsCommentDelete_callback.
     */
    public void requestDelNewsComment() { // 해당 대댓글 삭제
        showLoading(this);
        new Thread() {
            public void run() {
                mServerApi.requestDelNewsComment(St_mDelete_seq, newsCommentDelete_callback);
            }
        }.start();
    }

    /**
     * The seq and reason come from Hd_mSubComment. The current member seq goes with the report.
     */
    private void requestInsertCommentReport(final String St_comment_seq, final String St_report_type) {//대/대댓글 신고
        showLoading(this);
        new Thread() {
            public void run() {
                mServerApi.requestInsertCommentReport(CheckNull(getMemberSeq()), St_comment_seq, St_report_type, insertCommentReport_callback);
            }
        }.start();
    }

    /**
     * Runs on an okhttp thread. On errorcode "0" it appends the page's rows, stores the next page
     * and total, and hands the rows to the swipe controller. It then posts setSubCommentData to
     * the UI thread.
     */
    private final Callback allComment_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure stops the spinner and clears both busy flags, so a later scroll or
            // pull can try again.
            debugLog("축하댓글 데이터 요청 에러", e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Sw_mSubComment.setRefreshing(false);
                }
            });
            Bo_mIsAdding = false;
            Bo_mIsRefreshing = false;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_response = response.body().string();
            String St_errorcode, St_errormsg;
            try {
                JSONObject recv_json = new JSONObject(St_response);
                St_errorcode = recv_json.getString("errorcode");
                St_errormsg = recv_json.getString("errormessage");
                if (St_errorcode.equals("0")) {
                    JSONArray dataArr;
                    // The server's next page number, where "0" stops further scroll loading.
                    St_mPageNum = recv_json.getString("nextpage"); // next page 값 설정.
                    St_mTotal_cnt = recv_json.getString("datacnt"); // 총 댓글 개수 설정
                    dataArr = recv_json.getJSONArray("data");
                    for (int sCnt = 0; sCnt < dataArr.length(); sCnt++) {
                        // Column order here must match what the adapter, the swipe handler and the
                        // delete path read. The delete path reads index 0 as the seq.
                        String[] st_arr = new String[13];
                        JSONObject json = dataArr.getJSONObject(sCnt);
                        st_arr[0] = CheckNull(json.getString("seq")); //대댓글 시퀀스
                        st_arr[1] = CheckNull(json.getString("contents")); // 대댓글 내용
                        st_arr[2] = CheckNull(json.getString("file1")); //대댓글 이미지1(url)
                        st_arr[3] = CheckNull(json.getString("file2")); //대댓글 이미지2 (url)
                        st_arr[4] = compareDate(json.getString("created_at")); // 업로드 시각
                        st_arr[5] = CheckNull(json.getString("account_seq")); // 업로드한 사용자 시퀀스
                        st_arr[6] = CheckNull(json.getString("name")); // 업로드한 사용자 이름
                        st_arr[7] = CheckNull(json.getString("profile_image_url")); // 사용자 프로필 url
                        st_arr[8] = CheckNull(json.getString("email")); // 사용자 이메일
                        st_arr[9] = CheckNull(json.getString("level")); // 사용자 등급
                        st_arr[10] = CheckNull(json.getString("comments_cnt")); // 대댓글 댓글 수
                        st_arr[11] = CheckNull(json.getString("like_cnt")); // 대댓글 좋아요 수
                        st_arr[12] = CheckNull(json.getString("liked")); // 해당 유저가 좋아요 눌렀는지 여부
                        Vt_mSubComment.add(st_arr);
                    }
                    // The swipe controller gets the full row vector and the current member seq
                    // after each page.
                    mSwController.setData(Vt_mSubComment, CheckNull(getMemberSeq()), 5, false, 0);
                    runOnUiThread(new Runnable() {//UI 에서 동작하도록 설정
                        @Override
                        public void run() {
                            setSubCommentData();
                        }
                    });
                } else {
                    showDialog(getResources().getString(R.string.notice), St_errormsg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Sw_mSubComment.setRefreshing(false);
                    }
                });
                Bo_mIsAdding = false;
                Bo_mIsRefreshing = false;
                stopLoading();
            }
        }
    };

    /**
     * Whatever the server answers, including an error dialog or a parse failure, finally reopens
     * uploading and reloads page 1. That reload also clears the text and attachments.
     */
    private final Callback setNewsComment_callback = new Callback() { // 대댓글 설정
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("댓글/대댓글 입력 요청 에러", e.getMessage());
            // On a network failure only the flag and dialog are reset. The typed text and images
            // stay in place for another try.
            Bo_mIsUploading = false;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_response = response.body().string();
            String St_errorcode, St_errormsg;

            try {
                JSONObject recv_json = new JSONObject(St_response);
                St_errorcode = recv_json.getString("errorcode");
                St_errormsg = recv_json.getString("errormessage");
                if (!St_errorcode.equals("0")) { // 에러가 발생시
                    showDialog(getResources().getString(R.string.notice), St_errormsg); // 에러 메시지 출력
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                Bo_mIsUploading = false;
                runOnUiThread(new Runnable() { // 대댓글 새로고침
                    @Override
                    public void run() {
                        refreshAllData();
                    }
                });
            }
        }
    };


    /**
     * Any server reply reopens swiping for delete and reloads the list. A network failure only
     * reopens it.
     */
    private final Callback newsCommentDelete_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("댓글/대댓글 삭제 요청 에러", e.getMessage());
            Bo_mDeletable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_response = response.body().string();
            String St_errorcode, St_errormsg;
            try {
                JSONObject recv_json = new JSONObject(St_response);
                St_errorcode = recv_json.getString("errorcode");
                St_errormsg = recv_json.getString("errormessage");
                if (!St_errorcode.equals("0")) { // 에러 발생시
                    showDialog(getResources().getString(R.string.notice), St_errormsg); // 에러 메시지를 화면에 표시해줌
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                Bo_mDeletable = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshAllData();
                    }
                });
            }
        }
    };

    /**
     * A reply with errorcode "0" shows a success toast; any other code shows the server's message.
     * Every path resets Bo_mReportable and the loading dialog.
     */
    private final Callback insertCommentReport_callback = new Callback() { // 대댓글 신고 메소드 콜백
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("뉴스룸 댓글 신고 요청 에러", e.getMessage());
            Bo_mReportable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_response = response.body().string();
            String St_errorcode, St_errormsg;
            try {
                JSONObject recv_json = new JSONObject(St_response);
                St_errorcode = recv_json.getString("errorcode");  // json 에러 코드 받아오기
                St_errormsg = recv_json.getString("errormessage"); // json 에러 메시지 받아오기
                if (St_errorcode.equals("0")) {
                    showToast(mRes.getString(R.string.R2u_Community_01_13));
                } else {
                    showDialog(mRes.getString(R.string.notice), St_errormsg);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                Bo_mReportable = true;
                stopLoading();
            }
        }
    };

    /**
     * A touch-down outside the input bar (Cl_mSubComment) while an EditText has focus clears that
     * focus and hides the keyboard. Losing focus also drops the reply target through the focus
     * listener. The event is always passed on to the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                Cl_mSubComment.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Read and write access to Bo_mReportable. The report callback sets it back to true when it
     * finishes.
     */
    public boolean isBo_mReportable() {
        return Bo_mReportable;
    }

    public void setBo_mReportable(boolean bo_mReportable) {
        Bo_mReportable = bo_mReportable;
    }
}
