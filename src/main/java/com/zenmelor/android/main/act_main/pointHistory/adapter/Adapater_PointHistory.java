/*
 * Feeds point-history rows into a RecyclerView: setPHData replaces the adapter's own rows and
 * triggers a full rebind. Each bound row is then handed, with its position, to a
 * Holder_PointHistory that fills its text views.
 */
package com.zenmelor.android.main.act_main.pointHistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.pointHistory.holder.Holder_PointHistory;

import java.util.Vector;

public class Adapater_PointHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext = null;

    /**
     * Rows held by the adapter; each String[] is read by fixed index in Holder_PointHistory, so
     * the array layout is set by the caller.
     */
    private Vector<String[]> Vt_mPointHistory = null;

    // 포인트 내역
    public Adapater_PointHistory(Context context){
        mContext = context;
        Vt_mPointHistory = new Vector<>();
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_point_history, parent, false);
        return new Holder_PointHistory(view, mContext);
    }

    /**
     * Passes the whole vector plus position rather than a single row; the holder does the lookup
     * and catches an out-of-range position itself.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Holder_PointHistory) holder).setPHData(Vt_mPointHistory, position);
    }

    @Override
    public int getItemCount() {
        return Vt_mPointHistory.size();
    }

    public void setPHData(Vector<String[]> Vt_pointHistory) {
        // Clear then addAll replaces rather than appends, so the same rows passed twice appear
        // once; the arrays themselves are shared with the caller, not copied.
        Vt_mPointHistory.clear();
        Vt_mPointHistory.addAll(Vt_pointHistory);
        notifyDataSetChanged();
    }

}
