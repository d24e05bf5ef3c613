package com.zenmelor.android.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelor.android.base.GlobalApplication;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** What the login and sign-up tests share: the state the splash leaves, taps, typing and waiting. */
public final class LoginTestSupport {
    private LoginTestSupport() {
    }

    /**
     * What the device and the splash screen did first: the installed app is signed (the login
     * screen logs the key's hash), and the box animation has its frames (a screen without them
     * restarts the app).
     */
    public static void afterTheSplash() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.signatures = new Signature[]{new Signature("3082")};
        GlobalApplication.getInstance().frameAnimation.addFrame(new ColorDrawable(), 100);
    }

    public static void click(View view) {
        // one tap per half second gets through
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen that the given one opened (it must be of this type), started as the system starts it. */
    public static <T extends Activity> T opened(ShadowActivity from, Class<T> type) throws InterruptedException {
        await(() -> from.peekNextStartedActivity() != null);
        Intent next = from.getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Hands a finished screen's result to the screen that opened it. */
    public static void answer(ShadowActivity to, Activity finished) {
        assertTrue(finished.isFinishing());
        to.receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Lets the OkHttp/Rx thread answer, for a few seconds at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer from the stub server", done.getAsBoolean());
    }
}
