package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

/**
 * A list and a detail answer, published by NewsroomLoadCallback and NewsroomRefreshCallback.
 */
public final class GenericViewModel extends BaseViewModel {
    public final MutableLiveData<Data> listData = new MutableLiveData<>();
    public final MutableLiveData<Data> detailData = new MutableLiveData<>();
}
