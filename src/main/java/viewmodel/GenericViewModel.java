package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

/** The view model the newsroom's callbacks fall back to for a kind they do not name: a list and a detail answer. */
public final class GenericViewModel extends BaseViewModel {
    public final MutableLiveData<Data> listData = new MutableLiveData<>();
    public final MutableLiveData<Data> detailData = new MutableLiveData<>();
}
