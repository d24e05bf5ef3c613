/*
 * Builds the product search form around one TradePdSearchData, taken from the "searchData"
 * argument or created new, and changes that same object as the user types, drags the price bar or
 * checks categories. None of these edits are published; only Done on the keyboard or a tap on the
 * search icon pushes the object into pdSearchData of the activity's view model. setView builds the
 * adapter and attaches the listeners before setDefaultData writes the stored values into the
 * views. onResume focuses the keyword field and opens the keyboard each time the fragment returns.
 */
package com.zenmelor.android.view.trade.main.search.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenmelor.android.data.model.trade.TradePdSearchData;
import com.zenmelor.android.databinding.VpTradeSearchPdBinding;
import com.zenmelor.android.view.trade.main.search.TradeSearchViewModel;
import com.zenmelor.android.view.trade.main.search.adapter.AdapterTradeSearchPd;

import app.listener.EditorActionListener;

/**
 * The product tab of the trade search: a keyword, a grid of category checkboxes and a price range.
 * Done on the keyboard and the search icon publish pdSearchData to the activity's view model.
 */
public class TradeSearchPdFragment extends TradeSearchBaseFragment {
    private VpTradeSearchPdBinding binding;

    private TradeSearchViewModel viewModel;
    private InputMethodManager inputMethodManager;
    private AdapterTradeSearchPd adapter;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VpTradeSearchPdBinding.inflate(inflater, container, false);
        // Scoping to the activity shares this view model with the activity and with any other
        // fragment that asks for it the same way.
        viewModel = new ViewModelProvider(requireActivity()).get(TradeSearchViewModel.class);
        setBinding(binding);
        setDefaultMethod(getContext());
        setView();
        return binding.getRoot();
    }

    private void setSearchEdit() {
        binding.EdtSearchPd.setOnEditorActionListener(new EditorActionListener() {
            @Override
            public boolean onAction(TextView v, int actionId) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard is open while typing, so toggling it here closes it before the
                    // search is published.
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    // The fragment's own object is stored, not a copy, so later edits change the
                    // value the view model holds even without another setValue.
                    viewModel.pdSearchData.setValue(pdSearchData);
                    // Returning true consumes Done; any other action returns false and keeps its
                    // default handling.
                    return true;
                }
                return false;
            }
        });

        binding.EdtSearchPd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change of text writes the keyword, so the object always holds the field's
                // current text.
                pdSearchData.setKeyword(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setSeekBar() {
        // Positions 0 to 8 of the bar, as on the trade filter screen.
        ArrayMap<Integer, String> rangeList = new ArrayMap<>();
        rangeList.put(0, "5,000");
        rangeList.put(1, "10,000");
        rangeList.put(2, "30,000");
        rangeList.put(3, "50,000");
        rangeList.put(4, "100,000");
        rangeList.put(5, "200,000");
        rangeList.put(6, "300,000");
        rangeList.put(7, "500,000");
        rangeList.put(8, "1,000,000+");
        binding.SbPd.progressValues = rangeList;
        binding.SbPd.showProgressValues = true;
        // Each reported pair overwrites the stored min and max; nothing is published from here.
        binding.SbPd.setListenerRealTime((min, max) -> {
            pdSearchData.setMax(max);
            pdSearchData.setMin(min);
        });
    }

    private void setDefaultData(TradePdSearchData searchData) {
        // This setText fires the TextWatcher attached before it, which writes the same keyword
        // back into searchData.
        binding.EdtSearchPd.setText(searchData.getKeyword());
        // The adapter keeps this list and writes every check into it.
        adapter.setCategoryData(searchData.getFilterList());
        binding.SbPd.setRange(searchData.getMin(), searchData.getMax());
    }

    private void setView() {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (getArguments() != null) {
            // The cast result is null when the arguments have no "searchData" entry.
            pdSearchData = (TradePdSearchData) getArguments().getSerializable("searchData");
        }
        // Covers both a fragment with no arguments and arguments without the entry.
        if (pdSearchData == null) {
            pdSearchData = new TradePdSearchData();
        }

        adapter = new AdapterTradeSearchPd(dm.getCategoryList(), this);
        // The categories are laid out in two columns.
        binding.RvSearchPd.setLayoutManager(new GridLayoutManager(context, 2));
        binding.RvSearchPd.setAdapter(adapter);

        setSearchEdit();
        setSeekBar();
        binding.ImgSearch.setOnClickListener(v -> {
            inputMethodManager.hideSoftInputFromWindow(binding.EdtSearchPd.getWindowToken(), 0);
            viewModel.pdSearchData.setValue(pdSearchData);
        });

        // This runs last, because setCategoryData needs the adapter built above.
        setDefaultData(pdSearchData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting runs this after the field is laid out; focus is requested first because
        // showSoftInput opens the keyboard for the focused view.
        binding.EdtSearchPd.post(() -> {
            binding.EdtSearchPd.setFocusableInTouchMode(true);
            binding.EdtSearchPd.requestFocus();
            inputMethodManager.showSoftInput(binding.EdtSearchPd, 0);
        });
    }
}
