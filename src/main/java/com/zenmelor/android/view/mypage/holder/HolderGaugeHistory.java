/*
 * Binds one gauge history row. It shows the entry's comment, its reformatted creation time, the
 * amount signed and colored by the entry type, and a balance label built from the previous gauge
 * value. The Context is cast to BaseActivity in the constructor to reach dm, which formats every
 * number.
 */
package com.zenmelor.android.view.mypage.holder;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

import com.zenmelor.android.R;
import com.zenmelor.android.data.model.user.GaugeHistory;
import com.zenmelor.android.databinding.CustomGaugeHistoryBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/***
 * description : 게이지 히스토리 뷰홀더
 ***/
public class HolderGaugeHistory extends RecyclerView.ViewHolder{
    private final Context mContext;
    private final CustomGaugeHistoryBinding binding;
    private final AppHelper dialogHelper;

    public HolderGaugeHistory(CustomGaugeHistoryBinding binding, Context mContext) {
        super(binding.getRoot());
        this.mContext = mContext;
        this.binding = binding;
        // The cast fails at construction if the Context is not a BaseActivity.
        dialogHelper = ((BaseActivity)mContext).dm;

    }

    @SuppressLint("SetTextI18n")
    public void setGHData (List<GaugeHistory> gaugeHistoryList, int position) {
        int textColor;
        String amountText;

        GaugeHistory gaugeHistory = gaugeHistoryList.get(position);

        binding.TxtComment.setText(gaugeHistory.getComment());

        // "yyyy-MM-dd HH:mm:ss" -> "yy.MM.dd HH:mm", 파싱 실패 시 빈 문자열
        String date;
        try {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            date = new SimpleDateFormat("yy.MM.dd HH:mm", Locale.getDefault()).format(inputFormat.parse(gaugeHistory.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
            date = "";
        }
        binding.TxtDate.setText(date);

        // Only type 0 counts as received. For amount 1500, type 0 shows "+" and formatNumber(1500)
        // in receivedGauge color, and any other type shows "-" in sendGauge color.
        if (gaugeHistory.getType() == 0) {
            amountText = "+" + dialogHelper.formatNumber(gaugeHistory.getAmount());
            textColor = R.color.receivedGauge;

        } else {
            amountText = "-" + dialogHelper.formatNumber(gaugeHistory.getAmount());
            textColor = R.color.sendGauge;

        }
        binding.TxtAmount.setText(amountText);
        // getColor turns the resource id into a color value. setTextColor needs that value, not
        // the id.
        binding.TxtAmount.setTextColor(mContext.getColor(textColor));

        // The balance shown is getPrevGauge, appended directly to the balance label with no
        // separator.
        binding.TxtBalance.setText( mContext.getString(R.string.balance) + dialogHelper.formatNumber(gaugeHistory.getPrevGauge()));
    }
}
