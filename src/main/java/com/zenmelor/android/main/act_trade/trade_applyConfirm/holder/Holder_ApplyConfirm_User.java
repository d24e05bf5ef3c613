/*
 * Fills one custom_trade_apply row from a string array for the participating-user list. The
 * constructor keeps the context and calls init, which looks up the views and sets up a money
 * formatter. The adapter then calls set_mSelected_user for each position, and it rewrites the
 * thumbnail, texts and both flag views every time. This matters because RecyclerView hands the
 * same holder different rows as the list scrolls. Entries 2, 3, 5, 6, 7, 8 and 9 are read, so
 * shorter arrays throw.
 */
package com.zenmelor.android.main.act_trade.trade_applyConfirm.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;

import java.text.DecimalFormat;

/////////////////////////////////////////////////////////
// 클래스명 : Holder_ApplyConfirm_User
// 내용 : 응모하기 확인화면 응모한유저 정보 리사이클러뷰 홀더
/////////////////////////////////////////////////////////
@SuppressLint({"SetTextI18n", "CheckResult"})
public class Holder_ApplyConfirm_User extends RecyclerView.ViewHolder {

    private Context mContext                            = null;    // 전역변수 컨텍스트
    // The format pattern has no decimal places, so any fraction is rounded away before the money
    // suffix is appended.
    private DecimalFormat mDFormat                      = null;    // 소수점 2번 날려버리고보여주기

    private ImageView Img_mApply                        = null;    // 응모 상품 썸네일
    // Hidden with INVISIBLE rather than GONE, so the row layout keeps the same spacing as when the
    // image shows.
    private ImageView Img_mChoice                       = null;    // 선택 여부
    // Shown only when entry 9 is exactly "2".
    private ImageView Img_mEvent                        = null;    // 이벤트 여부

    private TextView Txt_mAapply_name                   = null;    // 응모상품이름
    // Shows entry 7 parsed as a double; a blank or non-numeric value throws NumberFormatException
    // during bind.
    private TextView Txt_mApply_price                   = null;    // 응모 상품 가격
    private TextView Txt_mApply_gauge                   = null;    // 응모 상품 캡슐 용량
    // Shows entry 5 as given, without formatting.
    private TextView Txt_mApply_date                      = null;    // 응모 경과 일수
    // Visible only for entry 8 equal to "0"; otherwise GONE, so it takes no space.
    private TextView Txt_mTradeLimit                    = null;    // 거래 제한 플래그

    // 프로덕트 홀더 생성자
    public Holder_ApplyConfirm_User(View itemView, Context context) {
        super(itemView);
        // Set before init, which needs it to read the money string resource.
        mContext        = context;

        // 뷰 초기화
        init(itemView);
    }

    // 뷰초기화
    private void init(View itemView){
        Img_mApply                              = itemView.findViewById(R.id.Img_apply);
        Img_mChoice                             = itemView.findViewById(R.id.Img_choice);
        Img_mEvent                              = itemView.findViewById(R.id.Img_event);

        Txt_mAapply_name                        = itemView.findViewById(R.id.Txt_apply_name);
        Txt_mApply_price                        = itemView.findViewById(R.id.Txt_apply_price);
        Txt_mApply_gauge                        = itemView.findViewById(R.id.Txt_apply_gauge);
        Txt_mApply_date                         = itemView.findViewById(R.id.Txt_apply_date);
        Txt_mTradeLimit                         = itemView.findViewById(R.id.Txt_tradeLimit);

        // 금액 , 표시를 위하여 설정
        mDFormat                                = new DecimalFormat();
        // Worked case: "3000" parses to 3000.0 and becomes "3,000" followed by the money resource
        // text.
        mDFormat.applyPattern("###,###,###,###"+mContext.getResources().getString(R.string.money));

        // 뷰 설정
        Img_mChoice.setVisibility(View.INVISIBLE);
    }

    // 아답터에서 받는 데이터로 뷰 설정
    public void set_mSelected_user(String[] St_apply_user){

        // Entry 3 holds a path appended to the base URL. When it is empty, the else branch clears
        // the view instead.
        if(!St_apply_user[3].equals("")){
            // 상품 썸네일 설정
            Glide.with(mContext)
                    .load("https://api.example"+St_apply_user[3])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(Img_mApply);
        }
        else{
            // Stops a load queued for an earlier row on this recycled holder, so a late result
            // cannot replace the blank.
            Glide.with(mContext).clear(Img_mApply);
            Img_mApply.setImageBitmap(null);
        }

        // 이름 표시
        Txt_mAapply_name.setText(St_apply_user[2]);

        // 신청 가격
        Txt_mApply_price.setText(mDFormat.format(Double.parseDouble(St_apply_user[7])));

        // 신청 용량
        Txt_mApply_gauge.setText(St_apply_user[6]);

        // 신청 날짜
        Txt_mApply_date.setText(St_apply_user[5]);

        // 거래 제한 플래그 확인
        if(St_apply_user[8].equals("0"))
            Txt_mTradeLimit.setVisibility(View.VISIBLE);
        else
            Txt_mTradeLimit.setVisibility(View.GONE);

        // 이벤트상품 플래그 확인
        if(St_apply_user[9].equals("2"))
            Img_mEvent.setVisibility(View.VISIBLE);
        else
            Img_mEvent.setVisibility(View.GONE);
    }

}
