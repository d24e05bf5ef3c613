/*
 * Runs when a Kakao logout call completes, ignoring any error it receives, and finishes the
 * KakaoAuth activity with the result code and intent fixed at construction.
 */
package app.login.callback;

import android.content.Intent;

import com.zenmelor.android.view.login.sns.KakaoAuth;

import kotlin.jvm.functions.Function1;

public final class KakaoFinishListener implements Function1 {
    public final KakaoAuth auth;
    public final int resultCode;
    public final Intent resultIntent;

    public KakaoFinishListener(KakaoAuth kakaoAuth, int resultCode, Intent resultIntent) {
        this.auth = kakaoAuth;
        this.resultCode = resultCode;
        this.resultIntent = resultIntent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        KakaoAuth kakaoAuth = this.auth;
        // So the result is delivered whether or not the logout succeeded.
        kakaoAuth.setResult(this.resultCode, this.resultIntent);
        kakaoAuth.finish();
        return null;
    }
}
