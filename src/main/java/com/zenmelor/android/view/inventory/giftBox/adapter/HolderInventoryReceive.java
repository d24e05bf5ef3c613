/*
 * Binds one received gift row and handles its two tap targets. setReceiveData stores the gift and
 * sets the choice icon. It picks either a product thumbnail or a box drawable, shows the state
 * text for recvState 1 to 3 and builds the highlighted sender name. A tap on the row either
 * toggles selection in the adapter while its receive mode is on, or sends accepted gifts to a
 * GiftBoxActivity tab. A tap on the image opens product detail only when that mode is off.
 */
package com.zenmelor.android.view.inventory.giftBox.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.user.UserGift;
import com.zenmelor.android.databinding.CustomInventoryGiftboxBinding;
import com.zenmelor.android.view.mypage.gift.GiftBoxActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class HolderInventoryReceive extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final CustomInventoryGiftboxBinding binding;
    private final AdapterInventoryReceive Ad_mInventory_receive;
    private final Context mContext;
    private final GiftBoxActivity activityGift;
    private final RequestManager glide;
    /**
     * Taken from the hosting BaseActivity, so the context given to the constructor must be a
     * BaseActivity, or the cast throws.
     */
    private final AppHelper dialog;
    private UserGift giftData;

    public HolderInventoryReceive(CustomInventoryGiftboxBinding binding, Context context, GiftBoxActivity giftBoxActivity, AdapterInventoryReceive adapterInventoryReceive, RequestManager glide) {
        super(binding.getRoot());
        mContext = context;
        Ad_mInventory_receive = adapterInventoryReceive;
        this.activityGift = giftBoxActivity;
        this.binding = binding;
        this.glide = glide;
        this.dialog = ((BaseActivity) context).dm;
        init();
    }

    private void init() {
        // 상품 이미지 클릭 시 상품 상세로 이동
        binding.ImgProduct.setOnClickListener(onSingleClick);

        // The image keeps its own listener, so a tap on the image goes to onSingleClick rather
        // than to the row handler.
        binding.getRoot().setOnClickListener(this);
        // Set once when the holder is created; setReceiveData shows it only while the gift waits.
        binding.TxtDateStatus.setText(mContext.getString(R.string.mypage_gift_waiting_accept));
    }

    ViewClickListener onSingleClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View v) {
            if(v.getId() == R.id.ImgProduct) {
                // Detail opens only when selection mode is off, recvState is nonzero and
                // randomBoxSeq is 0; for example, an accepted product gift opens, while a box gift
                // does nothing.
                if(!Ad_mInventory_receive.isReceiveActivate()) {
                    if(giftData.getRecvState() != 0) {
                        if(giftData.getRandomBoxSeq() == 0) {
                            Intent intent = new Intent(mContext, ProductDetailActivity2.class);
                            intent.putExtra("seq", giftData.getProductSeq()); // 제품 시퀀스 넘김
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        if(v == binding.getRoot()) {
            if(Ad_mInventory_receive.isReceiveActivate()) {
                // Only waiting gifts (state 1) can be selected; states 2 and 3 show a message, and
                // any other state does nothing.
                if(giftData.getRecvState() == 1) {
                    // setChoice reports whether the seq was added, so the icon is updated here
                    // without rebinding the row.
                    if(Ad_mInventory_receive.setChoice(giftData.getGiftSeq())) {
                        // 선택됨
                        binding.ImgChoice.setImageResource(R.drawable.ico_choice_on);
                    } else {
                        // 선택 해제
                        binding.ImgChoice.setImageResource(R.drawable.ico_choice_off);
                    }
                } else if(giftData.getRecvState() == 2) {
                    dialog.showMessage(mContext.getString(R.string.mypage_already_giftbox_accept));
                } else if(giftData.getRecvState() == 3) {
                    dialog.showMessage(mContext.getString(R.string.mypage_already_giftbox_declined));
                }
            } else {
                if(giftData.getRecvState() == 2) { // 수락완료된 아이들
                    if(giftData.getProductSeq() == 0) { // 상품 시퀀스가 없다면 그리박스리스트로 이동
                        activityGift.setBoxListTab();
                    } else { // 그리상품리스트로 이동
                        activityGift.setPdListTab();
                    }
                }
            }
        }
    }


    public void setReceiveData(UserGift data) {
        giftData = data;

        // 수락 가능시 선택 버튼 표시
        if(Ad_mInventory_receive.isReceiveActivate() && giftData.getRecvState() == 1) {

            binding.ImgChoice.setVisibility(View.VISIBLE);

            if(Ad_mInventory_receive.getChoice(giftData.getGiftSeq())) { // 선택된 목록에 존재
                binding.ImgChoice.setImageResource(R.drawable.ico_choice_on);
            } else { // 선택 안됨
                binding.ImgChoice.setImageResource(R.drawable.ico_choice_off);
            }
        } else {
            // Hidden in every other case, so a recycled row does not keep the icon from an earlier
            // gift.
            binding.ImgChoice.setVisibility(View.GONE);
        }

        // 그리 박스일 경우 선물이미지말고 박스이미지를 보여주도록
        if(data.getRandomBoxSeq() == 0) {
            // Gifts that are not boxes load the thumbnail path after a fixed URL prefix, scaled
            // down to 200 by 200.
            glide.load("https://cdn.example" + data.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200).into(binding.ImgProduct);
        } else {
            int image;
            // boxType 1, 2 and 3 each pick their own drawable, and any other value falls back to
            // img_box01; boxType 0, for example, shows the first box.
            if(data.getBoxType() == 1) {
                image = R.drawable.img_box01;
            } else if(data.getBoxType() == 2) {
                image = R.drawable.img_box02;
            } else if(data.getBoxType() == 3) {
                image = R.drawable.img_box03;
            } else {
                image = R.drawable.img_box01;
            }
            glide.load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ImgProduct);
        }

        // States outside 1 to 3 match no case, so both status views keep whatever visibility the
        // recycled row had last.
        switch (giftData.getRecvState()) {
            case 1: //수락대기
                binding.TxtState1.setVisibility(View.GONE);
                binding.TxtDateStatus.setVisibility(View.VISIBLE);
                break;

            case 2: //수락완료
                binding.TxtState1.setVisibility(View.VISIBLE);
                binding.TxtState1.setText(mContext.getString(R.string.complete_accept));
                binding.TxtDateStatus.setVisibility(View.GONE);
                break;

            case 3: //수락거절
                binding.TxtState1.setVisibility(View.VISIBLE);
                binding.TxtState1.setText(mContext.getString(R.string.denied_accept));
                binding.TxtDateStatus.setVisibility(View.GONE);
                break;
        }

        binding.TxtGiftName.setText(giftData.getGiftName());
        binding.TxtDate.setText(giftData.getCreateAtDt());

        // name is also the part highlighted in orange, so the text added below stays plain.
        String name = giftData.getName();
        String displayName = name;

        // 선물 타입과 수락 상태에 따라 이름 표시를 다르게
        if(giftData.getType() == 1) {
            // For type 1, the brackets with nameOrg and the suffix are added only once the gift is
            // accepted; for example, name A, nameOrg B and state 2 give A(B + suffix).
            if(data.getRecvState() == 2) { // 수락된 상태
                displayName = name + "(" + data.getNameOrg() + mContext.getString(R.string.mypage_gift_gr) + ")";
            }
        } else {
            // Every type other than 1 gets the suffix whatever its state.
            displayName = name + mContext.getString(R.string.mypage_gift_gr);
        }

        binding.TxtName.setText(dialog.highlightText(displayName, name, true, R.color.orange_01));
    }



}
