package app.friendapply;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

/** The friend requests screen's state: a page of requests (listData) and the answer to accepting or refusing one (actionData). */
public final class FriendApplyViewModel extends BaseViewModel {
    public final MutableLiveData<Data> listData = new MutableLiveData<>();
    public final MutableLiveData<Data> actionData = new MutableLiveData<>();
}
