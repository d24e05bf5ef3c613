/*
 * Wires the four image views, the cancel text, the backdrop and the panel to one click handler. A
 * tap on an image closes the dialog before the choice is reported, and the backdrop or cancel
 * closes it with no choice.
 */
package profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenmelor.android.databinding.DialogBaseProfileBinding;

/**
 * Picks one of four default profile images and hands its index, 0 to 3, to ProfileDialog's
 * listener.
 */
public class BaseProfileDialog extends DialogFragment implements View.OnClickListener {

    private DialogBaseProfileBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBaseProfileBinding.inflate(inflater, container, false);
        // Runs only after inflation, because it registers clicks on the binding's views.
        init();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Taps on the panel itself are caught and ignored, so only the backdrop or cancel dismiss.
        if(v == binding.ClDialog){
            return;
        }else if(v == binding.ClBackground || v == binding.TxtCancel){
            dismiss();
            return;
        }
        // Array order fixes the index sent, so a tap on ImgIndex2 reports 2.
        View[] images = {binding.ImgIndex0, binding.ImgIndex1, binding.ImgIndex2, binding.ImgIndex3};
        for (int index = 0; index < images.length; index++) {
            if (v == images[index]) {
                dismiss();
                // Reads the listener ProfileDialog keeps statically, so the opening screen must
                // have set it.
                ProfileDialog.listener.changedBaseProfile(index);
            }
        }
    }

    private void init(){
        binding.ClBackground.setOnClickListener(this);
        binding.ClDialog.setOnClickListener(this);
        binding.ImgIndex0.setOnClickListener(this);
        binding.ImgIndex1.setOnClickListener(this);
        binding.ImgIndex2.setOnClickListener(this);
        binding.ImgIndex3.setOnClickListener(this);
        binding.TxtCancel.setOnClickListener(this);
    }

}
