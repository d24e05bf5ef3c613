/*
 * Feeds a RecyclerView with customer inquiry rows, each row a String[] kept in a Vector and drawn
 * by a Holder_QnA inflated from custom_faq_qna. setQnAData replaces the whole list and triggers a
 * full rebind, after which onBindViewHolder hands the list and position to the holder, which picks
 * out its own row.
 */
package com.zenmelor.android.main.act_main.serviceCenter.FAQ.QnA.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.serviceCenter.FAQ.QnA.holder.Holder_QnA;

import java.util.Vector;

public class Adapter_QnA extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext = null;
    /**
     * One String[] per inquiry; the arrays themselves are shared with the holders that read them.
     */
    private Vector<String[]> Vt_mQnA = null;


    public Adapter_QnA(Context mContext) {
        this.mContext = mContext;
        this.Vt_mQnA = new Vector<>();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches the row view itself; viewType is not
        // used, so every row has this one layout.
        View view = inflater.inflate(R.layout.custom_faq_qna, parent, false);
        Holder_QnA holder = new Holder_QnA(view, mContext);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder_QnA qnaHolder = (Holder_QnA)holder;
        qnaHolder.setQnAData(Vt_mQnA, position);
    }

    @Override
    public int getItemCount() {
        return Vt_mQnA.size();
    }

    public void setQnAData(Vector<String[]> vt_QnA) {
        // Clearing first means a null argument leaves the list empty, since Vector.addAll throws
        // NullPointerException before notifyDataSetChanged runs.
        Vt_mQnA.clear();
        Vt_mQnA.addAll(vt_QnA);
        notifyDataSetChanged();
    }
}
