package viewmodel;

import com.zenmelor.android.data.Data;

import app.ui2.DataCallback;

/**
 * Tells the server which notification was seen last. Nothing on screen waits for the answer, so
 * both outcomes are left alone.
 */
public final class UpdateLastRequest extends DataCallback {
    @Override
    public void onDataReceived(Data data) {
    }

    @Override
    public void onFailure() {
    }
}
