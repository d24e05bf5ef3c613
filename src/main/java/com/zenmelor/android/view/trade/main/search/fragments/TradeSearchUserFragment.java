/*
 * Edits a user search (keyword, no-limit flag and a min–max range) and publishes it to the
 * activity-scoped TradeSearchViewModel. Typing, the checkbox and the range bar each write into
 * userSearchData as they change. The done key or the search image then posts that object to
 * viewModel.userSearchData. Starting values come from a serialized "searchData" argument, or from
 * a new object when it is missing.
 */
package com.zenmelor.android.view.trade.main.search.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenmelor.android.data.model.trade.TradeUserSearchData;
import com.zenmelor.android.databinding.VpTradeSearchUserBinding;
import com.zenmelor.android.view.trade.main.search.TradeSearchViewModel;

import app.listener.EditorActionListener;

public class TradeSearchUserFragment extends TradeSearchBaseFragment {
    private VpTradeSearchUserBinding binding;

    private TradeSearchViewModel viewModel;
    private InputMethodManager inputMethodManager;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VpTradeSearchUserBinding.inflate(inflater,container,false);
        // Scoped to the activity, so the hosting activity and the other fragments it holds get
        // this same instance and its userSearchData LiveData.
        viewModel = new ViewModelProvider(requireActivity()).get(TradeSearchViewModel.class);
        setBinding(binding);
        setDefaultMethod(getContext());
        setView();
        return binding.getRoot();
    }

    private void setSearchEdit(){
        binding.EdtSearchUser.setOnEditorActionListener(new EditorActionListener() {
            @Override
            public boolean onAction(TextView v, int actionId) {
                // Done toggles the keyboard and posts the current search object; other actions
                // return false so their default handling continues.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //검색
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
                    viewModel.userSearchData.setValue(userSearchData);
                    return true;
                }
                return false;
            }
        });

        binding.EdtSearchUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword follows every edit, including the setText made in setDefaultData.
                userSearchData.setKeyword(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setCheckBox(){
        binding.CbUserNoLimit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            userSearchData.setNoLimit(isChecked);
        });
    }

    private void setDefaultData(TradeUserSearchData searchData) {
        binding.EdtSearchUser.setText(searchData.getKeyword());
        binding.CbUserNoLimit.setChecked(searchData.isNoLimit());
        binding.SbUser.setRange(searchData.getMin(), searchData.getMax());
    }

    private void setSeekBar(){
        // Stores both ends of the range each time the bar reports them.
        binding.SbUser.setListenerRealTime((min, max) -> {
            userSearchData.setMax(max);
            userSearchData.setMin(min);
        });
    }

    /**
     * The listeners are registered before userSearchData is assigned below, but they read the
     * field only when they fire, so they write into whichever object it holds then. setDefaultData
     * runs last, so its setText and setChecked calls pass through those listeners into the same
     * object.
     */
    private void setView() {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        setSearchEdit();
        setCheckBox();
        setSeekBar();
        binding.ImgSearch.setOnClickListener(v -> {
            // Unlike the done action, this hides the keyboard outright instead of toggling it.
            inputMethodManager.hideSoftInputFromWindow(binding.EdtSearchUser.getWindowToken(),0);
            viewModel.userSearchData.setValue(userSearchData);
        });

        if (getArguments() != null){
            userSearchData = (TradeUserSearchData)getArguments().getSerializable("searchData");
            if (userSearchData == null){
                userSearchData = new TradeUserSearchData();
            }
        } else {
            userSearchData = new TradeUserSearchData();
        }
        setDefaultData(userSearchData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting runs this after the pending layout, once the field is attached, and it then
        // takes focus and opens the keyboard; this repeats on every resume.
        binding.EdtSearchUser.post(()->{
            binding.EdtSearchUser.setFocusableInTouchMode(true);
            binding.EdtSearchUser.requestFocus();
            inputMethodManager.showSoftInput(binding.EdtSearchUser, 0);
        });
    }
}
