package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.api2.SettingApi;
import app.ui2.AppHelper;
import app.ui2.DataCallback;
import app.ui2.DeviceInfo;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.AppInfo;
import com.zenmelor.android.data.model.user.UserAccount;

import java.io.IOException;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The requests the start sends, through the app's own clients, reach the stub server on this
 * machine (the zenmelor.server setting) and come back from its seeded state.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRequestsTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appInfoComesFromTheServer() throws IOException {
        // as the splash asks for it: the device info of ApiRequester, this build's version, no account
        HashMap info = new ApiRequester(context).deviceInfo;
        Data data = ApiRegistry.createRetrofit().create(SettingApi.class).getAppInfo((String) info.get("id"),
                (String) info.get("os"), (String) info.get("model"), (String) info.get("version"), "2.2.2", 0).execute().body();

        AppInfo appInfo = data.getDataFromJson(AppInfo.class);
        assertEquals("2.2.0", appInfo.getVersionLeast());
        assertEquals(0, appInfo.getNeedToUpdate());
        assertEquals(30000, appInfo.getEventBoxPrice());
    }

    @Test
    public void loginChecksThePassword() throws InterruptedException {
        Data data = login("mina@shop.example", "mina1234");
        assertEquals(0, data.getErrorCode());
        UserAccount account = data.getDataFromJson(UserAccount.class);
        assertEquals(Integer.valueOf(1), account.getSeq());
        assertEquals(Integer.valueOf(50000), account.getPointTotal());

        // LoginActivity shows its password error for codes 1 and 2
        assertEquals(2, login("mina@shop.example", "mina4321").getErrorCode());
    }

    /** Sends the login as LoginActivity does: the device params, email and password to R.string.request_login. */
    private Data login(String email, String password) throws InterruptedException {
        HashMap params = new DeviceInfo(context, new AppHelper(context)).buildDeviceInfo();
        params.put("email", email);
        params.put("password", password);
        Data[] answer = new Data[1];
        new DataCallback() {
            @Override
            public void onDataReceived(Data data) {
                answer[0] = data;
            }

            @Override
            public void onFailure() {
            }
        }.request(context.getString(R.string.request_login), params);
        // the answer is delivered on the main looper
        for (int i = 0; i < 500 && answer[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(answer[0]);
        return answer[0];
    }
}
