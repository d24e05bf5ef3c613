/*
 * Binds one received-gift row of a RecyclerView from a String array and reacts to taps on it. The
 * adapter calls setReceiveData with its Vector and a position. The holder stores that row and
 * position, then fills images, state label, name, date and event icon from fixed array columns.
 * onClick later reads the same stored row, so it depends on setReceiveData having run first. The
 * adapter's isBo_mIsReceive flag switches the row between two modes: a selection mode, where taps
 * change a choice kept by the adapter, and a normal mode, where taps open a detail screen or
 * switch the parent fragment's tab.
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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_detail.DetailActivity;
import com.zenmelor.android.main.act_inventory.Fragment_Inventory;
import com.zenmelor.android.main.act_inventory.giftBox.adapter.Adapter_Inventory_Receive;
import com.zenmelor.android.utils.UserPref;

import java.util.Locale;
import java.util.Vector;

public class Holder_Inventory_Receive extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final UserPref mUserPref = UserPref.getInstance();

    private Context mContext = null;
    private Fragment_Inventory Fr_mInventory = null;
    private Adapter_Inventory_Receive Ad_mInventory_receive = null;
    private Resources mRes = null;
    /**
     * Built once per holder and reused; each product tap overwrites its "seq" extra before
     * starting DetailActivity.
     */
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

    /**
     * Row for the current binding, indexed by column. Column 5 holds a state "1", "2" or "3" that
     * drives both display and click handling. It stays null until setReceiveData runs.
     */
    private String[] St_mReceive = null;
    /**
     * Adapter position of the bound row. It is passed to the adapter's setChoice, so the selection
     * lives outside this reused holder.
     */
    private int I_mPosition = 0;

    public Holder_Inventory_Receive(View itemView, Context context, Fragment_Inventory Fr_inventory, Adapter_Inventory_Receive Ad_inventory_receive) {
        super(itemView);

        mContext = context;
        Fr_mInventory = Fr_inventory;
        mItemView = itemView;
        Ad_mInventory_receive = Ad_inventory_receive;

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

        mDetailIntent = new Intent(mContext, DetailActivity.class);

        Txt_mDate_status.setText(mRes.getString(R.string.R2u_Inventory_14_15));
    }

    @Override
    public void onClick(View view) {
        // Product taps must pass the single-click check, but taps on the row itself skip it. A
        // product tap that fails the check matches neither branch and is ignored.
        if(view == Img_mProduct && mUserPref.isSingleClick()){
            // The detail screen opens only outside selection mode and only when column 6 is not
            // "0".
            if(!Ad_mInventory_receive.isBo_mIsReceive() && !St_mReceive[6].equals("0")) {
                mDetailIntent.putExtra("seq",St_mReceive[6]);
                mContext.startActivity(mDetailIntent);
            }
        } else if (view == mItemView) {
            if(Ad_mInventory_receive.isBo_mIsReceive()){
                if(St_mReceive[5].equals("1")){
                    // The icon follows the boolean that setChoice returns for this position, so
                    // the adapter, not the holder, owns the selection.
                    if(Ad_mInventory_receive.setChoice(I_mPosition)){
                        Img_mChoice.setImageResource(R.drawable.ic_choice);
                    }else{
                        Img_mChoice.setImageResource(R.drawable.ic_unchoice);
                    }
                }else if(St_mReceive[5].equals("2")) {
                    Toast.makeText(mContext,mRes.getString(R.string.R2u_Inventory_14_21),Toast.LENGTH_SHORT).show();
                }else if(St_mReceive[5].equals("3")) {
                    Toast.makeText(mContext,mRes.getString(R.string.R2u_Inventory_14_22),Toast.LENGTH_SHORT).show();
                }
            }else{
                // Outside selection mode only state "2" rows react. Column 6 "0" calls
                // setBoxListTab, and any other value calls setPdListTab.
                if(St_mReceive[5].equals("2")){
                    if(St_mReceive[6].equals("0")){
                        // * 박스 리스트 탭 전환
                        Fr_mInventory.setBoxListTab();
                    }else{
                        // * 상품 리스트 탭 전환
                        Fr_mInventory.setPdListTab();
                    }
                }
            }
        }
    }

    public void setReceiveData(Vector<String[]> Vt_receive, int position) {
        try{
            // * position 값 저장
            I_mPosition = position;

            // * 항목 데이터 저장
            St_mReceive = Vt_receive.get(position);

            // The choice icon shows only in selection mode on state "1" rows. getChoice restores
            // its look because this view may last have shown another row.
            if(Ad_mInventory_receive.isBo_mIsReceive() && St_mReceive[5].equals("1")){
                Img_mChoice.setVisibility(View.VISIBLE);

                if(Ad_mInventory_receive.getChoice(position)){
                    Img_mChoice.setImageResource(R.drawable.ic_choice);
                }else{
                    Img_mChoice.setImageResource(R.drawable.ic_unchoice);
                }
            }else{
                Img_mChoice.setVisibility(View.GONE);
            }

            // Columns 7 and 2 hold relative image paths appended to a fixed server prefix; the
            // profile image is cropped to a circle.
            Glide.with(mContext).load("https://api.shop.example" + St_mReceive[7]).diskCacheStrategy(DiskCacheStrategy.ALL).into(Img_mProduct);

            Glide.with(mContext).load("https://api.shop.example" + St_mReceive[2])
                    .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().into(Img_mProfile);

            // Any value other than "1", "2" or "3" leaves the label as the previous binding set
            // it.
            switch(St_mReceive[5]){
                case "1":
                    Txt_mState1.setVisibility(View.GONE);
                    break;
                case "2":
                    Txt_mState1.setVisibility(View.VISIBLE);
                    Txt_mState1.setText(mRes.getString(R.string.R2u_Inventory_14_05));
                    break;
                case "3":
                    Txt_mState1.setVisibility(View.VISIBLE);
                    Txt_mState1.setText(mRes.getString(R.string.R2u_Inventory_14_06));
                    break;
            }

            Txt_mGiftName.setText(St_mReceive[4]);
            Txt_mDate.setText(St_mReceive[3]);

            String St_name = St_mReceive[1];
            String St_nickname_text = "";

            // Column 21 "1" shows the bare name with no profile image. Otherwise a localized
            // phrase is added, after the name for Korean and before it for other languages.
            if(St_mReceive[21].equals("1")){
                St_nickname_text = St_name;
                Img_mProfile.setVisibility(View.GONE);
            }else{
                Img_mProfile.setVisibility(View.VISIBLE);

                if(Locale.getDefault().getLanguage().equals("ko")){
                    St_nickname_text = St_name.concat(mRes.getString(R.string.R2u_Inventory_14_18));
                } else {
                    St_nickname_text = mRes.getString(R.string.R2u_Inventory_14_18).concat(St_name);
                }
            }

            SpannableString styledString_mTxt_nickname = new SpannableString(St_nickname_text);

            // indexOf finds the first occurrence of the name in the built text. In Korean the name
            // leads, so name "Mina" gives start 0 and end 4. With a 6-character prefix the same
            // name gives 6 and 10, unless the prefix itself contains the name.
            int I_name_start = St_nickname_text.indexOf(St_name);
            int I_name_end = I_name_start + St_name.length();

            // Only column 21 "0" tints the name with the accent colour; bold is applied in every
            // case.
            if(St_mReceive[21].equals("0")) {
                styledString_mTxt_nickname.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), I_name_start, I_name_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            styledString_mTxt_nickname.setSpan(new StyleSpan(Typeface.BOLD), I_name_start, I_name_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            Txt_mName.setText(styledString_mTxt_nickname);

            if(St_mReceive[10].equals("2")){
                Img_mEvent.setVisibility(View.VISIBLE);
            }else{
                Img_mEvent.setVisibility(View.GONE);
            }
        }catch (NullPointerException e){
            // Only NullPointerException is caught, for example from a null column. Other
            // exceptions, such as a too-short array, still reach the caller.
            e.printStackTrace();
        }
    }
}
