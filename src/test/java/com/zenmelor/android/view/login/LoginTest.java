/*
 * Robolectric tests of LoginActivity and the screens it leads to, run against the stub server.
 * They use the static helpers from LoginTestSupport to type, click, wait and read text. The SNS
 * flows chain activities. A faked SNS result is fed in with receiveResult. opened is given a
 * parent's shadow and the expected class, and the screen it returns is driven next. answer is then
 * called child-first, handing each finished screen back to its parent's shadow until the login
 * screen itself can finish. At the end the tests check the result code, the user stored through
 * AppHelper, and the accounts kept in stub.server.state.
 */
package com.zenmelor.android.view.login;

import static com.zenmelor.android.view.login.LoginTestSupport.answer;
import static com.zenmelor.android.view.login.LoginTestSupport.await;
import static com.zenmelor.android.view.login.LoginTestSupport.click;
import static com.zenmelor.android.view.login.LoginTestSupport.opened;
import static com.zenmelor.android.view.login.LoginTestSupport.text;
import static com.zenmelor.android.view.login.LoginTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.login.findPw.FindPwActivity;
import com.zenmelor.android.view.login.signup.emailcheck.EmailCheckActivity;
import com.zenmelor.android.view.login.signup.emailcheck.EmailCheckViewModel;
import com.zenmelor.android.view.login.signup.integrate.IntegrateAgreeActivity;
import com.zenmelor.android.view.login.signup.join.SignUpAgree;
import com.zenmelor.android.view.login.signup.join.SnsJoinActivity;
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
import stub.server.State;

/** The login screen, started as the screens that need an account start it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Runs before each test, so every LoginActivity below is built after this shared
     * LoginTestSupport setup.
     */
    @Before
    public void afterTheSplash() {
        LoginTestSupport.afterTheSplash();
    }

    /** As a new user sees it: a word on each control, the email fields only once the email button opens them. */
    @Test
    public void eachControlSaysWhatItIsAndTheEmailButtonOpensTheFields() {
        // Built with no extras, the way a plain start would build it.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int id : new int[]{R.id.btnLogin, R.id.txtFindPw, R.id.txtSignUp, R.id.txtEmailBtn, R.id.txtEmailPwError})
            assertFalse(text(screen, id).isEmpty());
        for (int id : new int[]{R.id.EdtEmail, R.id.EdtPw})
            assertFalse(TextUtils.isEmpty(((TextView) screen.findViewById(id)).getHint()));
        View email = screen.findViewById(R.id.EdtEmail);
        assertFalse(email.isShown());
        // The email icon toggles the email fields: the first click shows them together with the
        // login button, and the second click hides them again.
        click(screen.findViewById(R.id.icEmail));
        assertTrue(email.isShown() && screen.findViewById(R.id.btnLogin).isShown());
        click(screen.findViewById(R.id.icEmail));
        assertFalse(email.isShown());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndTheRightOneSignsIn() throws InterruptedException {
        // requestCode 15 is passed in and is expected back unchanged in the result intent once the
        // login succeeds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("requestCode", 15);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        click(screen.findViewById(R.id.icEmail));
        View login = screen.findViewById(R.id.btnLogin);
        type(screen, R.id.EdtEmail, "not-an-email");
        type(screen, R.id.EdtPw, "x");
        // An email that does not look valid keeps the login button disabled, even with a password
        // filled in.
        assertTrue(!login.isEnabled());

        type(screen, R.id.EdtEmail, "mina@shop.example");
        type(screen, R.id.EdtPw, "wrong");
        click(login);
        // The error appears only after the stub server answers, so the test waits for it instead
        // of checking at once.
        await(() -> screen.findViewById(R.id.txtEmailPwError).isShown());
        assertEquals(screen.getString(R.string.login_email_pw_error), text(screen, R.id.txtEmailPwError));
        // A failed login leaves the screen open so the user can try again.
        assertTrue(!screen.isFinishing());

        type(screen, R.id.EdtPw, "mina1234");
        click(login);
        await(screen::isFinishing);
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(15, shadow.getResultIntent().getIntExtra("requestCode", 0));
        // A successful login stores user seq 1 through AppHelper and writes an auto_login
        // preference.
        assertEquals(1, new AppHelper(screen).getUser().getSeq().intValue());
        assertNotNull(screen.getSharedPreferences("auto_login", Context.MODE_PRIVATE).getString("auto_login", null));
    }

    /** A pasted email with a space inside it: the space is taken out and the login button wakes. */
    @Test
    public void aSpaceInsideTheEmailIsTakenOut() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(screen, R.id.EdtEmail, "mina@shop .example");
        // The space inside the typed email is removed from the field itself, not only from the
        // value that gets sent.
        assertEquals("mina@shop.example", text(screen, R.id.EdtEmail));
        type(screen, R.id.EdtPw, "mina1234");
        // The stripped email counts as valid, so with a password typed the button is enabled.
        assertTrue(screen.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void aDormantAccountGoesToTheEmailCheck() throws InterruptedException {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(screen, R.id.EdtEmail, "sleepy@shop.example");
        type(screen, R.id.EdtPw, "sleepy1234");
        click(screen.findViewById(R.id.btnLogin));
        ShadowActivity shadow = shadowOf(screen);
        // This login does not finish the screen. Instead it starts the email check, passing
        // isInactive true and the typed email as prev_email.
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
        click(screen.findViewById(R.id.icEmail));
        click(screen.findViewById(R.id.txtFindPw));
        assertEquals(FindPwActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(screen.findViewById(R.id.txtSignUp));
        Intent signUp = shadow.getNextStartedActivity();
        assertEquals(SignUpAgree.class.getName(), signUp.getComponent().getClassName());
        // The sign-up link starts the terms screen with iType 0.
        assertEquals(0, signUp.getIntExtra("iType", -1));
        click(screen.findViewById(R.id.icKakao));
        assertEquals(KakaoAuth.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A new SNS key goes through the sign-up steps as a user takes them (all the terms, a nickname):
     * it is joined with the SNS account's email and the terms ticked, and then signs in at once.
     */
    @Test
    public void anSnsSignInSignsUpOnceThenSignsIn() throws InterruptedException {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        click(screen.findViewById(R.id.icKakao));
        // Stands in for the SNS sign-in screen returning a user key and the account's email, as if
        // the user had finished signing in there.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("user_key", "5501").putExtra("user_email", "kakao.fan@mail.example"));
        SignUpAgree terms = opened(shadow, SignUpAgree.class);
        // Ticking the all-terms box is what lets BtnNext go on to the SNS form.
        click(terms.findViewById(R.id.CbTermsAll));
        click(terms.findViewById(R.id.BtnNext));
        SnsJoinActivity form = opened(shadowOf(terms), SnsJoinActivity.class);
        // The form is filled with the email from the SNS result.
        assertEquals("kakao.fan@mail.example", text(form, R.id.EdtEmail));
        type(form, R.id.EdtName, "KakaoFan");
        // The first press checks the nickname. Once the certification message shows, the second
        // press submits the sign-up.
        click(form.findViewById(R.id.BtnSignUp));
        await(() -> text(form, R.id.TxtCertificationResult2).equals(form.getString(R.string.nickname_certification)));
        click(form.findViewById(R.id.BtnSignUp));
        // The results are handed back child-first, form to terms and then terms to login, before
        // the login screen can finish.
        answer(shadowOf(terms), form);
        answer(shadow, terms);
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("KakaoFan", new AppHelper(screen).getUser().getName());
        // The new account on the server holds the SNS email, and terms 3 to 5 are each marked as
        // agreed (value 1).
        JsonObject account = State.find(stub.server.state.accounts, "name", "KakaoFan");
        assertEquals("kakao.fan@mail.example", account.get("email").getAsString());
        for (int i = 3; i <= 5; i++) assertEquals(1, account.get("is_agree" + i + "_terms").getAsInt());

        // A second SNS sign-in with the same user key finishes with RESULT_OK without opening any
        // sign-up screen.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity shadowAgain = shadowOf(again);
        click(again.findViewById(R.id.icKakao));
        shadowAgain.receiveResult(shadowAgain.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("user_key", "5501").putExtra("user_email", "kakao.fan@mail.example"));
        await(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowAgain.getResultCode());
    }

    /**
     * An SNS account that shares no email: after the terms the email check takes the one the user
     * types and confirms its mailed code, and the SNS form joins the key under that email.
     */
    @Test
    public void anSnsKeyWithoutEmailSignsUpThroughTheEmailCheck() throws InterruptedException {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        click(screen.findViewById(R.id.icKakao));
        // The SNS result carries no user_email, so after the terms the flow goes to the email
        // check rather than to the form.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("user_key", "5502"));
        SignUpAgree terms = opened(shadow, SignUpAgree.class);
        click(terms.findViewById(R.id.CbTermsAll));
        click(terms.findViewById(R.id.BtnNext));
        EmailCheckActivity check = opened(shadowOf(terms), EmailCheckActivity.class);
        type(check, R.id.EdtEmail, "quiet.kakao@mail.example");
        click(check.findViewById(R.id.confirm_button));
        await(() -> check.findViewById(R.id.cert_layout).isShown());
        // The code is read from the stub server's reply held in
        // EmailCheckViewModel.authEmailResult and typed back in, as a user would copy it from the
        // mail.
        type(check, R.id.EdtCertificationCode, new ViewModelProvider(check).get(EmailCheckViewModel.class).authEmailResult.getValue().getData().getAsString());
        click(check.findViewById(R.id.BtnCodeConfirm));
        // After the code is confirmed, a second press of confirm_button moves on to the SNS form.
        click(check.findViewById(R.id.confirm_button));
        SnsJoinActivity form = opened(shadowOf(check), SnsJoinActivity.class);
        assertEquals("quiet.kakao@mail.example", text(form, R.id.EdtEmail));
        type(form, R.id.EdtName, "QuietKakao");
        click(form.findViewById(R.id.BtnSignUp));
        await(() -> text(form, R.id.TxtCertificationResult2).equals(form.getString(R.string.nickname_certification)));
        click(form.findViewById(R.id.BtnSignUp));
        // Three screens are answered child-first: form to check, check to terms, then terms to
        // login.
        answer(shadowOf(check), form);
        answer(shadowOf(terms), check);
        answer(shadow, terms);
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        JsonObject account = State.find(stub.server.state.accounts, "email", "quiet.kakao@mail.example");
        // The SNS key is stored as a provider prefix joined to the user_key 5502, under the email
        // the user typed.
        assertEquals("kakao@5502", account.getAsJsonArray("sns").get(0).getAsJsonObject().get("key").getAsString());
        for (int i = 3; i <= 5; i++) assertEquals(1, account.get("is_agree" + i + "_terms").getAsInt());
    }

    /**
     * As the main screen starts it (requestCode 11): an SNS key whose email has an account is linked
     * to that account on the link screen, and the login then ends as every login ends.
     */
    @Test
    public void anSnsKeyLinkedToTheEmailsAccountSignsInForTheCaller() throws InterruptedException {
        // requestCode 11 is passed in and checked again in the result intent at the end of the
        // test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("requestCode", 11);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        click(screen.findViewById(R.id.icGoogle));
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("user_key", "g-2").putExtra("user_email", "joon@shop.example"));
        // The SNS email already belongs to an account, so a message dialog asks the user first,
        // before any sign-up screen.
        MessageDialog ask = opened(shadow, MessageDialog.class);
        click(ask.findViewById(R.id.TxtConfirm));
        // Answering the dialog back to the login screen is what leads it to open the link screen.
        answer(shadow, ask);
        IntegrateAgreeActivity link = opened(shadow, IntegrateAgreeActivity.class);
        click(link.findViewById(R.id.CbTerms_all));
        // The link screen finishes only after all its terms are ticked and agree is pressed.
        click(link.findViewById(R.id.agree));
        await(link::isFinishing);
        answer(shadow, link);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(11, shadow.getResultIntent().getIntExtra("requestCode", 0));
        // The session belongs to the existing account with seq 2, the one that owns that email,
        // and not to a newly created account.
        assertEquals(2, new AppHelper(screen).getUser().getSeq().intValue());
        assertNotNull(screen.getSharedPreferences("auto_login", Context.MODE_PRIVATE).getString("auto_login", null));
    }
}
