/*
 * Binds one address to a list row and handles the row's two buttons inside AddressActivity; the
 * context must be that activity because the click handler casts it. Revise opens
 * AddressSettingActivity in edit mode with this row's address through the activity's
 * refreshLauncher. Choose returns the address as the activity's result and closes it. In type 2
 * (selection mode) the choose button is shown, and the row whose seq equals the given address seq
 * is marked.
 */
package com.zenmelor.android.view.address.adapter;

import app.ui.listener.ViewClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.data.model.user.AddressData;
import com.zenmelor.android.databinding.CustomAddressBinding;
import com.zenmelor.android.view.address.AddressActivity;
import com.zenmelor.android.view.address.setting.AddressSettingActivity;

public class HolderAddress extends RecyclerView.ViewHolder {
    private final CustomAddressBinding binding;
    /**
     * Set on each bind, so the click handler sends whichever address was bound last; it is null
     * before the first bind.
     */
    private AddressData address = null;
    private final Context mContext;
    private final int mType,mAddressSeq;
    public HolderAddress(CustomAddressBinding binding, Context context, int type, int addressSeq) {
        super(binding.getRoot());
        mContext = context;
        this.binding = binding;
        mType = type;
        mAddressSeq = addressSeq;
        init();
    }
    private void init(){
        binding.TxtRevise.setOnClickListener(onClick);
        binding.TxtChoice.setOnClickListener(onClick);
    }


    /**
     * One listener serves both buttons, and they are told apart by view id.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            AddressActivity activity = (AddressActivity) mContext;
            if(v.getId() == R.id.Txt_Revise){
                Intent intent = new Intent(mContext, AddressSettingActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("address_info",address);
                activity.refreshLauncher.launch(intent);
            }else if(v.getId() == R.id.Txt_Choice){
                Intent returnIntent = new Intent();
                returnIntent.putExtra("address_info",address);
                // The caller's requestCode extra, or 0 if it is absent, is echoed back along with
                // the chosen address.
                activity.setResult(Activity.RESULT_OK,returnIntent.putExtra("requestCode",activity.getIntent().getIntExtra("requestCode",0)));
                activity.finish();
            }
        }
    };

    /**
     * The cast truncates: 5 dp at density 2.625 is 13.125, which gives 13 px.
     */
    private int dpToPx(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }
    /**
     * Every branch sets visibility both ways because a recycled holder keeps the previous row's
     * state.
     */
    public void setAddressData(AddressData data) {
        address = data;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.TxtAddressName.getLayoutParams();
        if(mType == 2){
            // The marked row gets the check image and a 5 dp start margin on the name, and every
            // other row gets margin 0.
            if(data.getSeq() == mAddressSeq){
                binding.ImgChoice.setVisibility(View.VISIBLE);
                params.setMarginStart(dpToPx(5));
            }else{
                binding.ImgChoice.setVisibility(View.GONE);
                params.setMarginStart(0);
            }
            binding.TxtAddressName.setLayoutParams(params);
            binding.TxtChoice.setVisibility(View.VISIBLE);
        }else{
            binding.ImgChoice.setVisibility(View.GONE);
            binding.TxtChoice.setVisibility(View.GONE);
        }
        binding.TxtAddressName.setText(data.getTitle());
        // Any nonzero isDefault shows the default badge.
        if(data.getIsDefault()==0){
            binding.TxtBase.setVisibility(View.GONE);
        }else{
            binding.TxtBase.setVisibility(View.VISIBLE);
        }
        binding.TxtName.setText(data.getName());
        binding.TxtPhoneNum.setText(data.getPhoneNumber());
        binding.TxtAddress.setText(data.getAddress1());
        binding.TxtAddressDetail.setText(data.getAddress2());
    }
}
