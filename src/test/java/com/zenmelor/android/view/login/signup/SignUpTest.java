/*
 * Drives each sign-up step by itself: the terms screen, the email check for a plain and for an SNS
 * sign-up, the join form and the account integration. Each screen is built with the Intent extras
 * its caller would set, and the next screen is only checked through the Intent it starts. The one
 * exception is the join test, which then builds the login screen to sign in with the new account.
 * What reached the server is read back from stub.server.state. showsItsWords is public and static,
 * so the other login tests reuse it to check a screen's words, hints and back picture.
 */
package com.zenmelor.android.view.login.signup;

import static com.zenmelor.android.view.login.LoginTestSupport.await;
import static com.zenmelor.android.view.login.LoginTestSupport.click;
import static com.zenmelor.android.view.login.LoginTestSupport.text;
import static com.zenmelor.android.view.login.LoginTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.login.LoginTestSupport;
import com.zenmelor.android.view.login.signup.emailcheck.EmailCheckActivity;
import com.zenmelor.android.view.login.signup.emailcheck.EmailCheckViewModel;
import com.zenmelor.android.view.login.signup.integrate.IntegrateAgreeActivity;
import com.zenmelor.android.view.login.signup.join.JoinActivity;
import com.zenmelor.android.view.login.signup.join.SignUpAgree;
import com.zenmelor.android.view.login.signup.join.SnsJoinActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stub.server.State;

/** The sign-up steps, each started with the Intent its caller builds. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * The stub server answers the email code, nickname, join and integration requests, and its
     * state is inspected after them.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void afterTheSplash() {
        // Every step expects a signed package and animation frames, so this runs before each test.
        LoginTestSupport.afterTheSplash();
    }

    /**
     * Sets a box directly instead of tapping it, so no one-second wait is spent as in click.
     */
    private static void check(Activity screen, int id) {
        ((CheckBox) screen.findViewById(id)).setChecked(true);
    }

    /** Each step says what it asks: its title, boxes and buttons show their words, its fields their hints, its back button a picture. */
    public static void showsItsWords(Activity screen, int back, int[] fields, int... words) {
        // The words are looked up across the whole decor view, so the ids may sit anywhere in the
        // screen's layout.
        SettingScreensTest.showTheirWords(screen.getWindow().getDecorView(), words);
        // Each id in fields needs a non-empty hint; an empty array, as the terms and integration
        // tests pass, skips this check.
        for (int id : fields) assertFalse(TextUtils.isEmpty(((TextView) screen.findViewById(id)).getHint()));
        assertTrue(((ImageView) screen.findViewById(back)).getDrawable() != null);
    }

    @Test
    public void theTermsStepNeedsTheRequiredTermsAndPassesTheOptionalOnes() {
        // iType 0 is the only extra the terms step gets here.
        SignUpAgree screen = Robolectric.buildActivity(SignUpAgree.class, new Intent().putExtra("iType", 0)).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        showsItsWords(screen, R.id.Img_Back, new int[0], R.id.textView1, R.id.txt_CelebrateMulti, R.id.CbTermsAll, R.id.CbTerms0, R.id.CbTerms1,
                R.id.CbTerms2, R.id.CbTerms3, R.id.CbTerms4, R.id.CbTerms5, R.id.Txt_TermsDetail1, R.id.Txt_TermsDetail2, R.id.BtnNext);
        // CbTermsAll is in the list too, so both loops also check the all box follows its own
        // taps.
        int[] boxes = {R.id.CbTerms0, R.id.CbTerms1, R.id.CbTerms2, R.id.CbTerms3, R.id.CbTerms4, R.id.CbTerms5, R.id.CbTermsAll};
        // One tap on the all box ticks every box and a second tap clears them all; click lets a
        // second pass before each tap.
        click(screen.findViewById(R.id.CbTermsAll));
        for (int id : boxes) assertTrue(((CheckBox) screen.findViewById(id)).isChecked());
        click(screen.findViewById(R.id.CbTermsAll));
        for (int id : boxes) assertFalse(((CheckBox) screen.findViewById(id)).isChecked());

        check(screen, R.id.CbTerms0);
        check(screen, R.id.CbTerms1);
        // With only boxes 0 and 1 ticked, Next shows the hv_only_select_service_item toast and
        // starts nothing.
        click(screen.findViewById(R.id.BtnNext));
        assertEquals(screen.getString(R.string.hv_only_select_service_item), ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        check(screen, R.id.CbTerms2);
        check(screen, R.id.CbTerms4);
        click(screen.findViewById(R.id.BtnNext));
        // With boxes 2 and 4 added, Next opens the email check. Each optional box becomes a 0 or 1
        // extra: box 3 unticked gives 0, box 4 ticked gives 1, box 5 unticked gives 0. The -1
        // default shows that a 0 was really sent.
        Intent next = shadow.getNextStartedActivity();
        assertEquals(EmailCheckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("cb_terms_3", -1));
        assertEquals(1, next.getIntExtra("cb_terms_4", -1));
        assertEquals(0, next.getIntExtra("cb_terms_5", -1));
    }

    @Test
    public void theEmailCheckMailsACodeAndTheRightCodeLeadsToTheForm() throws InterruptedException {
        // The terms arrive as the terms step sends them; box 3 and box 5 ticked, box 4 not.
        Intent intent = new Intent().putExtra("cb_terms_3", 1).putExtra("cb_terms_4", 0).putExtra("cb_terms_5", 1);
        EmailCheckActivity screen = Robolectric.buildActivity(EmailCheckActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        View confirm = screen.findViewById(R.id.confirm_button);
        showsItsWords(screen, R.id.ImgBack, new int[]{R.id.EdtEmail, R.id.EdtCertificationCode}, R.id.textView1, R.id.txtCelebrateMulti,
                R.id.txtPwNoti, R.id.BtnCodeConfirm, R.id.confirm_button);
        // The code field stays hidden until a code has been mailed.
        assertFalse(screen.findViewById(R.id.EdtCertificationCode).isShown());
        type(screen, R.id.EdtEmail, "not-an-email");
        click(confirm);
        // A malformed address is answered in TxtCertificationResult2 straight after the tap, with
        // no await.
        assertEquals(screen.getString(R.string.invalid_email_message), text(screen, R.id.TxtCertificationResult2));

        type(screen, R.id.EdtEmail, "newbie@mail.example");
        click(confirm);
        // A valid address makes the stub server mail a code; cert_layout shows once the reply is
        // handled.
        await(() -> screen.findViewById(R.id.cert_layout).getVisibility() == View.VISIBLE);
        // The code is read from the view model's authEmailResult, whose data holds it as a string.
        // A ViewModelProvider on the screen returns the same activity-scoped instance the screen
        // uses.
        String mailed = new ViewModelProvider(screen).get(EmailCheckViewModel.class).authEmailResult.getValue().getData().getAsString();

        // The prefix "x" makes a code that cannot equal the mailed one, so cert_deny shows. That
        // result is read straight after the tap.
        type(screen, R.id.EdtCertificationCode, "x" + mailed);
        click(screen.findViewById(R.id.BtnCodeConfirm));
        assertEquals(screen.getString(R.string.cert_deny), text(screen, R.id.TxtCertificationResult));
        type(screen, R.id.EdtCertificationCode, mailed);
        click(screen.findViewById(R.id.BtnCodeConfirm));
        assertEquals(screen.getString(R.string.cert_ok), text(screen, R.id.TxtCertificationResult));

        // With the code accepted, the same confirm button opens JoinActivity. It carries the
        // email, and box 5 is carried as term5.
        click(confirm);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(JoinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("newbie@mail.example", next.getStringExtra("email"));
        assertEquals(1, next.getIntExtra("term5", 0));
    }

    /** As the terms step starts it for an SNS account without an email: the terms go on to the SNS form. */
    @Test
    public void theEmailCheckOfAnSnsSignUpHandsTheTermsToTheSnsForm() throws InterruptedException {
        // snsType and userKey mark an SNS sign-up, and the terms are passed along with them.
        Intent intent = new Intent().putExtra("snsType", 3).putExtra("userKey", "kakao@88")
                .putExtra("cb_terms_3", 1).putExtra("cb_terms_4", 0).putExtra("cb_terms_5", 1);
        EmailCheckActivity screen = Robolectric.buildActivity(EmailCheckActivity.class, intent).setup().get();
        type(screen, R.id.EdtEmail, "sns.new@mail.example");
        click(screen.findViewById(R.id.confirm_button));
        await(() -> screen.findViewById(R.id.cert_layout).getVisibility() == View.VISIBLE);
        // The mailed code is taken from the view model as in the plain test, so this check passes.
        type(screen, R.id.EdtCertificationCode, new ViewModelProvider(screen).get(EmailCheckViewModel.class).authEmailResult.getValue().getData().getAsString());
        click(screen.findViewById(R.id.BtnCodeConfirm));
        // After the right code, confirm opens SnsJoinActivity instead of JoinActivity and keeps
        // the cb_terms_ names.
        click(screen.findViewById(R.id.confirm_button));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SnsJoinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sns.new@mail.example", next.getStringExtra("email"));
        assertEquals(1, next.getIntExtra("cb_terms_3", 0));
        // The -1 default tells a sent 0 apart from a missing extra.
        assertEquals(0, next.getIntExtra("cb_terms_4", -1));
        assertEquals(1, next.getIntExtra("cb_terms_5", 0));
    }

    /** A taken nickname is refused; the account made then signs in on the login screen. */
    @Test
    public void theFormSignsUpAndTheAccountThenSignsIn() throws InterruptedException {
        // Only term3 is given; the stored account later shows it as is_agree3_terms 1.
        Intent intent = new Intent().putExtra("email", "form@mail.example").putExtra("term3", 1);
        JoinActivity screen = Robolectric.buildActivity(JoinActivity.class, intent).setup().get();
        View confirm = screen.findViewById(R.id.confirmButton);
        showsItsWords(screen, R.id.ImgBack, new int[]{R.id.EdtName, R.id.EdtPw, R.id.EdtPwConfirm}, R.id.textView1, R.id.txtCelebrateMulti,
                R.id.txtEmailCheck, R.id.confirmButton);
        // The nickname result stays hidden until confirm first checks a name.
        assertFalse(screen.findViewById(R.id.txtNickCheck).isShown());
        type(screen, R.id.EdtName, "Mina");
        type(screen, R.id.EdtPw, "abc123!x");
        type(screen, R.id.EdtPwConfirm, "abc123!x");
        // The first confirm asks the server about the nickname; the stub already holds "Mina", so
        // hv_unable_nick shows.
        click(confirm);
        await(() -> text(screen, R.id.txtNickCheck).equals(screen.getString(R.string.hv_unable_nick)));

        type(screen, R.id.EdtName, "FormUser");
        click(confirm);
        // A free name shows hv_able_nick. Only the next confirm, after the name has passed, sends
        // the form, and the screen finishes with RESULT_OK.
        await(() -> text(screen, R.id.txtNickCheck).equals(screen.getString(R.string.hv_able_nick)));
        click(confirm);
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // State.find looks the new account up by email in the stub's accounts, so the test sees
        // the name and the term that were stored.
        JsonObject account = State.find(stub.server.state.accounts, "email", "form@mail.example");
        assertEquals("FormUser", account.get("name").getAsString());
        assertEquals(1, account.get("is_agree3_terms").getAsInt());

        // The login screen is built by itself, not from the join result. Finishing with RESULT_OK
        // shows that the stub accepts the new email and password.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.EdtEmail, "form@mail.example");
        type(login, R.id.EdtPw, "abc123!x");
        click(login.findViewById(R.id.btnLogin));
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    /** A password changed after its check is checked again at the tap: a weak one is not sent. */
    @Test
    public void aPasswordChangedAfterItsCheckIsCheckedAgain() throws InterruptedException {
        // No terms extras are given; this test only looks at the password.
        JoinActivity screen = Robolectric.buildActivity(JoinActivity.class, new Intent().putExtra("email", "again@mail.example")).setup().get();
        View confirm = screen.findViewById(R.id.confirmButton);
        type(screen, R.id.EdtName, "AgainUser");
        type(screen, R.id.EdtPw, "abc123!x");
        type(screen, R.id.EdtPwConfirm, "abc123!x");
        click(confirm);
        await(() -> text(screen, R.id.txtNickCheck).equals(screen.getString(R.string.hv_able_nick)));
        // The password is changed after the nickname has passed. The next confirm shows
        // hv_unable_password at once, so the password is checked again at each tap.
        type(screen, R.id.EdtPw, "abc");
        type(screen, R.id.EdtPwConfirm, "abc");
        click(confirm);
        assertEquals(screen.getString(R.string.hv_unable_password), text(screen, R.id.txtPasswordCheck));

        // A valid password then goes through. The stored value is "abc123!z", the last one typed,
        // not the one first checked.
        type(screen, R.id.EdtPw, "abc123!z");
        type(screen, R.id.EdtPwConfirm, "abc123!z");
        click(confirm);
        await(screen::isFinishing);
        assertEquals("abc123!z", State.find(stub.server.state.accounts, "email", "again@mail.example").get("password").getAsString());
    }

    /** As the login screen opens it for an account whose email the SNS key shares. */
    @Test
    public void theIntegrationNeedsTheRequiredTermsThenJoinsTheSnsKey() throws InterruptedException {
        // seq 2 names the existing account that the key joins; in the stub that account is named
        // Joon.
        Intent intent = new Intent().putExtra("seq", 2).putExtra("snsType", 3).putExtra("userKey", "kakao@777");
        IntegrateAgreeActivity screen = Robolectric.buildActivity(IntegrateAgreeActivity.class, intent).setup().get();
        showsItsWords(screen, R.id.ImgBack, new int[0], R.id.textView1, R.id.textView3, R.id.CbTerms_all, R.id.CbTerms1, R.id.CbTerms2,
                R.id.CbTerms3, R.id.CbTerms4, R.id.TxtTermsDetail1, R.id.TxtTermsDetail2, R.id.no, R.id.agree);
        // With no box ticked, agree only shows the toast.
        click(screen.findViewById(R.id.agree));
        assertEquals(screen.getString(R.string.hv_only_select_service_item), ShadowToast.getTextOfLatestToast());

        // Ticking the all box is enough for agree to send the request and finish.
        check(screen, R.id.CbTerms_all);
        click(screen.findViewById(R.id.agree));
        await(screen::isFinishing);
        // The result carries isIntegrate true and the account's name. The stub's account 2 lists
        // the new key first in its sns array.
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(result.getBooleanExtra("isIntegrate", false));
        assertEquals("Joon", result.getStringExtra("name"));
        assertEquals("kakao@777", stub.server.state.account(2).getAsJsonArray("sns").get(0).getAsJsonObject().get("key").getAsString());
    }

}
