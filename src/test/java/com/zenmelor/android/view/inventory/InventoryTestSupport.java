package com.zenmelor.android.view.inventory;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.base.GlobalApplication;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Signs an account in on the app's side and on the stub server's, and waits for answers that arrive on the main looper. */
final class InventoryTestSupport {

    private InventoryTestSupport() {
    }

    static void signIn(StubServerRule stub, int seq) {
        Context context = RuntimeEnvironment.getApplication();
        // the splash loads the box animation's frames before any other screen; without them a screen restarts the app
        if (GlobalApplication.getInstance().boxAnimation.getNumberOfFrames() == 0)
            GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(Color.WHITE), 10);
        context.getSharedPreferences("user_account", Context.MODE_PRIVATE).edit().putInt("seq", seq).commit();
        stub.server.state.sessions.add(seq);
    }

    /** Lets the main looper run until the condition holds, for at most five seconds. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }
}
