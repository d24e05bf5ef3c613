/*
 * Checks the SNS sign-up form as the email check opens it, with the email, userKey and snsType
 * extras. The sign-up button works in two taps. The first tap checks the typed nickname against
 * the stub server and writes the outcome to TxtCertificationResult2. A further tap after a pass
 * finishes the screen with RESULT_OK and hands back the name and email. The second test shows a
 * name changed after passing is sent for a new check rather than returned.
 */
package com.zenmelor.android.view.login.signup.join;

import static com.zenmelor.android.view.login.LoginTestSupport.await;
import static com.zenmelor.android.view.login.LoginTestSupport.click;
import static com.zenmelor.android.view.login.LoginTestSupport.text;
import static com.zenmelor.android.view.login.LoginTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.view.login.LoginTestSupport;
import com.zenmelor.android.view.login.signup.SignUpTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SNS sign-up form, started as the email check starts it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SnsJoinActivityTest {

    /**
     * The stub server already holds the nickname "Joon", which both tests rely on as a taken name.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void afterTheSplash() {
        // Runs before each test, so the form finds a signed package and animation frames.
        LoginTestSupport.afterTheSplash();
    }

    @Test
    public void aTakenNicknameIsRefusedAndAFreeOneGoesBackWithTheEmail() throws InterruptedException {
        Intent intent = new Intent().putExtra("email", "sns@mail.example").putExtra("userKey", "google@42").putExtra("snsType", 2);
        SnsJoinActivity screen = Robolectric.buildActivity(SnsJoinActivity.class, intent).setup().get();
        // The email comes from the Intent and is shown in EdtEmail before anything is typed.
        assertEquals("sns@mail.example", text(screen, R.id.EdtEmail));
        // Only EdtName needs a hint, since the email is filled in from the Intent.
        SignUpTest.showsItsWords(screen, R.id.Img_Back, new int[]{R.id.EdtName}, R.id.textView8, R.id.textView9, R.id.textView10,
                R.id.TxtEmailResult, R.id.BtnSignUp);
        View signUp = screen.findViewById(R.id.BtnSignUp);
        type(screen, R.id.EdtName, "Joon");
        // The first tap only checks the nickname; "Joon" is taken, so nickname_overlap shows once
        // the reply is handled.
        click(signUp);
        await(() -> text(screen, R.id.TxtCertificationResult2).equals(screen.getString(R.string.nickname_overlap)));
        // Another tap after a refused name does not finish the screen.
        click(signUp);
        assertFalse(screen.isFinishing());

        type(screen, R.id.EdtName, "SnsUser");
        click(signUp);
        // A free name shows nickname_certification, which marks the name as passed.
        await(() -> text(screen, R.id.TxtCertificationResult2).equals(screen.getString(R.string.nickname_certification)));
        click(signUp);
        // After a pass, the screen finishes straight after the tap, with no await, so no server
        // call holds up the return.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("SnsUser", result.getStringExtra("name"));
        assertEquals("sns@mail.example", result.getStringExtra("email"));
    }

    /** A name changed after it passed is checked again before it goes back. */
    @Test
    public void aNameChangedAfterItsCheckIsCheckedAgain() throws InterruptedException {
        // A separate email and userKey keep this test's values apart from those of the first test.
        Intent intent = new Intent().putExtra("email", "sns2@mail.example").putExtra("userKey", "google@43").putExtra("snsType", 2);
        SnsJoinActivity screen = Robolectric.buildActivity(SnsJoinActivity.class, intent).setup().get();
        View signUp = screen.findViewById(R.id.BtnSignUp);
        type(screen, R.id.EdtName, "SnsFree");
        click(signUp);
        await(() -> text(screen, R.id.TxtCertificationResult2).equals(screen.getString(R.string.nickname_certification)));
        // A taken name typed after "SnsFree" passed makes the next tap check again, and
        // nickname_overlap shows instead of a finish.
        type(screen, R.id.EdtName, "Joon");
        click(signUp);
        await(() -> text(screen, R.id.TxtCertificationResult2).equals(screen.getString(R.string.nickname_overlap)));
        assertFalse(screen.isFinishing());
    }
}
