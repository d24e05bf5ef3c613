/*
 * Fills one point-history row with its comment, its short date, a signed and coloured amount, and
 * the balance before the change. All formatting goes through the activity's AppHelper.
 */
package com.zenmelor.android.view.main.drawer.pointHistory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.data.model.user.PointHistory;
import com.zenmelor.android.databinding.CustomPointHistoryBinding;

import java.util.List;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class HolderPointHistory extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final AppHelper appHelper;

    private final CustomPointHistoryBinding binding;

    public HolderPointHistory(CustomPointHistoryBinding binding, Context context) {
        super(binding.getRoot());
        mContext = context;
        this.binding = binding;
        // The context must be a BaseActivity, or this cast throws ClassCastException; that
        // activity's dm field serves as the formatter.
        appHelper = ((BaseActivity) context).dm;
    }

    @SuppressLint("SetTextI18n")
    public void setPHData(List<PointHistory> data, int pos) {
        PointHistory phData = data.get(pos);
        binding.TxtComment.setText(phData.getComment());
        binding.TxtDate.setText(appHelper.formatDateShort(phData.getCreatedAt()));
        String amount;
        int color;
        // Type 0 counts as a gain and is shown with a plus sign in appPlus. Every other type is
        // shown as a loss with a minus sign in appMinus. For example, type 0 with amount 1500
        // shows "+" followed by formatNumber of 1500.
        if (phData.getType() == 0) {
            amount = "+" + appHelper.formatNumber(phData.getAmount());
            color = R.color.appPlus;
        } else {
            amount = "-" + appHelper.formatNumber(phData.getAmount());
            color = R.color.appMinus;
        }
        binding.TxtAmount.setText(amount);
        binding.TxtAmount.setTextColor(mContext.getColor(color));
        binding.TxtBalance.setText(mContext.getString(R.string.prev_cp) + appHelper.formatNumber(phData.getPrevPoint()));
    }

}
