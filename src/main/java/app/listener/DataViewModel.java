/*
 * Holds three Data LiveData slots. The result handlers fill them when kind is 0, alongside the
 * inherited loading flag.
 */
package app.listener;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class DataViewModel extends BaseViewModel {
    public final MutableLiveData<Data> dataResult = new MutableLiveData<>();
    public final MutableLiveData<Data> detailResult = new MutableLiveData<>();
    public final MutableLiveData<Data> listResult = new MutableLiveData<>();
}
