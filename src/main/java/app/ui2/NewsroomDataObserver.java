/*
 * Single-result observer tied to the DataCallback given at construction: a success is cast to Data
 * and sent to onDataReceived, while an error's stack trace is printed and then onFailure is
 * called.
 */
package app.ui2;

import io.reactivex.observers.DisposableSingleObserver;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.community.main.fragments.newsroom.ViewModelRequestCallback;

/**
 * ViewModelRequestCallback의 데이터 요청을 관찰하는 Observer 클래스입니다.
 */
public final class NewsroomDataObserver extends DisposableSingleObserver<Object> {
    public final DataCallback callback;

    public NewsroomDataObserver(ViewModelRequestCallback requestCallback) {
        this.callback = requestCallback;
    }

    @Override
    public final void onError(Throwable error) {
        error.printStackTrace();
        callback.onFailure();
    }

    @Override
    public final void onSuccess(Object o) {
        // A value that is not a Data makes this cast throw ClassCastException.
        Data data = (Data) o;
        callback.onDataReceived(data);
    }
}
