/*
 * Drives a selectable list of the user's products for a present, in the same way as the box
 * adapter. Taps reach setCheck, which updates the selection, the count in
 * PresentLiveDataViewModel.countLiveData and the ProductListener. clearData and allSelect reset or
 * fill the whole selection and rebind every row. Binding compares product seqs with the row above
 * to decide whether a row shows its top view.
 */
package com.zenmelor.android.view.friend.present.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.CustomFriendPresentPdBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.friend.present.PresentLiveDataViewModel;
import com.zenmelor.android.view.friend.present.ProductListener;
import com.zenmelor.android.view.friend.present.adapter.holder.HolderPresentPd;

import java.util.ArrayList;
import java.util.List;

public class AdapterPresentPd extends RecyclerAdapter<HolderPresentPd, MyProductDetail> {

    private final RequestManager glide;
    private final ProductListener pInterface;
    private final PresentLiveDataViewModel viewModel;
    /**
     * The selection in tap order. getSelectPdList and the listener both receive this same list.
     */
    private final ArrayList<MyProductDetail> selectedPdList;
    private final ArrayList<Integer> choiceList;

    /**
     * Returns the live choiceList itself, not a copy.
     */
    public ArrayList<Integer> getPdSeq(){ return choiceList; }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<MyProductDetail> getSelectPdList(){
        return selectedPdList;
    }

    @NonNull
    @Override
    public HolderPresentPd onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderPresentPd(CustomFriendPresentPdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), this, glide);
    }

    public AdapterPresentPd(RequestManager glide, ProductListener pInterface, PresentLiveDataViewModel viewModel){
        this.glide = glide;
        choiceList = new ArrayList<>();
        selectedPdList = new ArrayList<>();
        this.pInterface = pInterface;
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderPresentPd holder, int position) {

        MyProductDetail pdData = list.get(position);
        MyProductDetail prev = new MyProductDetail();

        if(position != 0){ prev = list.get(position - 1); }

        // Row 0 is always same. For seqs [7, 7, 9], rows 0 and 1 hide viewTop and row 2 shows it.
        boolean isSame = (prev != null && pdData.getProductSeq() == prev.getProductSeq()) || position == 0;
        holder.setProductData(pdData, selectedPdList.contains(pdData), isSame);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData(){
        selectedPdList.clear();
        pInterface.getProduct(selectedPdList);
        initData();
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void allSelect(){
        // Clear, reset to 0, then add the count of all rows. With 4 products the count ends at 4
        // and each product appears once.
        selectedPdList.clear();
        initData();
        selectedPdList.addAll(list);
        setCnt(selectedPdList.size());
        pInterface.getProduct(selectedPdList);
        notifyDataSetChanged();
    }

    public void initData(){ viewModel.countLiveData.setValue(0); }

    public void setCnt(int delta){
        LiveData<Integer> count = viewModel.countLiveData;
        // A null count is treated as 0, so the first tap sets it to 1.
        int value = count.getValue() == null ? 0 : count.getValue();
        value += delta;
        viewModel.countLiveData.setValue(value);
    }

    public boolean setCheck(MyProductDetail pdData){
        boolean isSelectState;

        // Unlike the box adapter, the listener is told before the count changes, so at that moment
        // it sees the new list but the old count. Membership follows MyProductDetail.equals.
        if(selectedPdList.contains(pdData)){
            selectedPdList.remove(pdData);
            pInterface.getProduct(selectedPdList);
            setCnt(-1);
            isSelectState = false;
        }else{
            selectedPdList.add(pdData);
            pInterface.getProduct(selectedPdList);
            setCnt(1);
            isSelectState = true;
        }

        return isSelectState;
    }


}
