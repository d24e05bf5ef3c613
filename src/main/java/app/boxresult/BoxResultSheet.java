/*
 * Bottom sheet that inflates its own view binding, wires two tap targets and blurs a background
 * view. onCreateView creates both the binding and the blur helper, so onViewCreated, which uses
 * both, depends on it running first. The dismiss and premium listeners each get this sheet and act
 * on it when tapped.
 */
package app.boxresult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenmelor.android.databinding.BottomsheetBoxresultBinding;

import app.ui2.AppHelper;

/**
 * ボックス結果のボトムシート.
 */
public class BoxResultSheet extends BottomSheetDialogFragment {

    public AppHelper blurHelper;
    public BottomsheetBoxresultBinding binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @Nullable Bundle savedInstanceState) {
        binding = BottomsheetBoxresultBinding.inflate(getLayoutInflater());
        blurHelper = new AppHelper(requireContext());
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets a fixed progress value; nothing passed into the sheet changes it.
        binding.progressbar.setProgress(998);
        binding.txtNo.setOnClickListener(new DismissClickListener(this));
        binding.txtOpenbox.setOnClickListener(new PremiumClickListener(this));
        // The blur itself is done by the helper; this only passes the target view and a radius
        // argument of 8.0.
        blurHelper.blurView(binding.blurBackground, 8.0f);
    }
}
