/*
 * Feeds a RecyclerView from a vector of string-array event rows. setEventData replaces the rows
 * and notifies the list, onCreateViewHolder inflates the custom_event layout into a Holder_Event,
 * and onBindViewHolder hands the whole vector and the position to that holder so it can fill
 * itself.
 */
package com.zenmelor.android.main.act_main.serviceCenter.event.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.serviceCenter.event.holder.Holder_Event;

import java.util.Vector;

//이벤트 어댑터 클래스
public class Adapter_Event extends RecyclerView.Adapter <RecyclerView.ViewHolder> {

    //Context 선언
    private Context mContext = null;

    //이벤트 데이터를 담을 벡터 선언
    private Vector<String[]> Vt_mEvent = null;

    //생성자
    public Adapter_Event(Context context) {

        //컨텍스트 얻기
        mContext = context;

        //벡터 인스턴스 생성
        Vt_mEvent = new Vector<>();
    }

    //onCreateViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //이벤트 리스트뷰에 대한 뷰 홀더 생성
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_event, parent, false);
        // The context is passed on so the holder can load images and start the detail screen.
        return new Holder_Event(view, mContext);
    }

    //onBindViewHolder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((Holder_Event) holder).setEventData(Vt_mEvent, position);
    }

    //getItemCount
    @Override
    public int getItemCount() {
        return Vt_mEvent.size();
    }

    //이벤트 데이터 세팅
    public void setEventData (Vector<String[]> Vt_event) {

        // The entries are copied into this adapter's own vector, so later changes to the caller's
        // vector don't change what is shown until the next call.
        Vt_mEvent.clear();

        Vt_mEvent.addAll(Vt_event);

        notifyDataSetChanged();
    }
}
