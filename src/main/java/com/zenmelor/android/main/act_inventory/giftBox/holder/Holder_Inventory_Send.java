/*
 * Binds one sent-gift row of a RecyclerView from a String array. On taps it opens either a product
 * detail screen or the present-code screen with that row's data. setSendData stores the row and
 * fills images, state label, name, date and event icon; onClick reads that stored row, so a bind
 * must come first. Column 6 is used twice: it picks the plain or phrased name, and together with
 * column 5 being "1" it allows the present-code screen to open. The selection icon is hidden once
 * at setup and never shown.
 */
package com.zenmelor.android.main.act_inventory.giftBox.holder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_detail.DetailActivity;
import com.zenmelor.android.main.act_inventory.box.presentCode.PresentCodeActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Locale;
import java.util.Vector;

public class Holder_Inventory_Send extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final UserPref mUserPref = UserPref.getInstance();

    private Context mContext = null;
    private Resources mRes = null;
    /**
     * Both Intents are built once and reused; putExtra replaces values key by key on each launch.
     */
    private Intent mPresentCodeIntent = null;
    private Intent mDetailIntent = null;

    private View mItemView = null;
    private ImageView Img_mChoice = null;
    private ImageView Img_mProduct = null;
    private ImageView Img_mProfile = null;
    private ImageView Img_mEvent = null;
    private TextView Txt_mState1 = null;
    private TextView Txt_mName = null;
    private TextView Txt_mGiftName = null;
    private TextView Txt_mDate = null;
    private TextView Txt_mDate_status = null;

    private String[] St_mSend = null;

    public Holder_Inventory_Send(View itemView, Context context) {
        super(itemView);

        mContext = context;
        mItemView = itemView;

        init();
    }

    private void init() {
        Img_mChoice = mItemView.findViewById(R.id.Img_choice);
        Img_mProduct = mItemView.findViewById(R.id.Img_product);
        Img_mProfile = mItemView.findViewById(R.id.Img_profile);
        Img_mEvent = mItemView.findViewById(R.id.Img_event);

        Txt_mState1 = mItemView.findViewById(R.id.Txt_state1);
        Txt_mName = mItemView.findViewById(R.id.Txt_name);
        Txt_mGiftName = mItemView.findViewById(R.id.Txt_giftName);
        Txt_mDate = mItemView.findViewById(R.id.Txt_date);
        Txt_mDate_status = mItemView.findViewById(R.id.Txt_date_status);

        Img_mProduct.setOnClickListener(this);
        mItemView.setOnClickListener(this);

        mRes = mContext.getResources();

        mPresentCodeIntent = new Intent(mContext, PresentCodeActivity.class);
        mDetailIntent = new Intent(mContext, DetailActivity.class);

        // Sent rows have no selection mode, so the choice icon is hidden once here rather than on
        // each bind.
        Img_mChoice.setVisibility(View.GONE);

        Txt_mDate_status.setText(mContext.getResources().getString(R.string.R2u_Inventory_14_16));
    }

    @Override
    public void onClick(View view) {
        // Every tap, on the product or on the row, must pass the single-click check first.
        if(mUserPref.isSingleClick()) {
            if (view == Img_mProduct) {
                // Column 7 "0" skips the detail screen. Any other value is sent as "seq".
                if(!St_mSend[7].equals("0")) {
                    mDetailIntent.putExtra("seq",St_mSend[7]);
                    mContext.startActivity(mDetailIntent);
                }
            } else if (view == mItemView) {
                // Only rows with column 5 and column 6 both "1" open the present-code screen;
                // other rows ignore row taps.
                if (St_mSend[5].equals("1") && St_mSend[6].equals("1")) {
                    // Column 7 "0" selects type "0" with box fields from columns 10 to 13. Any
                    // other value selects type "1" with product fields from columns 14, 8, 15, 20
                    // and 17, plus box_type from column 11.
                    if(St_mSend[7].equals("0")){
                        // * 박스 선물인 경우
                        mPresentCodeIntent.putExtra("type", "0");
                        mPresentCodeIntent.putExtra("page_type", 1);

                        mPresentCodeIntent.putExtra("box_seq", St_mSend[10]);
                        mPresentCodeIntent.putExtra("box_type", St_mSend[11]);
                        mPresentCodeIntent.putExtra("box_explain", St_mSend[12]);
                        mPresentCodeIntent.putExtra("box_date", St_mSend[13]);

                    } else{
                        // * 상품 선물인 경우
                        mPresentCodeIntent.putExtra("type", "1");
                        mPresentCodeIntent.putExtra("page_type", 1);

                        mPresentCodeIntent.putExtra("pd_seq", St_mSend[14]);
                        mPresentCodeIntent.putExtra("pd_imgUrl", St_mSend[8]);
                        mPresentCodeIntent.putExtra("pd_name", St_mSend[15]);
                        mPresentCodeIntent.putExtra("pd_price", St_mSend[20]);
                        mPresentCodeIntent.putExtra("pd_date", St_mSend[17]);
                        mPresentCodeIntent.putExtra("box_type", St_mSend[11]);
                    }

                    // The code (column 9) and expiry (column 21) are sent for both types.
                    mPresentCodeIntent.putExtra("code", St_mSend[9]);
                    mPresentCodeIntent.putExtra("expired_at_dt", St_mSend[21]);

                    mContext.startActivity(mPresentCodeIntent);
                }
            }
        }
    }

    public void setSendData(Vector<String[]> Vt_send, int position) {
        try {
            St_mSend = Vt_send.get(position);

            // An empty path clears the image instead of loading one, so a reused view does not
            // keep the previous row's picture. Non-empty paths are appended to a fixed server
            // prefix.
            if (!St_mSend[8].equals("")) {
                Glide.with(mContext).load("https://api.shop.example" + St_mSend[8]).diskCacheStrategy(DiskCacheStrategy.ALL).into(Img_mProduct);
            } else {
                Img_mProduct.setImageBitmap(null);
            }

            if (!St_mSend[2].equals("")) {
                Glide.with(mContext).load("https://api.shop.example" + St_mSend[2])
                        .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().into(Img_mProfile);
            } else {
                Img_mProfile.setImageBitmap(null);
            }

            // Any value other than "1", "2" or "3" leaves the label as the last bind set it.
            switch(St_mSend[5]){
                case "1":
                    Txt_mState1.setVisibility(View.GONE);
                    break;
                case "2":
                    Txt_mState1.setVisibility(View.VISIBLE);
                    Txt_mState1.setText(mContext.getResources().getString(R.string.R2u_Inventory_14_05));
                    break;
                case "3":
                    Txt_mState1.setVisibility(View.VISIBLE);
                    Txt_mState1.setText(mContext.getResources().getString(R.string.R2u_Inventory_14_06));
                    break;
            }

            String St_name = St_mSend[1];
            String St_nickname_text = "";

            // Column 6 "1" shows the bare name and hides the profile. Otherwise a localized phrase
            // goes after the name for Korean and before it for other languages.
            if(St_mSend[6].equals("1")){
                St_nickname_text = St_name;
                Img_mProfile.setVisibility(View.GONE);
            }else{
                Img_mProfile.setVisibility(View.VISIBLE);

                if(Locale.getDefault().getLanguage().equals("ko")){
                    St_nickname_text = St_name.concat(mRes.getString(R.string.R2u_Inventory_14_19));
                } else {
                    St_nickname_text = mRes.getString(R.string.R2u_Inventory_14_19).concat(St_name);
                }
            }

            SpannableString styledString_mTxt_nickname = new SpannableString(St_nickname_text);

            // Span bounds come from the first match of the name. Name "Joon" followed by a suffix
            // gives 0 to 4, while with a 5-character prefix it gives 5 to 9.
            int I_name_start = St_nickname_text.indexOf(St_name);
            int I_name_end = I_name_start + St_name.length();

            // Only column 6 "0" gets the accent colour; bold is always applied.
            if(St_mSend[6].equals("0")){
                styledString_mTxt_nickname.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), I_name_start, I_name_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            styledString_mTxt_nickname.setSpan(new StyleSpan(Typeface.BOLD), I_name_start, I_name_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            Txt_mName.setText(styledString_mTxt_nickname);

            Txt_mGiftName.setText(St_mSend[4]);
            Txt_mDate.setText(St_mSend[3]);

            // Column 11 "2" shows the event icon; any other value hides it.
            if(St_mSend[11].equals("2")) {
                Img_mEvent.setVisibility(View.VISIBLE);
            } else{
                Img_mEvent.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            // Only NullPointerException is caught; other exceptions, such as an out-of-range
            // column, reach the caller.
            e.printStackTrace();
        }
    }
}
