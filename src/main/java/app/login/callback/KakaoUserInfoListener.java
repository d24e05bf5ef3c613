package app.login.callback;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.kakao.sdk.auth.TokenManagerProvider;
import com.kakao.sdk.user.UserApiClient;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.User;
import com.zenmelor.android.view.login.sns.KakaoAuth;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class KakaoUserInfoListener implements Function2 {
    public final KakaoAuth auth;

    public KakaoUserInfoListener(KakaoAuth kakaoAuth) {
        this.auth = kakaoAuth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        User user = (User) obj;
        Throwable error = (Throwable) obj2;
        KakaoAuth kakaoAuth = this.auth;
        kakaoAuth.getClass();
        if (user != null) {
            String userKey = String.valueOf(user.getId());
            Account account = user.getKakaoAccount();
            // Throws NullPointerException if the user has no account.
            Objects.requireNonNull(account);
            String email = account.getEmail();
            // This log line includes the user's email.
            Log.d("사용자 정보 요청 성공", "유저키 : " + userKey + " , 유저이메일 : " + email);
            Intent intent = new Intent();
            intent.putExtra("user_key", userKey);
            intent.putExtra("user_email", email);
            UserApiClient userApi = kakaoAuth.userApi;
            KakaoFinishListener listener = new KakaoFinishListener(kakaoAuth, Activity.RESULT_OK, intent);
            userApi.getClass();
            // The activity finishes only once this call completes, through KakaoFinishListener
            // with RESULT_OK and the intent.
            userApi.logout(listener);
        } else {
            error.getLocalizedMessage();
                        // A stored token means a session is still open, so log out before finishing.
            if (TokenManagerProvider.Companion.getInstance().getManager().getToken() != null) {
                Intent intent = new Intent();
                UserApiClient userApi = kakaoAuth.userApi;
                // RESULT_CANCELED with an empty intent; without a stored token nothing here
                // finishes the activity.
                KakaoFinishListener listener = new KakaoFinishListener(kakaoAuth, Activity.RESULT_CANCELED, intent);
                userApi.getClass();
                userApi.logout(listener);
            }
        }
        return null;
    }
}
