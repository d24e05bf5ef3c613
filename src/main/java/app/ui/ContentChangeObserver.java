/*
 * Reloads the picker fragment whenever the watched content changes, with callbacks delivered
 * through the given Handler.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final PickerFragment host;

    public ContentChangeObserver(PickerFragment pickerFragment, Handler handler) {
        super(handler);
        this.host = pickerFragment;
    }

    /**
     * selfChange is not checked, so the app's own writes also trigger a refresh.
     */
    @Override
    public final void onChange(boolean selfChange) {
        PickerFragment pickerFragmentVar = this.host;
        pickerFragmentVar.refresh();
    }
}
