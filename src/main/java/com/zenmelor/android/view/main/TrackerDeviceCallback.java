/*
 * Receives the device-status tracker reply sent by MainActivity.requestTrackerDevice and only logs
 * it.
 */
package com.zenmelor.android.view.main;

import android.util.Log;

import com.zenmelor.android.data.Data;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TrackerDeviceCallback implements Callback<Data>
{
  @Override
  public final void onResponse(Call<Data> call, Response<Data> response)
  {
    // Retrofit calls this for any HTTP response, error statuses included.
    Log.d("TRACKER device : ", "성공");
  }
  
  @Override
  public final void onFailure(Call<Data> call, Throwable t)
  {
    Log.d("TRACKER device : ", "실패");
  }
}
