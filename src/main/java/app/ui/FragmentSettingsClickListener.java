/*
 * Click handler that opens the system settings details screen for this app, taking the package
 * name from the picker fragment's activity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentSettingsClickListener implements View.OnClickListener {

    public final PickerFragment fragment;

    public FragmentSettingsClickListener(PickerFragment pickerFragment) {
        this.fragment = pickerFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment pickerFragment = this.fragment;
        // Opens this app's page in the system settings
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", pickerFragment.requireActivity().getPackageName(), null));
        // With NEW_TASK the settings screen runs in a separate task from the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pickerFragment.startActivity(intent);
    }
}
