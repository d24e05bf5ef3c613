/*
 * Bottom sheet that edits three filters and hands them to a listener: a list of box codes, a price
 * range of indexes, and a gauge range. newInstance packs the starting values into arguments, and
 * onCreateView copies them into the public fields. onViewCreated wires every clickable view to one
 * shared click listener, attaches the two slider listeners and redraws the sheet from those
 * fields. Clicks, slider drags and the chips in the selected-filters strip all edit the same
 * fields, then call the update methods, which rebuild styles and labels from the fields rather
 * than tracking changes. Pressing OK reports the current state and closes the sheet.
 */
package app.filter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenmelor.android.R;
import com.zenmelor.android.databinding.BottomstringsheetFilterBinding;

import app.ui.listener.ViewClickListener;
import listener.FilterSelectionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are public so the separate slider listener classes can write the ranges and clear the
 * preset views directly.
 */
public class FilterSheetFragment extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView; every update method reads it, so none of them may run before the view
     * is inflated.
     */
    public BottomstringsheetFilterBinding binding;
    /**
     * Receives the OK result; onAttach picks the parent fragment first and the host context
     * second.
     */
    public FilterSelectionListener listener;
    /**
     * Holds box codes 5000, 15000, 30000 and -1, one per individual box view; holding exactly
     * those four means the all-box state, and no separate flag records it.
     */
    public ArrayList<Integer> selectedBoxes = new ArrayList<>();
    /**
     * Price values are indexes 0 to 8 into the price label tables, and gauge values lie within 0
     * to 20; a full range of 0..8 or 0..20 counts as no filter and keeps its chip hidden.
     */
    public int priceMin = 0, priceMax = 8, gaugeMin = 0, gaugeMax = 20; // Default price and gauge values
    /**
     * Chooses the tab opened first: 0 box, 1 price, 2 gauge.
     */
    public int type;
    /**
     * The highlighted gauge preset view, or null after a reset, a chip removal or a slider drag.
     */
    public View selectedGaugeView;
    /**
     * The highlighted price preset view, or null when the range came from a reset, a chip removal
     * or a slider drag.
     */
    public View selectedPriceView;

    /**
     * Copies initialBoxes into a new list before storing it, so initialBoxes must not be null; the
     * keys filter1 to filter5 and type must match those read back in onCreateView.
     */
    public static FilterSheetFragment newInstance(int type, List<Integer> initialBoxes, int initialPriceMin, int initialPriceMax, int initialGaugeMin, int initialGaugeMax) {
        FilterSheetFragment fragment = new FilterSheetFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList("filter1", new ArrayList<>(initialBoxes));
        args.putInt("filter2", initialPriceMin);
        args.putInt("filter3", initialPriceMax);
        args.putInt("filter4", initialGaugeMin);
        args.putInt("filter5", initialGaugeMax);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Prefers a parent fragment that implements FilterSelectionListener over the host context, so
     * a sheet shown from a child fragment reports to that fragment; when neither implements it,
     * attaching fails with a RuntimeException.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            Fragment parentFragment = getParentFragment();

            if (parentFragment instanceof FilterSelectionListener) {
                listener = (FilterSelectionListener) parentFragment;
            } else if (context instanceof FilterSelectionListener) {
                listener = (FilterSelectionListener) context;
            } else {
                throw new RuntimeException(context.toString() + " must implement BottomSheetStringInterface");
            }
        } catch (ClassCastException e) {
            throw new RuntimeException(context.toString() + " must implement BottomSheetStringInterface");
        }
    }

    /**
     * Single dispatcher for every click in the sheet, branching on the clicked view's id: reset,
     * OK, the three tabs, the three chips that clear one filter, and finally the box, price preset
     * and gauge preset views.
     */
    public final ViewClickListener clickListener = new ViewClickListener() {

        @Override
        public final void onViewClick(View view) {
            int id = view.getId();

            // Reset writes the defaults straight to the fields and hides every chip and the strip
            // itself, so it skips the label updates that the other branches call.
            if (id == R.id.txtReset) {
                // Reset all filters
                selectedPriceView = null;
                selectedGaugeView = null;
                resetItemStyle(binding.txtAllbox);
                resetItemStyle(binding.txtRandombox);
                resetItemStyle(binding.txtEventbox);
                resetItemStyle(binding.txtLuckbox);
                resetItemStyle(binding.txtPremiumbox);
                resetItemStyle(binding.txtPrice5);
                resetItemStyle(binding.txtPrice20);
                resetItemStyle(binding.txtPrice50);
                resetItemStyle(binding.txtPrice100);
                resetItemStyle(binding.txtGauge5);
                resetItemStyle(binding.txtGauge10);
                resetItemStyle(binding.txtGauge15);

                binding.sliderPrice.setRange(0, 8);
                priceMin = 0;
                priceMax = 8;
                binding.sliderGauge.setRange(0, 20);
                gaugeMin = 0;
                gaugeMax = 20;
                // The all-box view stays grey after this, because the reset calls above already
                // styled it.
                selectedBoxes.clear();
                binding.selectedFiltersContainer.setVisibility(View.GONE);
                binding.viewBottom.setVisibility(View.GONE);
                binding.txtSeletedPrice.setVisibility(View.GONE);
                binding.txtSeletedGauge.setVisibility(View.GONE);
                binding.txtSeletedBox.setVisibility(View.GONE);
                // Only the price range has a text readout, so nothing else needs refreshing here.
                updatePriceText();
            } else if (id == R.id.txtOk) {
                if (listener != null) {
                    // Box codes are joined with commas in list order, so [5000, -1] becomes
                    // 5000,-1 and an empty list gives an empty string; prices go out as indexes,
                    // not amounts.
                    String selections = TextUtils.join(",", selectedBoxes);
                    listener.filterSelected(selections, priceMin, priceMax, gaugeMin, gaugeMax);
                }
                // The sheet closes after reporting, and also when listener is null.
                dismiss();
            } else if (id == R.id.tabBox) {
                selectTab(R.id.tabBox);
            } else if (id == R.id.tabPrice) {
                selectTab(R.id.tabPrice);
            } else if (id == R.id.tabGauge) {
                selectTab(R.id.tabGauge);
            } else if (id == R.id.txtSeletedPrice) {
                // Removing the price chip restores the full 0..8 range and drops any preset
                // highlight, so updateSelectedFilterLabel(1) then sees the default range and keeps
                // the chip hidden.
                binding.sliderPrice.setRange(0, 8);
                priceMin = 0;
                priceMax = 8;
                if (selectedPriceView != null) {
                    resetItemStyle(selectedPriceView);
                    selectedPriceView = null;
                }

                binding.txtSeletedPrice.setVisibility(View.GONE);
                updateSelectedFilterLabel(1);
                updatePriceText();
                updateSelectedFiltersVisibility();
            } else if (id == R.id.txtSeletedGauge) {
                // Works like the price chip for the gauge, restoring 0..20; there is no gauge
                // readout to refresh.
                binding.sliderGauge.setRange(0, 20);
                gaugeMin = 0;
                gaugeMax = 20;
                if (selectedGaugeView != null) {
                    resetItemStyle(selectedGaugeView);
                    selectedGaugeView = null;
                }
                binding.txtSeletedGauge.setVisibility(View.GONE);
                updateSelectedFilterLabel(2);
                updateSelectedFiltersVisibility();
            } else if (id == R.id.txtSeletedBox) {
                // Removing the box chip empties the selection, so updateBoxStyles leaves all five
                // box views grey.
                selectedBoxes.clear();
                updateBoxStyles();
                binding.txtSeletedBox.setVisibility(View.GONE);
                updateSelectedBoxLabel();
                updateSelectedFiltersVisibility();
            } else {
                // Box selection
                if (view.getId() == R.id.txt_randombox ||
                        view.getId() == R.id.txtEventbox ||
                        view.getId() == R.id.txtLuckbox ||
                        view.getId() == R.id.txtPremiumbox ||
                        view.getId() == R.id.txtAllbox) {

                    BottomstringsheetFilterBinding sheetBinding = binding;
                    // Maps the clicked view to its box code; txtAllbox falls through to 0, which
                    // is not a stored code and only marks a click on the all view. For example,
                    // the luck view yields 15000.
                    int value = (view == sheetBinding.txtRandombox) ? 5000 :
                            (view == sheetBinding.txtLuckbox) ? 15000 :
                                    (view == sheetBinding.txtEventbox) ? 30000 :
                                            (view == sheetBinding.txtPremiumbox) ? -1 : 0;

                    // Toggle the selection state for txtAllbox
                    if (value == 0) {
                        // "전체" is selected: clear the list and add all other boxes
                        selectedBoxes.clear();
                        // Clicking the all view always ends with the four codes selected, even if
                        // they already were, so that view cannot deselect anything.
                        selectedBoxes.add(5000);
                        selectedBoxes.add(15000);
                        selectedBoxes.add(30000);
                        selectedBoxes.add(-1);
                    } else {
                        // Check if all other boxes are currently selected
                        boolean isAllOthersSelected = selectedBoxes.size() == 4 &&
                                selectedBoxes.contains(5000) &&
                                selectedBoxes.contains(15000) &&
                                selectedBoxes.contains(30000) &&
                                selectedBoxes.contains(-1);

                        // When everything was selected, clicking one box narrows the selection to
                        // that box alone: [5000, 15000, 30000, -1] followed by a luck click
                        // becomes [15000].
                        if (isAllOthersSelected) {
                            // Override "전체" selection with the currently clicked box
                            selectedBoxes.clear();
                            selectedBoxes.add(value);
                        } else {
                            // Clear "전체" selection if all others are explicitly selected
                            if (selectedBoxes.contains(5000) &&
                                    selectedBoxes.contains(15000) &&
                                    selectedBoxes.contains(30000) &&
                                    selectedBoxes.contains(-1)) {
                                // Reached only when the list holds all four codes plus extra
                                // entries, because an exact four-item match was handled above; the
                                // list is emptied before the toggle.
                                selectedBoxes.clear();  // Clear all to remove "전체"
                            }

                            // Toggle selection for the specific box
                            if (selectedBoxes.contains(value)) {
                                // remove(Integer.valueOf(value)) removes by value, whereas remove
                                // with a plain int would remove by index.
                                selectedBoxes.remove(Integer.valueOf(value));
                            } else {
                                selectedBoxes.add(value);
                            }

                            // Restore "전체" if all others are selected
                            if (selectedBoxes.size() == 4 &&
                                    selectedBoxes.contains(5000) &&
                                    selectedBoxes.contains(15000) &&
                                    selectedBoxes.contains(30000) &&
                                    selectedBoxes.contains(-1)) {
                                // Rebuilding in a fixed order makes selecting the fourth box one
                                // at a time end in the same list as an all click: [5000, 15000,
                                // 30000] followed by a premium click becomes [5000, 15000, 30000,
                                // -1].
                                selectedBoxes.clear();
                                selectedBoxes.add(5000);
                                selectedBoxes.add(15000);
                                selectedBoxes.add(30000);
                                selectedBoxes.add(-1);
                            }
                        }
                    }

                    // Update UI for "전체" selection state
                    updateBoxStyles();
                    // Styles and the chip are recomputed from the list, so they stay correct
                    // whichever path above changed it.
                    updateSelectedBoxLabel(); // Refresh selected filter display
                } else if (view.getId() == R.id.txtPrice5 || view.getId() == R.id.txtPrice20 || view.getId() == R.id.txtPrice50 || view.getId() == R.id.txtPrice100) {
                    // Only one price preset is highlighted at a time: the previous one returns to
                    // grey before the new one is stored and styled.
                    if (selectedPriceView != null) {
                        resetItemStyle(selectedPriceView);
                    }
                    selectedPriceView = view;
                    applySelectedStyle(selectedPriceView);
                    // Price preset selection
                    if (view.getId() == R.id.txtPrice5) {
                        // Each preset keeps the top index 8 and raises the lower bound; this one
                        // gives 3..8, which the readout shows as 50,000원 ~ 1,000,000원+.
                        binding.sliderPrice.setRange(3, 8);
                        priceMin = 3;
                        priceMax = 8;
                    } else if (view.getId() == R.id.txtPrice20) {
                        binding.sliderPrice.setRange(5, 8);
                        priceMin = 5;
                        priceMax = 8;
                    } else if (view.getId() == R.id.txtPrice50) {
                        binding.sliderPrice.setRange(7, 8);
                        priceMin = 7;
                        priceMax = 8;
                    } else if (view.getId() == R.id.txtPrice100) {
                        // With both ends at 8 the range is a single point.
                        binding.sliderPrice.setRange(8, 8);
                        priceMin = 8;
                        priceMax = 8;
                    }
                    // Both the slider readout and the chip follow the new range, but the chip text
                    // names only priceMin.
                    updatePriceText();
                    updateSelectedFilterLabel(1);
                } else if (view.getId() == R.id.txtGauge5 || view.getId() == R.id.txtGauge10 || view.getId() == R.id.txtGauge15) {
                    // Gauge presets work like the price presets, except that they keep the lower
                    // bound at 0 and set the upper bound to 5, 10 or 15.
                    if (selectedGaugeView != null) {
                        resetItemStyle(selectedGaugeView);
                    }
                    selectedGaugeView = view;
                    applySelectedStyle(selectedGaugeView);
                    if (view.getId() == R.id.txtGauge5) {
                        binding.sliderGauge.setRange(0, 5);
                        gaugeMin = 0;
                        gaugeMax = 5;
                    } else if (view.getId() == R.id.txtGauge10) {
                        binding.sliderGauge.setRange(0, 10);
                        gaugeMin = 0;
                        gaugeMax = 10;
                    } else if (view.getId() == R.id.txtGauge15) {
                        binding.sliderGauge.setRange(0, 15);
                        gaugeMin = 0;
                        gaugeMax = 15;
                    }
                    updateSelectedFilterLabel(2);
                }
            }
        }
    };

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates against the container without attaching, because the fragment machinery adds
        // the returned root itself.
        binding = BottomstringsheetFilterBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            // Argument values replace the field defaults, including the box list; a sheet created
            // without arguments keeps the defaults and type 0.
            selectedBoxes = getArguments().getIntegerArrayList("filter1");
            priceMin = getArguments().getInt("filter2");
            priceMax = getArguments().getInt("filter3");
            gaugeMin = getArguments().getInt("filter4");
            gaugeMax = getArguments().getInt("filter5");
            type = getArguments().getInt("type");
        }


        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fails fast if the fragment is not attached
        requireContext();

        // Every clickable view shares clickListener, which tells them apart by id.
        binding.tabBox.setOnClickListener(clickListener);
        binding.tabPrice.setOnClickListener(clickListener);
        binding.tabGauge.setOnClickListener(clickListener);

        binding.txtReset.setOnClickListener(clickListener);
        binding.txtOk.setOnClickListener(clickListener);
        binding.txtAllbox.setOnClickListener(clickListener);
        binding.txtRandombox.setOnClickListener(clickListener);
        binding.txtEventbox.setOnClickListener(clickListener);
        binding.txtLuckbox.setOnClickListener(clickListener);
        binding.txtPremiumbox.setOnClickListener(clickListener);
        binding.txtPrice5.setOnClickListener(clickListener);
        binding.txtPrice20.setOnClickListener(clickListener);
        binding.txtPrice50.setOnClickListener(clickListener);
        binding.txtPrice100.setOnClickListener(clickListener);
        binding.txtGauge5.setOnClickListener(clickListener);
        binding.txtGauge10.setOnClickListener(clickListener);
        binding.txtGauge15.setOnClickListener(clickListener);
        binding.txtSeletedPrice.setOnClickListener(clickListener);
        binding.txtSeletedGauge.setOnClickListener(clickListener);
        binding.txtSeletedBox.setOnClickListener(clickListener);


        // Setup listeners for sliders
        binding.sliderPrice.setListenerRealTime(new PriceRangeListener(this));



        // Slider drags go through PriceRangeListener and GaugeRangeListener, which write the
        // fields directly and clear any preset highlight.
        binding.sliderGauge.setListenerRealTime(new GaugeRangeListener(this));
        // A type other than 0, 1 or 2 leaves the tab contents and styles as the layout declares
        // them.
        if (type==0)
        {
            selectTab(R.id.tabBox);
        }
        else if (type==1)
        {
            selectTab(R.id.tabPrice);

        }else if (type==2)
        {
            selectTab(R.id.tabGauge);

        }

        // Set price labels shown on the slider
        ArrayMap<Integer, String> priceLabels = new ArrayMap<>();
        // Slider positions 0 to 8 get the same amounts that formatPrice and the price chip use for
        // those indexes, so the three tables must change together.
        priceLabels.put(0, "5,000");
        priceLabels.put(1, "10,000");
        priceLabels.put(2, "30,000");
        priceLabels.put(3, "50,000");
        priceLabels.put(4, "100,000");
        priceLabels.put(5, "200,000");
        priceLabels.put(6, "300,000");
        priceLabels.put(7, "500,000");
        priceLabels.put(8, "1,000,000+");
        binding.sliderPrice.progressValues = priceLabels;
        binding.sliderPrice.showProgressValues = true;

        // The sliders are set from the restored fields, so a reopened sheet shows the previous
        // ranges.
        binding.sliderPrice.setRange(priceMin, priceMax);
        updatePriceText();


        binding.sliderGauge.setRange(gaugeMin, gaugeMax);
        // Applies the restored box selection to the five box views.
        updateBoxStyles();
        // Hide selected filters initially
        binding.txtSeletedBox.setVisibility(View.GONE);
        // Tab 0 matches no branch in updateSelectedFilterLabel, so this call only hides the bottom
        // view and recomputes visibility; the calls for 1 and 2 then show chips for any range that
        // is not the default.
        updateSelectedFilterLabel(0);
        updateSelectedFilterLabel(1);
        updateSelectedFilterLabel(2);
        updateSelectedBoxLabel();


    }

    // Show or hide selected filters section
    public final void updateSelectedFiltersVisibility() {
        // The strip and the rounded bottom view are shown when at least one of the three chips is
        // visible, so callers set chip visibility first and call this last.
        if (binding.txtSeletedPrice.getVisibility() == View.GONE &&
                binding.txtSeletedGauge.getVisibility() == View.GONE &&
                binding.txtSeletedBox.getVisibility() == View.GONE) {
            binding.selectedFiltersContainer.setVisibility(View.GONE);
            binding.viewBottom.setVisibility(View.GONE);
        } else {
            binding.selectedFiltersContainer.setVisibility(View.VISIBLE);
            binding.viewBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Views that are not TextViews are ignored, and resetItemStyle does the same.
     */
    public final void applySelectedStyle(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            textView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_selector_filter_dark_yellow));
        }
    }

    public final void resetItemStyle(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            textView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_selector_filter_grey));
        }
    }

    /**
     * Called from the tab clicks and once from onViewCreated; it only switches which content is
     * visible and restyles the three tabs, leaving every filter value untouched.
     */
    public final void selectTab(int selectedTabId) {
        // Show only the content of the selected tab
        binding.layBox.setVisibility(selectedTabId == R.id.tabBox ? View.VISIBLE : View.GONE);
        binding.contentPrice.setVisibility(selectedTabId == R.id.tabPrice ? View.VISIBLE : View.GONE);
        binding.contentGauge.setVisibility(selectedTabId == R.id.tabGauge ? View.VISIBLE : View.GONE);

        // Reset all tab styles and fonts
        TextView[] tabs = {binding.tabBox, binding.tabPrice, binding.tabGauge};
        // The selected tab gets black text and one font, and the other tabs get the off color and
        // another font.
        for (TextView tab : tabs) {
            if (tab.getId() == selectedTabId) {
                // Style for the selected tab
                tab.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                tab.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.luckiestguy));  // Set font for the selected tab
            } else {
                // Style for non-selected tabs
                tab.setTextColor(ContextCompat.getColor(requireContext(), R.color.sheet_text_off));
                tab.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.shout_out));  // Set font for non-selected tabs
            }
        }
    }

    /**
     * Hides the bottom view, and may hide the whole strip even while another chip is visible, then
     * relies on the closing updateSelectedFiltersVisibility to restore both from the chip states;
     * tab 1 is price, tab 2 is gauge, and any other value only triggers that recomputation.
     */
    public final void updateSelectedFilterLabel(int tab) {
        // Hide rounded bottom initially
        binding.viewBottom.setVisibility(View.GONE);

        if (tab == 1) {
            // A range of 0..8 equals the unfiltered default; any other range, such as 5..8 from a
            // preset, shows the chip.
            if (priceMin == 0 && priceMax == 8) {
                // Hide price view and section if nothing is selected
                binding.selectedFiltersContainer.setVisibility(View.GONE);
                binding.txtSeletedPrice.setVisibility(View.GONE);
            } else {
                // Show price section and update text
                binding.selectedFiltersContainer.setVisibility(View.VISIBLE);
                binding.txtSeletedPrice.setVisibility(View.VISIBLE);
                String minPriceText = "";
                // The chip names only the lower bound; an index outside 0 to 8 leaves the text
                // empty.
                switch (priceMin) {
                    case 0:
                        minPriceText = "5천원";
                        break;
                    case 1:
                        minPriceText = "만원";
                        break;
                    case 2:
                        minPriceText = "3만원";
                        break;
                    case 3:
                        minPriceText = "5만원";
                        break;
                    case 4:
                        minPriceText = "10만원";
                        break;
                    case 5:
                        minPriceText = "20만원";
                        break;
                    case 6:
                        minPriceText = "30만원";
                        break;
                    case 7:
                        minPriceText = "50만원";
                        break;
                    case 8:
                        minPriceText = "100만원";
                        break;
                }
                // The price string resource receives that text as its one format argument.
                binding.txtSeletedPrice.setText(getString(R.string.filter_selected_price, minPriceText));
                binding.viewBottom.setVisibility(View.VISIBLE);
            }
        } else if (tab == 2) {
            // 0..20 counts as no gauge filter; a range such as 0..10 shows the chip.
            if (gaugeMin == 0 && gaugeMax == 20) {
                // Hide gauge view and section if nothing is selected
                binding.selectedFiltersContainer.setVisibility(View.GONE);
                binding.txtSeletedGauge.setVisibility(View.GONE);
            } else {
                // Show gauge section and update text
                binding.selectedFiltersContainer.setVisibility(View.VISIBLE);
                binding.txtSeletedGauge.setVisibility(View.VISIBLE);
                // Unlike the price chip, the gauge chip shows both raw bounds.
                binding.txtSeletedGauge.setText(getString(R.string.filter_selected_gauge, gaugeMin, gaugeMax));
                binding.viewBottom.setVisibility(View.VISIBLE);
            }
        }

        updateSelectedFiltersVisibility();
    }

    /**
     * Builds the slider readout as min ~ max, so 3..8 gives 50,000원 ~ 1,000,000원+.
     */
    public final void updatePriceText() {
        binding.txtSliderPrice.setText(formatPrice(priceMin) + " ~ " + formatPrice(priceMax));
    }

    /**
     * Maps a price index to its display amount; indexes outside 0 to 8 give an empty string.
     */
    public static String formatPrice(int value) {
        switch (value) {
            case 0:
                return "5,000원";
            case 1:
                return "10,000원";
            case 2:
                return "30,000원";
            case 3:
                return "50,000원";
            case 4:
                return "100,000원";
            case 5:
                return "200,000원";
            case 6:
                return "300,000원";
            case 7:
                return "500,000원";
            case 8:
                return "1,000,000원+";
            default:
                return "";
        }
    }

    /**
     * An empty list hides the chip and the exact four-code set shows the single all-box label; any
     * other list is named in list order, joined by a comma and a space, so [30000, 5000] names the
     * event box before the random box, and an unknown code adds an empty name.
     */
    public final void updateSelectedBoxLabel() {
        // Update the selected box summary
        if (selectedBoxes.isEmpty()) {
            binding.txtSeletedBox.setVisibility(View.GONE);
        } else if (selectedBoxes.size() == 4 && selectedBoxes.contains(5000) && selectedBoxes.contains(15000) &&
                selectedBoxes.contains(30000) && selectedBoxes.contains(-1)) {
            // All boxes are selected
            binding.txtSeletedBox.setVisibility(View.VISIBLE);
            binding.txtSeletedBox.setText("전체박스");
        } else {
            binding.txtSeletedBox.setVisibility(View.VISIBLE);
            ArrayList<String> names = new ArrayList<>();
            for (int box : selectedBoxes) {
                String name = "";
                switch (box) {
                    case 5000:
                        name = "랜덤박스";
                        break;
                    case 15000:
                        name = "럭키박스";
                        break;
                    case 30000:
                        name = "이벤트박스";
                        break;
                    case -1:
                        name = "프리미엄박스";
                        break;
                }
                names.add(name);
            }
            String namesString = TextUtils.join(", ", names);
            binding.txtSeletedBox.setText(namesString);
        }

        // Called last so the strip follows the new chip state.
        updateSelectedFiltersVisibility();
    }

    // Update "All Box" visual state
    public final void updateBoxStyles() {
        // Reset styles for all boxes
        resetItemStyle(binding.txtAllbox);
        // Every box starts grey so that deselected boxes lose their highlight before the current
        // selection is applied.
        resetItemStyle(binding.txtRandombox);
        resetItemStyle(binding.txtLuckbox);
        resetItemStyle(binding.txtEventbox);
        resetItemStyle(binding.txtPremiumbox);

        // With all four codes selected only the all view is highlighted, and the four individual
        // views stay grey.
        if (selectedBoxes.size() == 4 && selectedBoxes.contains(5000) && selectedBoxes.contains(15000) && selectedBoxes.contains(30000) && selectedBoxes.contains(-1)) {

            // All other boxes are selected explicitly
            applySelectedStyle(binding.txtAllbox);
        } else
        {
            // Individually highlight the selected boxes
            if (selectedBoxes.contains(5000)) {
                applySelectedStyle(binding.txtRandombox);
            }
            if (selectedBoxes.contains(15000)) {
                applySelectedStyle(binding.txtLuckbox);
            }
            if (selectedBoxes.contains(30000)) {
                applySelectedStyle(binding.txtEventbox);
            }
            if (selectedBoxes.contains(-1)) {
                applySelectedStyle(binding.txtPremiumbox);
            }
        }
    }



}
