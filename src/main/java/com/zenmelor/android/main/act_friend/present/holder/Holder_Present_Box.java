/*
 * Renders one box row in a list of selectable boxes and lets a tap toggle its selection through
 * the owning adapter. The adapter binds a row by passing a String array and its checked state to
 * setBoxData, which stores the array and paints the icon, name, price, explanation and date from
 * fixed indexes. A tap hands field 0 to the adapter's setChecked and then reads getChecked for the
 * same key. The adapter therefore owns the selection state, and the holder only mirrors it in the
 * check icon and the card color.
 */
package com.zenmelor.android.main.act_friend.present.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_friend.present.adapter.Adapter_Present_Box;
import com.zenmelor.android.utils.UserPref;

public class Holder_Present_Box extends RecyclerView.ViewHolder implements View.OnClickListener{
    private UserPref mUserPref;

    private Context mContext;
    private Adapter_Present_Box Ad_mPresent_box;
    private View mItemView;
    private CardView Cv_mBox;
    private ImageView Img_mBox;
    private ImageView Img_mChoice;
    private TextView Txt_mName;
    private TextView Txt_mPrice;
    private TextView Txt_mExplain;
    private TextView Txt_mDate;

    /**
     * The bound row: index 0 is the key used for selection, 2 picks the box kind, 5 is the price,
     * 9 the date and 13 the explanation.
     */
    private String[] St_mBox;
    /**
     * Holds the state read back from the adapter after the last tap; setBoxData does not update
     * it.
     */
    private boolean Bo_mIsChecked;

    public Holder_Present_Box(View itemView, Context context, Adapter_Present_Box adapter_present_box) {
        super(itemView);

        mUserPref = UserPref.getInstance();

        mContext = null;
        Ad_mPresent_box = null;
        mItemView = null;
        Cv_mBox = null;
        Img_mBox = null;
        Img_mChoice = null;
        Txt_mName = null;
        Txt_mPrice = null;
        Txt_mExplain = null;
        Txt_mDate = null;

        St_mBox = null;
        Bo_mIsChecked = false;

        mContext = context;
        Ad_mPresent_box = adapter_present_box;
        mItemView = itemView;

        // The whole row is the click target, and onClick compares against this same view.
        mItemView.setOnClickListener(this);

        init(mItemView);
    }

    private void init(View itemView){
        Cv_mBox = itemView.findViewById(R.id.Cv_box);
        Img_mBox = itemView.findViewById(R.id.Img_box);
        Img_mChoice = itemView.findViewById(R.id.Img_choice);
        Txt_mName = itemView.findViewById(R.id.Txt_name_box);
        Txt_mPrice = itemView.findViewById(R.id.Txt_price_box);
        Txt_mExplain = itemView.findViewById(R.id.Txt_explain);
        Txt_mDate = itemView.findViewById(R.id.Txt_date_box);
        // Placeholder until setBoxData swaps in the adapter's array; a tap before binding passes a
        // null key to the adapter.
        St_mBox = new String[15];
    }    @Override
    public void onClick(View v) {
        if(v == mItemView){
            try{
                // Toggling first and then querying makes the visuals follow whatever state the
                // adapter settled on, rather than flipping locally.
                Ad_mPresent_box.setChecked(St_mBox[0]);
                Bo_mIsChecked = Ad_mPresent_box.getChecked(St_mBox[0]);

                if(Bo_mIsChecked){
                    Img_mChoice.setVisibility(View.VISIBLE);
                    Cv_mBox.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
                }else{
                    Img_mChoice.setVisibility(View.GONE);
                    Cv_mBox.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorLine));
                }
            }catch (Exception e){
                // Any failure is only printed, and the row keeps its previous look.
                e.printStackTrace();
            }
        }
    }

    public void setBoxData(String[] St_box, boolean Bo_is_checked){
        try {
            St_mBox = St_box;

            // The checked look is set on every bind because a recycled holder still shows the
            // previous row's visibility and color.
            if(Bo_is_checked){
                Img_mChoice.setVisibility(View.VISIBLE);
                Cv_mBox.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
            }else{
                Img_mChoice.setVisibility(View.GONE);
                Cv_mBox.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorLine));
            }

            // Only "1" in field 2 gives the random-box icon and name; any other value, including
            // an empty string, shows the event box. A null field 2 throws, and the catch below
            // leaves price, explanation and date unchanged.
            if(St_mBox[2].equals("1")){
                Img_mBox.setImageResource(R.drawable.ic_randombox_b);
                Txt_mName.setText(mContext.getResources().getString(R.string.randomBox));
            }else{
                Img_mBox.setImageResource(R.drawable.ic_eventbox_b);
                Txt_mName.setText(mContext.getResources().getString(R.string.eventBox));
            }

            String price = St_mBox[5];
            Txt_mPrice.setText(price);

            Txt_mExplain.setText(St_mBox[13]);

            Txt_mDate.setText(St_mBox[9]);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
