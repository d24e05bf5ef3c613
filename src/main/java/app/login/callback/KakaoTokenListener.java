package app.login.callback;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.h_2;
import com.zenmelor.android.view.login.sns.KakaoAuth;

import function.BiResultCallback;

public final class KakaoTokenListener implements BiResultCallback {
    public final KakaoAuth auth;

    public KakaoTokenListener(KakaoAuth kakaoAuth) {
        this.auth = kakaoAuth;
    }

    @Override // function.BiResultCallback
    public final Object invoke(Object obj, Object obj2) {
        OAuthToken oAuthToken = (OAuthToken) obj;
        Throwable error = (Throwable) obj2;
        KakaoAuth kakaoAuth = this.auth;
        // Either a token or an error arrives; with a token, user info is requested and handled by
        // KakaoUserInfoListener.
        if (oAuthToken != null) {
            com.kakao.sdk.user.b_2 userApi = kakaoAuth.userApi;
            KakaoUserInfoListener listener = new KakaoUserInfoListener(kakaoAuth);
            userApi.getClass();
            userApi.a_5.b(true, null).h(new h_2(listener));
        } else {
            int i = KakaoAuth.DEFAULT_CODE;
            kakaoAuth.getClass();
            // Assumes error is non-null when the token is null; the activity is not finished on
            // this path.
            error.getLocalizedMessage();
        }
        return null;
    }
}
