/*
 * Forwards a launch that carries a push_data string array. The fourth entry is saved as the point
 * total, then MainActivity starts if the app is flagged as running, or SplashActivity if not, and
 * the array is passed along. Without push data, a running app is simply returned to, and otherwise
 * the splash screen starts. The activity finishes itself in every case.
 */
package com.zenmelor.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zenmelor.android.main.act_main.MainActivity;
import com.zenmelor.android.main.act_splash.SplashActivity;

public class LinkActivity extends Activity {
    private UserPref mUserPref = UserPref.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent _getIntent = getIntent();
        if (_getIntent != null) {
            String[] _pushData = _getIntent.getStringArrayExtra("push_data");
            if(_pushData != null) {
                // Index 3 requires the array to hold at least four entries.
                mUserPref.setPOINT_TOTAL(_pushData[3]);
                Intent _intent;
                if(mUserPref.isBo_mIsAppRunning()){
                    _intent = new Intent(this, MainActivity.class);
                }
                else{
                    _intent = new Intent(this, SplashActivity.class);
                }
                _intent.putExtra("push_data", _pushData);
                startActivity(_intent);
            }
            else {
                if(mUserPref.isBo_mIsAppRunning()) {
                    //백그라운드에서 실행
                    this.finish();
                }else{
                    startActivity(new Intent(this, SplashActivity.class));
                }
            }
        } else Log.e("_getIntent", "null");

        this.finish();
    }
}
