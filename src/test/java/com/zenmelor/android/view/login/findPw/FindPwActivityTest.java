/*
 * Checks the password search screen from its first layout through a malformed email, an unknown
 * email, a known email and the mail button, all on one screen in order. The rule holds the stub
 * server that answers the screen's requests, and the @Before step puts the package and the
 * animation where the screens expect them. The malformed address is asserted straight after the
 * tap, with no await. The other searches and the send only show their effect once the reply is
 * handled on the main looper, so each of those steps waits through LoginTestSupport.await.
 */
package com.zenmelor.android.view.login.findPw;

import static com.zenmelor.android.view.login.LoginTestSupport.await;
import static com.zenmelor.android.view.login.LoginTestSupport.click;
import static com.zenmelor.android.view.login.LoginTestSupport.text;
import static com.zenmelor.android.view.login.LoginTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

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
import org.robolectric.shadows.ShadowActivity;

/** The password search, started as the login screen starts it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FindPwActivityTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void afterTheSplash() {
        // Runs before each test, so every screen finds a signed package and animation frames.
        LoginTestSupport.afterTheSplash();
    }

    @Test
    public void theSearchFindsTheAccountAndMailsIt() throws InterruptedException {
        // setup() runs create, start and resume, so the views exist and can be typed into and
        // tapped.
        FindPwActivity screen = Robolectric.buildActivity(FindPwActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        SignUpTest.showsItsWords(screen, R.id.img_back, new int[]{R.id.emailEdt}, R.id.textView1, R.id.txtCelebrate_multi, R.id.textView3,
                R.id.textView4, R.id.btn_send, R.id.TxtSendResult);
        // The search icon must show a picture, since it is the only control that starts a search
        // here.
        assertTrue(((ImageView) screen.findViewById(R.id.img_search)).getDrawable() != null);
        // Neither result panel shows before any search; each later step checks which one appears.
        assertFalse(screen.findViewById(R.id.ClAccountExist).isShown() || screen.findViewById(R.id.ClAccountNull).isShown());
        type(screen, R.id.emailEdt, "joon");
        click(screen.findViewById(R.id.img_search));
        // The malformed address opens the error message screen at once, with the invalid_email
        // text as its "message" extra.
        assertEquals(screen.getString(R.string.invalid_email), shadow.getNextStartedActivity().getStringExtra("message"));

        type(screen, R.id.emailEdt, "nobody@shop.example");
        click(screen.findViewById(R.id.img_search));
        // Both conditions are awaited together, so the test passes only when the empty panel shows
        // and the found panel is gone.
        await(() -> screen.findViewById(R.id.ClAccountNull).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.ClAccountExist).getVisibility() == View.GONE);

        type(screen, R.id.emailEdt, "joon@shop.example");
        click(screen.findViewById(R.id.img_search));
        // Awaiting the bound name, rather than the panel, makes sure the reply's data is in place
        // before the email and the visibility are read.
        await(() -> text(screen, R.id.TxtName).equals("Joon"));
        assertEquals("joon@shop.example", text(screen, R.id.TxtEmail));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ClAccountExist).getVisibility());

        click(screen.findViewById(R.id.btn_send));
        // The mail button also waits on the server; its confirmation reuses the error message
        // screen, found by class name, with the t_find_pw_sub3 text.
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent sent = shadow.getNextStartedActivity();
        assertEquals("com.zenmelor.android.utils.dialog.ErrorMessage", sent.getComponent().getClassName());
        assertEquals(screen.getString(R.string.t_find_pw_sub3), sent.getStringExtra("message"));
    }
}
