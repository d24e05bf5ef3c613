/*
 * Runs AppCloseWorker's doWork on a background thread, as WorkManager would, once with no account
 * in the user_account preferences and once with seq 1 stored there. Both runs must return success.
 * Only the second is expected to make the stub server record a tracker event, carrying account 1,
 * status type 30 and section code 90.
 */
package com.zenmelor.android.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.zenmelor.android.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import stub.server.Request;

@RunWith(RobolectricTestRunner.class)
public class AppCloseWorkerTest {
    @Rule public StubServerRule rule = new StubServerRule();

    /** The worker as WorkManager runs it: its parameters, then doWork on a background thread. */
    private ListenableWorker.Result runWorker(Context context) throws Exception {
        // Builds WorkerParameters by hand with a random id, empty input data, no tags and a run
        // attempt count of 1, so the worker can be constructed directly.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        // get() blocks until doWork returns, so the result is checked only after the worker has
        // finished.
        return Executors.newSingleThreadExecutor().submit(() -> new AppCloseWorker(context, params).doWork()).get();
    }

    @Test
    public void theCloseOfALoggedInAppIsSentToTheTrackerAndNothingWhenLoggedOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(ListenableWorker.Result.success(), runWorker(context));
        // The wait gives a tracker event that must not be sent time to arrive before the test
        // asserts that none did.
        Thread.sleep(300);
        assertEquals(0, rule.server.state.trackerEvents.size());

        // commit() writes synchronously, so the worker's next run already sees seq 1.
        context.getSharedPreferences("user_account", Context.MODE_PRIVATE).edit().putInt("seq", 1).commit();
        assertEquals(ListenableWorker.Result.success(), runWorker(context));
        // Waits up to 250 times 20 ms (about five seconds) for the event; unlike the service test,
        // it does not idle the main looper.
        for (int i = 0; i < 250 && rule.server.state.trackerEvents.isEmpty(); i++) Thread.sleep(20);
        Request sent = rule.server.state.trackerEvents.get(0);
        assertEquals("1", sent.str("account_seq"));
        assertEquals("30", sent.str("status_type"));
        assertEquals("90", sent.str("section_code"));
    }

}
