package product;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

/**
 * Holds the answer that ViewModelRequestCallback kind 4 publishes, and the add-product screen's
 * summed delivery gauge and count of picked products.
 */
public final class AddProductViewModel extends BaseViewModel {
    public final MutableLiveData<Data> dataLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> gauge = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedCount = new MutableLiveData<>();
}
