/*
 * Shows one delivery row from the adapter's list in a recycled item view, and turns taps on its
 * cancel, detail and review texts into new screens. setDTData must run first: it stores the row in
 * St_mDelivery_tracking, which onClick reads for order, product and state fields. The state code
 * at index 2 picks the state label and decides which of the cancel and review texts is visible.
 * Cancelling goes through the owning DeliveryTrackingActivity, whose cancelable flag and cancel
 * sequence it sets, and whose startActivityForResult gets request code 64.
 */
package com.zenmelor.android.main.act_main.deliveryTracking.holder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_inventory.dialog.refundDialog.RefundDialog;
import com.zenmelor.android.main.act_main.deliveryTracking.DeliveryTrackingActivity;
import com.zenmelor.android.main.act_main.deliveryTracking.Dialog_Delivery_Tracking;
import com.zenmelor.android.main.act_main.reviewAvailable.ReviewAvailableAcitivity;
import com.zenmelor.android.main.act_review.ReviewActivity;
import com.zenmelor.android.utils.MessageDialog;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

// Recycle View(배송현황) Holder
public class Holder_Delivery_Tracking extends RecyclerView.ViewHolder implements View.OnClickListener {
    private UserPref                mUserPref                   = UserPref.getInstance();                                                  // 유저정보
    private Context                 mContext                    = null;                                                                    // 전역변수
    private DeliveryTrackingActivity mDeliveryTrackingActivity  = null;                                                                    // 배송현황 액티비티
    private Resources               mRes                        = null;                                                                    // 리소스번들
    private Intent                  mMessageIntent              = null;                                                                    // 알림팝업 인텐트
    private Intent                  mDeliveryDetailIntent       = null;                                                                    // 배송상세 인텐트
    private Intent                  mReviewAvailableActivity    = null;                                                                        // 후기작성 가능 인텐트
    private Intent                  mReviewIntent               = null;                                                                    // 후기작성 인텐트
    private Intent                  mRefundIntent               = null;                                                                    // 환불 인텐트
    private TextView                Txt_mDate                   = null;                                                                    // 날짜 텍스트뷰
    private TextView                Txt_mState                  = null;                                                                    // 상태 텍스트뷰
    private TextView                Txt_mDelivery_review        = null;                                                                    // 후기작성 텍스트뷰
    private TextView                Txt_mDelivery_cancel        = null;                                                                    // 배송취소 텍스트뷰
    private TextView                Txt_mDelivery_detail        = null;                                                                    // 배송상세 텍스트뷰
    private TextView                Txt_mName                   = null;                                                                    // 상품명 텍스트뷰
    private TextView                Txt_mPrice                  = null;                                                                    // 가격 텍스트뷰
    private TextView                Txt_mDataCnt                = null;                                                                    // 건수 텍스트뷰
    private TextView                Txt_mDelivery_price         = null;                                                                    // 배송비 텍스트뷰
    private TextView                Txt_mPayment                = null;                                                                    // 결제액 텍스트뷰
    private ImageView               Img_mProduct                = null;                                                                    // 상품이미지 이미지뷰
    /**
     * Row currently bound. Index 0 is the order sequence, 2 the state code, 5 the name, 6 the
     * image path, 7 the price, 8 the count, and 9 and 10 the delivery fee and payment. Indexes 3,
     * 4 and 11 are read on click.
     */
    private String[]                St_mDelivery_tracking       = null;                                                                    // 배송현황
    /**
     * One request code serves both cancel screens, so the activity's result handling sees the same
     * code whether the refund screen or the message popup was shown.
     */
    private final int               DELIVERY_CANCEL_CODE        = 64;                                                                      // 배송취소 코드
    private int                     I_mPosition                 = 0;                                                                       // 현재 포지션

    // 생성자
    public Holder_Delivery_Tracking(View itemView, Context context) {
        super(itemView);

        this.mContext               = context;
        // Throws ClassCastException unless the context is a DeliveryTrackingActivity, the object
        // the cancel flow calls back into.
        this.mDeliveryTrackingActivity = (DeliveryTrackingActivity) context;

        init(itemView);
    }

    // 레이아웃 연결 및 화면 초기화
    private void init(View itemView) {
        Txt_mDate                   = (TextView) itemView.findViewById(R.id.Txt_date);                  // 날짜 텍스트뷰
        Txt_mState                  = (TextView) itemView.findViewById(R.id.Txt_state);                 // 상태 텍스트뷰
        Txt_mDelivery_review        = (TextView) itemView.findViewById(R.id.Txt_delivery_review);      // 후기작성 텍스트뷰
        Txt_mDelivery_cancel        = (TextView) itemView.findViewById(R.id.Txt_delivery_cancel);          // 배송취소 텍스트뷰
        Txt_mDelivery_detail        = (TextView) itemView.findViewById(R.id.Txt_delivery_detail);          // 배송상세 텍스트뷰
        Txt_mName                   = (TextView) itemView.findViewById(R.id.Txt_name);                  // 상품명 텍스트뷰
        Txt_mPrice                  = (TextView) itemView.findViewById(R.id.Txt_price);                 // 가격 텍스트뷰
        Txt_mDataCnt                = (TextView) itemView.findViewById(R.id.Txt_datacnt);               // 건수 텍스트뷰
        Txt_mDelivery_price         = (TextView) itemView.findViewById(R.id.Txt_delivery_price);      // 배송비 텍스트뷰
        Txt_mPayment                = (TextView) itemView.findViewById(R.id.Txt_payment);               // 결제액 텍스트뷰
        Img_mProduct                = (ImageView) itemView.findViewById(R.id.Img_product);              // 상품이미지 이미지뷰

        Txt_mDelivery_cancel.setOnClickListener(this);                                              // 배송취소 클릭
        Txt_mDelivery_detail.setOnClickListener(this);                                              // 배송상세 클릭
        Txt_mDelivery_review.setOnClickListener(this);

        // Each intent is built once per holder and reused. putExtra replaces the value under the
        // same key, so every tap sends the values of the row bound at that moment.
        this.mMessageIntent             = new Intent(mContext, MessageDialog.class);                // 메시지 팝업 인텐트
        this.mDeliveryDetailIntent      = new Intent(mContext, Dialog_Delivery_Tracking.class);   // 배송형황 상세 인텐트
        this.mReviewAvailableActivity   = new Intent(mContext, ReviewAvailableAcitivity.class);
        this.mReviewIntent              = new Intent(mContext, ReviewActivity.class);
        this.mRefundIntent              = new Intent(mContext, RefundDialog.class);
        mRes                            = this.mContext.getResources();
    }

    // 배송취소, 배송상세, 리뷰작성 클릭 이벤트
    @Override
    public void onClick(View v) {
        // 더블클릭, 연타이벤트 방지
        if(mUserPref.isSingleClick()) {
            // v is compared by reference with the three text views that init registered.
            if(v == Txt_mDelivery_cancel) {                         // 배송취소

                // The activity-wide flag admits one cancel at a time. It is cleared before either
                // screen launches, so further cancel taps on any row do nothing until the flag is
                // true again.
                if(mDeliveryTrackingActivity.isBo_mCancelable()) {
                    mDeliveryTrackingActivity.setBo_mCancelable(false);
                    mDeliveryTrackingActivity.setSt_mCancel_seq(St_mDelivery_tracking[0]);  // 배송취소 주문번호 전역변수에 세팅
                    // The refund screen opens only when index 11 is "4" and the state is 4 or 10.
                    // Every other combination, including state 3, gets the message popup instead.
                    if(St_mDelivery_tracking[11].equals("4")
                        &&
                            (St_mDelivery_tracking[2].equals("4")                              // 배송준비 또는 주문취소 상태일 때
                                    || St_mDelivery_tracking[2].equals("10")
                            )
                    ){
                        // 환불바텀 띄우기
                        mRefundIntent.putExtra("type","2");
                        // Launched from the activity rather than mContext, so the result goes to
                        // DeliveryTrackingActivity's onActivityResult with request code 64.
                        mDeliveryTrackingActivity.startActivityForResult(mRefundIntent, DELIVERY_CANCEL_CODE);
                    }else{
                        mMessageIntent.putExtra("title", mRes.getString(R.string.R2u_Delivery_01_18));  // 타이틀
                        mMessageIntent.putExtra("message", mRes.getString(R.string.R2u_Delivery_01_19)); // 내용
                        mDeliveryTrackingActivity.startActivityForResult(mMessageIntent, DELIVERY_CANCEL_CODE);    // 인텐트 실행
                    }
                }
            } else if(v == Txt_mDelivery_detail) {             // 배송상세
                // The detail screen gets the member sequence from UserPref and the row's order
                // sequence. It is started without asking for a result.
                mDeliveryDetailIntent.putExtra("seq", mUserPref.getMember_seq());              // 유저시퀀스
                mDeliveryDetailIntent.putExtra("delivery_seq" ,St_mDelivery_tracking[0]);      // 주문번호
                mContext.startActivity(mDeliveryDetailIntent);                              // 배송상세 액티비티 열기
            }else if(v == Txt_mDelivery_review) {
                // Index 8 is the same field shown as the count. When it is "1", the review screen
                // opens directly for product index 3 and owned product index 4; otherwise the list
                // of reviewable items for order index 0 opens.
                if(St_mDelivery_tracking[8].equals("1")){
                    mReviewIntent.putExtra("type",1);
                    mReviewIntent.putExtra("product_seq",St_mDelivery_tracking[3]);
                    mReviewIntent.putExtra("my_product_seq",St_mDelivery_tracking[4]);
                    mContext.startActivity(mReviewIntent);
                }else{
                    mReviewAvailableActivity.putExtra("order_seq",St_mDelivery_tracking[0]);
                    mContext.startActivity(mReviewAvailableActivity);
               }
            }
        }
    }

    // 배송현황 정보 세팅
    public void setDTData(Vector<String[]> Vt_delivery_tracking, int position) {
        // Only NullPointerException is caught and its trace printed. Views set before the failing
        // line keep their new values, and later ones keep those from the holder's previous row.
        try {
            I_mPosition             = position;                                             // 포지션 세팅
            // Stored for onClick, which reads this same array when a text is tapped.
            St_mDelivery_tracking = Vt_delivery_tracking.get(position);
            Txt_mDate.setText(St_mDelivery_tracking[1]);
            /*
            [주문상태 코드값 리스트]
                - 3: 결제완료 / 4: 배송준비 / 10: 주문취소 / 20: 배송중 / 100: 배송완료
            */
            if(St_mDelivery_tracking[2].equals("3")) {          // 결제완료 상태일 때만
                // States 3 and 4 show the cancel text and hide review, 10 and 20 hide both, and
                // only 100 shows review. A code outside these five leaves the label and both texts
                // as they were for the previous row this holder showed.
                Txt_mState.setText(mRes.getString(R.string.R2u_Delivery_01_03));
                Txt_mDelivery_cancel.setVisibility(View.VISIBLE);                                                // 취소버튼 표시
                Txt_mDelivery_review.setVisibility(View.GONE);
            } else if(St_mDelivery_tracking[2].equals("4")) {   // 배송준비 상태일 때만
                Txt_mState.setText(mRes.getString(R.string.R2u_Delivery_01_04));
                Txt_mDelivery_cancel.setVisibility(View.VISIBLE);                                                // 취소버튼 표시
                Txt_mDelivery_review.setVisibility(View.GONE);
            } else if(St_mDelivery_tracking[2].equals("10")) {  // 취소 상태일 때만
                Txt_mState.setText(mRes.getString(R.string.R2u_Delivery_01_05));
                Txt_mDelivery_cancel.setVisibility(View.GONE);                                                  // 취소버튼 소멸
                Txt_mDelivery_review.setVisibility(View.GONE);
            } else if(St_mDelivery_tracking[2].equals("20")) {  // 배송중 상태일 때만
                Txt_mState.setText(mRes.getString(R.string.R2u_Delivery_01_06));
                Txt_mDelivery_cancel.setVisibility(View.GONE);                                                  // 취소버튼 소멸
                Txt_mDelivery_review.setVisibility(View.GONE);
            } else if(St_mDelivery_tracking[2].equals("100")) { // 배송완료 상태일 때만
                Txt_mState.setText(mRes.getString(R.string.R2u_Delivery_01_07));
                Txt_mDelivery_cancel.setVisibility(View.GONE);                                                  // 취소버튼 소멸
                // Review is visible only here, so onClick's review branch can only be reached for
                // state 100.
                Txt_mDelivery_review.setVisibility(View.VISIBLE);
            }

            // Index 6 is a path appended to a fixed server base; when it is empty, no image is
            // loaded.
            if (!St_mDelivery_tracking[6].equals("")) {                                                 // 상품이미지 있으면
                // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk,
                // so binding the same row again reuses them.
                Glide.with(mContext).load("https://api.shop.example" + St_mDelivery_tracking[6]).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Img_mProduct);
            } else {                                                                                        // 상품이미지 없으면
                // Clearing cancels any load still pending for this recycled view from an earlier
                // row, so the old image can't arrive after the view is blanked.
                Glide.with(mContext).clear(Img_mProduct);
                Img_mProduct.setImageBitmap(null);
            }

            Txt_mName.setText(St_mDelivery_tracking[5]);                                                    // 상품명
            // The text is prefix, then index 7, then the unit, with no spaces added: index 7
            // "12000" gives the market_price string, 12000, then the money string.
            String  st_Price    = mRes.getString(R.string.market_price) + St_mDelivery_tracking[7] + mRes.getString(R.string.money);       // 가격
            Txt_mPrice.setText(st_Price);

            // One space follows the quantity label: index 8 "3" gives the quantity string, a
            // space, 3, then the count string.
            String     st_DataCnt  = mRes.getString(R.string.quantity) + " " + St_mDelivery_tracking[8] + mRes.getString(R.string.count);  // 건수
            Txt_mDataCnt.setText(st_DataCnt);
            // Fee and payment are shown exactly as received, with no label or unit added, unlike
            // price and count.
            Txt_mDelivery_price.setText(St_mDelivery_tracking[9]);                                         // 배송비
            Txt_mPayment.setText(St_mDelivery_tracking[10]);                                        // 결제액

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
