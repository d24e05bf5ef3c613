/*
 * Base view model holding one shared set of Rx subscriptions and a LiveData loading flag.
 * clearDisposables empties the set for reuse, while onCleared disposes it, after which any added
 * subscription is disposed at once.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {
    /**
     * All three names point to one CompositeDisposable, so clearing or disposing it through any
     * name affects them all.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The same set under the names some screens use. */
    public final CompositeDisposable requests = disposables;
    public final CompositeDisposable requestQueue = disposables;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final void clearDisposables() {
        this.disposables.clear();
    }

    public final MutableLiveData<Boolean> getLoading() {
        if (this.loading == null) {
            MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
            this.loading = mutableLiveData;
        }

        return this.loading;
    }

    public final MutableLiveData<Boolean> loadingLiveData() {
        return getLoading();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }
}
