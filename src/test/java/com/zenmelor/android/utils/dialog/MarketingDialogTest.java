/*
 * Signs in account 1 on the stub server, sets JsonHttpClient.counter to 1 as joining does, and
 * builds the main screen, which must start the marketing consent dialog. The test drains every
 * intent the main screen started and keeps the one for MarketingDialog. It builds that dialog
 * twice from the same intent: cancel gives RESULT_CANCELED, confirm gives RESULT_OK. Handing the
 * yes result back to the main screen must make the server store is_agree5_terms as 1 and leave the
 * counter at 0.
 */
package com.zenmelor.android.utils.dialog;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.address.AddressScreensTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.callback.JsonHttpClient;

/** The marketing consent the main screen asks a newly joined account for: a no leaves it off, a yes is stored. */
@RunWith(RobolectricTestRunner.class)
public class MarketingDialogTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void theMainScreenAsksForConsentAndStoresAYes() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        // counter is static and shared across the run; the last assertion expects the main screen
        // to reset it to 0 once the consent is handled.
        JsonHttpClient.counter = 1; // what joining sets
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Intent[] ask = new Intent[1];
        assertTrue(await(() -> {
            // All started intents are drained because the main screen may start others around the
            // dialog. ask is a one-element array because a lambda can capture only effectively
            // final locals.
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; )
                if (MarketingDialog.class.getName().equals(i.getComponent().getClassName())) ask[0] = i;
            return ask[0] != null;
        }));

        MarketingDialog no = Robolectric.buildActivity(MarketingDialog.class, ask[0]).setup().get();
        assertEquals(main.getString(R.string.pop_marketing_alarm), no.binding.textView1.getText().toString());
        assertEquals(main.getString(R.string.pop_marketing_state_off), no.binding.TxtMessage.getText().toString());
        click(no, R.id.ImgCancel);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(no).getResultCode());
        assertTrue(no.isFinishing());

        // A second dialog is built from the same intent because the first has already finished
        // with the cancel.
        MarketingDialog yes = Robolectric.buildActivity(MarketingDialog.class, ask[0]).setup().get();
        click(yes, R.id.TxtConfirm);
        assertEquals(Activity.RESULT_OK, shadowOf(yes).getResultCode());
        shadowOf(main).receiveResult(ask[0], Activity.RESULT_OK, shadowOf(yes).getResultIntent());
        // The stored consent is polled because it reaches the stub server through an HTTP request;
        // await idles the main looper between checks.
        assertTrue(await(() -> stub.server.state.account(1).has("is_agree5_terms")
                && stub.server.state.account(1).get("is_agree5_terms").getAsInt() == 1));
        assertEquals(0, JsonHttpClient.counter);
    }
}
