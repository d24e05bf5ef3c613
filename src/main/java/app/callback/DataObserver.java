/*
 * Routes each Data update to onSuccess when its error code is 0 and to onError with the code and
 * message for any other code.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.zenmelor.android.data.Data;

public abstract class DataObserver implements Observer<Data> {
    public abstract void onError(int errorCode, String errorMessage);
    public abstract void onSuccess(Data response);

    @Override
    public final void onChanged(Data response) {
        if(response.getErrorCode() == 0) {
            onSuccess(response);
        } else {
            onError(response.getErrorCode(), response.getErrorMessage());
        }
    }
}
