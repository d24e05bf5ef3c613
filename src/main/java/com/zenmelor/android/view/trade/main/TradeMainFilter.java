/*
 * A filter screen where the user picks trade categories in a two-column grid and a price range on
 * a seek bar with nine labelled steps. The category list and the min and max step indexes arrive
 * as intent extras, and TradeMainFilterRangeListener writes every slider move into minPrice and
 * maxPrice. Apply copies the adapter's selection into the list and returns min, max, category and
 * requestCode with RESULT_OK. Refresh resets both controls, and tapping layAll finishes without a
 * result.
 */
package com.zenmelor.android.view.trade.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityTradeMainFilterBinding;
import com.zenmelor.android.view.trade.apply.add.adapter.AdapterTradeApplyCategoryMain;

import java.util.ArrayList;

import app.ui.listener.ViewClickListener;

import app.ui2.TouchDismissActivity;

public class TradeMainFilter extends TouchDismissActivity {

    public ActivityTradeMainFilterBinding binding;

    public AdapterTradeApplyCategoryMain categoryAdapter;

    // intent
    public ArrayList<Integer> selectedCategories = null;
    /**
     * minPrice and maxPrice are step indexes into the slider labels, from 0 to 8, not amounts.
     * Both default to 0 when the intent lacks them.
     */
    public int minPrice = 0;
    public int maxPrice = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTradeMainFilterBinding.inflate(getLayoutInflater());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(binding.getRoot());


        selectedCategories = new ArrayList<>();

        selectedCategories = getIntent().getIntegerArrayListExtra("category");
        minPrice = getIntent().getIntExtra("min", 0);
        maxPrice = getIntent().getIntExtra("max", 0);


        categoryAdapter = new AdapterTradeApplyCategoryMain(this);
        binding.recyclerFilter.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerFilter.setAdapter(categoryAdapter);
        // The adapter receives the same list object that Apply later clears and refills.
        categoryAdapter.setDataset(selectedCategories);

        View[] clickViews = {
                binding.ImgRefresh,
                binding.TxtApply,
                binding.txtRefresh,
                binding.layAll,
                binding.layFilter,
        };

        for(View view : clickViews) {
            view.setOnClickListener(onClickListener);
        }


        binding.SbPd.setListenerRealTime(new TradeMainFilterRangeListener(this));

        // Keys are step indexes and values are the labels drawn for them, so step 2 shows 30,000
        // and the top step 8 shows 1,000,000+.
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

        // Restores the range passed in; for example, min 1 and max 4 span the 10,000 to 100,000
        // steps.
        binding.SbPd.setRange(minPrice, maxPrice);
    }

    public final ViewClickListener onClickListener = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if(view.getId() == R.id.Txt_Apply) {
                // 적용 버튼
                selectedCategories.clear();
                selectedCategories.addAll(categoryAdapter.getSelectedSeq());

                Intent intent = new Intent(getApplicationContext(), TradeMainFilter.class);
                intent.putExtra("min", minPrice);
                intent.putExtra("max", maxPrice);
                intent.putExtra("category", selectedCategories);
                intent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));

                setResult(RESULT_OK, intent);

                onBackPressed();
            } else if(view.getId() == R.id.txtRefresh || view.getId() == R.id.Img_Refresh) {
                // 초기화
                categoryAdapter.reset();
                // Reset sets the fields as well as the bar, giving the full range from step 0 to
                // step 8.
                minPrice = 0;
                maxPrice = 8;
                binding.SbPd.setRange(0, 8);
            } else if(view.getId() == R.id.layAll) {
                // 취소
                finish();
            } else if(view.getId() == R.id.layFilter) {
            }
        }
    };
}
