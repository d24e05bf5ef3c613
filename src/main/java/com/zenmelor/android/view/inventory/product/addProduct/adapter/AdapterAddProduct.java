/*
 * Lists products for the add-to-delivery screen and keeps the user's picked products in step with
 * the view model's selectedCount and gauge totals. A tap in HolderAddProduct calls setCheck.
 * setCheck either removes a picked product, subtracting one from the count and its delivery gauge
 * from the total, or adds it only when setGauge accepts the new total. setGauge refuses any total
 * above 20 and calls AppHelper.openErrorActivity instead. onBindViewHolder gives each row its
 * product, whether that product is picked, and whether it matches the product in the row above.
 */
package com.zenmelor.android.view.inventory.product.addProduct.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.CustomInventoryDeliveryAddpdBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

import product.AddProductViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui2.AppHelper;

public class AdapterAddProduct extends RecyclerAdapter<HolderAddProduct, MyProductDetail> {

    private final AppHelper dataManager;
    private final RequestManager glide;
    private final AddProductViewModel viewModel;

    /**
     * Membership is tested with List.contains and remove, so it follows MyProductDetail's equals.
     * clearData empties only this list and does not change selectedCount or gauge.
     */
    private final List<MyProductDetail> selectPdList;


    public AdapterAddProduct(AddProductViewModel viewModel, AppHelper dataManager) {

        this.viewModel = viewModel;
        this.dataManager = dataManager;
        // One Glide manager, built from the AppHelper's context, is shared by every holder made in
        // onCreateViewHolder.
        glide = Glide.with(dataManager.context);

        selectPdList = new ArrayList<>();
    }

    public void clearData() {

        selectPdList.clear();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<MyProductDetail> getSelectPdList() {

        return selectPdList;
    }

    /**
     * Returns the product's new picked state. For example, with a total of 15, picking a product
     * of gauge 6 makes setGauge see 21, so it returns false and leaves the count and list
     * unchanged. Unpicking a picked product of gauge 6 drops 15 to 9, lowers the count by one and
     * returns false.
     */
    public boolean setCheck(MyProductDetail myProductDetail) {

        if (selectPdList.contains(myProductDetail)) {

            selectPdList.remove(myProductDetail);

            // Negating the gauge lets the same setGauge subtract it. A shrinking total cannot
            // newly pass the limit of 20.
            int gauge = myProductDetail.getDeliveryGauge() * -1;

            setCnt(-1);
            setGauge(gauge);

            return false;
        }

        // The gauge is checked first, so a refused product changes neither the count nor the list.
        if (setGauge(myProductDetail.getDeliveryGauge())) {

            setCnt(1);

            selectPdList.add(myProductDetail);

            return true;
        }

        return false;
    }

    public void setCnt(int delta) {

        // An unset LiveData value counts as 0, so the first pick yields 1.
        int cnt = (viewModel.selectedCount.getValue() == null) ? 0 : viewModel.selectedCount.getValue();

        cnt = cnt + delta;
        viewModel.selectedCount.setValue(cnt);
    }

    public boolean setGauge(int gauge) {

        // A null current gauge counts as 0 before the delta is added.
        int newVal = ((viewModel.gauge.getValue() == null) ? 0 : viewModel.gauge.getValue()) + gauge;

        // The combined delivery gauge may not exceed 20
        if (newVal > 20) {
            dataManager.openErrorActivity(dataManager.context.getString(R.string.addProduct_maxGauge), dataManager.context.getString(R.string.commonStr_max_gauge_notification));
            return false;
        }

        viewModel.gauge.setValue(newVal);

        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderAddProduct holder, int position) {

        // Row 0 has no row above, so it compares against an empty product; row 0 is marked as same
        // regardless.
        MyProductDetail prevPd = new MyProductDetail();
        MyProductDetail currentPd = list.get(position);

        if (position != 0)
            prevPd = list.get(position - 1);

        boolean isSameAsAbove = false;

        // First item, or same product as the previous item
        if ((prevPd != null && currentPd.getProductSeq() == prevPd.getProductSeq()) || position == 0) {
            isSameAsAbove = true;
        }

        // The picked state is read from selectPdList on every bind, so a recycled holder shows the
        // checkbox of its current product.
        holder.setPdData(list.get(position), selectPdList.contains(list.get(position)), isSameAsAbove);
    }

    @NonNull
    @Override
    public HolderAddProduct onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        CustomInventoryDeliveryAddpdBinding binding = CustomInventoryDeliveryAddpdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new HolderAddProduct(binding, parent.getContext(), this, glide, dataManager);
    }


}
