/*
 * Binds one TradeHistory entry into a status list row and reports taps on it. setStatusInfo shows
 * the relative time and sets the status label. For type 1 the label comes from the entry's state.
 * For type 0 it comes from its direction. It also builds a message from a direction- and
 * retry-specific template with the counterpart's name, and highlights that name. A tap sends the
 * bound entry's seq to the DetailRequester.
 */
package com.zenmelor.android.view.trade.status.adapter;

import app.listener.DetailRequester;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.trade.TradeHistory;
import com.zenmelor.android.databinding.CustomStatusListNewBinding;

import java.util.List;

import util.StringFormatter;

import app.ui2.BaseActivity;
import app.ui2.AppHelper;

public class HolderStatus extends RecyclerView.ViewHolder {
    private final Context mContext;
    private final CustomStatusListNewBinding binding;
    /**
     * Stored as a long, but only ever compared with 0 and 1.
     */
    private final long type;
    private final DetailRequester event;
    private final AppHelper dataManager;
    private final RequestManager glide;
    private TradeHistory history = null;


    public HolderStatus(CustomStatusListNewBinding mBinding, Context mContext, int type, DetailRequester event, RequestManager glide) {
        super(mBinding.getRoot());
        this.mContext = mContext;
        this.binding = mBinding;
        this.event = event;
        this.glide = glide;
        this.type = type;
        // The context must be a BaseActivity, or this cast throws. The holder uses its AppHelper
        // for time and highlight formatting.
        this.dataManager = ((BaseActivity) mContext).dm;

        init();
    }

    private void init() {
        binding.getRoot().setOnClickListener(new ViewClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Sends the seq of the entry bound last, so the row must have been bound through
                // setStatusInfo before it is tapped.
                event.requestDetail(history.getSeq());
            }
        });
    }

    public void setStatusInfo(List<TradeHistory> list, int position) {
        history = list.get(position);

        // getTimeAgo turns the entry's creation time into text relative to now.
        binding.TxtTime.setText(dataManager.getTimeAgo(history.getCreatedAt()));
        // For type 1 only states 2, 3 and 5 set a label. Any other state clears the label the
        // recycled row already had.
        if (type == 1) {
            if (history.getState() == 2) {
                binding.txtStatus.setText(R.string.status_ing);
                binding.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.warning_60));
            } else if (history.getState() == 3) {
                binding.txtStatus.setText(R.string.status_receive);
                binding.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.success_60));
            } else if (history.getState() == 5) {
                binding.txtStatus.setText(R.string.status_send);
                binding.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.protea_60));
            } else {
                binding.txtStatus.setText(null);
            }
        }

        String name = history.getName();


        String message;
        // getDirection must not be null. A direction of "0" picks the first pair of templates, and
        // any other value picks the second pair. In each branch, a getIsRetry of 0 picks the base
        // template and any other value picks its retry variant.
        if (history.getDirection().equals("0")) {
            // For type 0 the label depends only on direction. Types other than 0 and 1 never write
            // txtStatus.
            if (type == 0) {
                binding.txtStatus.setText(R.string.status_wait);
                binding.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.primary_60));
            }

            if (history.getIsRetry() == 0) {
                message = mContext.getString(R.string.trade_list_2_1);
            } else {
                message = mContext.getString(R.string.trade_list_2_1_1);
            }

        } else {
            if (type == 0) {
                binding.txtStatus.setText(R.string.status_get);
                binding.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_60));
            }
            if (history.getIsRetry() == 0) {
                message = mContext.getString(R.string.trade_list_2_2);
            } else {
                message = mContext.getString(R.string.trade_list_2_2_1);
            }
        }

        // The counterpart's name is put into the chosen template before the name is highlighted
        // inside the result.
        message = StringFormatter.format(name, message);

        // Emphasise the counterpart's name inside the message
        binding.TxtValue.setText(dataManager.highlightText(message, name, true,0));
    }
}
