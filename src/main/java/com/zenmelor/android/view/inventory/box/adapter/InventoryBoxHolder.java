/*
 * Shows one inventory box row and turns taps on its cancel, product, gift and open-box texts into
 * dialogs or activities. setBoxData stores the row's RandomBox in a field and sets the image,
 * name, dates and button visibility from its type, present flag and days left to cancel. The
 * shared click listener later reads that same field. Activities start through the fragment's
 * resultLauncher, so their results return to the fragment, with a request code sent as an intent
 * extra to tell the flows apart.
 */
package com.zenmelor.android.view.inventory.box.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.productdialog.ProductListDialog;

import com.zenmelor.android.R;
import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.databinding.RvInventoryBoxBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.inventory.box.InventoryBoxFragment;
import com.zenmelor.android.view.inventory.box.boxOpen.BoxOpenActivity;
import com.zenmelor.android.view.inventory.box.presentCode.PresentCodeActivity;
import com.zenmelor.android.view.inventory.dialog.refundDialog.RefundDialog;

import java.util.List;

public class InventoryBoxHolder extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final InventoryBoxFragment boxFragment;
    /**
     * Holds the box last bound; it is replaced on every bind because the holder is recycled across
     * positions.
     */
    private RandomBox randomBox = null;
    private final RvInventoryBoxBinding binding;

    public InventoryBoxHolder(RvInventoryBoxBinding binding, @NonNull Context context, @NonNull InventoryBoxFragment boxFragment) {
        super(binding.getRoot());
        this.mContext = context;
        this.boxFragment = boxFragment;
        this.binding = binding;
        // onClick is already set here because field initializers run right after super(), before
        // this body.
        init();
    }

    private void init() {
        // Placeholder so the click listener has a non-null box before the first setBoxData call.
        randomBox = new RandomBox();
        TextView txtCancel, txtOption, txtGift, txtOpenBox;
        txtCancel = binding.TxtCancel;
        txtOption = binding.txtProduct;
        txtGift = binding.txtGift;
        txtOpenBox = binding.txtOpenbox;
        // All four texts share one listener, which branches on the view id.
        View[] views = new View[]{txtCancel, txtOption, txtGift, txtOpenBox};

        for (View itemView : views) {
            itemView.setOnClickListener(onClick);
        }
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            // Cancel acts only while the fragment reports that refunds are allowed; otherwise the
            // tap does nothing.
            if (v.getId() == R.id.TxtCancel && boxFragment.isRefundAble()) {
                Intent intent;
                // Payment method 4 opens the refund dialog with request code 41; any other method
                // opens a confirmation message with code 44 that carries both the seq and the
                // whole box.
                if (randomBox.getPaymentMethod() == 4) {
                    intent = new Intent(mContext, RefundDialog.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("box_data", randomBox);
                    intent.putExtra("requestCode", 41);
                } else {
                    intent = new Intent(mContext, MessageDialog.class);
                    intent.putExtra("title", mContext.getString(R.string.msg_default_cancel_title));
                    intent.putExtra("message", mContext.getString(R.string.msg_default_cancel));
                    intent.putExtra("requestCode", 44);
                    intent.putExtra("refundSeq", randomBox.getSeq());
                    intent.putExtra("refundBox", randomBox);
                }
                boxFragment.resultLauncher.launch(intent);

            } else if (v.getId() == R.id.txt_product) {
                // A preview of 1 with the box type opens the product list for that type; it is a
                // fragment dialog, so no result comes back through the launcher.
                ProductListDialog pdListDialog = new ProductListDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", randomBox.getType());
                bundle.putInt("preview", 1);
                pdListDialog.setArguments(bundle);
                pdListDialog.show(boxFragment.getParentFragmentManager(), "pdList dialog");

            } else if (v.getId() == R.id.txt_openbox) {
                Intent intent = new Intent(mContext, BoxOpenActivity.class);
                intent.putExtra("type", randomBox.getType());
                intent.putExtra("box_seq", randomBox.getSeq());
                // Uses request code 41, the same value as the payment-method-4 refund path.
                intent.putExtra("requestCode", 41);
                boxFragment.resultLauncher.launch(intent);
            } else if (v.getId() == R.id.txtGift) {
                Intent intent = new Intent(mContext, PresentCodeActivity.class);
                // Type 0 and code 56 go with the full box to the gift code screen.
                intent.putExtra("type", 0);
                intent.putExtra("boxData", randomBox);
                intent.putExtra("requestCode", 56);
                boxFragment.resultLauncher.launch(intent);
            }
        }
    };

    public void setBoxData(List<RandomBox> list, int position) {
        // Throws IndexOutOfBoundsException if position is outside the list.
        randomBox = list.get(position);

        // Only types 1 to 3 set an image and name. For any other type, both are cleared.
        if (randomBox.getType() == 1) {
            binding.ImgBox.setImageResource(R.mipmap.img_pay_box);
            binding.TxtBoxName.setText(mContext.getString(R.string.item2_title));
            binding.txtGift.setTextColor(mContext.getColor(R.color.black));

        } else if (randomBox.getType() == 2) {
            binding.ImgBox.setImageResource(R.mipmap.img_ad_box);
            binding.txtGift.setTextColor(mContext.getColor(R.color.black));
            binding.TxtBoxName.setText(mContext.getString(R.string.item_ad));

        } else if (randomBox.getType() == 3) {
            binding.ImgBox.setImageResource(R.mipmap.img_subscribe_box);
            binding.txtGift.setTextColor(mContext.getColor(R.color.black));
            binding.TxtBoxName.setText(mContext.getString(R.string.title_subscribe));
        } else {
            binding.ImgBox.setImageDrawable(null);
            binding.TxtBoxName.setText("");
        }
        // Set on every bind so a recycled row does not keep the previous box's text.
        binding.TxtExplain.setText(randomBox.getBoxExplain());
        binding.TxtDateBox.setText(randomBox.getPaymentAt());

        // 취소 주기 남은 날짜
        if (randomBox.getCancelRemainDay() >= 0)
            binding.LiCancel.setVisibility(View.VISIBLE);
        else
            binding.LiCancel.setVisibility(View.GONE);

        // Each visibility below is set in both branches for the same recycling reason. With
        // isPresent 0 the row shows cancel and the days text, e.g. 3 days gives "3" followed by
        // the msg_cancel string; any other value hides cancel, gift and the days text.
        if (randomBox.getIsPresent() == 0) {
            binding.TxtCancel.setVisibility(View.VISIBLE);

            // Type 4 boxes keep cancel but hide the gift button.
            if (randomBox.getType() == 4)
                binding.txtGift.setVisibility(View.GONE);
            else
                binding.txtGift.setVisibility(View.VISIBLE);

            binding.TxtCancelRemain.setVisibility(View.VISIBLE);
            String message = randomBox.getCancelRemainDay() + mContext.getString(R.string.msg_cancel);     //취소 남은날짜 설정
            binding.TxtCancelRemain.setText(message);

        } else {
            binding.TxtCancel.setVisibility(View.GONE);
            binding.txtGift.setVisibility(View.GONE);
            binding.TxtCancelRemain.setVisibility(View.GONE);
        }
    }
}
