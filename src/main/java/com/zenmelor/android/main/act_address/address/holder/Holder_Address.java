/*
 * Binds one address array to a row's views and handles the row's two buttons. setAddressData keeps
 * the array and, when the type is "2", shows the choice button and marks the row whose element 0
 * equals the given sequence. onClick then either opens AddressSettingActivity for a result with
 * type "2" and the array, or returns the array to AddressActivity's caller as RESULT_OK and closes
 * that activity. The context must be an AddressActivity, because the constructor casts it.
 */
package com.zenmelor.android.main.act_address.address.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_address.address.AddressActivity;
import com.zenmelor.android.main.act_address.manage.AddressSettingActivity;
import com.zenmelor.android.utils.UserPref;

public class Holder_Address extends RecyclerView.ViewHolder implements View.OnClickListener{
    private UserPref mUserPref = UserPref.getInstance();
    private Context mContext = null;
    private AddressActivity mAddressActivity = null;
    private Intent mAddressSettingIntent = null;

    //xml
    private ImageView Img_mChoice = null;
    private TextView Txt_mAddressName = null;
    private TextView Txt_mBase = null;
    private TextView Txt_mName = null;
    private TextView Txt_mPhoneNum = null;
    private TextView Txt_mAddress = null;
    private TextView Txt_mAddress_detail = null;

    private TextView Txt_mRevise = null;
    private TextView Txt_mChoice = null;

    private String[] St_mAddress = null;
    private String St_mType = "";
    private String St_mAddress_seq = "";

    /**
     * Request code that AddressActivity gets back in onActivityResult from the settings screen
     * (0x48 is 72).
     */
    private final int ADDRESS_SETTING_CODE = 0x48;

    public Holder_Address(View itemview, Context mContext, String St_Type, String St_Address_seq) {
        super(itemview);
        this.mContext = mContext;
        // Throws ClassCastException for any other context, so the holder cannot be created.
        this.mAddressActivity = (AddressActivity) mContext;
        this.St_mType = St_Type;
        this.St_mAddress_seq = St_Address_seq;
        init(itemview);
    }

    private void init(View v) {
        Img_mChoice = v.findViewById(R.id.Img_choice);
        Txt_mAddressName = v.findViewById(R.id.Txt_address_name);
        Txt_mBase = v.findViewById(R.id.Txt_base);
        Txt_mName = v.findViewById(R.id.Txt_name);
        Txt_mPhoneNum = v.findViewById(R.id.Txt_phoneNum);
        Txt_mAddress = v.findViewById(R.id.Txt_address);
        Txt_mAddress_detail = v.findViewById(R.id.Txt_address_detail);

        Txt_mRevise = v.findViewById(R.id.Txt_revise);
        Txt_mChoice = v.findViewById(R.id.Txt_choice);

        Txt_mRevise.setOnClickListener(this);
        Txt_mChoice.setOnClickListener(this);

        // One intent per holder is reused, and its extras are overwritten on each revise tap, so
        // it carries the array bound at the time of the tap.
        mAddressSettingIntent = new Intent(mContext, AddressSettingActivity.class);

        // Holds nulls until setAddressData runs, and a tap before binding sends this array as it
        // is.
        St_mAddress = new String[10];
    }

    @Override
    public void onClick(View view) {
        try {
            // Both actions run only when mUserPref.isSingleClick() returns true, so other taps do
            // nothing.
            if (mUserPref.isSingleClick()) {
                if (view == Txt_mRevise) {
                    mAddressSettingIntent.putExtra("type", "2");
                    mAddressSettingIntent.putExtra("address_info", St_mAddress);
                    mAddressActivity.startActivityForResult(mAddressSettingIntent, ADDRESS_SETTING_CODE);
                } else if (view == Txt_mChoice) {
                    Intent intent = new Intent();
                    intent.putExtra("address_info", St_mAddress);
                    // Passes the chosen array back to whatever started AddressActivity for a
                    // result, then closes it.
                    mAddressActivity.setResult(Activity.RESULT_OK, intent);
                    mAddressActivity.finish();
                }
            }
        } catch (Exception e) {
            // Any exception is only printed, and the tap is dropped.
            e.printStackTrace();
        }
    }

    public void setAddressData(String[] St_Address) {
        try {
            // Kept by reference, so it is the same array held in the adapter's vector.
            St_mAddress = St_Address;

            // Only type "2" shows choice controls. With sequence "17", a row whose element 0 is
            // "17" shows Img_mChoice and every other row hides it, while Txt_mChoice shows on all
            // rows. Any other type hides both.
            if (St_mType.equals("2")) {
                if (St_mAddress[0].equals(St_mAddress_seq)) {
                    Img_mChoice.setVisibility(View.VISIBLE);
                } else {
                    Img_mChoice.setVisibility(View.GONE);
                }
                Txt_mChoice.setVisibility(View.VISIBLE);
            } else {
                Img_mChoice.setVisibility(View.GONE);
                Txt_mChoice.setVisibility(View.GONE);
            }

            Txt_mAddressName.setText(St_mAddress[3]);
            // Element 1 equal to "0" hides Txt_mBase, and any other value shows it. A null element
            // here, or an array shorter than 9, throws; the catch below then leaves the remaining
            // views showing the recycled row's earlier text.
            if (St_mAddress[1].equals("0")) {
                Txt_mBase.setVisibility(View.GONE);
            } else {
                Txt_mBase.setVisibility(View.VISIBLE);
            }
            Txt_mName.setText(St_mAddress[4]);
            Txt_mPhoneNum.setText(St_mAddress[8]);
            Txt_mAddress.setText(St_mAddress[6]);
            Txt_mAddress_detail.setText(St_mAddress[7]);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
