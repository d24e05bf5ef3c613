/*
 * Holds the wants list screen's page answers in one LiveData for the screen to observe.
 */
package wantslist;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

/** The wants list screen's pages. */
public final class WantsListViewModel extends BaseViewModel {
    public final MutableLiveData<Data> listData = new MutableLiveData<>();
}
