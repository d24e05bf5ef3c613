/*
 * Delivers a successful single result as Data to the given callback's onDataReceived, and after
 * printing any error's stack trace calls that callback's onFailure.
 */
package app.ui2;

import io.reactivex.observers.DisposableSingleObserver;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.community.comment.StatePublisher;

/**
 * StatePublisher를 사용하여 댓글 그룹 데이터 요청을 관찰하는 Observer 클래스입니다.
 */
public final class CommentGroupObserver extends DisposableSingleObserver<Object> {
    public final DataCallback callback;

    public CommentGroupObserver(StatePublisher requestCallback) {
        this.callback = requestCallback;
    }

    @Override
    public final void onError(Throwable error) {
        error.printStackTrace();
        callback.onFailure();
    }

    @Override
    public final void onSuccess(Object o) {
        // The emitted value must be a Data, or the cast throws.
        Data data = (Data) o;
        callback.onDataReceived(data);
    }
}
