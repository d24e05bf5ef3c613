package settings;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

/** The state of the screens that send one request and show its answer (resultData). */
public final class SettingsViewModel extends BaseViewModel {
    public final MutableLiveData<Data> resultData = new MutableLiveData<>();
}
