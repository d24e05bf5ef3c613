/*
 * Runs shop requests: request switches loading on and starts a ShopRequestCallback, which posts
 * the response to result and switches loading off. Each request's observer is held in disposables
 * until onCleared disposes them.
 */
package com.zenmelor.android.view.r2shop;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenmelor.android.data.Data;

import io.reactivex.disposables.CompositeDisposable;
import app.ui2.RequestObserver;

import java.util.Map;

public final class ShopViewModel extends ViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Data> result = new MutableLiveData<>();

    public final CompositeDisposable disposables = new CompositeDisposable();

    public ShopViewModel() {new MutableLiveData<>();
    }

    /**
     * Recreates loading if it has been set to null, since the field is public and not final.
     */
    public final MutableLiveData<Boolean> getLoading() {
        if (loading == null) {
            loading = new MutableLiveData<>();
        }
        return loading;
    }

    public final void request(String apiUrl, Map params) {
        loading.setValue(true);
        RequestObserver observer = new ShopRequestCallback(this).request(apiUrl, params);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing cancels subscriptions still in flight, and any observer added afterwards is
        // disposed at once.
        disposables.dispose();
    }
}
