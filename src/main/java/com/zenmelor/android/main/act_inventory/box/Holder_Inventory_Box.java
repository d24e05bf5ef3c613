/*
 * Shows one inventory box row on a card and turns the card's buttons into screens and dialogs.
 * Each bind stores the row and its position, which later clicks read from. Most screens are
 * started through the fragment with result codes 41, 44 or 56, so the fragment handles their
 * outcomes. For a refund the holder also writes the refund flag, sequence and position into the
 * fragment. Every click first has to pass the shared single-click check.
 */
package com.zenmelor.android.main.act_inventory.box;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_inventory.Fragment_Inventory;
import com.zenmelor.android.main.act_inventory.box.boxOpen.BoxOpenActivity;
import com.zenmelor.android.main.act_inventory.box.presentCode.PresentCodeActivity;
import com.zenmelor.android.main.act_inventory.dialog.pdListDialog.PdListDialog;
import com.zenmelor.android.main.act_inventory.dialog.refundDialog.RefundDialog;
import com.zenmelor.android.utils.MessageDialog;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

public class Holder_Inventory_Box extends RecyclerView.ViewHolder implements View.OnClickListener {
    private UserPref mUserPref = UserPref.getInstance();
    private Context mContext = null;
    private Fragment_Inventory Fr_mInventory = null;
    private Intent mRefundIntent = null;
    private Intent mPdListIntent = null;
    private Intent mBoxOpenIntent = null;
    private Intent mPresentIntent = null;
    private Intent mMessageIntent = null;

    private LinearLayout Li_mCancel = null;
    private LinearLayout Li_mList = null;
    private LinearLayout Li_mOpen = null;
    private LinearLayout Li_mPresent = null;

    private TextView Txt_mBoxName = null;
    private TextView Txt_mExplain = null;
    private TextView Txt_mCancel = null;
    private TextView Txt_mCancel_remain = null;
    private TextView Txt_mDate = null;
    private ImageView Img_mBox = null;
    private CardView Cv_mBox_present = null;

    /**
     * Fields of the bound row by index: 0 sequence, 2 box type, 8 and 12 checked values, 11 date,
     * 13 explanation, 14 the number shown in the remaining-cancel text; replaced on every bind.
     */
    private String[] St_mBox = null;

    private final int INVENTORY_BOX_CODE = 41;                          // 인벤토리 상자처리시 결과 리스너 코드
    private final int INVENTORY_BOX_REFUND_CODE = 44;                   // 인벤토리 상자처리시 결과 리스너 코드
    private final int FRIEND_PRESENT_CODE = 56;                         // 코드생성및 친구선물시 결과 리스너 코드

    /**
     * Position of the bound row, handed to the fragment when a refund is requested.
     */
    private int I_mPosition = 0;

    public Holder_Inventory_Box(@NonNull View itemView, Context context, Fragment_Inventory fragment_inventory) {
        super(itemView);

        mContext = context;
        Fr_mInventory = fragment_inventory;

        init(itemView);
    }

    private void init(View view){
        Li_mCancel = view.findViewById(R.id.Li_cancel);
        Li_mList = view.findViewById(R.id.Li_list);
        Li_mOpen = view.findViewById(R.id.Li_open);
        Li_mPresent = view.findViewById(R.id.Li_present);

        Txt_mBoxName = view.findViewById(R.id.Txt_boxName);
        Txt_mExplain = view.findViewById(R.id.Txt_explain);
        Txt_mCancel = view.findViewById(R.id.Txt_cancel);
        Txt_mCancel_remain = view.findViewById(R.id.Txt_cancel_remain);
        Txt_mDate = view.findViewById(R.id.Txt_date_box);
        Img_mBox = view.findViewById(R.id.Img_box);
        Cv_mBox_present = view.findViewById(R.id.Cv_box_present);

        Txt_mCancel.setOnClickListener(this);
        Li_mList.setOnClickListener(this);
        Li_mOpen.setOnClickListener(this);
        Li_mPresent.setOnClickListener(this);

        // The intents are built once per holder and reused across binds; each click puts the same
        // keys again, so extras from a previously bound row are overwritten.
        mRefundIntent = new Intent(mContext, RefundDialog.class);
        mPdListIntent = new Intent(mContext, PdListDialog.class);
        mBoxOpenIntent = new Intent(mContext, BoxOpenActivity.class);
        mPresentIntent = new Intent(mContext, PresentCodeActivity.class);
        mMessageIntent = new Intent(mContext, MessageDialog.class);

        St_mBox = new String[15];
    }

    @Override
    public void onClick(View v) {
        try{
            // Any exception raised while handling a click is printed and swallowed.
            if(mUserPref.isSingleClick()){
                // Cancel is acted on only while the fragment allows box refunds; otherwise the
                // chain falls through to the other views, none of which match, so the click does
                // nothing.
                if(v == Txt_mCancel && Fr_mInventory.isBo_mBoxRefundable()){
                    // A row whose field 12 is "4" goes straight to the refund dialog with the
                    // whole row; its result code 41 is the same one the open screen uses.
                    if(St_mBox[12].equals("4")){
                        mRefundIntent.putExtra("type", "1");
                        mRefundIntent.putExtra("box_data", St_mBox);
                        Fr_mInventory.startActivityForResult(mRefundIntent, INVENTORY_BOX_CODE);
                    }else{
                        // The fragment's refund flag is cleared first, which blocks further cancel
                        // clicks. The row's sequence and position are stored there so the fragment
                        // can act on them when the message dialog returns with code 44.
                        Fr_mInventory.setBo_mBoxRefundable(false);
                        Fr_mInventory.setSt_mBoxRefund_seq(St_mBox[0]);
                        Fr_mInventory.setI_mRefund_position(I_mPosition);

                        mMessageIntent.putExtra("title", mContext.getResources().getString(R.string.R2u_Inventory_01_11));
                        mMessageIntent.putExtra("message", mContext.getResources().getString(R.string.R2u_Inventory_01_12));
                        Fr_mInventory.startActivityForResult(mMessageIntent, INVENTORY_BOX_REFUND_CODE);
                    }
                }else if(v == Li_mList){
                    // The product list needs only the box type and returns no result, so it is
                    // started from the context rather than the fragment.
                    mPdListIntent.putExtra("type", St_mBox[2]);
                    mContext.startActivity(mPdListIntent);
                }else if(v == Li_mOpen){
                    mBoxOpenIntent.putExtra("type", St_mBox[2]);
                    mBoxOpenIntent.putExtra("box_seq", St_mBox[0]);
                    Fr_mInventory.startActivityForResult(mBoxOpenIntent, INVENTORY_BOX_CODE);
                }else if(v == Li_mPresent){
                    // Present passes type "0" with the row's sequence, type, explanation and date;
                    // the fragment gets the outcome under code 56.
                    mPresentIntent.putExtra("type", "0");
                    mPresentIntent.putExtra("box_seq", St_mBox[0]);
                    mPresentIntent.putExtra("box_type", St_mBox[2]);
                    mPresentIntent.putExtra("box_explain", St_mBox[13]);
                    mPresentIntent.putExtra("box_date", St_mBox[11]);
                    Fr_mInventory.startActivityForResult(mPresentIntent, FRIEND_PRESENT_CODE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Binds the row at I_position and keeps it and the position for later clicks; a null field
     * inside the row is caught and printed, leaving the views only partly updated.
     */
    public void setBoxData(Vector<String[]> vt_mBox, int I_position){
        try{
            I_mPosition = I_position;
            St_mBox = vt_mBox.get(I_position);

            // Box type "1" shows the random box icon and name; any other value shows the event
            // box.
            if(St_mBox[2].equals("1")){
                Img_mBox.setImageResource(R.drawable.ic_randombox_s);
                Txt_mBoxName.setText(mContext.getResources().getString(R.string.randomBox));
            }else{
                Img_mBox.setImageResource(R.drawable.ic_eventbox_s);
                Txt_mBoxName.setText(mContext.getResources().getString(R.string.eventBox));
            }

            Txt_mExplain.setText(St_mBox[13]);
            Txt_mDate.setText(St_mBox[11]);

            // 뽑기 취소 버튼 검사
            boolean Bo_refundPossibleCheck = false;
            try{
                // The cancel row is visible only when field 14 parses as a non-negative integer:
                // "3" or "0" shows it, while "-1" or "abc" hides it.
                if(Integer.parseInt(St_mBox[14]) >= 0){
                    Bo_refundPossibleCheck = true;
                }
            }catch (NumberFormatException e){
                Bo_refundPossibleCheck = false;
            }

            if(!Bo_refundPossibleCheck){
                Li_mCancel.setVisibility(View.GONE);
            }else{
                Li_mCancel.setVisibility(View.VISIBLE);
            }

            // Field 8 equal to "0" also shows the cancel text, the present card and the remaining
            // text, built as field 14 plus a suffix string, e.g. "3" followed by that suffix. Any
            // other value hides all three, even when the cancel row itself is visible.
            if(St_mBox[8].equals("0")){
                Txt_mCancel.setVisibility(View.VISIBLE);
                Cv_mBox_present.setVisibility(View.VISIBLE);
                Txt_mCancel_remain.setVisibility(View.VISIBLE);

                String St_text = St_mBox[14] + mContext.getResources().getString(R.string.R2u_Inventory_01_09_01);
                Txt_mCancel_remain.setText(St_text);
            }else{
                Txt_mCancel.setVisibility(View.GONE);
                Cv_mBox_present.setVisibility(View.GONE);
                Txt_mCancel_remain.setVisibility(View.GONE);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
