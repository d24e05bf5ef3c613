package com.zenmelor.android.view.main.filter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.CustomFilterListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the filter checkboxes. filterSelectedList is the caller's preselection.
 * newSelectedList starts from it, collects the toggles reported by holders, is the checked state
 * used when binding and is what getFilterList returns. Each count change is posted to
 * filterHandler.
 */
@SuppressLint("NotifyDataSetChanged")
public class AdapterFilter extends RecyclerView.Adapter<HolderFilter> {

    private final List<Category> categories;
    private final Handler filterHandler;
    /**
     * This must match the what value that FilterDialog's handler checks.
     */
    private final int MAIN_FILTER_HANDLER_CODE = 3012;

    private boolean isRefresh;
    private ArrayList<Integer> filterSelectedList = null;
    private ArrayList<Integer> newSelectedList = null;
    private int choiceNum = 0;


    public AdapterFilter(List<Category> categories, Handler filterHandler){
        isRefresh = false;
        this.categories = categories;
        this.filterHandler = filterHandler;

        init();
    }

    /**
     * arg1 carries the count that the dialog displays.
     */
    private void HandleMessage(int _choiceNum){
        Message message = filterHandler.obtainMessage();
        message.what = MAIN_FILTER_HANDLER_CODE;
        message.arg1 = _choiceNum;

        filterHandler.sendMessage(message);
    }

    private void init(){
        filterSelectedList = new ArrayList<>();
        newSelectedList = new ArrayList<>();
    }

    public ArrayList<Integer> getFilterList(){
        return newSelectedList;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void refreshData(){
        // isRefresh stays true until a row rebinds, so unchecking boxes through setChecked does not
        // toggle newSelectedList. The first bound holder clears it.
        isRefresh = true;
        filterSelectedList.clear();
        newSelectedList.clear();
        choiceNum = 0;

        HandleMessage(choiceNum);
        notifyDataSetChanged();

    }

    /**
     * The caller's list object itself becomes the checked state, and its seqs start the selection
     * that getFilterList returns, since binding no longer reports them.
     */
    public void setCheckList(ArrayList<Integer> filterSelectedList) {
        this.filterSelectedList = filterSelectedList;
        newSelectedList.addAll(filterSelectedList);
        choiceNum = filterSelectedList.size();
        HandleMessage(choiceNum);
        notifyDataSetChanged();
    }

    public void setChoiceData(int seq){

        // This toggles: seq is added if absent and removed if present. Integer.valueOf makes
        // remove match by value rather than by index.
        if (!newSelectedList.contains(seq))
            newSelectedList.add(seq);
        else
            newSelectedList.remove(Integer.valueOf(seq));

        HandleMessage(newSelectedList.size());

    }

    public void setIsRefresh(boolean b) {
        isRefresh = b;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderFilter holder, int position) {
        holder.setFilterData(categories, newSelectedList, position);
    }

    @NonNull
    @Override
    public HolderFilter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderFilter(CustomFilterListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
    }

}
