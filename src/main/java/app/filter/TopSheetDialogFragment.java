package app.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenmelor.android.databinding.TopsheetPremiumBinding;

/**
 * The premium box notice shown over the premium tab: its button opens the premium screen, a tap
 * anywhere else closes it.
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
}
