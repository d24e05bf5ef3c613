package profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenmelor.android.databinding.DialogChangeProfileBinding;

/**
 * Lets the user choose camera, gallery or a default image as the profile picture. The screen that
 * opens it (the listener) takes the picture, uploads it and dismisses this dialog once stored.
 */
public class ProfileDialog extends DialogFragment implements View.OnClickListener {

    /** Set by the screen before it shows the dialog. */
    public static ProfileDialogListener listener;

    private DialogChangeProfileBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogChangeProfileBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if(v == binding.ClDialog){
            return;
        }else if(v == binding.ClBackground || v == binding.TxtCancel){
            dismiss();
        }else if(v == binding.TxtCamera){
            listener.callCamera();
        }else if(v == binding.TxtGallery){
            listener.callImagePicker();
        }else if(v == binding.TxtBase){
            new BaseProfileDialog().show(getParentFragmentManager(), "base profile dialog");
        }
    }

    private void init(){
        binding.ClBackground.setOnClickListener(this);
        binding.ClDialog.setOnClickListener(this);
        binding.TxtCamera.setOnClickListener(this);
        binding.TxtGallery.setOnClickListener(this);
        binding.TxtBase.setOnClickListener(this);
        binding.TxtCancel.setOnClickListener(this);
    }

}
