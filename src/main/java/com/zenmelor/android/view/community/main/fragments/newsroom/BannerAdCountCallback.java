/*
 * Logs the outcome of one ad count report to a Retrofit endpoint and ignores the response body. A
 * successful response with a body, a successful one with no body, and a failed HTTP status each
 * log a different debug tag.
 */
package com.zenmelor.android.view.community.main.fragments.newsroom;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zenmelor.android.data.Data;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BannerAdCountCallback implements Callback<Data> {
    @Override
    public final void onResponse(@NonNull Call<Data> call, Response<Data> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                Log.d("setBannerAdCount : ", "성공");
            } else {
                Log.d("setBannerAdCount : ", "에러");
            }
        } else {
            Log.d("setBannerAdCount : ", "실패");
        }
    }

    @Override
    public final void onFailure(@NonNull Call<Data> call, Throwable t) {
        // A network or conversion failure lands here instead of onResponse. String.valueOf keeps a
        // null message loggable.
        Log.e("setBannerAdCount 에러", String.valueOf(t.getMessage()));
    }
}
