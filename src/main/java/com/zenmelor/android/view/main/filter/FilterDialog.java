/*
 * Runs the category filter as a title-less activity. onCreate reads the type and preselected seqs
 * from the launching intent, fills a two-column grid through AdapterFilter and hands it the
 * preselection. The adapter posts each selection count to handler, which rewrites the count label.
 * Apply returns the type, the adapter's selection and the caller's requestCode as RESULT_OK. Close
 * finishes without setting a result, and refresh clears every choice.
 */
package com.zenmelor.android.view.main.filter;

import app.ui.listener.ViewClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui2.TouchDismissActivity;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.DialogFilterBinding;

import java.util.ArrayList;

public class FilterDialog extends TouchDismissActivity {

    public DialogFilterBinding binding;
    public AdapterFilter adapter = null;
    public ArrayList<Integer> selectedFilters;
    public static final int initialCount = 0;
    public int filterType = 0;

    public final ViewClickListener clickListener = new ViewClickListener() {
        @Override public void onViewClick(View v) {
            if (v.getId() == R.id.TxtClose)
                onBackPressed();

            else if (v.getId() == R.id.TxtApply) {
                // getFilterList returns the adapter's selection list, which starts from the
                // preselection and holds each toggle made since.
                selectedFilters = adapter.getFilterList();

                Intent intent = new Intent();
                intent.putExtra("type", filterType);
                intent.putExtra("filter_list", selectedFilters);
                // Echoes the requestCode the caller sent, defaulting to 0, so the receiver can
                // tell which launch this result answers.
                intent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));
                setResult(Activity.RESULT_OK, intent);

                onBackPressed();
            } else if(v.getId() == R.id.ImgRefresh)
                adapter.refreshData();
        }
    };

    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            // 3012 is the what code AdapterFilter uses for count messages. Other messages are
            // consumed and ignored because the callback returns true.
            if(msg.what == 3012){
                int num = msg.arg1;
                // A count of 2 shows "2" followed directly by the mainFilterChoicedNum string.
                binding.TxtChoicedNum.setText(num + getString(R.string.mainFilterChoicedNum));
            }

            return true;
        }
    });

    @Override
    public final void onBackPressed() {
        finish();
        // Zero resource ids turn off the closing animation.
        overridePendingTransition(0,0);
    }

    @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogFilterBinding.inflate(getLayoutInflater());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 배경 dim 없애기
        setContentView(binding.getRoot()); // 레이아웃 세팅


        Intent intent = getIntent();

        if (intent != null) {
            filterType = intent.getIntExtra("type", 0);
            selectedFilters = intent.getIntegerArrayListExtra("filter_list");
            if (selectedFilters == null)
                selectedFilters = new ArrayList<>();
        }

        adapter = new AdapterFilter(dialogHelper.getCategories(), handler);

        binding.RvFilter.setLayoutManager(new GridLayoutManager(this,2));
        binding.RvFilter.setAdapter(adapter);

        // The label is filled here only for an empty preselection. setCheckList below posts its
        // count through handler, and that message updates the label after onCreate returns.
        if (selectedFilters.size() == 0)
            binding.TxtChoicedNum.setText(initialCount + getString(R.string.mainFilterChoicedNum));

        adapter.setCheckList(selectedFilters);

        View[] views = {
                binding.TxtClose,
                binding.TxtApply,
                binding.ImgRefresh
        };

        for (View view : views) view.setOnClickListener(clickListener);
    }

}
