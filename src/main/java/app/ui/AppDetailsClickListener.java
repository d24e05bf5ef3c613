/*
 * Click handler that sends the user from the picker fragment to the app details page in system
 * settings, using the host activity's package name.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class AppDetailsClickListener implements View.OnClickListener {
    public final PickerFragment fragment;

    public AppDetailsClickListener(PickerFragment pickerFragment) {
        this.fragment = pickerFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment pickerFragmentVar = this.fragment;
        // Opens this app's page in the system settings
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", pickerFragmentVar.requireActivity().getPackageName(), null));
        // The flag starts the settings screen in its own task rather than inside the app's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pickerFragmentVar.startActivity(intent);
    }
}
