package com.zenmelor.android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.view.address.AddressScreensTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's LifeCycleChecker: the process coming to the foreground and leaving it, for a signed-in account; the close service started in the foreground. */
@RunWith(RobolectricTestRunner.class)
public class LifeCycleCheckerTest {
    @Rule public StubServerRule rule = new StubServerRule();

    @Test
    public void theProcessStartingAndStoppingIsSentToTheTracker() throws Exception {
        AddressScreensTest.signIn(rule, 1);
        // the host's part: the process's first screen starts, then its last one stops
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // the app's close service is started then, to hear the task swiped away
        assertEquals(AppCloseService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        for (String state : new String[]{"10", "20"})
            assertTrue(AddressScreensTest.await(() -> rule.server.state.trackerEvents.stream()
                    .anyMatch(e -> "1".equals(e.str("account_seq")) && state.equals(e.str("status_type")) && "90".equals(e.str("section_code")))));
    }
}
