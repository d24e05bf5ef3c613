/*
 * Logs the outcome of a banner ad count request and changes nothing else: a failed call, a
 * non-success HTTP status, a successful body and an empty body are each logged under their own
 * message.
 */
package com.zenmelor.android.view.community.main.fragments.luckyhall;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zenmelor.android.data.Data;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BannerCountCallback implements Callback<Data> {
    @Override
    public final void onFailure(@NonNull Call<Data> call, Throwable t) {
        Log.e("setBannerAdCount 에러", String.valueOf(t.getMessage()));
    }

    @Override
    public final void onResponse(@NonNull Call<Data> call, Response<Data> response) {
        if (!response.isSuccessful()) {
            Log.d("setBannerAdCount : ", "실패");
            return;
        }
        Data data = response.body();
        // A success status with an empty body is logged as an error, not as a success.
        if (data != null) {
            Log.d("setBannerAdCount : ", "성공");
        } else {
            Log.d("setBannerAdCount : ", "에러");
        }
    }
}
