/*
 * Bottom-sheet dialog that edits four filter values (a box type code, a price index range on 0–8
 * and a gauge range on 0–20) and reports them when the user confirms. Starting values come from
 * the fragment arguments written by newInstance and are read in onCreateView; onViewCreated then
 * wires the clicks, opens a tab and restores the chip and slider state. Chips, sliders and the
 * "selected" labels all write into the same public fields, and updateFilterSummary plus
 * updateSelectedFilters rebuild the summary area from those fields. The two slider listener
 * classes hold a reference to this sheet and update its fields directly. The OK button hands the
 * fields to the BannerListener found in onAttach.
 */
package app.filter;

import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import app.ui2.AppHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenmelor.android.R;
import com.zenmelor.android.databinding.BottomsheetFilterBinding;
import com.zenmelor.android.utils.view.RangeSeekBar;

import app.ui.listener.ViewClickListener;
import app.listener.BannerListener;

public class FilterBottomSheet extends BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView; every handler here dereferences it, so none of them may run before
     * the view is inflated.
     */
    public BottomsheetFilterBinding binding;

    // 선택된 필터 값
    public int boxFilter = 0;    // 상자 필터
    /**
     * Price bounds are slider indices, not amounts; formatPriceLabel and the slider's
     * progressValues turn index 0..8 into a price text.
     */
    public int priceMin = 0;     // 가격 최소
    public int priceMax = 8;     // 가격 최대 (기본 전체)
    public int gaugeMin = 0;     // 게이지 최소
    /**
     * A full 0..20 gauge range counts as "no gauge filter" in updateFilterSummary.
     */
    public int gaugeMax = 20;    // 게이지 최대

    // 외부로 넘겨줄 콜백 (Activity / Fragment 에서 구현)
    public BannerListener listener;

    /**
     * Chooses the tab opened in onViewCreated: 0 box, 1 price, 2 gauge; any other value calls no
     * selectTab.
     */
    public int filterType;
    /**
     * The chip currently highlighted in each group, or null; onFilterClicked restores the old one
     * before highlighting a new one, so each group shows at most one chip.
     */
    public View selectedBoxView;
    public View selectedPriceView;
    public View selectedGaugeView;
    /**
     * Stores the initial tab type and the five filter values under fixed argument keys;
     * onCreateView reads the same keys back, so a fragment recreated by the system keeps them.
     */
    public static FilterBottomSheet newInstance(int type,int filter1, int filter2, int filter3, int filter4, int filter5) {
        FilterBottomSheet fragment = new FilterBottomSheet();
        Bundle args = new Bundle();
        args.putInt("filter1", filter1);
        args.putInt("filter2", filter2);
        args.putInt("filter3", filter3);
        args.putInt("filter4", filter4);
        args.putInt("filter5", filter5);
        args.putInt("type", type);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One listener serves every clickable view and dispatches on view id; ids not matched here
     * fall to onFilterClicked, which ignores ids outside its three chip groups.
     */
    public final ViewClickListener clickListener = new ViewClickListener() {
        @Override
        public void onViewClick(@NonNull View v) {
            // Full reset: forgets all three chip selections, restores every chip's normal style
            // and sets both sliders and fields back to their full ranges.
            if (v.getId() == R.id.txt_reset) {
                selectedBoxView = null;
                selectedPriceView = null;
                selectedGaugeView = null;
                // 상자 종류 리셋
                resetView(binding.txtAllbox);
                resetView(binding.txtRandombox);
                resetView(binding.txtEventbox);
                resetView(binding.txtLuckbox);
                resetView(binding.txtPremiumbox);

                // 상자 가격 리셋
                resetView(binding.txtPrice5);
                resetView(binding.txtPrice20);
                resetView(binding.txtPrice50);
                resetView(binding.txtPrice100);

                // 상자 게이지 리셋
                resetView(binding.txtGauge5);
                resetView(binding.txtGauge10);
                resetView(binding.txtGauge15);

                // 슬라이더 초기화
                binding.sliderPrice.setRange(0, 8);
                priceMin = 0;
                priceMax = 8;

                binding.sliderGauge.setRange(0, 20);
                gaugeMin = 0;
                gaugeMax = 20;

                // 상자 필터 및 UI 문구 초기화
                boxFilter = 0;

                // The summary labels, their container and the divider are hidden directly here
                // instead of through updateFilterSummary.
                binding.selectedFiltersContainer.setVisibility(View.GONE);
                binding.viewBottom.setVisibility(View.GONE);
                binding.txtSeletedPrice.setVisibility(View.GONE);
                binding.txtSeletedGauge.setVisibility(View.GONE);

                updatePriceLabel();
            } else if (v.getId() == R.id.txt_ok) {
                // The listener is normally set in onAttach; the null check covers it having been
                // cleared through the public field.
                if (listener != null) {
                    listener.filterSelected(boxFilter, priceMin, priceMax, gaugeMin, gaugeMax);
                }
                dismiss();
            } else if (v.getId() == R.id.tab_box) {
                selectTab(R.id.tab_box);
            } else if (v.getId() == R.id.tab_gauge) {
                selectTab(R.id.tab_gauge);
            } else if (v.getId() == R.id.tab_price) {
                selectTab(R.id.tab_price);
            } else if (v.getId() == R.id.txt_seleted_price) {
                binding.sliderPrice.setRange(0, 8);
                priceMin = 0;
                priceMax = 8;

                if (selectedPriceView != null) {
                    resetView(selectedPriceView);
                    selectedPriceView = null;
                }

                binding.txtSeletedPrice.setVisibility(View.GONE);

                // With 0..8 restored, updateFilterSummary(1) hides the price label;
                // updateSelectedFilters keeps the container visible if the gauge label is still
                // shown.
                updateFilterSummary(1);
                updatePriceLabel();
                updateSelectedFilters();
            } else if (v.getId() == R.id.txt_seleted_gauge) {
                binding.sliderGauge.setRange(0, 20);
                gaugeMin = 0;
                gaugeMax = 20;

                if (selectedGaugeView != null) {
                    resetView(selectedGaugeView);
                    selectedGaugeView = null;
                }

                binding.txtSeletedGauge.setVisibility(View.GONE);

                updateFilterSummary(2);
                updateSelectedFilters();
            } else {
                onFilterClicked(v);
            }
        }
    };
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Arguments are read here, before onViewCreated uses them; without arguments the field
        // defaults stay (box 0, price 0..8, gauge 0..20), and a missing key reads as 0.
        binding = BottomsheetFilterBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            boxFilter = getArguments().getInt("filter1");
            priceMin = getArguments().getInt("filter2");
            priceMax = getArguments().getInt("filter3");
            gaugeMin = getArguments().getInt("filter4");
            gaugeMax = getArguments().getInt("filter5");
            filterType = getArguments().getInt("type");
        }
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // AppHelper 클래스 로드 및 컨텍스트 연결 확인
        Object helper = AppHelper.instance;
        requireContext();
        // Every chip, tab, button and summary label shares clickListener, so a new clickable view
        // also needs a branch there or in onFilterClicked.
        binding.tabBox.setOnClickListener(clickListener);
        binding.tabPrice.setOnClickListener(clickListener);
        binding.tabGauge.setOnClickListener(clickListener);

        // 초기화 / 확인 버튼
        binding.txtReset.setOnClickListener(clickListener);
        binding.txtOk.setOnClickListener(clickListener);

        // 상자 종류 필터
        binding.txtAllbox.setOnClickListener(clickListener);
        binding.txtRandombox.setOnClickListener(clickListener);
        binding.txtEventbox.setOnClickListener(clickListener);
        binding.txtLuckbox.setOnClickListener(clickListener);
        binding.txtPremiumbox.setOnClickListener(clickListener);

        // 금액 필터
        binding.txtPrice5.setOnClickListener(clickListener);
        binding.txtPrice20.setOnClickListener(clickListener);
        binding.txtPrice50.setOnClickListener(clickListener);
        binding.txtPrice100.setOnClickListener(clickListener);

        // 게이지 필터
        binding.txtGauge5.setOnClickListener(clickListener);
        binding.txtGauge10.setOnClickListener(clickListener);
        binding.txtGauge15.setOnClickListener(clickListener);

        // 선택된 필터 문구 클릭 시 초기화
        binding.txtSeletedPrice.setOnClickListener(clickListener);
        binding.txtSeletedGauge.setOnClickListener(clickListener);

        // === 슬라이더 세팅 ===
        // 가격 슬라이더
        binding.sliderPrice.setListenerRealTime(new PriceSliderListener(this));

        // 게이지 슬라이더
        binding.sliderGauge.setListenerRealTime(new GaugeSliderListener(this));

        // 타입에 따른 초기 탭 선택
        if (filterType == 0) {
            selectTab(R.id.tab_box);
        }else if(filterType == 1){
            selectTab(R.id.tab_price);
        }else if(filterType == 2){
            selectTab(R.id.tab_gauge);
        }

        // Price values 0..8 are shown as the texts in this map, with the same steps
        // formatPriceLabel uses.
        RangeSeekBar sliderPrice = binding.sliderPrice;
        ArrayMap<Integer, String> mapValues = new ArrayMap<>();
        mapValues.put(0, "5,000");
        mapValues.put(1, "10,000");
        mapValues.put(2, "30,000");
        mapValues.put(3, "50,000");
        mapValues.put(4, "100,000");
        mapValues.put(5, "200,000");
        mapValues.put(6, "300,000");
        mapValues.put(7, "500,000");
        mapValues.put(8, "1,000,000+");
        sliderPrice.progressValues = mapValues;
        sliderPrice.showProgressValues = true;
        // Ranges are applied after the fields were filled from the arguments, so the sliders open
        // at the passed values.
        binding.sliderPrice.setRange(priceMin, priceMax);
        updatePriceLabel();
        binding.sliderGauge.setRange(gaugeMin, gaugeMax);
        // 필터 초기 UI 반영
        updateFilterSummary(0);
        updateFilterSummary(1);
        updateFilterSummary(2);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // The parent fragment is checked before the host context, so a sheet shown from a child
        // fragment manager reports to that fragment; if neither implements BannerListener,
        // attaching fails with a RuntimeException.
        super.onAttach(context);
        try {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof BannerListener) {
                listener = (BannerListener) parentFragment;
            } else if (context instanceof BannerListener) {
                listener = (BannerListener) context;
            } else {
                throw new RuntimeException(context.toString() + " must implement BottomSheetInterface");
            }
        } catch (ClassCastException e) {
            throw new RuntimeException(context.toString() + " must implement BottomSheetInterface");
        }
    }




    /**
     * Only the content view whose tab id matches is visible; an id matching no tab hides all three
     * content views and gives every tab the normal style.
     */
    public final void selectTab(int tabId) {
        // 콘텐츠 전환
        binding.layBox.setVisibility(tabId == R.id.tab_box ? View.VISIBLE : View.GONE);
        binding.contentPrice.setVisibility(tabId == R.id.tab_price ? View.VISIBLE : View.GONE);
        binding.contentGauge.setVisibility(tabId == R.id.tab_gauge ? View.VISIBLE : View.GONE);

        // 스타일 적용
        TextView[] tabs = new TextView[]{
                binding.tabBox,
                binding.tabPrice,
                binding.tabGauge
        };

        // The chosen tab gets the main colour and bold font, the others the secondary colour and
        // medium font.
        for (TextView tab : tabs) {
            if (tab.getId() == tabId) {
                // 선택된 탭 (ic_main 색으로 강조 + 굵게)
                tab.setTextColor(ContextCompat.getColor(requireContext(), R.color.ic_main));
                tab.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.sfprobold));
            } else {
                // 일반 탭
                tab.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_sub));
                tab.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.sfpromedium));
            }
        }
    }

    /**
     * type 0 syncs the box chip with boxFilter, 1 the price label, 2 the gauge label; any other
     * value only hides the divider and recomputes visibility.
     */
    public final void updateFilterSummary(int type) {
        // 일단 하단 뷰 숨김
        binding.viewBottom.setVisibility(View.GONE);
        if (type == 0) {
            // Maps a boxFilter code back to its chip; a value outside these five cases leaves no
            // box chip highlighted. onFilterClicked does not call back into this method for box
            // chips, so there is no loop.
            switch (boxFilter) {
                case 0:
                    onFilterClicked(binding.txtAllbox);
                    break;
                case 5000:
                    onFilterClicked(binding.txtRandombox);
                    break;
                case 15000:
                    onFilterClicked(binding.txtLuckbox);
                    break;
                case 30000:
                    onFilterClicked(binding.txtEventbox);
                    break;
                case -1:
                    onFilterClicked(binding.txtPremiumbox);
                    break;
            }
        } else if (type == 1) {

            // 0..8 is the whole price scale, so it counts as "no filter" and the label is hidden.
            if (priceMin == 0 && priceMax == 8) {
                binding.selectedFiltersContainer.setVisibility(View.GONE);
                binding.txtSeletedPrice.setVisibility(View.GONE);
            } else {
                binding.selectedFiltersContainer.setVisibility(View.VISIBLE);
                binding.txtSeletedPrice.setVisibility(View.VISIBLE);
                String priceFilter = "";
                // The label names only the lower bound: for example priceMin 5 gives the text for
                // index 5, which is passed into the advertise_selected string; the upper bound is
                // not shown.
                switch (priceMin) {
                    case 0:
                        priceFilter = "5천원";
                        break;
                    case 1:
                        priceFilter = "만원";
                        break;
                    case 2:
                        priceFilter = "3만원";
                        break;
                    case 3:
                       priceFilter = "5만원";
                        break;
                    case 4:
                      priceFilter = "10만원";
                        break;
                    case 5:
                        priceFilter = "20만원";
                        break;
                    case 6:
                        priceFilter = "30만원";
                        break;
                    case 7:
                        priceFilter = "50만원";
                        break;
                    case 8:
                        priceFilter =  "100만원";
                        break;
                }

                binding.txtSeletedPrice.setText(getString(R.string.advertise_selected, priceFilter));
                binding.viewBottom.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            if (gaugeMin == 0 && gaugeMax == 20) {
                binding.selectedFiltersContainer.setVisibility(View.GONE);
                binding.txtSeletedGauge.setVisibility(View.GONE);
            } else {
                binding.selectedFiltersContainer.setVisibility(View.VISIBLE);
                binding.txtSeletedGauge.setVisibility(View.VISIBLE);
                // Both gauge bounds are passed as format arguments; for example a gauge5 chip
                // gives 0 and 5.
                binding.txtSeletedGauge.setText(getString(R.string.advertise_selected_str, gaugeMin, gaugeMax));
                binding.viewBottom.setVisibility(View.VISIBLE);
            }
        }
        // Runs after every branch so the container reflects both labels, not just the one this
        // call touched.
        updateSelectedFilters();
    }

    /**
     * Example: after the txt_price20 chip the fields are 5..8 and the text becomes "200,000원 ~
     * 1,000,000원+".
     */
    public final void updatePriceLabel() {
        String label = formatPriceLabel(priceMin) + " ~ " + formatPriceLabel(priceMax);
        binding.txtSliderPrice.setText(label);
    }

    /**
     * The index must be 0..8, matching the slider scale; any other index yields an empty string,
     * so the label would show only " ~ " around the valid side.
     */
    public static String formatPriceLabel(int index) {
        switch (index) {
            case 0: return "5,000원";
            case 1: return "10,000원";
            case 2: return "30,000원";
            case 3: return "50,000원";
            case 4: return "100,000원";
            case 5: return "200,000원";
            case 6: return "300,000원";
            case 7: return "500,000원";
            case 8: return "1,000,000원+";
            default: return "";
        }
    }

    /**
     * Handles chip taps in three single-select groups; an id outside all groups does nothing.
     */
    public final void onFilterClicked(View v) {
        // 상자 종류 필터 선택
        if (v.getId() == R.id.txt_allbox ||
                v.getId() == R.id.txt_randombox ||
                v.getId() == R.id.txt_eventbox ||
                v.getId() == R.id.txt_luckbox ||
                v.getId() == R.id.txt_premiumbox) {
            // The old chip's style is restored before the new one is stored and highlighted;
            // tapping the same chip again just highlights it again.
            if (selectedBoxView != null) {
                resetView(selectedBoxView);
            }
            selectedBoxView = v;
            highlightView(v);
            // Compared by reference to the binding views; box codes are 0 all, 5000, 15000, 30000
            // and -1, the same codes updateFilterSummary maps back.
            if (v == binding.txtAllbox) {
                boxFilter = 0;      // 전체
            } else if (v == binding.txtRandombox) {
                boxFilter = 5000;   // 랜덤박스
            } else if (v == binding.txtLuckbox) {
                boxFilter = 15000;  // 행운박스
            } else if (v == binding.txtEventbox) {
                boxFilter = 30000;  // 이벤트 박스
            } else if (v == binding.txtPremiumbox) {
                boxFilter = -1;     // 프리미엄 박스
            }
        }

            // 금액 필터 선택
        else if (v.getId() == R.id.txt_price5 ||
                v.getId() == R.id.txt_price20 ||
                v.getId() == R.id.txt_price50 ||
                v.getId() == R.id.txt_price100) {
            if (selectedPriceView != null) {
                resetView(selectedPriceView);
            }
            selectedPriceView = v;
            highlightView(v);
            // Price chips keep the upper bound at the top index 8 and move only the lower bound:
            // 3, 5, 7 or 8.
            if (v.getId() == R.id.txt_price5) {
                binding.sliderPrice.setRange(3, 8);
                priceMin = 3;
                priceMax = 8;
            } else if (v.getId() == R.id.txt_price20) {
                binding.sliderPrice.setRange(5, 8);
                priceMin = 5;
                priceMax = 8;
            } else if (v.getId() == R.id.txt_price50) {
                binding.sliderPrice.setRange(7, 8);
                priceMin = 7;
                priceMax = 8;
            } else if (v.getId() == R.id.txt_price100) {
                binding.sliderPrice.setRange(8, 8);
                priceMin = 8;
                priceMax = 8;
            }

            // The label and summary are refreshed here because setting the fields directly does
            // not go through PriceSliderListener.
            updatePriceLabel();
            updateFilterSummary(1);
        }

        // 게이지 필터 선택
        else if (v.getId() == R.id.txt_gauge5 ||
                v.getId() == R.id.txt_gauge10 ||
                v.getId() == R.id.txt_gauge15) {
            if (selectedGaugeView != null) {
                resetView(selectedGaugeView);
            }
            selectedGaugeView = v;
            highlightView(v);
            // Gauge chips fix the lower bound at 0 and set the upper bound to 5, 10 or 15.
            if (v.getId() == R.id.txt_gauge5) {
                binding.sliderGauge.setRange(0, 5);
                gaugeMin = 0;
                gaugeMax = 5;
            } else if (v.getId() == R.id.txt_gauge10) {
                binding.sliderGauge.setRange(0, 10);
                gaugeMin = 0;
                gaugeMax = 10;
            } else if (v.getId() == R.id.txt_gauge15) {
                binding.sliderGauge.setRange(0, 15);
                gaugeMin = 0;
                gaugeMax = 15;
            }
            updateFilterSummary(2);

        }

    }

    /**
     * Only TextViews are restyled; other views are left unchanged. resetView below is the matching
     * reverse.
     */
    public final void highlightView(View v) {
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            v.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_essence));
        }
    }

    public final void resetView(View v) {
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(ContextCompat.getColor(requireContext(), R.color.ic_main));
            v.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_essence_c102138));
        }
    }

    /**
     * The container and the divider are shown when at least one of the price or gauge labels is
     * visible, and hidden when both are gone.
     */
    public final void updateSelectedFilters() {
        if (binding.txtSeletedPrice.getVisibility() == View.GONE &&
                binding.txtSeletedGauge.getVisibility() == View.GONE) {
            binding.selectedFiltersContainer.setVisibility(View.GONE);
            binding.viewBottom.setVisibility(View.GONE);
        } else {
            binding.selectedFiltersContainer.setVisibility(View.VISIBLE);
            binding.viewBottom.setVisibility(View.VISIBLE);
        }
    }
}
