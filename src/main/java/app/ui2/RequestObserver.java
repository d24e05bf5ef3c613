/*
 * DataCallback.request subscribes this observer to each form post; it forwards the result as Data
 * to onDataReceived, or prints the error and calls onFailure.
 */
package app.ui2;

import io.reactivex.observers.DisposableSingleObserver;
import com.zenmelor.android.data.Data;

/**
 * DataCallback를 사용하여 데이터 요청을 관찰하는 Observer 클래스입니다.
 */
public final class RequestObserver extends DisposableSingleObserver<Object> {
    public final DataCallback callback;

    public RequestObserver(DataCallback requestCallback) {
        this.callback = requestCallback;
    }

    @Override
    public final void onError(Throwable error) {
        error.printStackTrace();
        callback.onFailure();
    }

    @Override
    public final void onSuccess(Object o) {
        // The cast expects the emitted value to be a Data.
        Data data = (Data) o;
        callback.onDataReceived(data);
    }
}
