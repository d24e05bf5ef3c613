/*
 * Binds the user's trade products as selectable cards and tracks which ones are picked. Every pick
 * or unpick also changes the view model's count LiveData through setCnt, so the count follows the
 * selection. The holder calls setCheck on tap. allSelect and clearData rebuild the whole selection
 * and redraw every row.
 */
package com.zenmelor.android.view.trade.apply.add.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.trade.TradeUserProduct;
import com.zenmelor.android.databinding.CustomTradeApplyAddBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.trade.apply.add.TradeApplyAddViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui2.AppHelper;

public class AdapterTradeApplyAddNew extends RecyclerAdapter<HolderTradeApplyAddNew, TradeUserProduct> {

    private final List<TradeUserProduct> selectPdList;
    private final TradeApplyAddViewModel viewModel;
    private final RequestManager glide;
    private final AppHelper appHelper;

    public AdapterTradeApplyAddNew(TradeApplyAddViewModel viewModel, AppHelper appHelper) {
        this.viewModel = viewModel;
        this.appHelper = appHelper;
        glide = Glide.with(appHelper.context);
        selectPdList = new ArrayList<>();
    }

    /**
     * Resets the count to 0 through initData before setCnt adds the full size, so a list of 5 ends
     * with a count of exactly 5, not 5 plus the old count.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void allSelect() {
        selectPdList.clear();
        initData();
        selectPdList.addAll(list);
        setCnt(selectPdList.size());
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData() {
        selectPdList.clear();
        initData();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public HolderTradeApplyAddNew onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderTradeApplyAddNew(CustomTradeApplyAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), this, glide, appHelper);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderTradeApplyAddNew holder, int position) {
        TradeUserProduct product = list.get(position);
        // Position 0 never reads a previous item. The placeholder is only there so the comparison
        // below has something to use, and position 0 is forced visible anyway.
        TradeUserProduct preProduct = new TradeUserProduct();

        if (position != 0) {
            preProduct = list.get(position - 1);
        }
        // True when this row shares its product sequence with the row above, or it is the first
        // row. The holder hides its top view in that case, so rows with a new product sequence
        // show the top view. For example, sequences 7, 7, 9 show it only on the third row.
        boolean visible = (preProduct != null && product.getProductSeq() == (preProduct.getProductSeq())) || position == 0;

        holder.setPdData(list.get(position), selectPdList.contains(list.get(position)), visible);
    }


    public List<TradeUserProduct> getSelectPdList() {
        return selectPdList;
    }


    public void initData() {
        viewModel.count.setValue(0);
    }

    /**
     * Membership is checked with List.contains, so TradeUserProduct's equals decides whether a tap
     * removes or adds. Returns the new checked state and moves the count by -1 or +1.
     */
    public boolean setCheck(TradeUserProduct product) {
        if (selectPdList.contains(product)) {
            selectPdList.remove(product);
            setCnt(-1);
            return false;
        }
        selectPdList.add(product);
        setCnt(1);
        return true;
    }


    /**
     * Treats an unset count as 0, so the first +1 yields 1 instead of failing on null unboxing.
     * The return value is always true.
     */
    public boolean setCnt(int cnt) {
        viewModel.count.setValue((viewModel.count.getValue() == null ? 0 : viewModel.count.getValue()) + cnt);
        return true;
    }

}
