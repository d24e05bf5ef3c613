/*
 * A WorkManager job that, when the stored session reports a logged-in user, builds tracking
 * parameters for that user and queues them to the send API, then reports success.
 */
package com.zenmelor.android.base;

import app.callback.RetrofitHelper;

import app.tracker.TrackerDataParams;

import app.api.ApiRequester;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.HashMap;

import app.ui2.AppHelper;

/**
 * AppCloseWorker : 로그인 상태이면 추적 로그 전송
 */
public class AppCloseWorker extends Worker {
    public final AppHelper loginSession;
    public final ApiRequester apiClient;
    public final TrackerDataParams requestParams;

    public AppCloseWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

        // 서비스용 파라메터 설정
        loginSession = new AppHelper(context);
        this.apiClient = new ApiRequester(context);
        // Built after loginSession because the params object is given that session.
        requestParams = new TrackerDataParams(context, loginSession);
    }

    @NonNull
    @Override
    public final Result doWork() {
        Log.d("AppCloseWorker", "doWork() 실행");
        if(loginSession.isLoggedIn()) {
            HashMap attendParams = requestParams.createParams(String.valueOf(loginSession.getUserSeq()),"30","90");
            // enqueue is asynchronous, so doWork returns before the response arrives and the
            // RetrofitHelper callback handles it.
            apiClient.services.getSendApi().sendStatus(attendParams).enqueue(new RetrofitHelper());
        }
        // 요청 결과와 관계없이 성공을 반환
        return Result.success();
    }
}
