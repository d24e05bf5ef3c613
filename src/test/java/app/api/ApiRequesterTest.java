package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.ui2.AppHelper;

import com.google.gson.Gson;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.data.Data;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A request sent through the app's ApiRequester to the stub server on this machine comes back as
 * decoded Data, and app.api.DataCallback sends it to the branch its envelope calls for.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequesterTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /** Sends the push token as FCMService does and reports which branch the answer took. */
    private String sendToken(int accountSeq) throws InterruptedException {
        AtomicReference<String> outcome = new AtomicReference<>();
        new ApiRequester(context).updateUserToken(accountSeq, "token-1", new DataCallback("token", new AppHelper(context)) {
            @Override
            public void onServerError(int code, String message) {
                outcome.set("error " + code);
            }

            @Override
            public void onNetworkError() {
                outcome.set("network");
            }

            @Override
            public void onSuccess(Gson gson, Data data) {
                outcome.set("success " + data.getErrorCode());
            }
        });
        // Retrofit delivers the answer on the main looper.
        for (int i = 0; i < 1000 && outcome.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the server", outcome.get());
        return outcome.get();
    }

    @Test
    public void aDeviceWithoutAccountStoresItsToken() throws InterruptedException {
        assertEquals("success 0", sendToken(0));
    }

    @Test
    public void anErrorEnvelopeGoesToTheServerErrorBranch() throws InterruptedException {
        // account 99 has no session on the server, which refuses with code 1
        assertEquals("error 1", sendToken(99));
    }
}
