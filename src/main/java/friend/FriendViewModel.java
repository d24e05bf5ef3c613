package friend;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

/** The friend list screen's state: a page of friends and the answer to a delete. */
public final class FriendViewModel extends BaseViewModel {
    public final MutableLiveData<Data> friendList = new MutableLiveData<>();
    public final MutableLiveData<Data> deleteResult = new MutableLiveData<>();
}
