/*
 * Handles the FCM token upload from MainActivity.requestUserUpdateToken by writing one debug log
 * line per DataCallback outcome, changing nothing else.
 */
package com.zenmelor.android.view.main;

import app.api.DataCallback;

import app.ui2.AppHelper;

import android.util.Log;

import com.google.gson.Gson;
import com.zenmelor.android.data.Data;

public final class UpdateTokenCallback extends DataCallback
{
  public UpdateTokenCallback(String tag, AppHelper dialogHelper)
  {
    // tag and dialogHelper go unchanged to DataCallback.
    super(tag, dialogHelper);
  }
  
  @Override
  public final void onSuccess(Gson gson, Data all)
  {
    Log.d("update token : ", "성공");
  }
  
  @Override
  public final void onServerError(int code, String message)
  {
    Log.d("update token : ", "에러");
  }
  
  @Override
  public final void onNetworkError()
  {
    Log.d("update token : ", "실패");
  }
}
