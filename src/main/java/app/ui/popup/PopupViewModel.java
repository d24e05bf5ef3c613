/*
 * Popup dialog view model that adds one Data LiveData, observed by PopupEventListener, to
 * BaseViewModel.
 */
package app.ui.popup;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class PopupViewModel extends BaseViewModel
{
    public final MutableLiveData<Data> liveData = new MutableLiveData<>();
}
