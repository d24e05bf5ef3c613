/*
 * Drives FCMService the way Firebase delivers to it. One test posts a data message and follows its
 * notification's tap through the app's screens. The other hands the service a new token that the
 * stub server refuses. The first test starts from the signed-in main screen through
 * StartTest.main, so its screens accumulate on one AppRunner and its tracker events on one server
 * state.
 */
package com.zenmelor.android.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.start.AppRunner;
import com.zenmelor.android.start.StartTest;
import com.zenmelor.android.utils.activity.LinkActivity;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.pointHistory.PointHistoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A push message as Firebase hands it to FCMService, and its notification tapped. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule public final StubServerRule stub = new StubServerRule();

    @Test
    public void aCloverPushIsNotifiedAndItsTapOpensTheCloverHistory() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppRunner runner = new AppRunner();
        StartTest.main(runner, stub);
        Map<String, String> data = new HashMap<>();
        // Every value is a string because FCM data payloads are string maps. This payload's tap is
        // expected, below, to end on PointHistoryActivity, and its sgid 77 is the message_seq the
        // tracker events are matched by.
        String[][] pairs = {{"type", "5"}, {"subtype", "0"}, {"target_seq", "0"}, {"title", "Clovers"}, {"message", "1,000 clovers arrived"},
                {"point", "51000"}, {"created_at", "2026-12-16 10:00:00"}, {"image_url", ""}, {"sgid", "77"}, {"push_key", "k1"}};
        for (String[] pair : pairs) data.put(pair[0], pair[1]);
        // This matches the point in the payload, so the stored total checked below is 51000
        // whichever of the two sets it.
        stub.server.state.account(1).addProperty("point_total", 51000); // the clovers the push tells of (each screen shown asks the server for them)
        // Called directly on a created service, so none of Firebase's own delivery runs.
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());

        // the message's notification (beside the group summary) and its tap
        Notification shown = null;
        // Keeps the last notification that is not a group summary; if only a summary was posted,
        // shown stays null.
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications())
            if ((n.flags & Notification.FLAG_GROUP_SUMMARY) == 0) shown = n;
        assertEquals("Clovers", shown.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent is what the notification's PendingIntent would launch, and following it
        // records the chain of screens the tap opens.
        List<Activity> screens = runner.follow(shadowOf(shown.contentIntent).getSavedIntent());
        // The first MainActivity comes from StartTest.main. The tap's chain then runs through
        // LinkActivity and a reopened MainActivity before the history screen.
        assertEquals(Arrays.asList(MainActivity.class, LinkActivity.class, MainActivity.class, PointHistoryActivity.class), StartTest.classes(screens));
        assertEquals(51000, app.getSharedPreferences("user_account", Context.MODE_PRIVATE).getInt("pointTotal", 0));
        // the tracker got the message's arrival and its click
        assertTrue(AddressScreensTest.await(() -> stub.server.state.trackerEvents.stream().filter(e -> "77".equals(e.str("message_seq"))).count() == 2));
    }

    @Test
    public void aNewTokenRefusedByTheServerOpensTheErrorScreen() throws Exception {
        // signed in on the device, while the server holds no session for the account
        RuntimeEnvironment.getApplication().getSharedPreferences("user_account", Context.MODE_PRIVATE).edit().putInt("seq", 1).commit();
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        // The device holds seq 1 but the server has no session for it, so registering the token is
        // refused.
        service.onNewToken("token-2");
        // The refusal arrives asynchronously, so the test polls until the service has started an
        // activity.
        assertTrue(AddressScreensTest.await(() -> shadowOf(service).peekNextStartedActivity() != null));
        Intent error = shadowOf(service).getNextStartedActivity();
        assertEquals(ErrorMessage.class.getName(), error.getComponent().getClassName());
        // The login-failure title tells this error apart from the blocked-account error, which
        // carries the notice title.
        assertEquals(service.getString(R.string.login_failed), error.getStringExtra("title"));
    }
}
