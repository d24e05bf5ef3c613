package app.blacklist;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

/**
 * The block list: LoadingResultHandler publishes a page of it to listData, ErrorResultHandler a
 * removal's answer to actionData.
 */
public final class BlacklistViewModel extends BaseViewModel {
    public final MutableLiveData<Data> listData = new MutableLiveData<>();
    public final MutableLiveData<Data> actionData = new MutableLiveData<>();
}
