/*
 * Sends a LiveData value to one of three loading handlers, chosen by the kind given at
 * construction. Kind 0 goes to MainActivity.applyLoadingState, kind 1 to
 * NoticeFragment.showLoading, and any other kind to the popup's dm.showLoading.
 */
package com.zenmelor.android.view.main;

import androidx.lifecycle.Observer;

import com.zenmelor.android.view.main.notification.fragments.NoticeFragment;

import app.ui2.LoadingDialogFragment;
import app.ui.popup.PopupDialogFragment;

public final class BooleanObserver implements Observer
{
    // selects which target type and handler the observed value goes to
    public final int kind;

    /**
     * Must be of the type that kind selects, or the cast in onChanged throws a ClassCastException.
     */
    public final Object target;

    public BooleanObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {

        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((MainActivity)target).applyLoadingState((Boolean)value);
                break;
            case 1:
                ((NoticeFragment)target).showLoading((Boolean)value);
                break;
            default:
                Boolean success = (Boolean) value;
                LoadingDialogFragment popup = (PopupDialogFragment) target;
                // In the popup case, a null value makes no loading call.
                if (success != null) {
                    popup.dm.showLoading(success);
                } else {
                    popup.getClass();
                }
        }
    }
}
