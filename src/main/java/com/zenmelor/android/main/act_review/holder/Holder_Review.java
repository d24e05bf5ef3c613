/*
 * Binds one review row into a card view and handles taps on it. The row is a String[] whose fixed
 * indexes hold the text, name, date, image paths, like count and like flag. Image taps open
 * Image_Viewer with URLs. A like tap, after a login check, posts likeComment or unlikeComment
 * through ServerApi on a new thread. The OkHttp callback hops to the UI thread through
 * ReviewActivity, updates this view only if it still shows the requested row, and on success
 * stores the result in the adapter's row data.
 */
package com.zenmelor.android.main.act_review.holder;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_imageViewer.Image_Viewer;
import com.zenmelor.android.main.act_login.LogInActivity;
import com.zenmelor.android.main.act_review.ReviewActivity;
import com.zenmelor.android.main.act_review.adapter.Adapter_Review;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class Holder_Review extends RecyclerView.ViewHolder implements View.OnClickListener{

    private UserPref mUserPref = UserPref.getInstance();
    private Context mContext = null;
    private ReviewActivity mReviewActivity = null;
    private ServerApi mServerApi = null;
    private Adapter_Review Ad_mReview = null;

    private Intent mErrorIntent = null;
    private Intent mLogInIntent = null;
    /**
     * Built once and reused, so each tap overwrites the "Arr_mImgUrl" extra before starting the
     * viewer.
     */
    private Intent mImgViewerIntent = null;

    private ImageView Img_mReview_profile = null;
    private ImageView Img_mReview = null;
    private ImageView Img_mReview_like = null;

    private TextView Txt_mReview_name = null;
    private TextView Txt_mReview = null;
    private TextView Txt_mReview_dateTime = null;
    private TextView Txt_mReview_like = null;

    private LinearLayout Li_mReview_like = null;
    private FrameLayout Fr_mReview_numOfImg = null;
    private CardView Cv_mReview = null;

    /**
     * Full URLs of the bound row's review images, rebuilt on each bind. The first one is shown in
     * the card, and the whole list goes to the viewer.
     */
    private ArrayList <String> Arr_mImgReview = null;
    private String [] St_mReview = null;

    private String ST_SERVER_URL = null;

    /**
     * Position last bound; copied into I_mLikePosition when a like request starts.
     */
    private int I_mPosition = 0;

    /**
     * Mirrors element 13 of the bound row and decides which action a like tap sends.
     */
    private boolean Bo_mIsLike = false;

    /**
     * Row data and position that the pending like request was sent for.
     */
    private String [] St_mLikeReview = null;
    private int I_mLikePosition = 0;

    private void init(View itemView){
        Img_mReview_profile = itemView.findViewById(R.id.Img_review_profile);
        Img_mReview = itemView.findViewById(R.id.Img_review);
        Img_mReview_like = itemView.findViewById(R.id.Img_review_like);
        Txt_mReview_name = itemView.findViewById(R.id.Txt_review_name);
        Txt_mReview = itemView.findViewById(R.id.Txt_review);
        Txt_mReview_dateTime = itemView.findViewById(R.id.Txt_review_dateTime);
        Txt_mReview_like = itemView.findViewById(R.id.Txt_review_like);
        Li_mReview_like = itemView.findViewById(R.id.Li_review_like);
        Fr_mReview_numOfImg = itemView.findViewById(R.id.Fr_review_numOfImg);
        Cv_mReview = itemView.findViewById(R.id.Cv_review);

        Img_mReview.setOnClickListener(this);
        Li_mReview_like.setOnClickListener(this);
        Img_mReview_profile.setOnClickListener(this);

        mServerApi = new ServerApi();

        Arr_mImgReview = new ArrayList<>();

        mErrorIntent = new Intent(mContext,ErrorMessage.class);
        mLogInIntent = new Intent(mContext, LogInActivity.class);
        mImgViewerIntent = new Intent(mContext, Image_Viewer.class);

        ST_SERVER_URL = "https://api.shop.example";
    }

    public Holder_Review(View itemView, Context context, Adapter_Review ad_Review) {
        super(itemView);

        mContext = context;
        Ad_mReview = ad_Review;
        // The context must be a ReviewActivity, or this cast fails. The callback uses it to reach
        // the UI thread.
        mReviewActivity = (ReviewActivity) context;

        init(itemView);
    }

    @Override
    public void onClick(View view) {
        if (mUserPref.isSingleClick()){
            if (view == Img_mReview){
                // Image Viewer activity
                mImgViewerIntent.putStringArrayListExtra("Arr_mImgUrl",Arr_mImgReview);
                mContext.startActivity(mImgViewerIntent);
            }else if (view == Li_mReview_like){
                if (Ad_mReview.isBo_mLike_clickable()){

                    // The adapter-wide flag is taken before the login check and given back if the
                    // user is not signed in, so opening LogInActivity does not leave likes locked.
                    Ad_mReview.setBo_mLike_clickable(false);

                    if (mUserPref.getMember_seq() == null || mUserPref.getMember_seq().equals("")){
                        Ad_mReview.setBo_mLike_clickable(true);
                        mContext.startActivity(mLogInIntent);
                    }else{
                        // The local flag, the icon and the count change only after the server
                        // answers.
                        if (Bo_mIsLike){
                            /* like --> unLike */
                            requestReviewLike("unlikeComment");
                        }else{
                            /* unLike --> Like */
                            requestReviewLike("likeComment");
                        }
                    }
                }
            }

            // A separate if outside the else chain. The profile path in element 8 is joined to the
            // server address and sent as a one-item list.
            if (view == Img_mReview_profile){
                ArrayList <String> Arr = new ArrayList<>();
                Arr.add("https://api.shop.example" + St_mReview[8]);

                mImgViewerIntent.putStringArrayListExtra("Arr_mImgUrl",Arr);
                mContext.startActivity(mImgViewerIntent);
            }
        }
    }

    /*
        리뷰 데이터
     */
    public void setReviewData(Vector<String[]> vt_mReview, int position){
        // Any exception, such as a short row or a null element, is printed, and the remaining
        // views keep their previous content.
        try{
            I_mPosition = position;
            St_mReview = vt_mReview.get(position);
            // Cleared first so this recycled holder does not keep images from the row it showed
            // before.
            Arr_mImgReview.clear();

            String ST_USER_IMAGE = St_mReview[8];
            if (!ST_USER_IMAGE.equals("")){
                Glide.with(mContext)
                        .load(ST_SERVER_URL + ST_USER_IMAGE)
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Img_mReview_profile);
            }else{
                Img_mReview_profile.setImageResource(R.drawable.ic_profile);
            }

            // Elements 3 and 4 are the image paths; empty strings and the literal "null" are
            // skipped. For example, "/a.jpg" and "null" give one URL, so the card shows and the
            // count badge stays hidden.
            for (int i = 3 ; i < 5 ; i++){
                String ST_IMAGE_URL = St_mReview[i];
                if (!ST_IMAGE_URL.equals("") && !ST_IMAGE_URL.equals("null")){
                    Arr_mImgReview.add(ST_SERVER_URL + ST_IMAGE_URL);
                }
            }

            if (Arr_mImgReview.size() > 0){
                Glide.with(mContext).load(Arr_mImgReview.get(0)).
                        diskCacheStrategy(DiskCacheStrategy.ALL).into(Img_mReview);

                Cv_mReview.setVisibility(View.VISIBLE);
            }else{
                Cv_mReview.setVisibility(View.GONE);
            }

            if (Arr_mImgReview.size() > 1){
                Fr_mReview_numOfImg.setVisibility(View.VISIBLE);
            }else{
                Fr_mReview_numOfImg.setVisibility(View.GONE);
            }

            // Only "0" means not liked; any other flag value shows the liked icon.
            if (St_mReview[13].equals("0")){
                Img_mReview_like.setImageResource(R.drawable.ic_unlike);
                Bo_mIsLike = false;
            }else{
                Img_mReview_like.setImageResource(R.drawable.ic_like);
                Bo_mIsLike = true;
            }
            Txt_mReview_name.setText(St_mReview[7]);
            Txt_mReview.setText(St_mReview[2]);
            Txt_mReview_dateTime.setText(St_mReview[5]);
            Txt_mReview_like.setText(St_mReview[12]);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
        상품 좋아요 설정
     */
    private void setLike(String St_liekResult){
        // The count is read back from the view, so it must hold an integer. With "5" shown, result
        // "1" gives 6 and the liked icon; any other result gives 4 and the unliked icon.
        int I_LIKE = Integer.parseInt(Txt_mReview_like.getText().toString());
        String St_result = "";
        if (St_liekResult.equals("1")){
            /* Like --> up */
            I_LIKE++;
            St_result = Integer.toString(I_LIKE);
            Img_mReview_like.setImageResource(R.drawable.ic_like);
            Bo_mIsLike = true;
        }else{
            /* Like --> down */
            I_LIKE--;
            St_result = Integer.toString(I_LIKE);
            Img_mReview_like.setImageResource(R.drawable.ic_unlike);
            Bo_mIsLike = false;
        }

        Txt_mReview_like.setText(St_result);
    }

    /*
        상품 좋아요 설정 요청
     */
    private void requestReviewLike(final String ST_IS_LIKE){
        // Saved now because the holder may be rebound to another row before the server answers.
        St_mLikeReview = St_mReview;
        I_mLikePosition = I_mPosition;
        new Thread(){
            @Override
            public void run() {
                // Sends the member sequence, element 0 of the bound row and the action name. The
                // reply reaches reviewLike_callback on an OkHttp thread.
                mServerApi.requestReviewLike(mUserPref.getMember_seq(),St_mReview[0],ST_IS_LIKE,reviewLike_callback);
            }
        }.start();
    }

    /*
        상품 좋아요 설정 요청 callback
     */
    private final Callback reviewLike_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Log.e("상품 좋아요 설정 요청 에러",e.getMessage());
            // On failure only the lock is released, so the icon and count keep their old state.
            Ad_mReview.setBo_mLike_clickable(true);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            final String ST_DATA = response.body().string();
            try{
                JSONObject jsonData = new JSONObject(ST_DATA);
                String ST_ERROR_CODE = jsonData.getString("errorcode");
                String ST_ERROR_MESSAGE = jsonData.getString("errormessage");

                if (ST_ERROR_CODE.equals("0")){
                    final String ST_LIKE_RESULT = jsonData.getString("data"); //0,1
                    mReviewActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reference comparison: if the holder was rebound meanwhile, its views
                            // show another row and are left alone. The adapter still gets the
                            // result at the saved position for the next bind.
                            if (St_mReview == St_mLikeReview){
                                setLike(ST_LIKE_RESULT);
                            }
                            Ad_mReview.setLike(ST_LIKE_RESULT,I_mLikePosition);
                        }
                    });
                }else{
                    // A non-zero code shows the server's message in ErrorMessage.
                    mErrorIntent.putExtra("title",mContext.getResources().getString(R.string.notice));
                    mErrorIntent.putExtra("message",ST_ERROR_MESSAGE);

                    mContext.startActivity(mErrorIntent);
                }
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                // Released whether parsing succeeds or fails. It runs on the network thread,
                // separately from the posted UI update.
                Ad_mReview.setBo_mLike_clickable(true);
            }
        }
    };
}
