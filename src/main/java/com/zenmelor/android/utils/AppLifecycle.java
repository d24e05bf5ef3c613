/*
 * Watches activity lifecycle events to keep two app-wide flags in UserPref and to refresh the
 * user's state from the server when an activity resumes. On each resume with a stored member seq,
 * it starts a thread that asks ServerApi for wake-up info. The response callback then either logs
 * the user out through MainActivity or stores the returned point total. The running flag is
 * cleared when MainActivity is destroyed, and DeepLinkActivity reads that flag to pick its target.
 */
package com.zenmelor.android.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.zenmelor.android.main.act_main.MainActivity;
import com.zenmelor.android.net.ServerApi;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class AppLifecycle implements Application.ActivityLifecycleCallbacks {

    private UserPref mUserPref                  = UserPref.getInstance();
    private ServerApi mServerApi                = null;                 // 서버 http 클래스객체

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Any resumed activity counts as foreground, so the background flag is reset on every
        // resume, not only on a return from the background.
        mUserPref.setBo_mIsBackGround(false);

        // Runs on every activity resume, including switches between activities inside the app, as
        // long as a member seq is stored. mServerApi is set in the constructor, so that check
        // passes once this object exists.
        if(mUserPref.getMember_seq() != null && mServerApi != null) {         // foreground 전환시 query 실행!!!
            requestGetWakeUpInfo();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Class Cls_Activity = activity.getClass();
        // Compares exact classes, so only MainActivity itself, not a subclass, clears the running
        // flag.
        if(Cls_Activity == MainActivity.class){ // 실행중이던 MainActivity가 destroy 될 경우를 의미한다.
            mUserPref.setBo_mIsAppRunning(false);
        }
    }

    public AppLifecycle(){
        mServerApi = new ServerApi();
    }

    //=======================================================================
    // 서버요청
    // 백그라운드 -> 포그라운드 전환 시 server 조회
    //=======================================================================
    private void requestGetWakeUpInfo() {
        Thread thread = new Thread() {
            public void run() {

                // Reads the seq again on the worker thread, since it may have changed after the
                // check in onActivityResumed.
                String St_user_seq = mUserPref.getMember_seq();
                if(St_user_seq == null) St_user_seq  = ""; // seq값이 null이면 빈 문자열로 요청
                mServerApi.requestGetWakeUpInfo(St_user_seq, getAppInfo_callback);
            }
        };
        thread.start();
    }

    //==============================================================
    // 콜 백
    //==============================================================
    private String St_mPoint           = "";                       // [server] 응답 data - 유저의 포인트
    /**
     * Starts at "1" and keeps the last status received across responses, like St_mPoint.
     */
    private String St_mIs_status       = "1";                        // [server] 응답 data - 유저의 상태

    private final Callback getAppInfo_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Log.e("백그라운드 실행 시 조회 정보 요청 에러", e.getMessage());
        }
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body can be read only once. An IOException while reading it leaves the method
            // before the JSON try block.
            String responseStr = response.body().string();
            try {
                JSONObject responseJson = new JSONObject(responseStr).getJSONObject("data");// data 형식으로 넘어오는 데이터이므로

                St_mPoint  = responseJson.getString("point");           // 유저의 포인트
                St_mIs_status = responseJson.getString("is_status");     // 유저의 상태(정지되었는지 아닌지)

                // A status of "2" triggers logout only when a MainActivity is registered.
                // Otherwise, and for every other status, the received point total is stored.
                if(mUserPref.getmMainActivity() != null && St_mIs_status.equals("2") == true){ // 차단당한 유저일시
                    mUserPref.getmMainActivity().requestLogOut();
                }else{
                    mUserPref.setPOINT_TOTAL(St_mPoint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
