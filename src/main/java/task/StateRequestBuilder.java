/*
 * A DataCallback for the inventory box. A received answer goes to marketingStateLiveData, and a
 * failure only clears loading.
 */
package task;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.inventory.box.InventoryBoxViewModel;

/**
 * Hands the marketing agreement state answer to InventoryBoxFragment's view model.
 */
public final class StateRequestBuilder extends DataCallback {
    public final BaseViewModel target;
    public final int kind;

    public StateRequestBuilder(BaseViewModel target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The cast throws if target is not an InventoryBoxViewModel. The answer is set before loading
     * is cleared, so observers get it first.
     */
    @Override
    public final void onDataReceived(Data data) {
        ((InventoryBoxViewModel) target).marketingStateLiveData.setValue(data);
        target.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }
}
