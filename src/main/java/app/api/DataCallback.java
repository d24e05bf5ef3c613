/*
 * Retrofit callback that sorts each reply into success, server error or network error for the
 * subclass, then always dismisses the dialog of the AppHelper passed in.
 */
package app.api;

import com.google.gson.Gson;
import com.zenmelor.android.data.Data;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui2.AppHelper;

public abstract class DataCallback implements Callback<Data> {

    public final AppHelper view;

    public DataCallback(String str, AppHelper view) {
        this.view = view;
    }

    public abstract void onServerError(int code, String message);

    public abstract void onNetworkError();

    public abstract void onSuccess(Gson gson, Data data);

    @Override
    public final void onResponse(Call<Data> call, Response<Data> response) {
        // Success needs an HTTP status from 200 to 299 and also an errorCode of 0 or 200 in the
        // body. Any other errorCode goes to onServerError with the body's message. With a 2xx
        // status but no body, neither handler runs.
        if (response.raw().isSuccessful()) {
            Data body = response.body();
            if (body != null) {
                if (body.getErrorCode() == 0 || body.getErrorCode() == 200) {
                    onSuccess(new Gson(), body);
                } else {
                    onServerError(body.getErrorCode(), body.getErrorMessage());
                }
            }
        } else {
            // For a non-2xx status the message is the error body's text. If reading that body
            // throws IOException, the message stays the status code as text, for example "404".
            okhttp3.Response raw = response.raw();
            String statusCode = String.valueOf(raw.code());

            String message = statusCode;
            try {
                message = response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            onServerError(raw.code(), message);
        }

        this.view.dismissDialog();
    }

    @Override
    public final void onFailure(Call<Data> call, Throwable t) {
        t.getMessage();
        t.printStackTrace();
        this.onNetworkError();
        this.view.dismissDialog();
    }
}
