/*
 * Binds one detail entry inside a product's expanded list and turns taps on its market, present,
 * delivery and clover icons into actions. setDetailData stores the outer and nested positions and
 * keeps the entry's array. onClick reads that same array, so an entry must be bound before it is
 * tapped. Market and clover taps store sequence values and positions in Fragment_Inventory and
 * open a MessageDialog for a result. Present and delivery go through Holder_Inventory_Product's
 * page methods, and a verified delivery posts a message to the fragment's handler. Delivery and
 * clover taps are blocked by flags held on the fragment while those flags are false.
 */
package com.zenmelor.android.main.act_inventory.product.holder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_inventory.Fragment_Inventory;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.MessageDialog;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

public class Holder_Inventory_Product_More_Item extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Taps do anything only when isSingleClick() on this shared preference object returns true.
     */
    private UserPref mUserPref = UserPref.getInstance();

    // Value
    private Context mContext = null;
    private Fragment_Inventory Fr_mInventory = null;
    private Handler Hd_mInventory = null;
    /**
     * The outer row's holder. showPdCodePage and showDeliveryPage build their intents from the
     * product it currently has bound.
     */
    private Holder_Inventory_Product Hd_mInventory_product = null;

    private Resources mRes = null;
    /**
     * One dialog intent is shared by all branches, so extras left by one tap carry over to the
     * next. The identification prompt removes "cancel", the clover prompt removes "confirm" and
     * "cancel", and the market branches put both back.
     */
    private Intent mMessageIntent = null;
    private Intent mErrorMessage = null;

    // Adapter_Inventory_Product_More Value
    private TextView Txt_mRemain = null;
    private TextView Txt_mDate = null;
    private ImageView Img_mMarket = null;
    private ImageView Img_mPresent = null;
    private ImageView Img_mDelivery = null;
    private ImageView Img_mClover = null;

    private String[] St_mProduct_more = null;

    /**
     * REQUEST_IDENTIFICATION_CODE is used both as a request code and as arg1 of the handler
     * message; INVENTORY_HANDLER_CODE is the message's what.
     */
    private final int REQUEST_IDENTIFICATION_CODE = 13;
    private final int INVENTORY_MARKET_CODE = 43;
    private final int INVENTORY_CLOVER_REFUND_CODE = 45;
    private final int INVENTORY_MARKET_CANCEL_CODE = 46;
    private final int INVENTORY_HANDLER_CODE = 3011;

    /**
     * I_mPosition is the outer product index, and I_mMore_position is this entry's index in that
     * product's detail vector.
     */
    private int I_mPosition = 0;
    private int I_mMore_position = 0;



    public Holder_Inventory_Product_More_Item(View item, Context context, Fragment_Inventory frInventory, Holder_Inventory_Product holder_inventory_product, Handler writeHandler) {
        super(item);

        mContext = context;
        Fr_mInventory = frInventory;
        Hd_mInventory_product = holder_inventory_product;
        Hd_mInventory = writeHandler;

        init(item);
    }


    private void init(View item) {
        // Adapter_Inventory_Product_More Value Init
        Txt_mRemain = item.findViewById(R.id.Txt_remain);
        Txt_mDate = item.findViewById(R.id.Txt_date_box);
        Img_mMarket = item.findViewById(R.id.Img_market);
        Img_mPresent = item.findViewById(R.id.Img_present);
        Img_mDelivery = item.findViewById(R.id.Img_delivery);
        Img_mClover = item.findViewById(R.id.Img_clover);

        Img_mMarket.setOnClickListener(this);
        Img_mPresent.setOnClickListener(this);
        Img_mDelivery.setOnClickListener(this);
        Img_mClover.setOnClickListener(this);

        mRes = mContext.getResources();
        mMessageIntent = new Intent(mContext, MessageDialog.class);
        mErrorMessage = new Intent(mContext, ErrorMessage.class);
    }


    @Override
    public void onClick(View view) {

        if(mUserPref.isSingleClick()) {
            if (view == Img_mMarket) {
                // The positions are stored in the fragment before the dialog opens, so its result
                // handling can find this entry.
                setPositionData();
                // Column 0, the entry's sequence value, goes to the market seq on one branch and
                // to the delete seq on the other, and each branch uses its own request code.
                if (St_mProduct_more[16].equals("0")) {    // 마켓등록이 아닐 때
                    Fr_mInventory.setSt_mMarket_seq(St_mProduct_more[0]);
                    mMessageIntent.putExtra("title", mRes.getString(R.string.R2u_Inventory_07_11));
                    mMessageIntent.putExtra("message", mRes.getString(R.string.R2u_Inventory_07_12));
                    mMessageIntent.putExtra("confirm", mRes.getString(R.string.confirm));
                    mMessageIntent.putExtra("cancel", mRes.getString(R.string.cancel));

                    Fr_mInventory.startActivityForResult(mMessageIntent, INVENTORY_MARKET_CODE);
                } else {    // 마켓에 등록되어있을 때
                    Fr_mInventory.setSt_mDelete_seq(St_mProduct_more[0]);

                    // 마켓 등록 취소 여부
                    mMessageIntent.putExtra("title", mRes.getString(R.string.R2u_Inventory_07_15));
                    mMessageIntent.putExtra("message", mRes.getString(R.string.R2u_Inventory_07_16));
                    mMessageIntent.putExtra("confirm", mRes.getString(R.string.confirm));
                    mMessageIntent.putExtra("cancel", mRes.getString(R.string.cancel));

                    Fr_mInventory.startActivityForResult(mMessageIntent, INVENTORY_MARKET_CANCEL_CODE);
                }
            } else if (view == Img_mPresent) {  // 선물하기 선택
                setPositionData();
                // Column 0 is passed as the sequence value, column 6 as the date and column 22 as
                // the box type.
                Hd_mInventory_product.showPdCodePage(St_mProduct_more[0], St_mProduct_more[6], St_mProduct_more[22]);
            } else if (view == Img_mDelivery) {  // 택배보내기 선택

                // A false flag means an earlier delivery tap has cleared it and it has not been
                // set back, so the tap is ignored.
                if (!Fr_mInventory.isBo_mDeliverable()) {
                    return;
                }

                // Cleared before branching. The unverified branch and the not-eligible branch set
                // it back to true, while the delivery-page branch and the handler branch leave it
                // false here.
                Fr_mInventory.setBo_mDeliverable(false);       // 중복 클릭을 막기 위해 false
                if (St_mProduct_more[19].equals("1")) {    // 뽑기 가능 기프티콘
                    if (St_mProduct_more[18].equals("0")) { // 배송 정보가 등록이 안되었을 때
                        // Column 17 becomes the fee string that showDeliveryPage parses, and
                        // column 20 becomes the category. setPositionData is not called on this
                        // path.
                        Hd_mInventory_product.showDeliveryPage(St_mProduct_more[0], St_mProduct_more[17], St_mProduct_more[20]);
                    } else {    // 배송 정보 등록되었을 때
                        String St_verify = mUserPref.getIs_verified();
                        // A null verification value counts as not verified.
                        if (St_verify != null && St_verify.equals("1")) {      // 본인인증이 된 경우
                            setPositionData();
                            // The message carries INVENTORY_HANDLER_CODE as what, the
                            // identification code as arg1 and the entry's sequence value as obj,
                            // for the fragment's handler to act on.
                            Message writeMsg = Hd_mInventory.obtainMessage();
                            writeMsg.what = INVENTORY_HANDLER_CODE;
                            writeMsg.arg1 = REQUEST_IDENTIFICATION_CODE;
                            writeMsg.obj = St_mProduct_more[0];

                            Hd_mInventory.sendMessage(writeMsg);
                        } else {
                            mMessageIntent.putExtra("title", mRes.getString(R.string.R2u_IV_01_01));
                            mMessageIntent.putExtra("message", mRes.getString(R.string.R2u_IV_01_02));
                            mMessageIntent.putExtra("confirm", mRes.getString(R.string.R2u_Friend_05_05));
                            // Removes the "cancel" extra that a market prompt may have left on the
                            // shared intent.
                            mMessageIntent.removeExtra("cancel");

                            Fr_mInventory.startActivityForResult(mMessageIntent, REQUEST_IDENTIFICATION_CODE);
                            Fr_mInventory.setBo_mDeliverable(true);       // 다시 선택할 수 있도록 true로 변환
                        }
                    }
                } else {    // 뽑기 불가능 기프티콘
                    // 에러 메시지
                    mErrorMessage.putExtra("title", mRes.getString(R.string.R2u_Inventory_07_20));
                    mErrorMessage.putExtra("message", mRes.getString(R.string.R2u_Inventory_07_21));
                    mContext.startActivity(mErrorMessage);
                    Fr_mInventory.setBo_mDeliverable(true);   // 다시 선택할 수 있도록 true로 변환
                }
            } else if (view == Img_mClover) {   // 클로버 환급 선택

                // The same guard as the delivery flag, using the fragment's separate clover-refund
                // flag.
                if (!Fr_mInventory.isBo_mCloverRefundable()) {
                    return;
                }

                Fr_mInventory.setBo_mCloverRefundable(false);       // 환불을 시작했을 때 끝나기 전에 다시 못하게 막기 위해서
                setPositionData();
                // The array holds the sequence value (index 0), the refund amount (index 1, set
                // below) and column 20 (index 2).
                String[] St_clover_payback = new String[3];
                St_clover_payback[0] = St_mProduct_more[0];
                St_clover_payback[2] = St_mProduct_more[20];
                // 클로버 환급 여부
                mMessageIntent.putExtra("title", mRes.getString(R.string.R2u_Inventory_07_22));
                // Both button labels are removed, so this dialog intent carries only a title and a
                // message.
                mMessageIntent.removeExtra("confirm");
                mMessageIntent.removeExtra("cancel");
                // Emoticon entries take the amount from column 13, and other entries take it from
                // column 14. For example, if column 14 is "30", index 1 becomes "30" and the
                // message is the two string resources placed around "30".
                if (St_mProduct_more[15].equals("1")) {    // 이모티콘 상품이면
                    St_clover_payback[1] = St_mProduct_more[13];
                    mMessageIntent.putExtra("message", mRes.getString(R.string.R2u_Inventory_07_13_01) + St_mProduct_more[13] + mRes.getString(R.string.R2u_Inventory_07_13_02));
                } else {
                    St_clover_payback[1] = St_mProduct_more[14];
                    mMessageIntent.putExtra("message", mRes.getString(R.string.R2u_Inventory_07_13_01) + St_mProduct_more[14] + mRes.getString(R.string.R2u_Inventory_07_13_02));
                }
                // Stored in the fragment before the dialog opens, so the fragment has the values
                // when the result comes back.
                Fr_mInventory.setSt_mClover_payback(St_clover_payback);

                Fr_mInventory.startActivityForResult(mMessageIntent, INVENTORY_CLOVER_REFUND_CODE);
            } 
        }
        
    }


    private void setPositionData() {
        Fr_mInventory.setI_mPosition(I_mPosition);
        Fr_mInventory.setI_mMore_position(I_mMore_position);
    }


    /**
     * A null entry, a missing string resource or a non-numeric count in column 8 is caught and
     * printed. Views set before the failure keep their new values, and the rest keep their values
     * from the previous bind.
     */
    public void setDetailData(Vector<String[]> vtProduct_detail, int i_position, int i_more_position) {

        try {
            I_mPosition = i_position;
            I_mMore_position = i_more_position;
            St_mProduct_more = vtProduct_detail.get(i_more_position);
            String St_remain = "";

            // 0 : 일반 상품  1 : 이모티콘 상품
            if (St_mProduct_more[15].equals("1")) {    // 이모티콘일 경우
                // For emoticon entries, the remaining text is column 8 plus a suffix, and the
                // market, present and delivery icons are hidden. The clover icon's visibility is
                // not changed here.
                St_remain = "" + St_mProduct_more[8] + mRes.getString(R.string.R2u_Inventory_07_07);
                Img_mMarket.setVisibility(View.GONE);
                Img_mPresent.setVisibility(View.GONE);
                Img_mDelivery.setVisibility(View.GONE);
            } else {    // 기본 상품일 경우
                // Coupon entries ("2" in column 22) use a different count suffix from other basic
                // entries.
                if (St_mProduct_more[22].equals("2")) { // 쿠폰일 경우
                    St_remain = "" + St_mProduct_more[8] + mRes.getString(R.string.R2u_Inventory_01_09_02);
                } else {
                    St_remain = "" + St_mProduct_more[8] + mRes.getString(R.string.R2u_Inventory_01_09_01);
                }
                // Parsed after the text is built; a non-numeric value throws here, before the
                // icons below are updated.
                int I_remain_cnt = Integer.parseInt(St_mProduct_more[8]);

                // The market icon shows the off image for "0" in column 16 and the on image for
                // any other value, matching the register and cancel branches in onClick.
                if (St_mProduct_more[16].equals("0")) {
                    Img_mMarket.setImageResource(R.drawable.ic_01_off);
                } else {
                    Img_mMarket.setImageResource(R.drawable.ic_01_on);
                }

                Img_mMarket.setVisibility(View.VISIBLE);
                Img_mDelivery.setVisibility(View.VISIBLE);

                // Present is offered only when more than five remain. For example, 6 shows the
                // icon and 5 hides it.
                if (I_remain_cnt > 5) {
                    // 남은 수가 5개보다 많을 때
                    Img_mPresent.setVisibility(View.VISIBLE);
                } else {
                    // 5개 이하 일 때
                    Img_mPresent.setVisibility(View.GONE);
                }
            }

            // "1" in column 21 hides both the date text and the remaining-count text.
            if (St_mProduct_more[21].equals("1")) {
                // 유효기간이 없는 제품 처리
                Txt_mDate.setVisibility(View.GONE);
                Txt_mRemain.setVisibility(View.GONE);
            } else {
                // 유효기간이 있는 제품 처리
                Txt_mDate.setVisibility(View.VISIBLE);
                Txt_mRemain.setVisibility(View.VISIBLE);
                Txt_mRemain.setText(St_remain);
                // St_remain is reused to hold the date text: column 7 and column 5 joined by "~".
                St_remain = St_mProduct_more[7] + "~" + St_mProduct_more[5];
                Txt_mDate.setText(St_remain);
            }
        } catch (NullPointerException | Resources.NotFoundException | NumberFormatException ne){
            ne.printStackTrace();
        }
    }
}
