package com.zenmelor.android.view.community.main.fragments.newsroom;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zenmelor.android.data.Data;

import retrofit2.b_2;
import retrofit2.x_2;

/**
 * Result handler for ad count updates. Every outcome is only logged; nothing is retried or shown
 * to the user.
 */
public final class BannerAdCountCallback implements retrofit2.d<Data> {
    @Override
    public final void c(@NonNull b_2<Data> call, x_2<Data> response) {
        if (response.a.h()) {
            if (response.b != null) {
                Log.d("setBannerAdCount : ", "성공");
            } else {
                Log.d("setBannerAdCount : ", "에러");
            }
        } else {
            Log.d("setBannerAdCount : ", "실패");
        }
    }

    @Override
    public final void a(@NonNull b_2<Data> call, Throwable t) {
        Log.e("setBannerAdCount 에러", t.getMessage());
    }
}
