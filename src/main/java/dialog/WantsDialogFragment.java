/*
 * Fills the title from the arguments when they are given and wires its two buttons; without
 * arguments the title keeps the layout's own text.
 */
package dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenmelor.android.databinding.DialogWantsBinding;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;

/**
 * Shown when a wish has just been liked: its "title" argument, a button to the box purchase and
 * one that closes it.
 */
public class WantsDialogFragment extends DialogFragment {
    public DialogWantsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed only for layout parameters; the dialog attaches the view itself.
        binding = DialogWantsBinding.inflate(inflater, container, false);
        if (getArguments() != null) binding.title.setText(getArguments().getString("title"));
        binding.closeBtn.setOnClickListener(v -> dismiss());
        binding.purchaseBtn.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), BoxPurchaseActivity.class));
            // The purchase screen is started before the dialog is dismissed, so the dialog closes
            // behind it.
            dismiss();
        });
        return binding.getRoot();
    }
}
