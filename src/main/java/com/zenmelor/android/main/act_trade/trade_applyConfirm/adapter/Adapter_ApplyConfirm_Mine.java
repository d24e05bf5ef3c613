/*
 * Feeds a RecyclerView from a list of string arrays. The caller passes rows to
 * setArr_mSelected_mine, which copies them into the adapter's own list and redraws everything.
 * Each row view is inflated from custom_trade_apply and bound through
 * Holder_ApplyConfirm_Mine.set_mSelected_mine.
 */
package com.zenmelor.android.main.act_trade.trade_applyConfirm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_applyConfirm.holder.Holder_ApplyConfirm_Mine;

import java.util.ArrayList;

/////////////////////////////////////////////////////////
// 클래스명 : Adapter_ApplyConfirm_Mine
// 내용 : 응모하기 확인화면 내 응모캐릭터 정보 리사이클러뷰 아답타
/////////////////////////////////////////////////////////
public class Adapter_ApplyConfirm_Mine extends RecyclerView.Adapter<Holder_ApplyConfirm_Mine> {

    private Context mContext                                = null;    // 전역 컨텍스트
    /**
     * Created empty in the constructor and only refilled in place, so getItemCount and
     * onBindViewHolder always read the same list object.
     */
    private ArrayList<String[]> Arr_mSelected_mine          = null;    // 내 캐릭터 리스트

    // 생성자
    public Adapter_ApplyConfirm_Mine(Context context){
        mContext                = context;
        Arr_mSelected_mine      = new ArrayList<>();
    }

    // 프로덕트 홀더
    @Override
    public Holder_ApplyConfirm_Mine onCreateViewHolder(ViewGroup parent, int viewType) {
        // custom_trade_apply.xml 레이아웃을 static view 로 사용
        View view = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_trade_apply,parent,false);
        return new Holder_ApplyConfirm_Mine(view, mContext);
    }

    @Override
    public void onBindViewHolder(Holder_ApplyConfirm_Mine holder, int position) {
        // The whole array is handed over, and the holder picks the entries it shows by fixed
        // index.
        holder.set_mSelected_mine(Arr_mSelected_mine.get(position));
    }

    @Override
    public int getItemCount() {
        return Arr_mSelected_mine.size();
    }

    public void setArr_mSelected_mine(ArrayList<String[]> Arr_selected_mine){
        // A null argument is ignored: the old rows stay and no redraw is requested. An empty list
        // clears every row and redraws.
        if(Arr_selected_mine != null){
            Arr_mSelected_mine.clear();
            Arr_mSelected_mine.addAll(Arr_selected_mine);
            notifyDataSetChanged();
        }
    }
}
