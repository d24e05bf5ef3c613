/*
 * Receives the reply to the ad id upload that MainActivity.requestSetAdid enqueues; each outcome
 * ends in a log line and no app state changes.
 */
package com.zenmelor.android.view.main;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zenmelor.android.data.Data;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs one of three outcomes from response.isSuccessful() and whether response.body() is null;
 * nothing is retried.
 */
public final class AdIdCallback implements Callback<Data>
{
  @Override
  public final void onResponse(@NonNull Call<Data> call, Response<Data> response)
  {
    if (response.isSuccessful())
    {
      if (response.body() != null) {
        Log.d("adid : ", "성공");
      } else {
        Log.d("adid : ", "에러");
      }
    }
    else
    {
      Log.d("adid : ", "실패");
    }
  }
  
  @Override
  public final void onFailure(@NonNull Call<Data> call, Throwable t)
  {
    // Transport failures land here; String.valueOf turns a null message into the text "null"
    // instead of passing null to Log.e.
    Log.e("회원 기기 fcm 토큰 변경 에러", String.valueOf(t.getMessage()));
  }
}
