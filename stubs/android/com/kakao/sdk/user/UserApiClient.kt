// Stand-in for the Kakao SDK v2 login client (com.kakao.sdk:v2-user, served by no registry here): Kakao login is not available, and every call says so through the caller's callback.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.User

class UserApiClient {

    /**
     * Always false here; the Kakao SDK checks for an installed KakaoTalk that supports login.
     */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk login is not available"))
    }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "Kakao account login is not available"))
    }

    fun me(secureResource: Boolean = true, callback: (user: User?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.TokenNotFound, "No Kakao login"))
    }

    /**
     * Sends no request, unlike the SDK's logout call; only the locally stored token is cleared.
     */
    fun logout(callback: (error: Throwable?) -> Unit) {
        val manager = TokenManagerProvider.instance.manager
        val hadToken = manager.getToken() != null
        manager.clear()
        callback(if (hadToken) null else ClientError(ClientErrorCause.TokenNotFound, "No Kakao login"))
    }

    companion object {
        val instance by lazy { UserApiClient() }
    }
}
