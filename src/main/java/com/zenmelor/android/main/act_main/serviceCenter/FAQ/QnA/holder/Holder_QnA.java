/*
 * Shows one inquiry row (bracketed category, title, date and an answered or pending label) and
 * opens its detail screen when tapped. setQnAData must run before a click, since onClick reads the
 * stored row's first slot as the inquiry seq. The detail screen is started for a result on the
 * hosting QnAActivity with request code 80, so that activity gets the outcome, including RESULT_OK
 * after a deletion.
 */
package com.zenmelor.android.main.act_main.serviceCenter.FAQ.QnA.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.serviceCenter.FAQ.QnA.QnAActivity;
import com.zenmelor.android.main.act_main.serviceCenter.FAQ.QnADetail.QnADetailActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

public class Holder_QnA extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final UserPref mUserPref = UserPref.getInstance();

    private Context mContext = null;
    private QnAActivity mQnAActivity = null;
    private Intent mQnADetailIntent = null;

    private View mItemView = null;
    private TextView Txt_mType = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mDate = null;
    private TextView Txt_mState = null;

    /**
     * Row bound most recently to this holder; replaced on every rebind as rows scroll.
     */
    private String[] St_mQnA = null;

    /**
     * Request code that lets the hosting activity recognise results coming back from the detail
     * screen.
     */
    private final int QNA_QUESTION_CODE = 80;


    public Holder_QnA(@NonNull View itemView, Context context) {
        super(itemView);

        mContext = context;
        mItemView = itemView;

        // The context must be a QnAActivity, or this cast throws ClassCastException while the
        // holder is being built.
        mQnAActivity = (QnAActivity)context;

        init();
    }

    private void init() {
        Txt_mType = mItemView.findViewById(R.id.Txt_type);
        Txt_mTitle = mItemView.findViewById(R.id.Txt_title);
        Txt_mDate = mItemView.findViewById(R.id.Txt_date);
        Txt_mState = mItemView.findViewById(R.id.Txt_state);

        mItemView.setOnClickListener(this);

        // Built once per holder and reused; each click overwrites the "seq" extra, so a recycled
        // holder never sends a previous row's seq.
        mQnADetailIntent = new Intent(mContext, QnADetailActivity.class);
    }

    @Override
    public void onClick(View v) {
        if(mUserPref.isSingleClick()) {
            if(v == mItemView) {
                // Slot 0 holds the inquiry seq, which the detail screen reads back under the same
                // "seq" key.
                mQnADetailIntent.putExtra("seq", St_mQnA[0]);
                mQnAActivity.startActivityForResult(mQnADetailIntent, QNA_QUESTION_CODE);
            }
        }
    }

    public void setQnAData(Vector<String[]> Vt_QnA, int position) {
        try {
            // Any failure here, such as a position past the end or an array shorter than 14, is
            // caught below and leaves the row partly filled.
            St_mQnA = Vt_QnA.get(position);

            String St_type = "[" + St_mQnA[7] + "]"; //faq_type
            Txt_mType.setText(St_type);
            Txt_mTitle.setText(St_mQnA[1]); //faq_title
            Txt_mDate.setText(St_mQnA[13]); //created_at

            // Only the exact string "0" counts as unanswered (hint colour); every other value,
            // including an empty one, shows the answered label in the accent colour.
            if(St_mQnA[5].equals("0")) { //answer_state
                Txt_mState.setText(mContext.getResources().getString(R.string.R2u_Customer_03_03));
                Txt_mState.setTextColor(mContext.getResources().getColor(R.color.colorHint));
            }
            else {
                Txt_mState.setText(mContext.getResources().getString(R.string.R2u_Customer_03_02));
                Txt_mState.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
