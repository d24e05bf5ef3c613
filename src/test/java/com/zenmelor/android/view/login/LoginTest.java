package com.zenmelor.android.view.login;

import static com.zenmelor.android.view.login.LoginTestSupport.await;
import static com.zenmelor.android.view.login.LoginTestSupport.click;
import static com.zenmelor.android.view.login.LoginTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.view.login.findPw.FindPwActivity;
import com.zenmelor.android.view.login.signup.join.SignUpAgree;
import com.zenmelor.android.view.login.sns.KakaoAuth;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.ui2.AppHelper;

/** The login screen, started as the screens that need an account start it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void afterTheSplash() {
        LoginTestSupport.afterTheSplash();
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndTheRightOneSignsIn() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("requestCode", 15);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        View login = screen.findViewById(R.id.btnLogin);
        type(screen, R.id.EdtEmail, "not-an-email");
        type(screen, R.id.EdtPw, "x");
        assertTrue(!login.isEnabled());

        type(screen, R.id.EdtEmail, "mina@shop.example");
        type(screen, R.id.EdtPw, "wrong");
        click(login);
        await(() -> screen.findViewById(R.id.txtEmailPwError).getVisibility() == View.VISIBLE);
        assertTrue(!screen.isFinishing());

        type(screen, R.id.EdtPw, "mina1234");
        click(login);
        await(screen::isFinishing);
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(15, shadow.getResultIntent().getIntExtra("requestCode", 0));
        assertEquals(1, new AppHelper(screen).getUser().getSeq().intValue());
        assertNotNull(screen.getSharedPreferences("auto_login", Context.MODE_PRIVATE).getString("auto_login", null));
    }

    @Test
    public void aDormantAccountGoesToTheEmailCheck() throws InterruptedException {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(screen, R.id.EdtEmail, "sleepy@shop.example");
        type(screen, R.id.EdtPw, "sleepy1234");
        click(screen.findViewById(R.id.btnLogin));
        ShadowActivity shadow = shadowOf(screen);
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        assertEquals("com.zenmelor.android.view.login.signup.emailcheck.EmailCheckActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isInactive", false));
        assertEquals("sleepy@shop.example", next.getStringExtra("prev_email"));
    }

    @Test
    public void theLinksOpenThePasswordSearchTheSignUpAndKakao() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        click(screen.findViewById(R.id.txtFindPw));
        assertEquals(FindPwActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(screen.findViewById(R.id.txtSignUp));
        Intent signUp = shadow.getNextStartedActivity();
        assertEquals(SignUpAgree.class.getName(), signUp.getComponent().getClassName());
        assertEquals(0, signUp.getIntExtra("iType", -1));
        click(screen.findViewById(R.id.icKakao));
        assertEquals(KakaoAuth.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A new SNS key is sent to the sign-up steps; their answer (nickname, email, terms) joins it,
     * and the same key then signs in at once.
     */
    @Test
    public void anSnsSignInSignsUpOnceThenSignsIn() throws InterruptedException {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        click(screen.findViewById(R.id.icKakao));
        Intent kakao = shadow.getNextStartedActivity();
        shadow.receiveResult(kakao, Activity.RESULT_OK,
                new Intent().putExtra("user_key", "5501").putExtra("user_email", "kakao.fan@mail.example"));
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent signUp = shadow.getNextStartedActivity();
        assertEquals(SignUpAgree.class.getName(), signUp.getComponent().getClassName());
        assertEquals(1, signUp.getIntExtra("iType", 0));
        assertEquals("kakao@5501", signUp.getStringExtra("userKey"));

        shadow.receiveResult(signUp, Activity.RESULT_OK, new Intent().putExtra("name", "KakaoFan")
                .putExtra("email", "kakao.fan@mail.example").putExtra("cb_terms_3", 1));
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("KakaoFan", new AppHelper(screen).getUser().getName());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity shadowAgain = shadowOf(again);
        click(again.findViewById(R.id.icKakao));
        shadowAgain.receiveResult(shadowAgain.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("user_key", "5501").putExtra("user_email", "kakao.fan@mail.example"));
        await(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowAgain.getResultCode());
    }
}
