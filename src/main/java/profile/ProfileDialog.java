package profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenmelor.android.databinding.DialogBaseProfileBinding;
import com.zenmelor.android.databinding.DialogChangeProfileBinding;

/**
 * The profile picture choice: camera, gallery or one of the four preset pictures, each handed to
 * the listener. The screen dismisses the dialog once its change is saved; cancel closes it.
 */
public class ProfileDialog extends DialogFragment {
    public static ProfileDialogListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogChangeProfileBinding binding = DialogChangeProfileBinding.inflate(inflater, container, false);
        binding.TxtCamera.setOnClickListener(v -> listener.callCamera());
        binding.TxtGallery.setOnClickListener(v -> listener.callImagePicker());
        binding.TxtBase.setOnClickListener(v -> showBaseProfiles());
        binding.TxtCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    /** The four preset pictures in place of the choices; index 0 to 3 goes to the listener. */
    private void showBaseProfiles() {
        DialogBaseProfileBinding base = DialogBaseProfileBinding.inflate(getLayoutInflater());
        View[] images = {base.ImgIndex0, base.ImgIndex1, base.ImgIndex2, base.ImgIndex3};
        for (int i = 0; i < images.length; i++) {
            int index = i;
            images[i].setOnClickListener(v -> listener.changedBaseProfile(index));
        }
        base.TxtCancel.setOnClickListener(v -> dismiss());
        requireDialog().setContentView(base.getRoot());
    }
}
