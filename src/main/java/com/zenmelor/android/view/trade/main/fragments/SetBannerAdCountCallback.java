/*
 * Retrofit callback for the banner ad count request that only writes debug logs, with one entry
 * each for a returned body, an empty body, an unsuccessful status and a transport failure.
 */
package com.zenmelor.android.view.trade.main.fragments;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zenmelor.android.data.Data;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SetBannerAdCountCallback implements Callback<Data> {
        @Override
        public void onResponse(@NonNull Call<Data> call, Response<Data> response) {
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
        public void onFailure(@NonNull Call<Data> call, Throwable t) {
            // String.valueOf turns a null message into the text "null", so the log call always
            // receives a string.
            Log.e("setBannerAdCount 에러", String.valueOf(t.getMessage()));
        }
    }
