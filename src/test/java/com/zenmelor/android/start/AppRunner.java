package com.zenmelor.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.base.GlobalApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README "## Start"): runs the app in its host, Robolectric, against the stub
 * server. It does the host's part: creates the Application, starts the launcher (or the screen
 * named by -Dzenmelor.start, with -Dzenmelor.extras=name=value,...), answers the system's
 * permission question with "allow", confirms a dialog screen, hands each result back to the screen
 * that asked for it, and follows every screen started. Each screen shown prints its visible texts
 * and is saved as a picture under target/screens/. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppRunner {
    @Rule public StubServerRule rule = new StubServerRule();

    private final File dir = new File("target/screens");
    private int shown = 0;

    @Test
    public void run() throws Exception {
        dir.mkdirs();
        String start = System.getProperty("zenmelor.start", "");
        Intent intent = new Intent();
        intent.setClassName("com.zenmelor.android", start.isEmpty() ? "com.zenmelor.android.view.splash.SplashActivity" : start);
        for (String pair : System.getProperty("zenmelor.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String value = pair.substring(eq + 1);
            if (value.matches("-?\\d+")) intent.putExtra(pair.substring(0, eq), Integer.parseInt(value));
            else intent.putExtra(pair.substring(0, eq), value);
        }
        if (!start.isEmpty()) {
            // a screen started alone: the box frames the launcher loads first (without them a screen restarts the app)
            GlobalApplication app = GlobalApplication.getInstance();
            for (int i = 1; i <= 30; i++)
                app.boxAnimation.addFrame(app.getDrawable(app.getResources().getIdentifier("box_open_" + i, "drawable", app.getPackageName())), 80);
        }
        follow(intent, null, 0);
    }

    /** Shows a screen, answers what it asks, and follows the screens it starts. */
    private void follow(Intent intent, Activity parent, int depth) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(activity);
        show(activity);
        ShadowActivity shadow = shadowOf(activity);
        if (parent != null && !activity.isFinishing()) {
            // the host's part: the system's permission question is allowed, a dialog screen confirmed
            String[] asked = shadow.getLastRequestedPermission() == null ? null : shadow.getLastRequestedPermission().requestedPermissions;
            if (asked != null) {
                shadowOf(activity.getApplication()).grantPermissions(asked);
                int[] granted = new int[asked.length];
                activity.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode, asked, granted);
            } else {
                int confirm = activity.getResources().getIdentifier("TxtConfirm", "id", activity.getPackageName());
                View button = confirm == 0 ? null : activity.findViewById(confirm);
                if (button != null) button.performClick();
            }
            settle(activity);
        }
        if (parent != null && activity.isFinishing()) {
            shadowOf(parent).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
            settle(parent);
            return; // what starts next is the parent's (the started screens are one list for the whole app): its loop follows them
        }
        for (int i = 0; i < 5 && depth < 8; i++) {
            settle(activity);
            ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
            if (forResult == null) break;
            Intent next = forResult.intent;
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(activity.getPackageName())) continue;
            follow(next, forResult.requestCode >= 0 ? activity : null, depth + 1);
        }
    }

    /** Lets the main looper and the background calls to the stub server run for a while. */
    private static void settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        String name = String.format("%02d-%s", ++shown, activity.getClass().getSimpleName());
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
