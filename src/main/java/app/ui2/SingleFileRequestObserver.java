/*
 * Observer for uploads started by DataCallback.uploadFile; it forwards the Data result to that
 * callback, or calls onFailure after printing the error.
 */
package app.ui2;

import io.reactivex.observers.DisposableSingleObserver;
import com.zenmelor.android.data.Data;

/**
 * DataCallback를 사용하여 단일 파일 데이터 요청을 관찰하는 Observer 클래스입니다.
 */
public final class SingleFileRequestObserver extends DisposableSingleObserver<Object> {
    public final DataCallback callback;

    public SingleFileRequestObserver(DataCallback requestCallback) {
        this.callback = requestCallback;
    }

    @Override
    public final void onError(Throwable error) {
        error.printStackTrace();
        callback.onFailure();
    }

    @Override
    public final void onSuccess(Object o) {
        // The cast expects the upload to emit a Data.
        Data data = (Data) o;
        callback.onDataReceived(data);
    }
}
