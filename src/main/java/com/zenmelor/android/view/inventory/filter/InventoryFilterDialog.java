/*
 * A dialog activity that seeds four checkboxes from the caller's integer extras, keeps a live
 * count of the checked ones, and on apply returns each state under the key it was read from. KEYS
 * and checkBoxes are paired by index, so reading and writing stay in step only while both keep the
 * same order. Reset only unchecks the boxes and sends nothing back. Every close goes through
 * onBackPressed.
 */
package com.zenmelor.android.view.inventory.filter;

import app.ui.listener.ViewClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import app.ui2.TouchDismissActivity;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityInventoryFilterDialogBinding;

/**
 * Filter picker of the product list, shown as a dialog. It reads the flags "marketReged",
 * "imminent", "notRefreshOnTrade" and "lockOnly" (1 on, 0 off); on apply it returns them with the
 * echoed "requestCode" and RESULT_OK.
 */
public class InventoryFilterDialog extends TouchDismissActivity {

    /**
     * Index i here must match checkBoxes[i] in onCreate, since both the seeding and the result use
     * the same index.
     */
    public static final String[] KEYS = {"marketReged", "imminent", "notRefreshOnTrade", "lockOnly"};

    public ActivityInventoryFilterDialogBinding binding;
    public CheckBox[] checkBoxes;

    public final ViewClickListener clickListener = new ViewClickListener() {
        @Override public void onViewClick(View v) {
            if (v.getId() == R.id.TxtApply) {
                Intent intent = new Intent();
                // A checked box becomes 1 and an unchecked one 0; with only CbFilter2 checked, the
                // result holds imminent=1 and the other three keys 0.
                for (int i = 0; i < KEYS.length; i++) intent.putExtra(KEYS[i], checkBoxes[i].isChecked() ? 1 : 0);
                // The caller's request code is echoed back, or 0 when it sent none.
                intent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));
                setResult(Activity.RESULT_OK, intent);
                // setResult comes first so the result is in place when the activity finishes.
                onBackPressed();
            } else if (v.getId() == R.id.ImgRefresh || v.getId() == R.id.txtRefresh) {
                // Each setChecked fires showCount through its listener, so the count ends at 0.
                for (CheckBox checkBox : checkBoxes) checkBox.setChecked(false);
            }
        }
    };

    @Override
    public final void onBackPressed() {
        finish();
        // Zero for both animations closes the dialog with no transition.
        overridePendingTransition(0, 0);
    }

    @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityInventoryFilterDialogBinding.inflate(getLayoutInflater());
        // This must come before setContentView, which follows it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(binding.getRoot());

        checkBoxes = new CheckBox[]{binding.CbFilter1, binding.CbFilter2, binding.CbFilter3, binding.CbFilter4};
        for (int i = 0; i < KEYS.length; i++) {
            // The current filters come in, so the dialog opens showing them.
            checkBoxes[i].setChecked(getIntent().getIntExtra(KEYS[i], 0) == 1);
            // Each box gets its listener only after it is seeded, so seeding calls showCount for
            // none of them.
            checkBoxes[i].setOnCheckedChangeListener(this::showCount);
        }
        // The count is shown once here for the seeded states.
        showCount(null, false);

        for (View view : new View[]{binding.TxtApply, binding.ImgRefresh, binding.txtRefresh}) view.setOnClickListener(clickListener);
    }

    /** Shows how many filters are on. */
    public void showCount(CompoundButton button, boolean checked) {
        int num = 0;
        for (CheckBox checkBox : checkBoxes) if (checkBox.isChecked()) num++;
        // The number is placed before the resource text; two checked boxes give "2" followed by
        // that text.
        binding.TxtChoicedNum.setText(num + getString(R.string.mainFilterChoicedNum));
    }
}
