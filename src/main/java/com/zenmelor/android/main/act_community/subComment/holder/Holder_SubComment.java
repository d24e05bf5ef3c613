/*
 * Binds one row of the sub-comment screen from a String array: either the parent comment or one
 * reply, chosen by element 9. It also handles taps on the row's images, like icon, reply link,
 * report icons and profile pictures. setSucCommentData fills the chosen layout and keeps the array
 * and a list of full image URLs for the click handlers. A like tap flips Bo_mIsLike at once,
 * blocks further like taps through Bo_mLikeable and sends the request on a new thread.
 * commentLike_callback then updates the count through setLike on the UI thread, or flips the flag
 * back, and re-enables tapping. Report choices go to the hosting SubCommentActivity as Handler
 * messages, gated by the activity's reportable flag.
 */
package com.zenmelor.android.main.act_community.subComment.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_community.subComment.SubCommentActivity;
import com.zenmelor.android.main.act_imageViewer.Image_Viewer;
import com.zenmelor.android.main.act_login.LogInActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * RecyclerView may bind this holder to different rows in turn. That is why setSucCommentData sets
 * the visibility or image of the views in the branch it shows, rather than relying on layout
 * defaults.
 */
public class Holder_SubComment extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Shared singleton. In every check in this class, a null or empty getMember_seq() value counts
     * as not logged in.
     */
    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null;
    private Context mContext = null;
    /**
     * Handler owned by the activity; sendMessage posts report choices to it.
     */
    private Handler Hd_mSubComment = null;
    private SubCommentActivity mSubCommentActivity = null;

    /**
     * One popup is anchored to each report icon. Both are inflated from the same menu resource in
     * init, so both listeners match the same item ids.
     */
    private PopupMenu mPopupMenu_comment = null;
    private PopupMenu mPopupMenu_subComment = null;

    /**
     * Built once per holder and reused. Putting an extra under a key that is already present
     * replaces the earlier value, so each launch carries only the latest list or message.
     */
    private Intent mErrorIntent = null;
    private Intent mLogInIntent = null;
    private Intent mImgViewerIntent = null;

    private ConstraintLayout Cl_mComment = null;
    private CardView Cv_mComment_Img = null;
    private FrameLayout Fr_mComment_numOfImg = null;
    private ImageView Img_mProfile = null;
    private ImageView Img_mComment = null;
    private ImageView Img_mLike = null;
    private ImageView Img_mReport_comment = null;
    private TextView Txt_mName = null;
    private TextView Txt_mComment = null;
    private TextView Txt_mUpdateTime = null;
    private TextView Txt_mComment_cnt = null;
    private TextView Txt_mLike = null;
    private TextView Txt_mAddComment = null;
    private TextView Txt_mBorder = null;

    private ConstraintLayout Cl_mSubComment = null;
    private CardView Cv_mSubComment_Img = null;
    private FrameLayout Fr_mSubComment_numOfImg = null;
    private ImageView Img_mSubProfile = null;
    private ImageView Img_mSubComment = null;
    private ImageView Img_mSubLike = null;
    private ImageView Img_mReport_subComment = null;
    private TextView Txt_mSubName = null;
    private TextView Txt_mSubComment = null;
    private TextView Txt_mSubUpdateTime = null;
    private TextView Txt_mSubLike = null;

    /**
     * Full URLs of the row's attached images: elements 2 and 3 of the data array, each prefixed
     * with ST_SERVER_URL. The list is rebuilt on each bind and handed to the image viewer on tap.
     */
    private ArrayList<String> Arr_mImgUrl = null;

    /**
     * Holds the array passed to setSucCommentData by reference. setLike writes into it, so the
     * caller's array changes as well and a later bind shows the new count. Elements read: 0 in
     * requests and messages, 1 text, 2 and 3 image paths, 4 time, 5 compared with the member
     * value, 6 name, 7 profile path, 9 layout choice, 10 reply count, 11 like count, 12 like flag.
     */
    private String[] St_mCommentData = null;
    private String ST_SERVER_URL = "";

    /**
     * Message.what set on every report message that sendMessage sends.
     */
    private final int SUBCOMMENT_HANDLER_CODE = 3013;

    private int I_mSubCommentCnt = 0;

    private int I_mPosition = 0;

    /**
     * Bo_mIsLike tracks the like state of this row and is flipped before the server answers.
     * Bo_mLikeable is false while a like request is in flight, so repeated like taps are ignored
     * until the callback sets it back.
     */
    private boolean Bo_mIsLike = false;
    private boolean Bo_mLikeable = true;

    /**
     * The context must be a SubCommentActivity because it is cast to one here; any other context
     * throws ClassCastException.
     */
    public Holder_SubComment(View itemView, Context context, Handler _Hd_mSubComment) {
        super(itemView);
        mContext = context;
        Hd_mSubComment = _Hd_mSubComment;
        mSubCommentActivity = (SubCommentActivity) context;
        init(itemView);
    }

    /**
     * One item layout holds both the parent-comment views and the reply views, and
     * setSucCommentData shows only one of the two groups. Only the views given a listener here
     * react to taps.
     */
    private void init(View itemView) {

        Cl_mComment = itemView.findViewById(R.id.Cl_comment);
        Cv_mComment_Img = itemView.findViewById(R.id.Cv_comment_img);
        Fr_mComment_numOfImg = itemView.findViewById(R.id.Fr_comment_numOfImg);
        Img_mProfile = itemView.findViewById(R.id.Img_profile);
        Img_mComment = itemView.findViewById(R.id.Img_comment);
        Img_mLike = itemView.findViewById(R.id.Img_like);
        Img_mReport_comment = itemView.findViewById(R.id.Img_report_comment);
        Txt_mName = itemView.findViewById(R.id.Txt_name_box);
        Txt_mComment = itemView.findViewById(R.id.Txt_comment);
        Txt_mUpdateTime = itemView.findViewById(R.id.Txt_updateTime);
        Txt_mComment_cnt = itemView.findViewById(R.id.Txt_comment_cnt);
        Txt_mLike = itemView.findViewById(R.id.Txt_like);
        Txt_mAddComment = itemView.findViewById(R.id.Txt_addComment);
        Txt_mBorder = itemView.findViewById(R.id.Txt_border);

        Img_mComment.setOnClickListener(this);
        Img_mLike.setOnClickListener(this);
        Img_mReport_comment.setOnClickListener(this);
        Txt_mAddComment.setOnClickListener(this);
        Img_mProfile.setOnClickListener(this);

        Cl_mSubComment = itemView.findViewById(R.id.Cl_review);
        Cv_mSubComment_Img = itemView.findViewById(R.id.Cv_subComment_img);
        Fr_mSubComment_numOfImg = itemView.findViewById(R.id.Fr_subComment_numOfImg);
        Img_mSubProfile = itemView.findViewById(R.id.Img_subProfile);
        Img_mSubComment = itemView.findViewById(R.id.Img_subComment);
        Img_mSubLike = itemView.findViewById(R.id.Img_subLike);
        Img_mReport_subComment = itemView.findViewById(R.id.Img_report_subComment);
        Txt_mSubName = itemView.findViewById(R.id.Txt_subName);
        Txt_mSubComment = itemView.findViewById(R.id.Txt_subComment);
        Txt_mSubUpdateTime = itemView.findViewById(R.id.Txt_subUpdateTime);
        Txt_mSubLike = itemView.findViewById(R.id.Txt_subLike);

        Img_mSubComment.setOnClickListener(this);
        Img_mSubLike.setOnClickListener(this);
        Img_mReport_subComment.setOnClickListener(this);
        Img_mSubProfile.setOnClickListener(this);

        // These must exist before any bind, because setSucCommentData clears and fills Arr_mImgUrl
        // and prefixes each path with ST_SERVER_URL.
        mServerApi = new ServerApi();
        Arr_mImgUrl = new ArrayList<>();
        ST_SERVER_URL = "https://api.app.example";

        mErrorIntent = new Intent(mContext, ErrorMessage.class);
        mLogInIntent = new Intent(mContext, LogInActivity.class);
        mImgViewerIntent = new Intent(mContext, Image_Viewer.class);

        mPopupMenu_comment = new PopupMenu(mContext, Img_mReport_comment);
        mPopupMenu_subComment = new PopupMenu(mContext, Img_mReport_subComment);

        // Each popup's menu is filled once, using the activity's MenuInflater. The item listeners
        // are attached later, in onClick.
        MenuInflater inflater = mSubCommentActivity.getMenuInflater();
        inflater.inflate(R.menu.subcomment_report_menu, mPopupMenu_comment.getMenu());
        inflater.inflate(R.menu.subcomment_report_menu, mPopupMenu_subComment.getMenu());
    }

    /**
     * Dispatches by comparing the tapped view with the stored fields, and acts only when
     * isSingleClick() returns true. Any exception is printed and dropped. For example, tapping the
     * reply link before the first bind hits a null data array and does nothing.
     */
    @Override
    public void onClick(View v) {

        try {
            if(mUserPref.isSingleClick()) {

                // Both attached-image views open the viewer with the whole Arr_mImgUrl list (up to
                // two URLs), although the row displays only the first.
                if((v == Img_mComment) || (v == Img_mSubComment)) {
                    mImgViewerIntent.putStringArrayListExtra("Arr_mImgUrl", Arr_mImgUrl);
                    mContext.startActivity(mImgViewerIntent);
                }
                else if((v == Img_mLike) || (v == Img_mSubLike)) {

                    String Api_Token = mUserPref.getMember_seq();

                    if((Api_Token == null) || (Api_Token.equals(""))) { // 로그인 하지 않은 사용자는 로그인 화면으로 이동

                        mContext.startActivity(mLogInIntent);
                    } else {

                        // The flag is cleared before the request and set back only by
                        // commentLike_callback, so a second tap during the request does nothing.
                        // The like state is flipped first, and the action string follows the
                        // direction of the change: a row that was liked sends unlikeComment.
                        if(Bo_mLikeable) {

                            Bo_mLikeable = false;

                            if(Bo_mIsLike) { // 좋아요인 상태
                                Bo_mIsLike = false;
                                requestNewsCommentLike("unlikeComment");
                            } else {
                                Bo_mIsLike = true;
                                requestNewsCommentLike("likeComment");
                            }
                        }
                    }
                }
                else if(v == Txt_mAddComment) {

                    String Api_Token = mUserPref.getMember_seq();

                    if((Api_Token == null) || (Api_Token.equals(""))) {

                        mContext.startActivity(mLogInIntent);
                    } else {
                        // Element 0 of the row is handed to the activity's writeSubComment.
                        mSubCommentActivity.writeSubComment(St_mCommentData[0]);
                    }
                }
                else if(v == Img_mReport_comment) {

                    String Api_Token = mUserPref.getMember_seq();

                    if((Api_Token == null) || (Api_Token.equals(""))) {

                        mContext.startActivity(mLogInIntent);
                    }
                    else {

                        // The listener is set again on every tap, replacing the previous one. The
                        // five menu ids map to reasons 0 to 4 in sendMessage, and any other id
                        // sends nothing. Returning false tells PopupMenu that this listener did
                        // not consume the click.
                        mPopupMenu_comment.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {

                                int itemId = item.getItemId();

                                if (itemId == R.id.subComment_report0) {
                                    sendMessage(0);
                                } else if (itemId == R.id.subComment_report1) {
                                    sendMessage(1);
                                } else if (itemId == R.id.subComment_report2) {
                                    sendMessage(2);
                                } else if (itemId == R.id.subComment_report3) {
                                    sendMessage(3);
                                } else if (itemId == R.id.subComment_report4) {
                                    sendMessage(4);
                                }
                                return false;
                            }
                        });
                        mPopupMenu_comment.show();
                    }
                }
                else if(v == Img_mReport_subComment) {

                    String Api_Token = mUserPref.getMember_seq();

                    if((Api_Token == null) || (Api_Token.equals(""))) {

                        mContext.startActivity(mLogInIntent);
                    }
                    else {
                        // Same mapping as the parent-comment popup, since both menus come from the
                        // same resource.
                        mPopupMenu_subComment.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {

                                int itemId = item.getItemId();

                                if (itemId == R.id.subComment_report0) {
                                    sendMessage(0);
                                } else if (itemId == R.id.subComment_report1) {
                                    sendMessage(1);
                                } else if (itemId == R.id.subComment_report2) {
                                    sendMessage(2);
                                } else if (itemId == R.id.subComment_report3) {
                                    sendMessage(3);
                                } else if (itemId == R.id.subComment_report4) {
                                    sendMessage(4);
                                }
                                return false;
                            }
                        });
                        mPopupMenu_subComment.show();
                    }
                }
                else if((v == Img_mProfile) || (v == Img_mSubProfile)) {

                    // Builds a new one-item list with the profile picture URL from element 7. On
                    // the shared viewer intent, this list replaces the attached-image list for
                    // this launch.
                    ArrayList<String> Arr_mProfileImgUrl = new ArrayList<>();
                    Arr_mProfileImgUrl.add("https://api.app.example" + St_mCommentData[7]);
                    mImgViewerIntent.putStringArrayListExtra("Arr_mImgUrl", Arr_mProfileImgUrl);
                    mContext.startActivity(mImgViewerIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends at most one report until the activity sets its reportable flag back. The flag is
     * cleared before the message goes out, so a second choice made in between is dropped. Example:
     * choosing subComment_report2 sends what 3013, arg1 2, and element 0 of the row as obj.
     */
    private void sendMessage(int reason) {

        if(mSubCommentActivity.isBo_mReportable()) {

            mSubCommentActivity.setBo_mReportable(false);
            Message message = Hd_mSubComment.obtainMessage();
            message.what = SUBCOMMENT_HANDLER_CODE;
            message.arg1 = reason;
            message.obj = St_mCommentData[0];
            Hd_mSubComment.sendMessage(message);
        }
    }

    /**
     * Element 9 equal to "0" shows the parent-comment layout; any other value shows the reply
     * layout. The reply count is parsed before anything else changes. A non-numeric element 10
     * therefore jumps to the catch before the URL list is cleared or any view is touched, leaving
     * the previous row's views and URLs in place.
     */
    public void setSucCommentData(String[] St_subComment, int I_mCommentCnt_subComment_position) {

        try {

            I_mPosition = I_mCommentCnt_subComment_position;
            St_mCommentData = St_subComment;
            I_mSubCommentCnt = Integer.parseInt(St_subComment[10]);
            Arr_mImgUrl.clear();

            // A null member value becomes empty, so the equals call on element 5 further down gets
            // a non-null argument.
            String Api_Token = mUserPref.getMember_seq();

            if(Api_Token == null) {
                Api_Token = "";
            }

            if(St_mCommentData[9].equals("0")) {

                Cl_mComment.setVisibility(View.VISIBLE);
                Cl_mSubComment.setVisibility(View.GONE);

                // The border shows for every position except 0.
                if(I_mPosition != 0) {

                    Txt_mBorder.setVisibility(View.VISIBLE);
                } else {

                    Txt_mBorder.setVisibility(View.GONE);
                }

                // Example: elements 2 and 3 holding "/a.jpg" and "" give one URL, so the image
                // card shows, the first image loads and the more-images frame stays hidden. Two
                // non-empty paths give two URLs and show the frame as well.
                for(int i = 2; i < 4; i++) { // 이미지 url을 받는다

                    String ST_mImgURL = St_mCommentData[i];

                    if(!ST_mImgURL.equals("")) {
                        Arr_mImgUrl.add(ST_SERVER_URL + ST_mImgURL);
                    }
                }

                if(!St_mCommentData[7].equals("")) { // 프로필 이미지
                    Glide.with(mContext)
                            .load("https://api.app.example" + St_mCommentData[7])
                            .circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(Img_mProfile);
                } else {
                    Img_mProfile.setImageBitmap(null);
                }

                // Any value other than "0" in element 12 counts as liked, and Bo_mIsLike is reset
                // from it on every bind.
                if(St_mCommentData[12].equals("0")) { // 좋아요 설정 되어있는 상태인지 아닌지 판별 img

                    Img_mLike.setImageResource(R.drawable.ic_unlike);
                    Bo_mIsLike = false;
                } else {

                    Img_mLike.setImageResource(R.drawable.ic_like);
                    Bo_mIsLike = true;
                }

                if(Arr_mImgUrl.size() > 0) { // 보여줄 이미지 있을시

                    Cv_mComment_Img.setVisibility(View.VISIBLE);

                    Glide.with(mContext)
                            .load(Arr_mImgUrl.get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(Img_mComment);

                    if(Arr_mImgUrl.size() > 1) { // 이미지 갯수 2개 이상이면 더보기 표시

                        Fr_mComment_numOfImg.setVisibility(View.VISIBLE);
                    } else {

                        Fr_mComment_numOfImg.setVisibility(View.GONE);
                    }
                }
                else { // 이미지 없을시 # 표시 X

                    Cv_mComment_Img.setVisibility(View.GONE);
                    Fr_mComment_numOfImg.setVisibility(View.GONE);
                }

                Txt_mName.setText(St_mCommentData[6]);
                Txt_mComment.setText(St_mCommentData[1]);
                Txt_mUpdateTime.setText(St_mCommentData[4]);
                String ST_mCommentCnt = mContext.getResources().getString(R.string.R2u_Community_01_06) + "(" + I_mSubCommentCnt + ")";
                Txt_mComment_cnt.setText(ST_mCommentCnt);
                Txt_mLike.setText(St_mCommentData[11]);

                // Rows whose element 5 equals the current member value hide the report icons; all
                // other rows show them.
                if(St_mCommentData[5].equals(Api_Token)) {

                    Img_mReport_comment.setVisibility(View.GONE);
                    Img_mReport_subComment.setVisibility(View.GONE);
                }
                else {

                    Img_mReport_comment.setVisibility(View.VISIBLE);
                    Img_mReport_subComment.setVisibility(View.VISIBLE);
                }
            }
            else {

                // Reply rows repeat the steps above on the reply views. They have no border and no
                // reply count, and this branch sets only the reply report icon.
                Cl_mComment.setVisibility(View.GONE);
                Cl_mSubComment.setVisibility(View.VISIBLE);

                for(int i = 2; i < 4; i++) { // 이미지 url을 받는다

                    String ST_mImgURL = St_mCommentData[i];

                    if(!ST_mImgURL.equals("")) {
                        Arr_mImgUrl.add(ST_SERVER_URL + ST_mImgURL);
                    }
                }

                if(!St_mCommentData[7].equals("")) { // 프로필 이미지
                    Glide.with(mContext)
                            .load("https://api.app.example" + St_mCommentData[7])
                            .circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(Img_mSubProfile);
                } else {
                    Img_mSubProfile.setImageBitmap(null);
                }

                if(St_mCommentData[12].equals("0")) { // 좋아요 설정 되어있는 상태인지 아닌지 판별 img

                    Img_mSubLike.setImageResource(R.drawable.ic_unlike);
                    Bo_mIsLike = false;
                } else {

                    Img_mSubLike.setImageResource(R.drawable.ic_like);
                    Bo_mIsLike = true;
                }

                if(Arr_mImgUrl.size() > 0) { // 보여줄 이미지 있을시

                    Cv_mSubComment_Img.setVisibility(View.VISIBLE);

                    Glide.with(mContext)
                            .load(Arr_mImgUrl.get(0))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(Img_mSubComment);

                    if(Arr_mImgUrl.size() > 1) { // 이미지 갯수 2개 이상이면 더보기 표시

                        Fr_mSubComment_numOfImg.setVisibility(View.VISIBLE);
                    } else {

                        Fr_mSubComment_numOfImg.setVisibility(View.GONE);
                    }
                }
                else { // 이미지 없을시 # 표시 X

                    Cv_mSubComment_Img.setVisibility(View.GONE);
                    Fr_mSubComment_numOfImg.setVisibility(View.GONE);
                }

                Txt_mSubName.setText(St_mCommentData[6]);
                Txt_mSubComment.setText(St_mCommentData[1]);
                Txt_mSubUpdateTime.setText(St_mCommentData[4]);
                Txt_mSubLike.setText(St_mCommentData[11]);

                if(St_mCommentData[5].equals(Api_Token)) {
                    Img_mReport_subComment.setVisibility(View.GONE);
                } else {
                    Img_mReport_subComment.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a change the server has accepted. Bo_mIsLike already holds the new state, so one is
     * added to element 11 or subtracted from it. The icon and count are updated in whichever
     * layout element 9 selects. Example: count "5" with Bo_mIsLike true gives "6" and a filled
     * icon; with false it gives "4" and an empty icon. A non-numeric count throws at the parse and
     * nothing changes.
     */
    private void setLike() {

        try {
            int I_mLikeCnt = Integer.parseInt(St_mCommentData[11]); // 좋아요 갯수
            String ST_mLikeCnt = "";

            if(Bo_mIsLike) {

                I_mLikeCnt = I_mLikeCnt + 1;
                ST_mLikeCnt = Integer.toString(I_mLikeCnt);

                if(St_mCommentData[9].equals("0")) {

                    Img_mLike.setImageResource(R.drawable.ic_like);
                    Txt_mLike.setText(ST_mLikeCnt);
                } else {
                    Img_mSubLike.setImageResource(R.drawable.ic_like);
                    Txt_mSubLike.setText(ST_mLikeCnt);
                }
            } else {

                I_mLikeCnt = I_mLikeCnt - 1;
                ST_mLikeCnt = Integer.toString(I_mLikeCnt);

                if(St_mCommentData[9].equals("0")) {

                    Img_mLike.setImageResource(R.drawable.ic_unlike);
                    Txt_mLike.setText(ST_mLikeCnt);
                } else {
                    Img_mSubLike.setImageResource(R.drawable.ic_unlike);
                    Txt_mSubLike.setText(ST_mLikeCnt);
                }
            }

            // Writing back keeps the array in step with the views, so a later bind or another tap
            // starts from the new count and flag.
            St_mCommentData[11] = ST_mLikeCnt;

            if(Bo_mIsLike) {
                St_mCommentData[12] = "1";
            }
            else {
                St_mCommentData[12] = "0";
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the activity's loading indicator, then calls ServerApi from a new thread with the
     * member value, element 0 and the action string. The outcome arrives in commentLike_callback.
     */
    private void requestNewsCommentLike(final String isLike) {

        mSubCommentActivity.showLoading(mContext);

        new Thread() {
            @Override
            public void run() {
                mServerApi.requestNewsCommentLike(mUserPref.getMember_seq(), St_mCommentData[0], isLike, commentLike_callback);
            }
        }.start();
    }

    /**
     * onFailure and the try in onResponse both end by setting Bo_mLikeable to true and stopping
     * the loading indicator. A network failure, an error code other than "0" and a JSON error each
     * flip Bo_mIsLike back, so it again matches the icon, which is unchanged.
     */
    private final Callback commentLike_callback = new Callback() {

        @Override
        public void onFailure(Call call, IOException e) {
            Log.e("뉴스룸 댓글 좋아요 설정 요청 에러", e.getMessage());
            // 요청 실패 시 좋아요 상태를 되돌리고 다시 누를 수 있게 한다
            Bo_mIsLike = !Bo_mIsLike;
            Bo_mLikeable = true;
            mSubCommentActivity.stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String resJson = response.body().string();

            try {
                JSONObject result = new JSONObject(resJson);
                final String errorcode = result.getString("errorcode");
                final String errormessage = result.getString("errormessage");

                // Only errorcode "0" counts as success. setLike is posted with runOnUiThread
                // because it changes views, and this callback is not bound to the UI thread.
                if (errorcode.equals("0")) {

                    mSubCommentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setLike();
                        }
                    });
                } else {

                    // Any other code shows the server's errormessage on the ErrorMessage screen
                    // under the notice title, and undoes the early flip.
                    mErrorIntent.putExtra("title", mContext.getResources().getString(R.string.notice));
                    mErrorIntent.putExtra("message", errormessage);

                    mContext.startActivity(mErrorIntent);
                    Bo_mIsLike = !Bo_mIsLike;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Bo_mIsLike = !Bo_mIsLike;
            } finally {
                // Runs after success, a server error code and a parse error alike, so like taps
                // are accepted again in each of those cases.
                Bo_mLikeable = true;
                mSubCommentActivity.stopLoading();
            }
        }
    };
}
