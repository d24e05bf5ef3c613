/*
 * Receives the outcome of a Kakao login and, when a token arrives, asks the user API for the
 * profile, handing the reply to KakaoUserInfoListener.
 */
package app.login.callback;

import com.kakao.sdk.auth.model.OAuthToken;
import com.zenmelor.android.view.login.sns.KakaoAuth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KakaoTokenListener implements Function2<OAuthToken, Throwable, Unit> {
    public final KakaoAuth auth;

    public KakaoTokenListener(KakaoAuth kakaoAuth) {
        this.auth = kakaoAuth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(OAuthToken oAuthToken, Throwable error) {
        KakaoAuth kakaoAuth = this.auth;
        if (oAuthToken != null) {
            com.kakao.sdk.user.UserApiClient userApi = kakaoAuth.userApi;
            KakaoUserInfoListener listener = new KakaoUserInfoListener(kakaoAuth);
            userApi.getClass();
            userApi.me(true, listener);
        } else {
            kakaoAuth.getClass();
            // Without a token the error message is read and nothing else happens; this listener
            // neither sets a result nor finishes the activity.
            error.getLocalizedMessage();
        }
        return null;
    }
}
