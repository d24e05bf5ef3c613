package com.zenmelor.android.view.login.sns

import android.os.Bundle
import app.login.callback.KakaoTokenListener
import app.ui2.BaseActivity
import com.kakao.sdk.user.UserApiClient

/**
 * The activity only starts the sign-in, and the result is handed to the listener built from this
 * activity.
 */
class KakaoAuth : BaseActivity() {

    lateinit var userApi: UserApiClient
    val callback = KakaoTokenListener(this@KakaoAuth)

    companion object {
        const val DEFAULT_CODE = 0
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userApi = UserApiClient.instance

        // KakaoTalk signs in when it is installed; otherwise the Kakao account page does. Either
        // way the token reaches the callback.
        if (userApi.isKakaoTalkLoginAvailable(this)) {
            userApi.loginWithKakaoTalk(this, callback)
        } else {
            userApi.loginWithKakaoAccount(this, callback)
        }
    }
}
