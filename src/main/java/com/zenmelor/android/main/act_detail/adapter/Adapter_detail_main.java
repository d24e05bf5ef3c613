/*
 * Shows the product detail as zero or one row: the whole detail vector is bound to a single
 * Holder_detail_main inflated from activity_detail_include. The adapter keeps the holder it last
 * created. That lets the activity restart or cancel the holder's timer through setTimerRun and
 * finishActivity.
 */
package com.zenmelor.android.main.act_detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_detail.holder.Holder_detail_main;

import java.util.Vector;

public class Adapter_detail_main extends RecyclerView.Adapter<Holder_detail_main> {

    private Context mContext = null;

    /**
     * Null until the first row is created. setTimerRun and finishActivity do nothing before then,
     * and after that they act only on the most recently created holder.
     */
    private Holder_detail_main Hd_mDetail = null;
    private Vector<Object> Vt_mProductDetail = null;

    private String St_mType = "";

    public Adapter_detail_main(Context context, String St_type) {
        mContext = context;
        St_mType = St_type;

        Vt_mProductDetail = new Vector<>();
    }

    @NonNull
    @Override
    public Holder_detail_main onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.activity_detail_include, parent, false);
        Hd_mDetail = new Holder_detail_main(view, mContext, St_mType);
        return Hd_mDetail;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder_detail_main holder, int position) {
        // The position is ignored; the only row receives the entire vector.
        holder.refreshData(Vt_mProductDetail);
    }

    @Override
    public int getItemCount() {
        // Any non-empty vector gives exactly one row. For example, the 12 entries from a
        // successful response give 1, and an empty vector gives none.
        if (Vt_mProductDetail.size() == 0){
            return 0;
        }
        return 1;
    }

    public void setDetailData(Vector<Object> Vt_productDetail) {
        // Copies the caller's entries, so clearing the caller's vector afterwards leaves this
        // row's data intact.
        Vt_mProductDetail.clear();
        Vt_mProductDetail.addAll(Vt_productDetail);
        notifyDataSetChanged();
    }

    public void finishActivity(){
        if (Hd_mDetail != null){
            Hd_mDetail.timerCancel();
        }
    }

    public void setTimerRun(){
        if (Hd_mDetail != null){
            Hd_mDetail.setTimerRun();
        }
    }

}
