/*
 * Shows one question row: its category in brackets, its title, a short creation date and a status
 * label whose text and colour depend on the state code. Tapping the row opens QnADetailActivity
 * with the row's seq. It launches through the fragment's result launcher, or through the hosting
 * QnAActivity's launcher when no fragment was given, so the list can reload when the detail screen
 * returns RESULT_OK.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.data.model.main.QnaData;
import com.zenmelor.android.databinding.CustomFaqQnaBinding;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnAActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnADetailActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.fragment.QnaFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class HolderQnA extends RecyclerView.ViewHolder {

    /** Data */
    private final CustomFaqQnaBinding binding;
    private final AppHelper dataManager;
    /**
     * Sent to the detail screen as its "requestCode" extra.
     */
    private final int QNA_QUESTION_CODE = 80;
    private final Context mContext;
    /**
     * Null until the first bind; the click handler reads it when tapped, so a recycled holder
     * always opens the row it currently shows.
     */
    private QnaData qnaData = null;
    private final QnaFragment fragment;

    public HolderQnA(CustomFaqQnaBinding binding, Context mContext, QnaFragment fragment) {
        super(binding.getRoot());
        this.mContext = mContext;
        this.binding = binding;
        // Requires the context to be a BaseActivity, or the cast throws.
        this.dataManager = ((BaseActivity)mContext).dm;
        this.fragment = fragment;

        init();
    }

    private void init() {
        binding.getRoot().setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent qnA = new Intent(mContext, QnADetailActivity.class);
                qnA.putExtra("seq",qnaData.getSeq());
                qnA.putExtra("requestCode", QNA_QUESTION_CODE);
                // The question screen of its own lists these rows without a fragment and takes the
                // result itself.
                (fragment != null ? fragment.resultLauncher : ((QnAActivity) mContext).resultLauncher).launch(qnA);
            }
        });
    }

    /**
     * Holders are reused across rows, so every field, including the status colour, is set on each
     * bind rather than only when it changes.
     */
    public void setQnAData(List<QnaData> list, int position) {
        qnaData = list.get(position);
        binding.TxtType.setText("["+qnaData.getQnaCategoryTitle()+"]");
        binding.TxtTitle.setText(qnaData.getTitle());
        // Converts "yyyy-MM-dd HH:mm" into "yy.MM.dd"; empty when it can't be parsed
        String createdAt = qnaData.getCreatedAt();
        String date;
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            date = new SimpleDateFormat("yy.MM.dd", Locale.getDefault()).format(format.parse(createdAt));
        } catch (ParseException e) {
            e.printStackTrace();
            date = "";
        }
        binding.TxtDate.setText(date);
        // State 0 and 3 each get their own label and colour; every other value falls to the last
        // branch.
        if(qnaData.getState() == 0){
            binding.TxtState.setText(mContext.getString(R.string.qna_36));
            binding.TxtState.setTextColor(mContext.getColor(R.color.a655AE8));
        } else if(qnaData.getState() == 3){
            binding.TxtState.setText(mContext.getString(R.string.qna_accept));
            binding.TxtState.setTextColor(mContext.getColor(R.color.ae84537));
        } else {
            binding.TxtState.setText(mContext.getString(R.string.qna_35));
            binding.TxtState.setTextColor(mContext.getColor(R.color.a1ABF86));
        }
    }
}
