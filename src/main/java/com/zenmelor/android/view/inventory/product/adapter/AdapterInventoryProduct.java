/*
 * Lists owned products, each row expandable. Vt_mMore is a parallel list of expand flags kept at
 * the same length as myProductList. setPdData appends products and pads flags with isAllOpen,
 * setRemovePdData drops a product and its flag together, and setListClear empties both.
 * AllPdOpenListIs sets every flag and remembers the value for rows added later. Each holder
 * receives the whole list, its position and this adapter, so it can read or flip its flag and
 * trigger removals or market toggles. Most changes redraw the whole list.
 */
package com.zenmelor.android.view.inventory.product.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.MyProduct;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.CustomInventoryProductBinding;
import com.zenmelor.android.view.inventory.product.InventoryPdFragment;
import com.zenmelor.android.view.inventory.product.holder.HolderInventoryProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

@SuppressLint("NotifyDataSetChanged")
public class AdapterInventoryProduct extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final InventoryPdFragment pdFragment;
    private final RequestManager glide;
    private final List<MyProduct> myProductList;
    /**
     * Entry i is the expanded state of product row i.
     */
    private final Vector<Boolean> Vt_mMore;
    /**
     * Initial expand state for rows appended later, updated by clearMore.
     */
    private boolean isAllOpen = false;

    public AdapterInventoryProduct(InventoryPdFragment pdFragment, RequestManager glide) {
        this.pdFragment = pdFragment;
        this.glide = glide;
        myProductList= new ArrayList<>();
        Vt_mMore = new Vector<>();
    }

    public void  AllPdOpenListIs(boolean isOpen){
        clearMore(isOpen);
        this.notifyDataSetChanged();

    }
    public boolean getMore(int position){
        // Throws if position is outside the flag list, so flags must exist for every bound row.
        return Vt_mMore.get(position);
    }
    public void clearMore(boolean isOpen){
        // Only existing flags change here; isAllOpen covers rows appended afterwards.
        for (int i = 0; i < Vt_mMore.size() ; i++) {
            Vt_mMore.set(i, isOpen);
        }
        isAllOpen = isOpen;
    }
    // 펼침 상태를 반전하고 새 상태를 반환
    public boolean setMore(int position){
        final boolean isOpen = !Vt_mMore.get(position);
        Vt_mMore.set(position, isOpen);
        return isOpen;
    }

    public void setRemovePdData(int position,int detailIndex){
        List<MyProductDetail> tempDetail = myProductList.get(position).getDetailList();
        // With more than one detail, only that detail is dropped and the count decremented
        // (productCnt 5 becomes 4). Removing the last detail removes the whole product row
        // instead.
        if(tempDetail.size()>1){
            // detailIndex is a primitive int, so remove(int) removes by index, not by value.
            tempDetail.remove(detailIndex);
            myProductList.get(position).setDetailList(tempDetail);
            int productCnt = myProductList.get(position).getProductCnt();
            myProductList.get(position).setProductCnt(productCnt-1);
        }else{
            // The row and its flag are removed together so the flags of later rows shift up in
            // step.
            myProductList.remove(position);
            Vt_mMore.remove(position);
        }
        this.notifyDataSetChanged();
    }

    public void setPdData(List<MyProduct> myproducts) {
        myProductList.addAll(myproducts);
        // Starts at the current flag count so only new rows get a flag; with 4 rows and 3 added, i
        // runs 4 to 6 and adds 3 flags.
        for (int i = Vt_mMore.size(); i < myProductList.size() ; i++) {
            Vt_mMore.add(isAllOpen);
        }
        notifyDataSetChanged();
    }

    public void setPdMarketData(int itemPosition ,int detailIndex){
        // Guards only against an empty list; both indexes must still be in range.
        if(myProductList.size()>0){
            MyProductDetail tempDetail = myProductList.get(itemPosition).getDetailList().get(detailIndex);
            // Flips between 0 and 1; any non-zero value becomes 0.
            if(tempDetail.getIsMarketReged()==0){
                tempDetail.setIsMarketReged(1);
            }else{
                tempDetail.setIsMarketReged(0);
            }
            myProductList.get(itemPosition).getDetailList().set(detailIndex,tempDetail);
            // Rebinds only the affected product row.
            this.notifyItemChanged(itemPosition);
        }
    }
    @Override
    public int getItemCount() {
        return myProductList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HolderInventoryProduct holderMoreProduct = (HolderInventoryProduct) holder;
        // The holder gets the full list and its index rather than a single item.
        holderMoreProduct.setPdData(myProductList,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes this adapter so the holder can call back into it.
        return new HolderInventoryProduct(CustomInventoryProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false), parent.getContext(), pdFragment, this,glide);
    }

    /**
     * Sends no notify, so the screen redraws only after a later notify, such as the one in
     * setPdData; isAllOpen is kept.
     */
    public void setListClear(){
        myProductList.clear();
        Vt_mMore.clear();
    }
}
