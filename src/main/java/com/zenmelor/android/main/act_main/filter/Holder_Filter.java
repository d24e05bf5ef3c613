/*
 * Binds one category checkbox and passes the user's check changes to Adapter_Filter, which keeps
 * the flag list and the count. Binding sets the row position before setChecked, so a change fired
 * by setChecked refers to the row now shown.
 */
package com.zenmelor.android.main.act_main.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;

import java.util.ArrayList;
import java.util.Vector;

// Recycle View(메인 필터) Holder
public class Holder_Filter extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
    private Adapter_Filter      Ad_mFilter              = null;                     // 필터 어댑터
    private CheckBox            Cb_mFilter              = null;                     // 필터 체크박스
    private int                 I_mPosition             = 0;                        // 현재 포지션

    // 생성자
    public Holder_Filter(View itemView, Adapter_Filter ad_filter) {
        super(itemView);
        this.Ad_mFilter     = ad_filter;

        init(itemView);
    }

    // 레이아웃 연결 및 화면 초기화
    private void init(View itemView) {
        Cb_mFilter              = (CheckBox) itemView.findViewById(R.id.Cb_filter);    // 필터 체크박스
        Cb_mFilter.setOnCheckedChangeListener(this);
    }

    // 포지션에 따른 필터 데이터 주입
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // While the adapter's refresh flag is true, changes caused by setChecked during the rebind
        // after refreshData are not counted. The count therefore stays at the 0 that refreshData
        // posted.
        if(!Ad_mFilter.isBo_mRefresh()){
            Ad_mFilter.setChoiceData(I_mPosition, isChecked);
        }
    }

    // 필터리스트 세팅
    public void setFilterData(Vector<String[]> Vt_filter, ArrayList<Boolean> Arr_filter, int position) {
        try {
            I_mPosition         = position;
            String[]    st_arr  = Vt_filter.get(position);
            Cb_mFilter.setText(st_arr[1]);
            boolean     bo_b    = Arr_filter.get(position);                    // true&false
            Cb_mFilter.setChecked(bo_b);

            // The flag is cleared when the last position is bound, e.g. position 5 of 6
            // categories. From then on, check changes are counted again.
            if(Vt_filter.size() == (position+1)) {
                Ad_mFilter.setBo_mRefresh(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
