/*
 * Backs a RecyclerView of rows held as string arrays. setArr_mSelected_user replaces the adapter's
 * own list contents and calls notifyDataSetChanged. onCreateViewHolder inflates
 * custom_trade_apply, and onBindViewHolder passes the array at each position to
 * Holder_ApplyConfirm_User.set_mSelected_user.
 */
package com.zenmelor.android.main.act_trade.trade_applyConfirm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_applyConfirm.holder.Holder_ApplyConfirm_User;

import java.util.ArrayList;

/////////////////////////////////////////////////////////
// 클래스명 : Adapter_ApplyConfirm_User
// 내용 : 응모하기 확인화면 응모한유저 정보 리사이클러뷰 아답타
/////////////////////////////////////////////////////////
public class Adapter_ApplyConfirm_User extends RecyclerView.Adapter<Holder_ApplyConfirm_User> {

    private Context mContext                                = null;    // 전역 컨텍스트
    /**
     * Allocated once in the constructor and never reassigned. Later changes to the caller's list
     * do not show until setArr_mSelected_user is called again.
     */
    private ArrayList<String[]> Arr_mSelected_user          = null;    // 참여 유저 선택 캐릭터 리스트

    // 생성자
    public Adapter_ApplyConfirm_User(Context context){
        mContext                    = context;
        Arr_mSelected_user          = new ArrayList<>();
    }

    // 프로덕트 홀더
    @Override
    public Holder_ApplyConfirm_User onCreateViewHolder(ViewGroup parent, int viewType) {
        // custom_trade_apply.xml 레이아웃을 static view 로 사용
        View view                       = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_trade_apply,parent,false);

        return new Holder_ApplyConfirm_User(view, mContext);
    }

    @Override
    public void onBindViewHolder(Holder_ApplyConfirm_User holder, int position) {
        // Position runs from 0 to getItemCount() minus one, so get never goes past the list end.
        holder.set_mSelected_user(Arr_mSelected_user.get(position));
    }

    @Override
    public int getItemCount() {
        return Arr_mSelected_user.size();
    }

    public void setArr_mSelected_user(ArrayList<String[]> Arr_selected_user){
        // On null nothing changes and no redraw happens. Otherwise clear followed by addAll makes
        // the list a copy of the argument's elements, and duplicates are kept.
        if(Arr_selected_user != null){
            Arr_mSelected_user.clear();
            Arr_mSelected_user.addAll(Arr_selected_user);
            notifyDataSetChanged();
        }
    }
}
