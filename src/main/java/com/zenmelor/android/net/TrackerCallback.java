/*
 * Logs the outcome of the tracking event request sent by FCMService.trackMessageEvent and changes
 * no state.
 */
package com.zenmelor.android.net;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zenmelor.android.data.Data;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TrackerCallback implements Callback<Data> {
    @Override
    public final void onResponse(@NonNull Call<Data> call, Response<Data> response) {
        okhttp3.Response okResponse = response.raw();
        // Success is logged only for a 2xx response whose body has error code 0; a nonzero code or
        // a null body logs an error, any other HTTP status logs a failure, and a network failure
        // is logged with its exception.
        if (okResponse.isSuccessful()) {
            Data res = response.body();
            if (res != null) {
                if (res.getErrorCode() != 0) {
                    Log.d("TRACKER 푸시완료 : ", "에러");
                } else if (res.getErrorCode() == 0) {
                    Log.d("TRACKER 푸시완료 : ", "성공");
                }
            } else {
                Log.d("TRACKER 푸시완료 : ", "에러");
            }
        } else {
            Log.d("TRACKER 푸시완료 : ", "실패");
        }
    }

    @Override
    public final void onFailure(@NonNull Call<Data> call, Throwable t) {
        Log.e("회원 기기 fcm 토큰 변경 에러", String.valueOf(t.getMessage()), t);
    }
}
