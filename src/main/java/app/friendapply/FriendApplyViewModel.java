package app.friendapply;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

/**
 * Friend requests: ErrorResultHandler publishes the list to listData, SignupResultHandler an
 * answer to a request to actionData.
 */
public final class FriendApplyViewModel extends BaseViewModel {
    public final MutableLiveData<Data> listData = new MutableLiveData<>();
    public final MutableLiveData<Data> actionData = new MutableLiveData<>();
}
