/*
 * Binds one user search result row and turns taps on its icons into confirmation dialogs or new
 * screens. The context must be a User_SearchActivity, because the holder stores the chosen user's
 * seq on that activity through setters and launches result-returning screens from it with the
 * request codes below. A type of "0" puts the row in blacklist mode (add or release); any other
 * type puts it in friend mode (add, or delete, present and trade). setSearchData must run before
 * any tap, since every click branch reads the stored array.
 */
package com.zenmelor.android.main.act_friend.userSearch;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_friend.present.PresentActivity;
import com.zenmelor.android.main.act_imageViewer.Image_Viewer;
import com.zenmelor.android.main.act_trade.trade_apply.Trade_ApplyActivity;
import com.zenmelor.android.utils.MessageDialog;
import com.zenmelor.android.utils.UserPref;

import java.util.ArrayList;
import java.util.Locale;

public class Holder_User_Search extends RecyclerView.ViewHolder implements View.OnClickListener{
    private UserPref mUserPref;

    private Context mContext;
    private User_SearchActivity mUser_searchActivity;

    private Intent mMessageIntent;
    private Intent mPresentIntent;
    private Intent mTradeIntent;
    private Intent mImgViewerIntent;

    private LinearLayout Li_mFriend;
    private ImageView Img_mProfile;
    private ImageView Img_mDot;
    private ImageView Img_mDeleteBtn;
    private ImageView Img_mUtility1;
    private ImageView Img_mUtility2;
    private ImageView Img_mUtility3;
    private TextView Txt_mName;
    private TextView Txt_mDate;
    private TextView Txt_mState;

    /**
     * Row fields: 0 is the user seq, 1 the name, 2 the profile image path or "", 3 is "1" to show
     * the dot, 4 is "0" for a user not yet linked in the current mode, and 5 is the date text.
     */
    private String[] St_mSearch;
    private String St_mType;

    /**
     * Request codes sent with startActivityForResult so that the activity can tell which dialog or
     * screen returned.
     */
    private final int REQUEST_IDENTIFICATION_CODE = 13;
    private final int FRIEND_DELETE_CODE = 51;
    private final int SEARCH_ADDBLACK_CODE = 52;
    private final int SEARCH_RELEASEBLACK_CODE = 53;
    private final int SEARCH_INSERTFRIEND_CODE = 54;
    private final int FRIEND_PRESENT_CODE = 56;


    public Holder_User_Search(View itemView, Context context, String type) {
        super(itemView);

        mUserPref = UserPref.getInstance();

        mContext = null;
        mUser_searchActivity = null;
        mMessageIntent = null;
        mPresentIntent = null;
        mTradeIntent = null;
        mImgViewerIntent = null;
        Li_mFriend = null;
        Img_mProfile = null;
        Img_mDot = null;
        Img_mDeleteBtn = null;
        Img_mUtility1 = null;
        Img_mUtility2 = null;
        Img_mUtility3 = null;
        Txt_mName = null;
        Txt_mDate = null;
        Txt_mState = null;

        St_mSearch = null;
        St_mType = "";

        mContext = context;
        St_mType = type;
        // The cast throws ClassCastException for any other context, and the constructor has no
        // catch, so creating the holder fails outright.
        mUser_searchActivity = (User_SearchActivity) context;

        init();
    }

    private void init(){
        Li_mFriend = itemView.findViewById(R.id.Li_friend);
        Img_mProfile = itemView.findViewById(R.id.Img_profile);
        Img_mDot = itemView.findViewById(R.id.Img_dot);
        Img_mDeleteBtn = itemView.findViewById(R.id.Img_deleteBtn);
        Img_mUtility1 = itemView.findViewById(R.id.Img_utility1);
        Img_mUtility2 = itemView.findViewById(R.id.Img_utility2);
        Img_mUtility3 = itemView.findViewById(R.id.Img_utility3);
        Txt_mName = itemView.findViewById(R.id.Txt_name_box);
        Txt_mDate = itemView.findViewById(R.id.Txt_date_box);
        Txt_mState = itemView.findViewById(R.id.Txt_state);
        Img_mDeleteBtn.setOnClickListener(this);
        Img_mUtility1.setOnClickListener(this);
        Img_mUtility2.setOnClickListener(this);
        Img_mUtility3.setOnClickListener(this);
        Img_mProfile.setOnClickListener(this);
        // Each intent is built once and reused for every tap on this row, so extras from earlier
        // taps stay until they are overwritten or removed.
        mMessageIntent = new Intent(mContext, MessageDialog.class);
        mTradeIntent = new Intent(mContext, Trade_ApplyActivity.class);
        mPresentIntent = new Intent(mContext, PresentActivity.class);
        mImgViewerIntent = new Intent(mContext, Image_Viewer.class);
    }

    @Override
    public void onClick(View v) {
        //이중클릭방지
        if(mUserPref.isSingleClick()) {
            if (v == Img_mDeleteBtn) {
                // The seq is placed on the activity before the dialog opens, so the activity holds
                // which user the confirmation refers to.
                mUser_searchActivity.setSt_mDelete_seq(St_mSearch[0]);
                mMessageIntent.putExtra("title", mContext.getResources().getString(R.string.R2u_Friend_01_11));
                mMessageIntent.putExtra("message", mContext.getString(R.string.R2u_Friend_01_12));
                mUser_searchActivity.startActivityForResult(mMessageIntent, FRIEND_DELETE_CODE);
            } else if (v == Img_mUtility1) {
                // In blacklist mode, field 4 picks between adding ("0") and releasing (anything
                // else), which matches the icon chosen in setSearchData.
                if (St_mType.equals("0")) {//blacklist Type
                    // The seq is stored for both add and release, so either confirmation refers to
                    // this row.
                    mUser_searchActivity.setSt_mBlackList_seq(St_mSearch[0]);
                    if (St_mSearch[4].equals("0")) {
                        mMessageIntent.putExtra("title", mContext.getResources().getString(R.string.blacklist));
                        mMessageIntent.putExtra("message", mContext.getString(R.string.R2u_Trade_07_14));
                        mUser_searchActivity.startActivityForResult(mMessageIntent, SEARCH_ADDBLACK_CODE);
                    }
                    else {
                        mMessageIntent.putExtra("title", mContext.getResources().getString(R.string.R2u_Friend_01_19));
                        mMessageIntent.putExtra("message", mContext.getString(R.string.R2u_Friend_01_20));
                        mUser_searchActivity.startActivityForResult(mMessageIntent, SEARCH_RELEASEBLACK_CODE);
                    }
                } else {
                    // A null value, or anything other than "1", counts as unverified and opens the
                    // identification prompt with its own confirm label.
                    String is_verified = mUserPref.getIs_verified();
                    if (is_verified != null && is_verified.equals("1")) {//본인인증 되어 있을때
                        mUser_searchActivity.setSt_mInsertFriend_seq(St_mSearch[0]);
                        mMessageIntent.putExtra("title", mContext.getResources().getString(R.string.R2u_Friend_01_03));
                        mMessageIntent.putExtra("message", mContext.getString(R.string.R2u_Friend_01_10));
                        mUser_searchActivity.startActivityForResult(mMessageIntent, SEARCH_INSERTFRIEND_CODE);
                    } else {//본인인증 안되어 있을때
                        mMessageIntent.putExtra("title", mContext.getResources().getString(R.string.R2u_Friend_05_03));
                        mMessageIntent.putExtra("message", mContext.getResources().getString(R.string.R2u_Friend_05_04));
                        mMessageIntent.putExtra("confirm", mContext.getResources().getString(R.string.R2u_Friend_05_05));
                        mUser_searchActivity.startActivityForResult(mMessageIntent, REQUEST_IDENTIFICATION_CODE);
                        // Removing the label after launch keeps later dialogs opened with this
                        // shared intent from showing it.
                        mMessageIntent.removeExtra("confirm");
                    }
                }
            } else if (v == Img_mUtility2) {
                // The present screen gets the seq, image path, name, and field 5 as created_at.
                mPresentIntent.putExtra("target_account_seq", St_mSearch[0]);
                mPresentIntent.putExtra("profile_image_url", St_mSearch[2]);
                mPresentIntent.putExtra("name", St_mSearch[1]);
                mPresentIntent.putExtra("created_at", St_mSearch[5]);
                mUser_searchActivity.startActivityForResult(mPresentIntent, FRIEND_PRESENT_CODE);
            } else if (v == Img_mUtility3) {
                // Opens the trade screen with type 0 and the user seq; no result is requested.
                mTradeIntent.putExtra("type", 0);
                mTradeIntent.putExtra("user_seq", St_mSearch[0]);
                mContext.startActivity(mTradeIntent);
            }else if (v == Img_mProfile && !St_mSearch[2].equals("")) {
                ArrayList<String> Arr_mImgUrl = new ArrayList<>();
                // The viewer gets a one-item list. An empty field 2 opens no viewer.
                Arr_mImgUrl.add("https://api.app.example" + St_mSearch[2]);
                mImgViewerIntent.putStringArrayListExtra("Arr_mImgUrl", Arr_mImgUrl);
                mContext.startActivity(mImgViewerIntent);
            }}
    }

    public void setSearchData(String[] St_search){
        try {
            St_mSearch = St_search;

            // The language code selects icons in the branches below.
            String lang = Locale.getDefault().getLanguage();
            // An empty path gets the placeholder icon, which also replaces a recycled row's old
            // photo. Any other path is loaded from the host and circle-cropped.
            if(St_mSearch[2].equals("")){
                Img_mProfile.setImageResource(R.drawable.ic_profile);
            }else {
                Glide.with(mContext)
                        .load("https://api.app.example" + St_mSearch[2])
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Img_mProfile);
            }
            Txt_mName.setText(St_mSearch[1]);
            // In blacklist mode only the first action icon is shown, whatever field 4 holds.
            if (St_mType.equals("0")) { //blacklist Type
                Img_mUtility1.setVisibility(View.VISIBLE);
                Img_mUtility2.setVisibility(View.GONE);
                Img_mUtility3.setVisibility(View.GONE);
                Img_mDeleteBtn.setVisibility(View.GONE);
                //isFriend
                if (St_mSearch[4].equals("0")) {
                    // Unlinked users hide the dot and the info block, so the date and state texts
                    // are hidden rather than cleared.
                    Img_mDot.setVisibility(View.GONE);
                    Li_mFriend.setVisibility(View.GONE);
                    if (lang.equals("ko")) {
                        Img_mUtility1.setImageResource(R.drawable.ic_addblacklist);

                    } else {
                        Img_mUtility1.setImageResource(R.drawable.ic_addblacklist);
                    }

                } else {
                    if (lang.equals("ko")) {
                        Img_mUtility1.setImageResource(R.drawable.ic_release);

                    } else {
                        Img_mUtility1.setImageResource(R.drawable.ic_release);
                    }
                    // The dot appears only when field 3 is exactly "1".
                    if (St_mSearch[3].equals("1")) {
                        Img_mDot.setVisibility(View.VISIBLE);
                    } else {
                        Img_mDot.setVisibility(View.GONE);
                    }
                    Li_mFriend.setVisibility(View.VISIBLE);
                    // The date and state label are written only for linked users, together with
                    // making the block visible.
                    Txt_mDate.setText(St_mSearch[5]);
                    Txt_mState.setText(mContext.getResources().getString(R.string.R2u_Friend_01_06));
                    Txt_mState.setTextColor(mContext.getResources().getColor(R.color.colorHint));
                }
            } else {//isFriend Type
                if (lang.equals("ko")) {
                    Img_mUtility1.setImageResource(R.drawable.ic_friend);
                    Img_mUtility2.setImageResource(R.drawable.ic_present);
                    Img_mUtility3.setImageResource(R.drawable.ic_trade);
                } else {
                    Img_mUtility1.setImageResource(R.drawable.ic_friend);
                    Img_mUtility2.setImageResource(R.drawable.ic_present);
                    Img_mUtility3.setImageResource(R.drawable.ic_trade);
                }
                // In friend mode, "0" leaves only the add-friend icon; a linked user gets delete,
                // present and trade instead.
                if (St_mSearch[4].equals("0")) {
                    Img_mDot.setVisibility(View.GONE);
                    Li_mFriend.setVisibility(View.GONE);
                    Img_mDeleteBtn.setVisibility(View.GONE);
                    Img_mUtility1.setVisibility(View.VISIBLE);
                    Img_mUtility2.setVisibility(View.GONE);
                    Img_mUtility3.setVisibility(View.GONE);
                } else {
                    //isNew
                    if (St_mSearch[3].equals("1")) {
                        Img_mDot.setVisibility(View.VISIBLE);
                    } else {
                        Img_mDot.setVisibility(View.GONE);
                    }
                    Li_mFriend.setVisibility(View.VISIBLE);
                    Img_mDeleteBtn.setVisibility(View.VISIBLE);
                    Img_mUtility1.setVisibility(View.GONE);
                    Img_mUtility2.setVisibility(View.VISIBLE);
                    Img_mUtility3.setVisibility(View.VISIBLE);
                    // Linked rows refresh the date and status label here, because the block is
                    // made visible above.
                    Txt_mDate.setText(St_mSearch[5]);
                    Txt_mState.setText(mContext.getResources().getString(R.string.R2u_Friend_01_06));
                    Txt_mState.setTextColor(mContext.getResources().getColor(R.color.colorHint));
                }
            }
        }catch (Exception e){
            // A null array or a missing or null field ends binding early with a printed stack
            // trace, and the views not yet reached keep the state of the row this holder showed
            // before.
            e.printStackTrace();
        }
    }
}
