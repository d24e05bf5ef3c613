/*
 * Lists received gifts and keeps a selection of gift seqs for a choose mode. When
 * isReceiveActivate is on, holders show a choice icon on gifts waiting for acceptance and toggle
 * them through setChoice; switching the mode rebinds every row. The selection list belongs to this
 * adapter and is returned by reference, so callers read and change the same list.
 */
package com.zenmelor.android.view.inventory.giftBox.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.user.UserGift;
import com.zenmelor.android.databinding.CustomInventoryGiftboxBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.mypage.gift.GiftBoxActivity;

import java.util.ArrayList;

public class AdapterInventoryReceive extends RecyclerAdapter<HolderInventoryReceive, UserGift> {

    /**
     * Passed to every holder so that row taps can switch GiftBoxActivity tabs.
     */
    private final GiftBoxActivity activityGift;
    private final RequestManager glide;
    /**
     * Holds gift seqs; each seq appears at most once, because setChoice adds a seq only when it is
     * absent.
     */
    private final ArrayList<Integer> choiceSeq;
    private boolean isReceiveActivate = false;

    public AdapterInventoryReceive(GiftBoxActivity giftBoxActivity, RequestManager glide) {
        super();
        this.activityGift = giftBoxActivity;
        this.glide = glide;

        choiceSeq = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderInventoryReceive holder, int position) {
        holder.setReceiveData(list.get(position));
    }

    @NonNull
    @Override
    public HolderInventoryReceive onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderInventoryReceive(CustomInventoryGiftboxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), activityGift, this, glide);
    }

    /** 수신 관련 on/off 세팅 **/
    @SuppressLint("NotifyDataSetChanged")
    public void setReceiveActivate(boolean set) {
        isReceiveActivate = set;
        // Rebinding all rows is what shows or hides the choice icons, since each holder decides
        // their visibility in setReceiveData.
        notifyDataSetChanged();
    }

    /** 수신 관련 on/off 반환**/
    public boolean isReceiveActivate() {
        return isReceiveActivate;
    }

    /** 선물 시퀀스 선택 리스트 클리어 **/
    public void clearChoiceList() {
        choiceSeq.clear();
    }

    /** 선물 시퀀스 선택 리스트 반환 **/
    public ArrayList<Integer> getChoiceList() {
        return choiceSeq;
    }

    /** 선택된 리스트에 현재 선물 시퀀스를 추가 또는 제거 (가능하면 추가, 아니면 제거) / 리턴 값으로 추가 여부를 return **/
    public boolean setChoice(Integer seq) {
        if(!choiceSeq.contains(seq)) {
            choiceSeq.add(seq);
            return true;
        } else {
            // seq is an Integer, so remove(Object) drops the matching value rather than an index;
            // for example, setChoice(7) on [7] returns false and leaves the list empty.
            choiceSeq.remove(seq);
            return false;
        }
    }

    /** 선물 시퀀스 선택 리스트 클리어 **/
    public void setChoiceListClear() {
        choiceSeq.clear();
    }

    /** 현재 선물 시퀀스가 선택된 리스트에 있는지 확인 **/
    public boolean getChoice(Integer seq) {
        return choiceSeq.contains(seq);
    }



}
