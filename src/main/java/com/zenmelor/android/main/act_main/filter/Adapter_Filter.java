package com.zenmelor.android.main.act_main.filter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;

import java.util.ArrayList;
import java.util.Vector;

// Recycle View(메인 필터) Adapter
public class Adapter_Filter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context                 mContext                = null;                      // 전역변수
    private Handler                 Hd_mFilter              = null;                      // 메인 핸들러
    private Vector<String[]>        Vt_mFilter              = null;                      // 메인 필터 데이터리스트
    private ArrayList<Boolean>      Arr_mFilter             = null;                      // 메인 필터 데이터 true&false
    /**
     * This must equal FilterDialog's MAINFILTER_HANDLER_CODE or the count label never updates.
     */
    private final int               MAINFILTER_HANDLER_CODE = 3012;                           // 메인 핸들러 코드
    private int                     I_mChoiceNum            = 0;                         // 선택된 갯수
    private boolean                 Bo_mRefresh             = false;                     // 리프레시 체크

    // 생성자
    public Adapter_Filter(Context context, Vector<String[]> Vt_filter, Handler hd_filter) {
        this.mContext               = context;
        // The caller's vector is held by reference. Arr_mFilter is sized from it once in init, so
        // the vector must not change size afterwards or the check flags stop lining up with the
        // rows.
        this.Vt_mFilter             = Vt_filter;
        this.Hd_mFilter             = hd_filter;

        init();
    }

    // 화면 초기화
    private void init() {
        Arr_mFilter             = new ArrayList<>();
        for(int i = 0 ; i < Vt_mFilter.size() ; i++) {
            // There is one flag per filter row, at the same index, and all start unchecked.
            Arr_mFilter.add(false);
        }
    }

    // 레이아웃 연결
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {                                                                       // 레이아웃 연결
        LayoutInflater      inflater    = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View                item        = inflater.inflate(R.layout.custom_filter_list, parent, false);
        RecyclerView.ViewHolder     holder  = new Holder_Filter(item, this);
        return holder;
    }

    // 홀더객체, position번째 레이아웃에 position번째 데이터 뿌리기
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder_Filter) holder).setFilterData(Vt_mFilter, Arr_mFilter, position);
    }

    // 필터리스트 사이즈 반환
    @Override
    public int getItemCount() {
        return Vt_mFilter.size();
    }

    /**
     * 기존체크된 리스트 세팅하기
     * @param Arr_filterList ( 필터 시퀀스 리스트 )
     */
    public void setCheckList(ArrayList<String> Arr_filterList) {
        for(int i = 0 ; i < Vt_mFilter.size() ; i++) {
            String[]    st_arr  = Vt_mFilter.get(i);                // 필터 => [0] = 업무시퀀스 [1] = 업무명
            for(int j = 0 ; j < Arr_filterList.size() ; j++) {
                if(Arr_filterList.get(j).equals(st_arr[0])) {       // 필터리스트 중 업무시퀀스 일치하는 것만
                    Arr_mFilter.set(i, true);
                    // Each match is removed from the caller's list, so that list is consumed by
                    // this call.
                    Arr_filterList.remove(j);
                }
            }
        }
        I_mChoiceNum    = getFilterList().size();                   // 선택된 갯수 동기화
        notifyDataSetChanged();                                     // 레이아웃 갱신
    }

    /**
     * 필터 데이터 설정(실시간 체크반응)
     * @param poision ( 포지션 )
     * @param result ( true & false )
     */
    public void setChoiceData(int poision, boolean result) {
        // The count moves by exactly one per change and is not clamped.
        if(result)  I_mChoiceNum++;
        else        I_mChoiceNum--;

        Arr_mFilter.set(poision, result);
        HandleMessage(I_mChoiceNum);
    }

    // 리셋 (새로고침)
    public void refreshData() {
        // 체크된 항목을 모두 false로 상태 변경해준다.
        Bo_mRefresh     = true;
        for(int i = 0; i < Arr_mFilter.size(); i++) {
            if(Arr_mFilter.get(i)) {
                Arr_mFilter.set(i, false);
            }
        }
        // The count is reset directly because the listener is muted during the refresh.
        I_mChoiceNum    = 0;
        HandleMessage(I_mChoiceNum);
        notifyDataSetChanged();
    }

    /**
     * 필터 리스트 반환
     * @return ArrayList<String> 선택된 데이터 ( 시퀀스값 )
     */
    public ArrayList<String> getFilterList() {
        // The sequences come back in row order, and the list is empty when nothing is checked.
        ArrayList<String>   Arr_filter  = new ArrayList<>();
        for(int i = 0 ; i < Arr_mFilter.size() ; i++) {
            if(Arr_mFilter.get(i)) {
                Arr_filter.add(Vt_mFilter.get(i)[0]);
            }
        }
        return Arr_filter;
    }

    // 보여지고 있는 화면에 핸들러 처리
    private void HandleMessage(int I_choiceNum) {
        // The message is delivered on the handler's looper, so the count label updates after this
        // call returns, not during it.
        Message     msg     = Hd_mFilter.obtainMessage();
        msg.what    = MAINFILTER_HANDLER_CODE;
        msg.arg1    = I_choiceNum;

        Hd_mFilter.sendMessage(msg);
    }

    public boolean isBo_mRefresh() {
        return Bo_mRefresh;
    }

    public void setBo_mRefresh(boolean bo_mRefresh) {
        Bo_mRefresh = bo_mRefresh;
    }
}
