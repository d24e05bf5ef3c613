package com.zenmelor.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.view.splash.SplashActivity;

import app.ui2.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README "## Start"): runs the app in its host, Robolectric, against the stub
 * server. It does the host's part: creates the Application, starts the launcher (then the screen
 * named by -Dzenmelor.start, with -Dzenmelor.extras=name=value,...), answers the system's
 * permission question with "allow", confirms a dialog screen, hands each result back to the screen
 * that asked for it, and follows every screen started. Each screen shown prints its visible texts
 * and is saved as a picture under target/screens/. Not part of the test suite; the start's tests
 * drive the same steps through follow(), without pictures.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppRunner {
    @Rule public StubServerRule rule = new StubServerRule();

    /** Where each screen's picture goes; none when null (the tests). */
    private File dir;
    private int shown = 0;
    /** The screens shown, in order. */
    public final List<Activity> screens = new ArrayList<>();

    @Test
    public void run() throws Exception {
        dir = new File("target/screens");
        dir.mkdirs();
        // the host's part: the installed app is signed (the login screen reads the package's signatures)
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures = new Signature[]{new Signature("3082")};
        // a user starts the app from the launcher first, whose start stores what the screens read
        follow(new Intent().setClassName("com.zenmelor.android", "com.zenmelor.android.view.splash.SplashActivity"));
        String start = System.getProperty("zenmelor.start", "");
        if (start.isEmpty()) return;
        // then the named screen, with the extras its caller gives
        Intent intent = new Intent().setClassName("com.zenmelor.android", start);
        for (String pair : System.getProperty("zenmelor.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String value = pair.substring(eq + 1);
            if (value.matches("-?\\d+")) intent.putExtra(pair.substring(0, eq), Integer.parseInt(value));
            else intent.putExtra(pair.substring(0, eq), value);
        }
        follow(intent);
    }

    /** Starts a screen as the host does and follows what it opens; the screens shown so far. */
    public List<Activity> follow(Intent intent) throws Exception {
        follow(intent, null, 0);
        return screens;
    }

    /** Shows a screen, answers what it asks, and follows the screens it starts. */
    private void follow(Intent intent, Activity parent, int depth) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // the time a user takes: the splash's box frames are loaded before another screen shows, as
        // BaseActivity.onResume restarts the app (ends the process) without them
        if (BaseActivity.class.isAssignableFrom(type) && type != SplashActivity.class) {
            for (int i = 0; i < 400 && GlobalApplication.getInstance().boxAnimation.getNumberOfFrames() == 0; i++) Thread.sleep(25);
            if (GlobalApplication.getInstance().boxAnimation.getNumberOfFrames() == 0) throw new AssertionError("no box frames: " + type.getSimpleName() + " would restart the app");
        }
        // the task holds the open screens and the one starting (the link screens count them)
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.numActivities = 1 + (int) screens.stream().filter(s -> !s.isFinishing()).count();
        shadowOf(task).setTaskInfo(info);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        screens.add(activity);
        settle();
        if (dir != null) show(activity);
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
            settle();
        }
        if (parent != null && activity.isFinishing()) {
            shadowOf(parent).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
            settle();
            return; // what starts next is the parent's (the started screens are one list for the whole app): its loop follows them
        }
        for (int i = 0; i < 5 && depth < 8; i++) {
            settle();
            ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
            if (forResult == null) break;
            Intent next = forResult.intent;
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(activity.getPackageName())) continue;
            follow(next, forResult.requestCode >= 0 ? activity : null, depth + 1);
        }
    }

    /**
     * Lets the main looper (its delayed work too) and the calls to the stub server run for a while,
     * drawing the screens given at each frame as the display would (a drawer slides on in draw).
     */
    public static void settle(Activity... drawn) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            for (Activity activity : drawn) draw(activity);
        }
    }

    private static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        return bitmap;
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        String name = String.format("%02d-%s", ++shown, activity.getClass().getSimpleName());
        System.out.println("== " + name + ": " + String.join(" | ", texts(root)));
        Bitmap bitmap = draw(activity);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts a view shows. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
