/*
 * Shows a search screen with a keyword field and a two-column grid of category checkboxes, and
 * returns what the user chose to the screen that opened it. Any earlier search arrives as a
 * TradeApplySearchData in the "searchData" extra and pre-fills the form. The adapter owns the
 * selected category seqs and calls back into setCount whenever the selection changes. searchDone
 * packs the current keyword and the adapter's selection into a new TradeApplySearchData, sets it
 * as an OK result under the same extra key, and closes the screen.
 */
package com.zenmelor.android.view.trade.apply.search;

import app.listener.EditorActionListener;
import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenmelor.android.R;
import com.zenmelor.android.data.model.trade.TradeApplySearchData;
import com.zenmelor.android.databinding.ActivityTradeApplySearchBinding;
import com.zenmelor.android.view.trade.apply.search.adapter.AdapterTradeApplySearch;

import app.ui2.BaseActivity;

import java.util.ArrayList;

public class TradeApplySearchActivity extends BaseActivity {

    private ActivityTradeApplySearchBinding binding;
    private InputMethodManager imm;

    private AdapterTradeApplySearch adapter;

    /**
     * Passing 0 for both animations closes the screen without a transition; finish is called again
     * after super.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0,0);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTradeApplySearchBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        init();

    }

    /**
     * Public because the adapter calls it on every check change; for example, 3 selected shows "3"
     * followed by the trade_selected_suffix string.
     */
    @SuppressLint("SetTextI18n")
    public void setCount(int count){
        binding.choiceTxt.setText(count+getString(R.string.trade_selected_suffix));
    }

    /**
     * Needs the adapter to exist already; the count label is set from the incoming list before the
     * adapter copies it.
     */
    private void dataSet(TradeApplySearchData data){
        ArrayList<Integer> categorySeqs = data.getCategories();
        setCount(categorySeqs.size());
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycler.setAdapter(adapter);

        adapter.setDataset(categorySeqs);
        // Runs after setWatcher in init, so a restored keyword also switches the search and delete
        // icons.
        binding.searchEdt.setText(data.getKeyword());
    }

    /**
     * The order of steps matters: the adapter must exist before dataSet uses it and before any
     * click can reach initialize.
     */
    private void init(){
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchEdt, 0);

        binding.searchEdt.setOnEditorActionListener(new EditorActionListener() {
            @Override
            public boolean onAction(TextView v, int actionId) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    searchDone();
                }
                return true;
            }
        });

        binding.include1.TxtToolbarTitle.setText(getString(R.string.trade_apply_search_title));

        setWatcher();

        adapter = new AdapterTradeApplySearch(this);

        setOnClick();

        // With no extra, an empty TradeApplySearchData stands in, so the form starts blank.
        TradeApplySearchData data = (TradeApplySearchData)getIntent().getSerializableExtra("searchData");
        if(data == null){
            data = new TradeApplySearchData();
        }
        dataSet(data);
    }

    /**
     * A fresh data object is built each time, so the caller gets only the current keyword and
     * selection.
     */
    private void searchDone(){
        TradeApplySearchData data = new TradeApplySearchData();
        data.setKeyword(binding.searchEdt.getText().toString());
        // Passes the adapter's own list, not a copy.
        data.setCategories(adapter.getSelectedSeq());

        Intent intent = new Intent();
        intent.putExtra("searchData", data);
        // The result must be set before onBackPressed finishes the screen, or the caller would not
        // receive it.
        setResult(RESULT_OK, intent);

        onBackPressed();
    }

    /**
     * One listener serves all five views that setOnClick wires, and it tells them apart by view
     * id.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if(v.getId() == R.id.backBtn){
                onBackPressed();
            }else if(v.getId() == R.id.Img_Search){
                imm.showSoftInput(binding.searchEdt, 0);
            }else if(v.getId() == R.id.ImgDelete){ //검색어 삭제
                binding.searchEdt.setText("");
            }else if(v.getId() == R.id.initialize){
                // Initialize clears the keyword, sets the label to 0 and empties the adapter's
                // selection, which redraws every checkbox unchecked.
                binding.searchEdt.setText("");
                setCount(0);
                adapter.reset();
            }else if(v.getId() == R.id.searchBtn){ //검색 버튼을 누를때

                searchDone();
            }
        }
    };

    private void setOnClick() {

        View[] views = new View[]{binding.include1.backBtn, binding.ImgSearch,
                binding.ImgDelete, binding.initialize, binding.searchBtn};

        for (View view : views) {
            view.setOnClickListener(onClick);
        }
    }

    private void setWatcher() {
        binding.searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // INVISIBLE, not GONE, keeps both icons' space in the layout, so the field does
                // not shift while the user types.
                if (s.toString().equals("")) { //검색어가 없을 때
                    binding.ImgSearch.setVisibility(View.VISIBLE);
                    binding.ImgDelete.setVisibility(View.INVISIBLE);
                } else { //검색어가 있을 때
                    binding.ImgSearch.setVisibility(View.INVISIBLE);
                    binding.ImgDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }
}
