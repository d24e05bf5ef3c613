package notice;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

/**
 * Holds the notice list answers that ViewModelRequestCallback publishes for kinds past 4.
 */
public final class NoticeViewModel extends BaseViewModel {
    public final MutableLiveData<Data> dataLiveData = new MutableLiveData<>();
}
