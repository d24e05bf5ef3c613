package com.zenmelor.android.view.login.sns

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import app.login.callback.KakaoTokenListener
import app.ui2.BaseActivity
import com.kakao.sdk.common.model.ApplicationInfo
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.b_2
import java.security.MessageDigest
import kotlinx.coroutines.J_2
import q2.f
import q2.g_2

/**
 * The activity only starts the sign-in, and the result is handed to the listener built from this
 * activity.
 */
class KakaoAuth : BaseActivity() {

    lateinit var userApi: b_2
    val callback = KakaoTokenListener(this@KakaoAuth)

    companion object {
        const val DEFAULT_CODE = 0
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userApi = b_2.d.value as b_2

        val authCodeClientLazy = f.f_2
        // When this check fails, the other branch takes a separate flow with the same kind of
        // fresh verifier.
        if ((authCodeClientLazy.value as f).b(this)) {
            // The verifier goes to the callback, and the challenge below is derived from it, so
            // they stay paired.
            val codeVerifier = f.b_2.a()
            val authCodeClient = authCodeClientLazy.value as f
            val codeCallback = com.kakao.sdk.user.f(callback, codeVerifier)
            val applicationInfo: ApplicationInfo = authCodeClient.b
            if (!authCodeClient.b(this)) {
                codeCallback.invoke(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk not installed"))
            } else {
                try {
                    val clientId = applicationInfo.b()
                    val redirectUri = applicationInfo.c()
                    val kaHeader = authCodeClient.c.a()
                    val extras = Bundle()
                    val approvalType = authCodeClient.d.a()
                    if (approvalType != null) {
                        extras.putString("approval_type", approvalType)
                    }
                    // PKCE code challenge derived from the code verifier
                    val codeChallenge = Base64.encodeToString(
                        MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.UTF_8)),
                        Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE
                    )
                    // SHA-256 gives 32 bytes, which encode to 43 URL-safe characters with no
                    // padding or line breaks.
                    extras.putString("code_challenge", codeChallenge)
                    // "S256" must match the SHA-256 digest used for code_challenge.
                    extras.putString("code_challenge_method", "S256")
                    // Work posted through this handler runs on the main thread.
                    val handler = Handler(Looper.getMainLooper())
                    startActivity(J_2.c(this, 10012, clientId, redirectUri, kaHeader, extras, g_2(codeCallback, handler)))
                } catch (e: Throwable) {
                    t2.f.b_2.a(e)
                    codeCallback.invoke(null, e)
                }
            }
        } else {
            val codeVerifier = f.b_2.a()
            // When KakaoTalk is not installed
            f.a(
                authCodeClientLazy.value as f, this, null, null, null, null, null, null, null, codeVerifier,
                com.kakao.sdk.user.d(callback, codeVerifier), 1324
            )
        }
    }
}
