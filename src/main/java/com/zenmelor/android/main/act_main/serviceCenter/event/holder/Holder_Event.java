/*
 * Shows one event row as an image and a date, and opens the event detail screen when its card is
 * tapped. setEventData keeps the bound row, taking the image path from index 3 and the date from
 * index 7. onClick later sends index 0 of that row as the "seq" extra, on an intent built once per
 * holder.
 */
package com.zenmelor.android.main.act_main.serviceCenter.event.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.serviceCenter.event.EventDetailActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

//이벤트 홀더 클래스
public class Holder_Event extends RecyclerView.ViewHolder implements View.OnClickListener {

    //utils
    private final UserPref mUserPref = UserPref.getInstance();

    //Context 선언
    private Context mContext = null;

    //이벤트 디테일 액티비티 인텐트 선언
    private Intent mEventDetailIntent = null;
    
    //View 선언
    private View mItemView = null;
    
    //ImageView 선언
    private ImageView Img_mEvent = null;
    
    //TextView 선언
    private TextView Txt_mDate = null;

    //CardView 선언
    private CardView Cv_mEvent = null;
    
    //선택한 이벤트
    private String[] St_mEvent = null;
    
    //생성자
    public Holder_Event(@NonNull View itemView, Context context) {
        super(itemView);

        mContext = context;

        // This is assigned before init, which finds the child views through this field and builds
        // the intent with mContext.
        mItemView = itemView;

        //초기화
        init();
    }

    //초기화
    private void init () {

        Img_mEvent = mItemView.findViewById(R.id.Img_event);
        Txt_mDate = mItemView.findViewById(R.id.Txt_date);

        Cv_mEvent = mItemView.findViewById(R.id.Cv_event);

        Cv_mEvent.setOnClickListener(this);

        mEventDetailIntent = new Intent(mContext, EventDetailActivity.class);
    }

    //onClick 이벤트
    @Override
    public void onClick(View view) {
        
        if (mUserPref.isSingleClick()) {

            if (view == Cv_mEvent) {

                // The same intent object is reused, so putExtra overwrites the seq from any
                // earlier tap.
                mEventDetailIntent.putExtra("seq", St_mEvent[0]);
                mContext.startActivity(mEventDetailIntent);
            }
        }
    }

    //이벤트 데이터 세팅
    public void setEventData(Vector<String[]> Vt_event, int position) {

        try {

            St_mEvent =  Vt_event.get(position);

            // An empty image path clears any pending Glide load and the bitmap, so a recycled
            // holder doesn't keep showing the previous row's picture. A non-empty path is appended
            // to the fixed server host.
            if (!St_mEvent[3].equals("")) {

                Glide.with(mContext)
                        .load("https://api.app-host.example" + St_mEvent[3]) // 이미지 URL
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Img_mEvent);
            }
            else {

                Glide.with(mContext).clear(Img_mEvent);
                Img_mEvent.setImageBitmap(null);
            }

            Txt_mDate.setText(St_mEvent[7]);
        }
        catch (Exception e) {

            // Any failure, such as a row with fewer than eight entries, is only printed, and the
            // bind stops at that point.
            e.printStackTrace();
        }
    }
}
