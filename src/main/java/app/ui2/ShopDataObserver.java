/*
 * Passes one Rx single result to the DataCallback supplied at construction, as Data through
 * onDataReceived on success, or through onFailure after printing the error's stack trace.
 */
package app.ui2;

import io.reactivex.observers.DisposableSingleObserver;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.r2shop.ProductRequestCallback;

/**
 * ProductRequestCallback을 사용하여 데이터 요청을 관찰하는 Observer 클래스입니다.
 */
public final class ShopDataObserver extends DisposableSingleObserver<Object> {
    public final DataCallback callback;

    public ShopDataObserver(ProductRequestCallback requestCallback) {
        this.callback = requestCallback;
    }

    @Override
    public final void onError(Throwable error) {
        error.printStackTrace();
        callback.onFailure();
    }

    @Override
    public final void onSuccess(Object o) {
        // A result that is not a Data throws ClassCastException here.
        Data data = (Data) o;
        callback.onDataReceived(data);
    }
}
