package com.zenmelor.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.zenmelor.android.main.act_main.MainActivity;
import com.zenmelor.android.main.act_splash.SplashActivity;

//**************************************************
// 딥링크 시작하는 액티비티
//**************************************************

public class DeepLinkActivity extends Activity {

    private UserPref mUserPref          = UserPref.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent LaunchIntent = getIntent();
        if(LaunchIntent != null){
            try{
                LaunchIntent.getAction();
                // A missing data URI, or a missing host on a zenmelor link, makes a call below
                // throw. The catch swallows it and finally still closes the activity.
                Uri St_url = LaunchIntent.getData();
                String St_scheme = St_url.getScheme();
                String St_host = St_url.getHost();

                //=========================================
                // 테스트용 로그 - 규격 점검용
                Log.e("210", "url : "+ St_url.toString() + " scheme : " + St_scheme + " host : " + St_host);
                //=========================================


                if(St_scheme.equals("zenmelor") == true){

                    // 딥링크 parameter 분석
                    //0 => scheme
                    //1 => host
                    //2 => option
                    String[] St_data = {St_scheme,St_host, ""};

                    // 상품정보 페이지 딥링크 일 경우 (zenmelor://schemepdinfointent?seq=36 형식)
                    if(St_host.equals("schemepdinfointent") == true){
                        St_data[2] = St_url.getQueryParameter("seq");
                    }

                    //=========================================
                    Intent newIntent = null;

                    // AppLifecycle clears this flag when MainActivity is destroyed. A running app
                    // therefore gets the link directly, while a cold start goes through the splash
                    // screen first.
                    if(mUserPref.isBo_mIsAppRunning() == true)
                        newIntent = new Intent(this, MainActivity.class);
                    else
                        newIntent = new Intent(this, SplashActivity.class);

                    // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity on the
                    // stack. That activity then receives the extra through onNewIntent instead of
                    // as a new instance.
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    newIntent.putExtra("deeplink_data", St_data);
                    startActivity(newIntent);
                }
            }catch(Exception e){
                e.printStackTrace();
            } finally {
                finish();
            }
        } else {
            finish();
        }
    }
}
