/*
 * Forwards one single result to the wrapped DataCallback: the value, cast to Data, goes to
 * onDataReceived, and an error is printed before onFailure is called.
 */
package app.ui2;

import io.reactivex.observers.DisposableSingleObserver;
import com.zenmelor.android.data.Data;
import app.listener.ErrorResultHandler;

/**
 * ErrorResultHandler의 데이터 요청을 관찰하는 Observer 클래스입니다.
 */
public final class ErrorResultObserver extends DisposableSingleObserver<Object> {
    public final DataCallback callback;

    public ErrorResultObserver(ErrorResultHandler requestCallback) {
        this.callback = requestCallback;
    }

    @Override
    public final void onError(Throwable error) {
        error.printStackTrace();
        callback.onFailure();
    }

    @Override
    public final void onSuccess(Object o) {
        // The cast requires the emitted value to be a Data.
        Data data = (Data) o;
        callback.onDataReceived(data);
    }
}
