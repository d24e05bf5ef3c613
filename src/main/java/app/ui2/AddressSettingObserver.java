/*
 * Single-result observer that passes a successful result, cast to Data, to the DataCallback given
 * at construction, or prints the error's stack trace and then calls its onFailure.
 */
package app.ui2;

import io.reactivex.observers.DisposableSingleObserver;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.address.setting.ResultCallback;

/**
 * ResultCallback를 사용하여 주소 설정 요청을 관찰하는 Observer 클래스입니다.
 */
public final class AddressSettingObserver extends DisposableSingleObserver<Object> {
    public final DataCallback callback;

    public AddressSettingObserver(ResultCallback requestCallback) {
        this.callback = requestCallback;
    }

    @Override
    public final void onError(Throwable error) {
        error.printStackTrace();
        callback.onFailure();
    }

    @Override
    public final void onSuccess(Object o) {
        // A result that is not a Data fails the cast with ClassCastException.
        Data data = (Data) o;
        callback.onDataReceived(data);
    }
}
