/*
 * Drives a selectable list of random boxes for sending as a present. Each row tap goes through
 * setCheck, which changes the selection, moves the count in the view model's countLiveData and
 * hands the whole selection to the RandomBoxCallback. clearData and allSelect empty or fill the
 * selection in one step and rebind every row. Binding compares each box's type with the row above
 * it, so the holder knows whether to show its top view.
 */
package com.zenmelor.android.view.friend.present.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.databinding.CustomFriendPresentBoxBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.friend.present.PresentViewModel;
import com.zenmelor.android.view.friend.present.RandomBoxCallback;
import com.zenmelor.android.view.friend.present.adapter.holder.HolderPresentBox;

import java.util.ArrayList;
import java.util.List;

public class AdapterPresentBox extends RecyclerAdapter<HolderPresentBox, RandomBox> {

    /**
     * HolderPresentBox reads this: only a box whose seq matches this one shows its price plus
     * point and coupon.
     */
    public RandomBox selectedBox = null;

    private final RandomBoxCallback bInterface;
    private final PresentViewModel viewModel;
    /**
     * Kept in tap order; getSelectBoxList and the callback both get this same list, not a copy.
     */
    private final ArrayList<RandomBox> selectedBoxList = new ArrayList<>();

    public AdapterPresentBox(RandomBoxCallback bInterface, PresentViewModel viewModel){
        this.bInterface = bInterface;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public List<RandomBox> getSelectBoxList(){
        return selectedBoxList;
    }
    @NonNull
    @Override
    public HolderPresentBox onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderPresentBox(CustomFriendPresentBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), this);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderPresentBox holder, int position) {

        RandomBox randomBox = list.get(position);
        RandomBox prev = new RandomBox();

        if(position != 0){ prev = list.get(position - 1); }

        // Row 0 always counts as same. For types [1, 1, 2], rows 0 and 1 get true and row 2 gets
        // false, so only row 2 shows viewTop.
        boolean isSame = (prev != null && randomBox.getType() == prev.getType()) || position == 0;
        holder.setBoxData(randomBox, selectedBoxList.contains(randomBox), isSame);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData(){
        selectedBoxList.clear();
        bInterface.getRandombox(selectedBoxList);
        initData();
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void allSelect(){
        // Clearing first stops boxes being added twice. Resetting the count to 0 before setCnt
        // makes the count equal the list size, so 5 boxes give a count of 5.
        selectedBoxList.clear();
        initData();
        selectedBoxList.addAll(list);
        setCnt(selectedBoxList.size());
        bInterface.getRandombox(selectedBoxList);
        notifyDataSetChanged();
    }

    public void initData(){ viewModel.countLiveData.setValue(0); }

    public void setCnt(int delta){
        LiveData<Integer> count = viewModel.countLiveData;
        // A count that was never set reads as null and is treated as 0. With a count of 3 and a
        // delta of -1, the new value is 2.
        int value = count.getValue() == null ? 0 : count.getValue();
        value += delta;
        viewModel.countLiveData.setValue(value);
    }

    public boolean setCheck(RandomBox pdData){
        boolean isSelectState;

        // Membership uses ArrayList.contains and remove, so it follows RandomBox.equals. The
        // returned state is what the tapped holder draws.
        if(selectedBoxList.contains(pdData)){
            selectedBoxList.remove(pdData);
            setCnt(-1);
            bInterface.getRandombox(selectedBoxList);
            isSelectState = false;
        }else{
            selectedBoxList.add(pdData);
            setCnt(1);
            bInterface.getRandombox(selectedBoxList);
            isSelectState = true;
        }

        return isSelectState;
    }

}
