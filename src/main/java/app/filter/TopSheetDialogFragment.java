/*
 * Inflates the premium sheet's layout in onCreateView and hands this fragment to the listeners on
 * the background and the go button. Then onStart reshapes the dialog's window so the card sits at
 * the top edge.
 */
package app.filter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenmelor.android.databinding.TopsheetPremiumBinding;

/**
 * The premium box sheet that drops from the top of the shop: its button opens the premium screen,
 * a tap outside the card closes it.
 */
public class TopSheetDialogFragment extends DialogFragment {
    public TopsheetPremiumBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TopsheetPremiumBinding.inflate(inflater, container, false);
        binding.ClBackground.setOnClickListener(new DismissClickListener(this));
        binding.txtBoxGo.setOnClickListener(new PremiumPopupClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be missing when the fragment is not shown as a dialog, so
        // the reshaping is skipped then.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.TOP);
            // Full width with the content's height keeps the card hanging from the top edge
            // instead of centred.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
