/*
 * Calls AppCloseService's onTaskRemoved twice against the stub server. With no saved account, no
 * tracker event is expected. After account 2 is saved through AppHelper, one event is expected,
 * carrying that account, status type 30 and section code 90.
 */
package com.zenmelor.android.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.data.model.user.UserAccount;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui2.AppHelper;
import stub.server.Request;

/** Swiping the app's task away sends the tracker a closing state event, only for a signed-in account. */
@RunWith(RobolectricTestRunner.class)
public class AppCloseServiceTest {

    @Rule
    public StubServerRule rule = new StubServerRule();

    @Test
    public void taskRemovedSendsTheClosingStateWhenSignedIn() throws Exception {
        Robolectric.buildService(AppCloseService.class).create().get().onTaskRemoved(null);
        // The short wait gives an event that must not be sent time to arrive before the test
        // asserts that none did.
        Thread.sleep(300);
        assertEquals(0, rule.server.state.trackerEvents.size());

        UserAccount account = new UserAccount();
        account.setSeq(2);
        new AppHelper(RuntimeEnvironment.getApplication()).saveUserAccount(account);
        Robolectric.buildService(AppCloseService.class).create().get().onTaskRemoved(null);
        // Polls up to 150 times, 20 ms apart (about three seconds), and idles the main looper each
        // time so that callbacks posted there run.
        for (int i = 0; i < 150 && rule.server.state.trackerEvents.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Request event = rule.server.state.trackerEvents.get(0);
        assertEquals("2", event.str("account_seq"));
        assertEquals("30", event.str("status_type"));
        assertEquals("90", event.str("section_code"));
    }
}
