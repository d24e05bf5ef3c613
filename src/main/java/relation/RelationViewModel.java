package relation;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import java.util.HashMap;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

/**
 * The user search screen's state: a page of found users, and the answers to adding (a friend
 * request, a block) and to removing.
 */
public final class RelationViewModel extends BaseViewModel {
    public final MutableLiveData<Data> searchResult = new MutableLiveData<>();
    public final MutableLiveData<Data> unblockResult = new MutableLiveData<>();
    public final MutableLiveData<Data> blockResult = new MutableLiveData<>();

    /** Sends a relation change; its answer goes to unblockResult. */
    public final void requestRelation(String url, HashMap<String, Object> map) {
        loading.setValue(Boolean.TRUE);
        disposables.add(new DataCallback() {
            @Override
            public void onDataReceived(Data data) {
                unblockResult.setValue(data);
                loading.setValue(Boolean.FALSE);
            }

            @Override
            public void onFailure() {
                loading.setValue(Boolean.FALSE);
            }
        }.request(url, map));
    }
}
