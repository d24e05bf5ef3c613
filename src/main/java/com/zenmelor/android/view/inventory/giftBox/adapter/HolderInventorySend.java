/*
 * Binds one sent-gift row from a UserGift: the picture comes from the thumbnail for a plain
 * product or from a drawable picked by box type for a random box. The recv state decides which of
 * the two status texts shows, and the name, gift name and date are filled on every bind. Each
 * branch sets the visibility of both status views, because a recycled holder keeps whatever the
 * last row left.
 */
package com.zenmelor.android.view.inventory.giftBox.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.user.UserGift;
import com.zenmelor.android.databinding.CustomInventoryGiftboxBinding;

/**
 * Row for a sent gift, in the received row's layout without its choice mark. Recv states are 1
 * waiting, 2 accepted and 3 declined.
 */
public class HolderInventorySend extends RecyclerView.ViewHolder {
    private final CustomInventoryGiftboxBinding binding;
    private final Context mContext;
    private final RequestManager glide;

    public HolderInventorySend(CustomInventoryGiftboxBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.mContext = context;
        this.glide = glide;
        // Sent rows never show the choice mark.
        binding.ImgChoice.setVisibility(View.GONE);
        // The waiting text is set once here; setSendData sets it again in its default case, since
        // a reused row may carry another state.
        binding.TxtDateStatus.setText(mContext.getString(R.string.mypage_gift_waiting_accept));
    }

    public void setSendData(UserGift data) {
        // A box shows its box picture, a product its thumbnail.
        if (data.getRandomBoxSeq() == 0) {
            // The thumbnail path is appended to the base address, then loaded at 200 by 200 and
            // cached on disk.
            glide.load("https://cdn.example" + data.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200).into(binding.ImgProduct);
        } else {
            // Box type 2 gives img_box02 and 3 gives img_box03; any other type, 1 or 0 included,
            // gives img_box01.
            int image = data.getBoxType() == 2 ? R.drawable.img_box02 : data.getBoxType() == 3 ? R.drawable.img_box03 : R.drawable.img_box01;
            glide.load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ImgProduct);
        }

        switch (data.getRecvState()) {
            case 2:
                binding.TxtState1.setVisibility(View.VISIBLE);
                binding.TxtState1.setText(mContext.getString(R.string.complete_accept));
                binding.TxtDateStatus.setVisibility(View.GONE);
                break;
            case 3:
                binding.TxtState1.setVisibility(View.VISIBLE);
                binding.TxtState1.setText(mContext.getString(R.string.denied_accept));
                binding.TxtDateStatus.setVisibility(View.GONE);
                break;
            // Any state other than 2 or 3, including 1, shows as waiting.
            default:
                binding.TxtState1.setVisibility(View.GONE);
                binding.TxtDateStatus.setVisibility(View.VISIBLE);
                binding.TxtDateStatus.setText(mContext.getString(R.string.mypage_gift_waiting_accept));
                break;
        }

        binding.TxtGiftName.setText(data.getGiftName());
        binding.TxtDate.setText(data.getCreateAtDt());
        binding.TxtName.setText(data.getName());
    }
}
