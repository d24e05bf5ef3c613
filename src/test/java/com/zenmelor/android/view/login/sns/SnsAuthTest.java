package com.zenmelor.android.view.login.sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zenmelor.android.view.login.LoginTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The sign-in screens the login screen opens, with the services a test machine has. */
@RunWith(RobolectricTestRunner.class)
public class SnsAuthTest {

    @Before
    public void afterTheSplash() {
        LoginTestSupport.afterTheSplash();
    }

    /** Kakao's stand-in refuses the sign-in: the screen hands the login screen no account. */
    @Test
    public void aRefusedKakaoSignInReturnsNoAccount() {
        KakaoAuth screen = Robolectric.buildActivity(KakaoAuth.class).setup().get();
        assertNull(shadowOf(screen).getResultIntent());
        assertFalse(shadowOf(screen).getResultCode() == Activity.RESULT_OK);
    }

    /** No Play services answer here: the sign-in fails and the screen closes without an account. */
    @Test
    public void aFailedGoogleSignInClosesTheScreenWithoutAnAccount() throws InterruptedException {
        GoogleAuth screen = Robolectric.buildActivity(GoogleAuth.class).setup().get();
        LoginTestSupport.await(screen::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    /** The SDK opens its login screen; the person cancels there, and the screen closes without an account. */
    @Test
    public void aCancelledFacebookSignInClosesTheScreenWithoutAnAccount() {
        // the host runs the SDK's init provider before the app's first screen
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        FacebookAuth screen = Robolectric.buildActivity(FacebookAuth.class).setup().get();
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", login.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getResultIntent());
    }

    /** The SDK's login screen comes back without its answer, which the SDK reports as an error: the screen closes without an account. */
    @Test
    public void aFailedFacebookSignInClosesTheScreenWithoutAnAccount() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        FacebookAuth screen = Robolectric.buildActivity(FacebookAuth.class).setup().get();
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(login.intent, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getResultIntent());
    }
}
