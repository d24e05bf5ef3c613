/*
 * Shows one comment row from a String[] of fields. It loads the profile picture and up to two
 * attached images with Glide, and handles taps on the like toggle, the attached image and the
 * profile picture. A like tap sends a like or unlike request through ServerApi on a new thread.
 * commentLike_callback then either updates the count on the UI thread through setLike or restores
 * the toggle. In every outcome it re-opens the adapter's shared like flag and stops the activity's
 * loading indicator. The Context passed in must be a DetailActivity, because init casts it.
 */
package com.zenmelor.android.main.act_detail.holder;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_detail.DetailActivity;
import com.zenmelor.android.main.act_detail.adapter.Adapter_detail_comments;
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

public class Holder_detail_comments extends RecyclerView.ViewHolder implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null;

    private Context mContext = null;
    private DetailActivity mDetailActivity = null;
    private Adapter_detail_comments Ad_mDetail_comments = null;

    private Intent mErrorIntent = null;
    private Intent mLogInIntent = null;
    private Intent mImgViewerIntent = null;

    private ToggleButton Tb_mLike = null;
    private FrameLayout Fr_mNumOfImg = null;

    private ImageView Img_mProfile = null;
    private ImageView Img_mComment = null;

    private TextView Txt_mName = null;
    private TextView Txt_mLike = null;
    private TextView Txt_mComment = null;

    private CardView Cv_mImg_comment = null;

    /**
     * Full URLs of this row's attached images, built in setCommentsData from indices 3 and 4 only,
     * so it holds at most two entries.
     */
    private ArrayList<String> Arr_mImgUrl = null;

    /**
     * The array handed to setCommentsData, stored by reference, so setLike's writes to indices 10
     * and 11 land in the caller's array itself.
     */
    private String[] St_mCommentData = null;

    /**
     * The context must be a DetailActivity: init casts it, and that cast throws ClassCastException
     * for any other context.
     */
    public Holder_detail_comments(View itemView, Context context, Adapter_detail_comments ad) {
        super(itemView);

        mContext = context;
        Ad_mDetail_comments = ad;

        init(itemView);
    }

    private void init(View itemView) {

        Tb_mLike = itemView.findViewById(R.id.Tb_like);
        Fr_mNumOfImg = itemView.findViewById(R.id.Fr_numOfImg);

        Img_mProfile = itemView.findViewById(R.id.Img_profile);
        Img_mComment = itemView.findViewById(R.id.Img_review);

        Txt_mName = itemView.findViewById(R.id.Txt_name_box);
        Txt_mLike = itemView.findViewById(R.id.Txt_like);
        Txt_mComment = itemView.findViewById(R.id.Txt_review);

        Cv_mImg_comment = itemView.findViewById(R.id.Cv_Img_comments);

        Tb_mLike.setOnClickListener(this);
        Img_mComment.setOnClickListener(this);
        Img_mProfile.setOnClickListener(this);
        Img_mProfile.setTag(3);
        Img_mComment.setTag(4);

        mServerApi = new ServerApi();

        Arr_mImgUrl = new ArrayList<>();

        // Kept as a DetailActivity so the like flow can call showLoading, stopLoading and
        // runOnUiThread on it.
        mDetailActivity = (DetailActivity) mContext;
        mErrorIntent = new Intent(mContext, ErrorMessage.class);
        mLogInIntent = new Intent(mContext, LogInActivity.class);
        mImgViewerIntent = new Intent(mContext, Image_Viewer.class);

    }

    @Override
    public void onClick(View v) {

        try {
            // The whole handler sits in a try, so a tap before any data is bound (St_mCommentData
            // still null) only prints a stack trace.
            if (mUserPref.isSingleClick()) {

                if (v == Img_mComment) {

                    // The viewer opens only when the row has at least one attached image, and it
                    // gets the same list the card shows.
                    if (Arr_mImgUrl.size() > 0) {
                        mImgViewerIntent.putStringArrayListExtra("Arr_mImgUrl", Arr_mImgUrl);
                        mContext.startActivity(mImgViewerIntent);
                    }

                } else if (v == Tb_mLike) {

                    // This flag lives on the adapter, so all rows share it and only one like
                    // request runs at a time. It is set back to true when the request ends or
                    // when the login screen is opened instead.
                    if (Ad_mDetail_comments.isBo_mLike_clickable()) {
                        Ad_mDetail_comments.setBo_mLike_clickable(false);

                        // A null or empty member seq means no logged-in user. The tap has already
                        // flipped the toggle, so it is unchecked again, and the flag is reopened
                        // before the login screen opens.
                        if (mUserPref.getMember_seq() == null || mUserPref.getMember_seq().equals("")) {

                            Tb_mLike.setChecked(false);
                            Ad_mDetail_comments.setBo_mLike_clickable(true);

                            mContext.startActivity(mLogInIntent);

                        } else {
                            // ToggleButton changes its checked state before onClick runs, so
                            // isChecked is the state the user asked for: checked sends
                            // "likeComment", unchecked sends "unlikeComment".
                            if (Tb_mLike.isChecked()) {
                                requestCommentLike("likeComment");
                            } else {
                                requestCommentLike("unlikeComment");
                            }
                        }
                    }
                } else if (v == Img_mProfile) {

                    // The profile viewer gets a one-item list built from index 7. This overwrites
                    // the extra on the shared intent, and the image branch puts its own list back
                    // before each use.
                    ArrayList<String> _Arr_mImgProfile = new ArrayList<>();
                    _Arr_mImgProfile.add("https://api.app.example" + St_mCommentData[7]);
                    mImgViewerIntent.putStringArrayListExtra("Arr_mImgUrl", _Arr_mImgProfile);
                    mContext.startActivity(mImgViewerIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds a row and reads indices 2, 3, 4, 6, 7, 10 and 11, so the array needs at least 12
     * entries. Only a NullPointerException is caught here.
     */
    public void setCommentsData(String[] St_commentsData) {

        try {
            // Holders are recycled, so the list is emptied first; otherwise the previous row's
            // image URLs would pile up.
            Arr_mImgUrl.clear();
            St_mCommentData = St_commentsData;

            if (!St_commentsData[7].equals("")) {
                Glide
                        .with(mContext)
                        .load("https://api.app.example" + St_mCommentData[7]).circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Img_mProfile);

            } else {
                // Clears the picture so a recycled holder does not keep showing the previous row's
                // profile image.
                Img_mProfile.setImageBitmap(null);
            }

            // Indices 3 and 4 are attachment paths, and an empty string means none. For example,
            // "" and "/a.jpg" give one URL: the card shows and the counter badge stays hidden.
            for (int i = 3; i < 5; i++) {
                if (!St_mCommentData[i].equals(""))
                    Arr_mImgUrl.add("https://api.app.example" + St_mCommentData[i]);
            }

            if (Arr_mImgUrl.size() > 0) {
                Cv_mImg_comment.setVisibility(View.VISIBLE);
                Glide
                        .with(mContext)
                        .load(Arr_mImgUrl.get(0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Img_mComment);

                // The badge appears only when both attachment slots are filled.
                if (Arr_mImgUrl.size() > 1) {
                    Fr_mNumOfImg.setVisibility(View.VISIBLE);
                } else {
                    Fr_mNumOfImg.setVisibility(View.GONE);
                }

            } else {
                // INVISIBLE hides the card but keeps its layout space, while the badge is removed
                // entirely with GONE.
                Cv_mImg_comment.setVisibility(View.INVISIBLE);
                Fr_mNumOfImg.setVisibility(View.GONE);
            }

            // Only the exact string "1" marks the comment as liked by this user; any other value
            // leaves the toggle unchecked.
            if (St_mCommentData[11].equals("1")) {
                Tb_mLike.setChecked(true);
            } else {
                Tb_mLike.setChecked(false);
            }

            Txt_mName.setText(St_mCommentData[6]);
            Txt_mLike.setText(St_mCommentData[10]);
            Txt_mComment.setText(St_mCommentData[2]);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The server result "1" adds one to the stored count and any other value subtracts one. For
     * example, count "5" with "1" gives "6", and with "0" gives "4". Both the count and the like
     * state are written back so the next bind shows them. A non-numeric count raises
     * NumberFormatException, which is caught, and nothing changes.
     */
    private void setLike(String St_liekResult) {
        try {
            int _Num_mLike = Integer.parseInt(St_mCommentData[10]);
            String _St_like = null;
            if (St_liekResult.equals("1")) {
                _Num_mLike++;
                _St_like = Integer.toString(_Num_mLike);

            } else {
                _Num_mLike--;
                _St_like = Integer.toString(_Num_mLike);
            }
            St_mCommentData[10] = _St_like;
            St_mCommentData[11] = St_liekResult;

            Txt_mLike.setText(_St_like);

        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the toggle back to the stored like state at index 11, undoing the user's flip after a
     * failed request. It is posted to the UI thread because the network callback calls it.
     */
    private void restoreLikeToggle() {
        mDetailActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tb_mLike.setChecked("1".equals(St_mCommentData[11]));
            }
        });
    }

    /**
     * Shows the loading indicator, then sends the member seq, the comment id at index 0 and the
     * action name on a new thread.
     */
    private void requestCommentLike(String param) {

        mDetailActivity.showLoading(mContext);

        // Held in a final local so the anonymous Thread can capture it.
        final String _St_mLike = new String(param);

        new Thread() {
            @Override
            public void run() {

                mServerApi.requestReviewLike(mUserPref.getMember_seq(), St_mCommentData[0], _St_mLike, commentLike_callback);

            }
        }.start();
    }

    //////////// server callback interface start

    private final Callback commentLike_callback = new Callback() {
        // Network failure: the shared flag is reopened and the toggle restored, so the row matches
        // its stored state again.
        @Override
        public void onFailure(Call call, IOException e) {
            Log.e("상품 좋아요 설정 요청 에러", String.valueOf(e.getMessage()));
            Ad_mDetail_comments.setBo_mLike_clickable(true);
            restoreLikeToggle();
            mDetailActivity.stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            JSONObject jsonObject;
            // The body is read outside the try, so an IOException from reading it leaves this
            // method before the finally block runs.
            String _St_jsonBody = response.body().string();

            try {

                jsonObject = new JSONObject(_St_jsonBody);

                String error_code = jsonObject.getString("errorcode");
                final String St_errorMessage = jsonObject.getString("errormessage");

                // errorcode "0" means success, and "data" then carries the new like state that
                // setLike compares against "1".
                if (error_code.equals("0")) {

                    final String _St_likeResult = jsonObject.getString("data");

                    mDetailActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setLike(_St_likeResult);
                        }
                    });
                } else {
                    // The server refused the request: the toggle goes back to its stored state and
                    // the server's message opens in the error screen.
                    restoreLikeToggle();
                    mErrorIntent.putExtra("title", mContext.getResources().getString(R.string.notice));
                    mErrorIntent.putExtra("message", St_errorMessage);
                    mContext.startActivity(mErrorIntent);
                }


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs after success, a server error and a JSON parse error alike, so the like
                // buttons of all rows are not left locked once a response has been read.
                Ad_mDetail_comments.setBo_mLike_clickable(true);
                mDetailActivity.stopLoading();
            }
        }
    };
}
