package callbacks;

import androidx.activity.OnBackPressedCallback;

import com.zenmelor.android.utils.activity.PermissionActivity;

/** Back on the permission screen closes it with the result it has set. */
public final class PermissionBackCallback extends OnBackPressedCallback {
    private final PermissionActivity activity;

    public PermissionBackCallback(PermissionActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
