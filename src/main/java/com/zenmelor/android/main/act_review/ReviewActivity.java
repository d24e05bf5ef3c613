/*
 * Shows a paged list of reviews for one product and, when opened with type 1, lets the signed-in
 * user post a review made of text and up to two images taken from the gallery or the camera. Each
 * server call runs on a new thread through ServerApi, and its OkHttp callback appends rows to the
 * shared Vt_mReview vector before moving to the UI thread to rebind the adapter and count label.
 * Boolean flags shared by the UI thread and the callbacks keep requests from overlapping:
 * Bo_mIsAdding for paging, Bo_mIsUploading for posting, Bo_mDeletable for swipe deletes and
 * Bo_mIsLoading for the loading indicator. A post or delete that gets a server response ends in
 * refreshAllData, which clears the list and the attachments and reloads from page 1. Picking an
 * image runs in a chain: permission screen, then picker or camera, then onActivityResult fills the
 * two attachment slots.
 */
package com.zenmelor.android.main.act_review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.opensooq.supernova.gligar.GligarPicker;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_login.LogInActivity;
import com.zenmelor.android.main.act_main.pointHistory.PointHistoryActivity;
import com.zenmelor.android.main.act_review.adapter.Adapter_Review;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.MessageDialog;
import com.zenmelor.android.utils.PermissionActivity;
import com.zenmelor.android.utils.SwipeController;
import com.zenmelor.android.utils.SwipeControllerActions;
import com.zenmelor.android.utils.UserPref;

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

public class ReviewActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Shared preferences singleton that supplies the member seq and store link and receives the
     * new point total after a post.
     */
    private UserPref                mUserPref = UserPref.getInstance();
    private ServerApi               mServerApi = null;
    private Adapter_Review          Ad_mReview = null;
    /**
     * Handles swipe gestures through the ItemTouchHelper and also paints through the item
     * decoration below; it gets the current list and member seq after every successful load.
     */
    private SwipeController        mSwController = null;
    private Resources               mRes = null;
    private Intent                  mPermissionIntent = null;
    private Intent                  mLogInIntent = null;
    private Intent                  mCameraIntent = null;
    private Intent                  mMessageIntent = null;
    private Intent                  mPointHistoryIntent = null;

    private SwipeRefreshLayout      Sw_mReview = null;
    private RecyclerView            Rv_mReview = null;
    private LinearLayout            Li_mBtn_back = null, Li_mReview_ImgBox = null;
    private ConstraintLayout        Cl_mReview = null;
    private ImageView               Img_mReview_gallery = null, Img_mReview_camera = null,
                                    Img_mReview_1 = null, Img_mReview_2 = null;
    private TextView                Txt_mTitle = null, Txt_mReview_num = null, Txt_mReview_order = null;
    private EditText                Edt_mReview = null;
    /**
     * Two attachment slots. Index 0 pairs with Img_mReview_1 and Bo_mImg1_exist, and index 1 with
     * Img_mReview_2 and Bo_mImg2_exist. A file whose parent is the app's external Pictures
     * directory is a camera capture and is deleted when removed; any other file is a gallery path
     * and is only dropped.
     */
    private File[]                  Fi_mImgFile = null;
    /**
     * Each row is a 14-element array built in allReview_callback, in server field order from seq
     * at index 0 to liked at index 13. Swipe positions index this vector directly, so its order
     * must match the adapter's rows.
     */
    private Vector<String[]>       Vt_mReview = null;
    /**
     * Target of the pending camera capture. It is set just before the camera starts and read when
     * PICK_FROM_CAMERA returns.
     */
    private Uri                     mPhotoUri = null;
    private File                    mPhotoFile = null;
    private String[]               St_mReview = null;
    /**
     * St_mOrder holds the sort sent to the server ("0" latest, "1" likes). St_mNextPageNum is the
     * page asked for next: the server's "0" stops paging, and refreshAllData resets it to "1".
     * St_mDataCnt is the total shown in the count label.
     */
    private String                  St_mProductSeq = "", St_mInclude_2nd = "",
                                    St_mOrder = "0", St_mNextPageNum ="1",
                                    St_mDataCnt ="0", St_mDelete_seq = "",
                                    St_mMyPdSeq = "";
    /**
     * 0 hides the review-writing panel. 1 shows it and also reads my_product_seq, which is sent
     * with a new review. Any other value leaves the layout's default visibility.
     */
    private int                     I_mType = 0;
    /**
     * Index of the current sort choice in the popup menu, copied into St_mOrder whenever it
     * changes.
     */
    private int                     I_mPopupMenu = 0;

    /**
     * Bo_mIsLoading is true only while a post or delete has already shown the loading indicator,
     * so the reload that follows skips showing it again. Bo_mDeletable stays false from a swipe
     * delete until its callback finishes.
     */
    private boolean                 Bo_mImg1_exist = false,
                                    Bo_mImg2_exist = false,
                                    Bo_mIsUploading = false,
                                    Bo_mIsAdding = false,
                                    Bo_mDeletable = true,
                                    Bo_mIsLoading = false;
    /**
     * PICK_FROM_GALLERY must stay equal to the requestCode(1) given to GligarPicker, because the
     * picker's result arrives through that code.
     */
    private final int               PICK_FROM_GALLERY = 1,
                                    PICK_FROM_CAMERA = 2,
                                    READ_EXTERNAL_STORAGE_CODE = 1001,
                                    CAMERA_PREMISSION_CODE = 1002,
                                    FIRST_REVIEW_CODE = 1100,
                                    REVIEW_CODE = 1101,
                                    REVIEW_STORE_CODE = 1102;
    /**
     * Updated by the view tree scroll listener; a pull-to-refresh is honoured only when this is 0,
     * meaning the list is at its top.
     */
    private double                  D_mScrollOffset = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);

        init();
    }

    private void init()
    {
        Li_mBtn_back         = (LinearLayout)findViewById(R.id.Li_Btn_back);
        Li_mReview_ImgBox = (LinearLayout)findViewById(R.id.Li_review_ImgBox);
        Cl_mReview           = (ConstraintLayout)findViewById(R.id.Cl_review);
        Sw_mReview           = (SwipeRefreshLayout)findViewById(R.id.Sw_review);
        Rv_mReview           = (RecyclerView)findViewById(R.id.Rv_review);
        Img_mReview_gallery   = (ImageView)findViewById(R.id.Img_gallery);
        Img_mReview_camera    = (ImageView)findViewById(R.id.Img_camera);
        Img_mReview_1         = (ImageView)findViewById(R.id.Img_review_1);
        Img_mReview_2         = (ImageView)findViewById(R.id.Img_review_2);
        Txt_mTitle           = (TextView)findViewById(R.id.Txt_toolbar_title);
        Txt_mReview_num  = (TextView)findViewById(R.id.Txt_datacnt);
        Txt_mReview_order = (TextView)findViewById(R.id.Txt_order);
        Edt_mReview =  (EditText)findViewById(R.id.Edt_review);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_main_05_01));

        Li_mBtn_back.setOnClickListener(this);
        Img_mReview_gallery.setOnClickListener(this);
        Img_mReview_camera.setOnClickListener(this);
        Img_mReview_1.setOnClickListener(this);
        Img_mReview_2.setOnClickListener(this);
        Txt_mReview_order.setOnClickListener(this);

        // The launching intent decides the mode and the product whose reviews are listed; without
        // an intent the defaults (type 0, empty product seq) stay.
        Intent l_Intent = getIntent();
        if(l_Intent != null)
        {
            I_mType = l_Intent.getIntExtra("type", 0);
            St_mProductSeq = CheckNull(l_Intent.getStringExtra("product_seq"));

            if(I_mType == 0)
            {
                Cl_mReview.setVisibility(View.GONE);
            }
            else if(I_mType == 1)
            {
                Cl_mReview.setVisibility(View.VISIBLE);
                St_mMyPdSeq = l_Intent.getStringExtra("my_product_seq");
            }
        }

        // These objects must exist before requestAllReview at the end of init, since its callback
        // fills Vt_mReview and reads mRes.
        mServerApi = new ServerApi();
        mRes = getResources();
        Vt_mReview = new Vector<String[]>();
        Fi_mImgFile = new File[2];

        // Each intent is built once and reused. mPermissionIntent gets its "index" extra
        // overwritten per use: 1 before the storage check, 2 before the camera check.
        mPermissionIntent = new Intent(this, PermissionActivity.class);
        mLogInIntent = new Intent(this, LogInActivity.class);
        mCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mMessageIntent = new Intent(this, MessageDialog.class);
        mPointHistoryIntent = new Intent(this, PointHistoryActivity.class);

        Ad_mReview = new Adapter_Review(this);
        Rv_mReview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Rv_mReview.setAdapter(Ad_mReview);

        // Swipe관련
        mSwController = new SwipeController(new SwipeControllerActions() {
            @Override
            public void onRightClicked(int l_Position) {
                // Blocks a second swipe delete until reviewDelete_callback sets the flag back.
                // l_Position indexes Vt_mReview, and element 0 of that row is the review seq sent
                // to the server.
                if(Bo_mDeletable)
                {
                    Bo_mDeletable = false;
                    St_mReview = Vt_mReview.get(l_Position);
                    St_mDelete_seq = St_mReview[0];
                    requestDelReview();
                }

            }
        }, this);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mSwController);
        itemTouchHelper.attachToRecyclerView(Rv_mReview);

        // Forwards each draw pass to the swipe controller so it can paint over the list while a
        // row is swiped.
        Rv_mReview.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                mSwController.onDraw(c);
            }
        });

        // onScrolled records the last scroll direction and the scroll range and extent;
        // onScrollStateChanged uses them to ask for the next page. For example, with range 3000
        // and extent 1000 the threshold is (3000 − 1000) × 0.7 = 1400, so an offset of 1400 or
        // more after a downward move loads more.
        Rv_mReview.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                Bo_isScrollDown = dy > 0;
                db_mRange = recyclerView.computeVerticalScrollRange();
                db_mExtent = recyclerView.computeVerticalScrollExtent();
            }

            // Per-listener state, written in onScrolled and read in onScrollStateChanged.
            private boolean  Bo_isScrollDown = false;
            private double   db_mRange = 0, db_mExtent = 0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // 스크롤 다운 상태이며 && 스크롤 위치가 전체 스크롤 가능 범위의 70% 이상이면서 && next페이지 신호가 0(더 받을 데이터 없음)이 아니면서
                // 스와이프 새로고침 중이 아니고 && 추가 데이터 요청 중이 아니면 다음 페이지 요청
                if(Bo_isScrollDown &&
                        recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7 && !St_mNextPageNum.equals("0")
                        && !Sw_mReview.isRefreshing() && !Bo_mIsAdding)
                {
                    // Set before the request so later scroll events cannot start a second page
                    // load; setRv_mReview or releaseListGuards clears it.
                    Bo_mIsAdding = true;
                    requestAllReview();
                }
            }
        });

        Sw_mReview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // 리사이클러뷰 스크롤이 위로 향해있고, 또 데이터 처리상태가 끊기지 않았을때 뿐 !!!
                if(D_mScrollOffset == 0 && !Bo_mIsAdding)
                {
                    refreshAllData();
                }
            }
        });

        Sw_mReview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
        {
            @Override
            public void onScrollChanged()
            {
                // Kept in a field because the refresh listener has no direct way to read how far
                // the list is scrolled.
                D_mScrollOffset = Rv_mReview.computeVerticalScrollOffset();
            }
        });

        Edt_mReview.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                boolean isEnd = false;
                String St_Temp;

                // Only the IME "done" action submits; any other action returns false and is left
                // to the system.
                if(actionId == EditorInfo.IME_ACTION_DONE)
                {
                    // 현재 이미지 업로드중이면 passs
                    if(Bo_mIsUploading)
                    {
                        // Consumes the action without sending while a post is still in flight, so
                        // repeated "done" presses send one review.
                        return true;
                    }

                    St_Temp = Edt_mReview.getText().toString().trim();

                    // 이미지나 글이 등록될 준비가 되어있으면 requestSetReview() 실행, 아니면 무시
                    if(Bo_mImg1_exist || Bo_mImg2_exist || St_Temp.getBytes().length > 0)
                    {
                        // Cleared by setReview_callback's onFailure, or by setRv_mReview once the
                        // reload after the post succeeds.
                        Bo_mIsUploading = true;
                        requestSetReview();
                    }

                    isEnd = true;
                }

                return isEnd;
            }
        });

        Edt_mReview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false below in every case, so the EditText still gets the touch and
                // focuses normally; a logged-out user is also sent to the login screen.
                if(isSingleClick())
                {
                    if (!isLoggedIn())
                    {
                        startActivity(mLogInIntent);
                    }
                }
                return false;
            }
        });

        // First load: page 1 in the default latest-first order.
        requestAllReview();
    }

    @Override
    public void onClick(View view)
    {
        // Every click goes through isSingleClick first, so repeated taps are ignored the same way
        // for all buttons.
        if(isSingleClick())
        {
            if(view == Li_mBtn_back)
            {
                finish();
            }
            else if(view == Img_mReview_gallery)
            {
                // Image attaching starts at the permission screen. Its result code,
                // READ_EXTERNAL_STORAGE_CODE here or CAMERA_PREMISSION_CODE below, picks the next
                // step in onActivityResult.
                if(isLoggedIn())
                {
                    mPermissionIntent.putExtra("index", 1);
                    startActivityForResult(mPermissionIntent, READ_EXTERNAL_STORAGE_CODE);
                }
                else
                {
                    startActivity(mLogInIntent);
                }
            }
            else if(view == Img_mReview_camera)
            {
                if(isLoggedIn())
                {
                    mPermissionIntent.putExtra("index", 2);
                    startActivityForResult(mPermissionIntent, CAMERA_PREMISSION_CODE);
                }
                else
                {
                    startActivity(mLogInIntent);
                }
            }
            else if(view == Img_mReview_1)
            {
                // Tapping a thumbnail removes that attachment and frees its slot for the next
                // pick.
                Img_mReview_1.setImageBitmap(null);
                Bo_mImg1_exist = false;

                if (Fi_mImgFile[0] != null)
                {
                    // 촬영한 이미지이면 경로를 포함하고있으므로
                    if (Fi_mImgFile[0].getParent().equals(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()))
                    {
                        Fi_mImgFile[0].delete();
                        Fi_mImgFile[0] = null;
                    }
                    else
                    {
                        Fi_mImgFile[0] = null;
                    }
                }

                // The thumbnail row is hidden only when both slots are empty.
                if (!Bo_mImg2_exist)
                {
                    Li_mReview_ImgBox.setVisibility(View.GONE);
                }
            }
            else if(view == Img_mReview_2)
            {
                // Same removal as slot 1, applied to slot 2.
                Img_mReview_2.setImageBitmap(null);
                Bo_mImg2_exist = false;

                if (Fi_mImgFile[1] != null)
                {
                    // 촬영한 이미지이면 경로를 포함하고있으므로
                    if (Fi_mImgFile[1].getParent().equals(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()))
                    {
                        Fi_mImgFile[1].delete();
                    }
                    else
                    {
                        Fi_mImgFile[1] = null;
                    }
                }

                if (!Bo_mImg1_exist)
                {
                    Li_mReview_ImgBox.setVisibility(View.GONE);
                }
            }
            else if(view == Txt_mReview_order)
            {
                // 팝업 메뉴 생성
                PopupMenu l_Popup = new PopupMenu(ReviewActivity.this, Txt_mReview_order);
                // 팝업 메뉴 inflate
                getMenuInflater().inflate(R.menu.review_popup_menu, l_Popup.getMenu());
                // 팝업 메뉴 클릭리스너 설정
                l_Popup.setOnMenuItemClickListener(
                        new PopupMenu.OnMenuItemClickListener()
                        {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {

                                switch (item.getItemId())
                                {
                                    case R.id.pop_latest:
                                        // 현재 정렬이 최신순이 아닐 때만 요청
                                        if(I_mPopupMenu != 0)
                                        {
                                            I_mPopupMenu = 0;
                                            Txt_mReview_order.setText(getResources().getString(R.string.R2u_main_05_03_01));
                                            St_mOrder = Integer.toString(I_mPopupMenu);
                                            refreshAllData();
                                        }
                                        break;
                                    case R.id.pop_likes:
                                        // 현재 정렬이 좋아요순이 아닐 때만 요청
                                        if(I_mPopupMenu != 1)
                                        {
                                            I_mPopupMenu = 1;
                                            Txt_mReview_order.setText(getResources().getString(R.string.R2u_main_05_03_02));
                                            St_mOrder = Integer.toString(I_mPopupMenu);
                                            refreshAllData();
                                        }
                                        break;
                                }

                                // Returns false in every case; the change has already been applied
                                // above.
                                return false;
                            }
                        }
                );
                l_Popup.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            // Gallery result: the "images" array is walked from last to first, and each path fills
            // the first free slot. For example, with slot 1 already filled and two paths [a, b]
            // returned, b goes to slot 2 and a is ignored.
            case PICK_FROM_GALLERY:
            {
                String[] St_ImgInfo = null;

                if(resultCode != RESULT_OK)
                {
                    return;
                }
                // The thumbnail row is shown before the extras are read, so it is already visible
                // if the catch below is reached.
                Li_mReview_ImgBox.setVisibility(View.VISIBLE);
                try
                {
                    St_ImgInfo = data.getExtras().getStringArray("images");
                    for(int i = St_ImgInfo.length-1; i >= 0; i--)
                    {
                        if (!Bo_mImg1_exist)
                        {
                            Bo_mImg1_exist = true;
                            Fi_mImgFile[0] = new File(St_ImgInfo[i]);
                            Img_mReview_1.setImageURI(Uri.parse(St_ImgInfo[i]));
                        }
                        else if (!Bo_mImg2_exist)
                        {
                            Bo_mImg2_exist = true;
                            Fi_mImgFile[1] = new File(St_ImgInfo[i]);
                            Img_mReview_2.setImageURI(Uri.parse(St_ImgInfo[i]));
                        }
                    }
                }
                catch (NullPointerException e)
                {
                    e.printStackTrace();

                }
            }
            break;
            // Camera result: the photo was already written to mPhotoFile through EXTRA_OUTPUT, so
            // only the thumbnail and slot need setting.
            case PICK_FROM_CAMERA:
            {
                if(resultCode != RESULT_OK)
                {
                    return;
                }
                Li_mReview_ImgBox.setVisibility(View.VISIBLE);

                if(!Bo_mImg1_exist)
                {
                    Bo_mImg1_exist = true;
                    if (mPhotoUri != null)
                    {
                        Img_mReview_1.setImageURI(mPhotoUri);
                        Fi_mImgFile[0] = mPhotoFile;
                    }
                }
                else if(!Bo_mImg2_exist)
                {
                    Bo_mImg2_exist = true;
                    Img_mReview_2.setImageURI(mPhotoUri);
                    Fi_mImgFile[1] = mPhotoFile;
                }
            }
            break;
            // resultCode 0 equals Activity.RESULT_CANCELED and opens the point history screen
            // after the reward dialog.
            case REVIEW_CODE:
            {
                if(resultCode == 0)
                {
                    startActivity(mPointHistoryIntent);
                }
            }
            break;
            // After the first-review reward dialog, RESULT_OK opens a second dialog that offers
            // the store page; result 0 goes to point history instead.
            case FIRST_REVIEW_CODE:
            {
                if(resultCode == Activity.RESULT_OK)
                {
                    mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_main_05_08));
                    mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_main_05_09));
                    mMessageIntent.putExtra("confirm", getResources().getString(R.string.R2u_main_05_11));
                    mMessageIntent.putExtra("cancel", getResources().getString(R.string.R2u_main_05_10));
                    startActivityForResult(mMessageIntent, REVIEW_STORE_CODE);
                }
                else
                {
                    if(resultCode == 0)
                    {
                        startActivity(mPointHistoryIntent);
                    }
                }

            }
            break;
            // Opens the store link held in UserPref with whichever app handles ACTION_VIEW for it.
            case REVIEW_STORE_CODE:
            {
                if(resultCode == Activity.RESULT_OK)
                {
                    Intent l_Intent = new Intent(Intent.ACTION_VIEW);
                    l_Intent.setData(Uri.parse(mUserPref.getStore_link()));
                    startActivity(l_Intent);

                }
            }
            break;
            // Camera permission granted: nothing happens when both slots are full. Otherwise an
            // empty temp file is created and shared through FileProvider, using authority package
            // name + ".provider", so the camera app can write the full-size photo into it.
            case CAMERA_PREMISSION_CODE:
            {
                if(resultCode != RESULT_OK)
                {
                    return;
                }
                if(Bo_mImg1_exist && Bo_mImg2_exist)
                {
                    return;
                }

                File photoFile = null;
                try
                {
                    photoFile = createImgFile();
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }

                // When createImgFile throws, photoFile stays null and the camera is not started.
                if (photoFile != null)
                {
                    mPhotoFile = photoFile;
                    mPhotoUri = FileProvider.getUriForFile(
                            this, getPackageName() + ".provider",
                            photoFile);

                    mCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
                    startActivityForResult(mCameraIntent, PICK_FROM_CAMERA);
                }

            }
            break;
            // Storage permission granted: the picker opens with a limit of 2. Its result comes
            // back as PICK_FROM_GALLERY because requestCode(1) matches that constant.
            case READ_EXTERNAL_STORAGE_CODE:
            {
                if(resultCode != RESULT_OK)
                {
                    return;
                }
                if(Bo_mImg1_exist && Bo_mImg2_exist)
                {
                    return;
                }
                new GligarPicker().requestCode(1).withActivity(this).limit(2).show();
            }
            break;
        }

    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory, named IMG_ + yyyyMMdd_HHmmss
     * + _ with a unique part added by createTempFile. The thumbnail and refresh code test for this
     * directory when deciding whether to delete an attachment.
     */
    private File createImgFile() throws IOException
    {
        File l_StoreDir = null;
        File l_Image = null;

        String l_Temp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String l_ImgFileName = "IMG_" + l_Temp + "_";
        l_StoreDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        l_Image = File.createTempFile(l_ImgFileName, ".jpg", l_StoreDir);
        return l_Image;
    }

    private void setRv_mReview()
    {
        // Only the successful list response reaches here. This is where the upload and paging
        // guards are released after a successful load.
        Ad_mReview.setVt_mReview(Vt_mReview);

        Bo_mIsUploading = false;
        Bo_mIsAdding = false;

        Sw_mReview.setRefreshing(false);
        // The count is drawn bold and in the accent colour. For St_mDataCnt "12", text is prefix +
        // "12" + suffix, start is the first index of "12" and end is start + 2.
        String text = mRes.getString(R.string.R2u_main_05_02_01) + St_mDataCnt + mRes.getString(R.string.R2u_main_05_02_02);
        SpannableString ss = new SpannableString(text);
        int start = text.indexOf(St_mDataCnt);
        int end = start + St_mDataCnt.length();

        ss.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Txt_mReview_num.setText(ss);
    }

    /**
     * Used by the list callbacks on their network thread: the flags are cleared there, and the
     * spinner is stopped through runOnUiThread because it is a view.
     */
    private void releaseListGuards()
    {
        Bo_mIsUploading = false;
        Bo_mIsAdding = false;
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                Sw_mReview.setRefreshing(false);
            }
        });
    }

    /**
     * Resets the list, input text, attachments and paging, then reloads page 1. It touches views,
     * so callers on network threads reach it through runOnUiThread.
     */
    private void refreshAllData()
    {
        // The list callback only appends, so the old rows must be gone before the new page 1
        // arrives.
        Vt_mReview.clear();
        Edt_mReview.clearFocus();
        Edt_mReview.setText("");
        St_mNextPageNum = "1";
        Bo_mImg1_exist = false;
        Bo_mImg2_exist = false;

        Img_mReview_1.setImageBitmap(null);
        Img_mReview_2.setImageBitmap(null);
        Li_mReview_ImgBox.setVisibility(View.GONE);

        for(int i = 0; i < Fi_mImgFile.length; i++)
        {
            // 첨부한 이미지 있으면
            if(Fi_mImgFile[i] != null && Fi_mImgFile[i].exists())
            {
                // 촬영한 이미지이면 경로를 포함하고있으므로
                if (Fi_mImgFile[i].getParent().equals(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()))
                {
                    Fi_mImgFile[i].delete();
                }
                else
                {
                    Fi_mImgFile[i] = null;
                }
            }
        }
        requestAllReview();
    }

    private void requestAllReview()
    {
        // After a post or delete, Bo_mIsLoading is true and the indicator is already showing, so
        // it is not shown again and the flag is only reset. On a normal load the indicator is
        // shown here.
        if(!Bo_mIsLoading)
        {
            // 로딩 시작
            showLoading(this);
        }
        else
        {
            Bo_mIsLoading = false;
        }

        // The request is started from a new thread; the result comes back later on
        // allReview_callback.
        Thread thread = new Thread()
        {
            @Override
            public void run() {
                String St_Temp = CheckNull(mUserPref.getMember_seq());
                mServerApi.requestAllReview(St_mProductSeq, St_mInclude_2nd, St_Temp, St_mOrder, St_mNextPageNum, allReview_callback);
            }
        };
        thread.start();
    }

    /**
     * Parses one page of reviews. The server's errorcode "0" means success; any other code shows
     * its message in a dialog.
     */
    private final Callback allReview_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // On a network failure the flags are reset and the spinner and loading indicator are
            // stopped so the user can scroll or refresh again.
            debugLog("상품 후기 목록 데이터 요청 에러",e.getMessage());
            Bo_mIsLoading = false;
            releaseListGuards();
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String res = response.body().string();
            debugLog("상품 후기 목록 서버 응답 body", res);
            String l_errorcode = "", l_errormessage;

            try{
                JSONObject object = new JSONObject(res);
                l_errorcode = object.getString("errorcode");
                l_errormessage = object.getString("errormessage");

                if(l_errorcode.equals("0"))
                {
                    JSONArray jsonArray = null;
                    JSONObject object2 = null;
                    String[] St_Temp;
                    // nextpage and datacnt replace the previous values; a nextpage of "0" stops
                    // the scroll listener from asking for more.
                    St_mNextPageNum = object.getString("nextpage");
                    St_mDataCnt = object.getString("datacnt");
                    jsonArray = object.getJSONArray("data");

                    // Rows are appended to the existing vector; only refreshAllData empties it, so
                    // scrolled pages pile up in server order.
                    for(int i = 0; i < jsonArray.length(); i++)
                    {
                        object2 = jsonArray.getJSONObject(i);

                        St_Temp = new String[14];
                        St_Temp[0] = CheckNull(object2.getString("seq"));
                        St_Temp[1] = CheckNull(object2.getString("title"));
                        St_Temp[2] = CheckNull(object2.getString("contents"));
                        St_Temp[3] = CheckNull(object2.getString("file1"));
                        St_Temp[4] = CheckNull(object2.getString("file2"));
                        // created_at goes through compareDate, unlike the other fields, which go
                        // through CheckNull.
                        St_Temp[5] = compareDate(object2.getString("created_at"));
                        St_Temp[6] = CheckNull(object2.getString("account_seq"));
                        St_Temp[7] = CheckNull(object2.getString("name"));
                        St_Temp[8] = CheckNull(object2.getString("profile_image_url"));
                        St_Temp[9] = CheckNull(object2.getString("email"));
                        St_Temp[10] = CheckNull(object2.getString("level"));
                        St_Temp[11] = CheckNull(object2.getString("comments_cnt"));
                        St_Temp[12] = CheckNull(object2.getString("like_cnt"));
                        St_Temp[13] = CheckNull(object2.getString("liked"));

                        Vt_mReview.add(St_Temp);
                    }

                    // Logged-in users pass their member seq to the swipe controller, logged-out
                    // users an empty string.
                    if(isLoggedIn())
                    {
                        mSwController.setData(Vt_mReview, mUserPref.getMember_seq(), 6, false, 0);
                    }
                    else
                    {
                        mSwController.setData(Vt_mReview, "", 6, false, 0);
                    }

                    // UI 스레드 처리해야함.
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            setRv_mReview();
                        }
                    });
                }
                else
                {
                    releaseListGuards();
                    showDialog(getResources().getString(R.string.notice), l_errormessage);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            finally {
                Bo_mIsLoading = false;
                stopLoading();
            }
        }
    };

    /**
     * Bo_mIsLoading is set so that the reload run after the response does not show the indicator a
     * second time.
     */
    private void requestSetReview()
    {
        Bo_mIsLoading = true;
        showLoading(this);

        Thread thread = new Thread()
        {
            @Override
            public void run() {
                // Sends the untrimmed text and both slots; a slot that is empty is passed as null.
                String St_Temp = Edt_mReview.getText().toString();
                mServerApi.requestSetReview(mUserPref.getMember_seq(),
                        St_mProductSeq, St_mMyPdSeq, St_Temp, Fi_mImgFile[0], Fi_mImgFile[1], setReview_callback);
            }
        };
        thread.start();
    }

    /**
     * On success the new point total is stored, and a reward dialog is chosen by point_type: "1"
     * uses REVIEW_CODE, "2" is the first-review dialog using FIRST_REVIEW_CODE, and any other type
     * shows no dialog.
     */
    private final Callback setReview_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("상품 후기 입력 요청 에러",e.getMessage());
            // A network failure clears the flags but does not reload, so the typed text and
            // attachments stay for another try.
            Bo_mIsLoading = false;
            Bo_mIsUploading = false;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String res = response.body().string();
            debugLog("상품 후기 입력 서버 응답 body", res);
            String l_errorcode = "", l_errormessage;

            try{
                JSONObject object = new JSONObject(res);
                l_errorcode = object.getString("errorcode");
                l_errormessage = object.getString("errormessage");

                if(l_errorcode.equals("0"))
                {
                    JSONObject object2 = null;
                    object2 = object.getJSONObject("data");
                    String St_Point = "", St_PointTotal = "", St_Type = "";

                    St_Point = CheckNull(object2.getString("point_given"));
                    St_PointTotal = CheckNull(object2.getString("point"));
                    St_Type = CheckNull(object2.getString("point_type"));
                    mUserPref.setPOINT_TOTAL(St_PointTotal);

                    switch (St_Type)
                    {
                        case "1":
                        {
                            mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_main_05_12));
                            // The message is built as prefix string + point_given + suffix string.
                            mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_main_05_13) +
                                    St_Point + getResources().getString(R.string.R2u_main_05_06_02));
                            mMessageIntent.putExtra("cancel", getResources().getString(R.string.R2u_main_05_07));
                            startActivityForResult(mMessageIntent, REVIEW_CODE);
                        }

                        break;
                        case "2":
                        {
                            mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_main_05_05));
                            mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_main_05_06_01) +
                                    St_Point + getResources().getString(R.string.R2u_main_05_06_02));
                            mMessageIntent.putExtra("cancel", getResources().getString(R.string.R2u_main_05_07));
                            startActivityForResult(mMessageIntent, FIRST_REVIEW_CODE);
                        }
                        break;
                    }
                }
                else
                {
                    showDialog(getResources().getString(R.string.notice), l_errormessage);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            finally {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        refreshAllData();
                    }
                });
            }
        }
    };

    /**
     * The seq to delete is read from St_mDelete_seq, which the swipe handler sets just before
     * calling this.
     */
    public void requestDelReview()
    {
        Bo_mIsLoading = true;
        showLoading(this);

        Thread thread = new Thread()
        {
            @Override
            public void run() {
                mServerApi.requestDelReview(St_mDelete_seq, reviewDelete_callback);
            }
        };
        thread.start();
    }

    /**
     * Any error code other than "0" is shown in a dialog. In every response case the swipe delete
     * is enabled again and the list reloads, so a deleted row disappears.
     */
    private final Callback reviewDelete_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("상품 후기 삭제 요청 에러",e.getMessage());
            // On a network failure, delete is enabled again but the list is not reloaded.
            Bo_mIsLoading = false;
            Bo_mDeletable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String res = response.body().string();
            String l_errorcode = "", l_errormessage;

            try{
                JSONObject object = new JSONObject(res);
                l_errorcode = object.getString("errorcode");
                l_errormessage = object.getString("errormessage");

                if(!l_errorcode.equals("0"))
                {
                    showDialog(getResources().getString(R.string.notice), l_errormessage);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            finally {
                Bo_mDeletable = true;
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        refreshAllData();
                    }
                });
            }
        }
    };

    /**
     * A touch that starts outside the focused EditText's visible area clears its focus and hides
     * the soft keyboard; the event is always passed on to the normal dispatch, so the touched view
     * still gets it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            View v = getCurrentFocus();
            if(v instanceof EditText)
            {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);

                // Raw screen coordinates are used because getGlobalVisibleRect returns the
                // rectangle in screen space as well.
                if (!outRect.contains((int)event.getRawX(), (int)event.getRawY()))
                {
                    v.clearFocus();

                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent( event );
    }

}
