/*
 * Starts the gift-code screen for signed-in account 1 with request code 49 and drives its enter
 * button through three codes against the stub server. An empty code starts nothing. A refused code
 * opens ErrorMessage with the server's text and leaves product 4 with account 2. An accepted code
 * moves product 4 to account 1, clears its is_present flag and opens MessageDialog, and confirming
 * that dialog finishes the screen with the result extras. Every tap goes through waitClick.
 */
package com.zenmelor.android.view.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.R;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.inventory.giftBox.endterCode.EnterGiftCodeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stub.server.State;

@RunWith(RobolectricTestRunner.class)
public class EnterGiftCodeActivityTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void enteringJoonsCodeMovesHisProductToMina() throws InterruptedException {
        InventoryTestSupport.signIn(stub, 1);
        // as GiftBoxReceiveFragment starts it
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EnterGiftCodeActivity.class).putExtra("requestCode", 49);
        EnterGiftCodeActivity activity = Robolectric.buildActivity(EnterGiftCodeActivity.class, start).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        EditText code = activity.findViewById(R.id.EdtCode);
        SettingScreensTest.showTheirWords(activity.getWindow().getDecorView(), R.id.TxtCodeBefore, R.id.TxtEnter);
        // This is the stub state's own object rather than a copy from a response, so the later
        // reads of account_seq and is_present see the server's changes without another request;
        // before any code it belongs to account 2.
        JsonObject joonsProduct = State.find(stub.server.state.myProducts, "my_product_seq", "4");

        // an empty code sends nothing
        waitClick(activity);
        // No request is sent for an empty code, so nothing can start later and the check needs no
        // await.
        assertNull(shadow.getNextStartedActivity());

        // a wrong code: the server's refusal is shown and nothing moves
        code.setText("NOPE1234");
        waitClick(activity);
        // The request answers off the main thread, so the test polls until an activity has
        // started; peek leaves it queued for the get on the next line.
        assertTrue(InventoryTestSupport.await(() -> shadow.peekNextStartedActivity() != null));
        Intent error = shadow.getNextStartedActivity();
        assertEquals(ErrorMessage.class.getName(), error.getComponent().getClassName());
        assertEquals("This gift code is not valid.", error.getStringExtra("message"));
        // Still 2 here: a refused code changes nothing in the state.
        assertEquals(2, joonsProduct.get("account_seq").getAsInt());

        // Joon's code: the product becomes Mina's and the success message opens
        code.setText("JOONGIFT");
        waitClick(activity);
        assertTrue(InventoryTestSupport.await(() -> shadow.peekNextStartedActivity() != null));
        Intent done = shadow.getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), done.getComponent().getClassName());
        // Ownership moves to the signed-in account 1, and is_present drops to 0 on the same
        // record.
        assertEquals(1, joonsProduct.get("account_seq").getAsInt());
        assertEquals(0, joonsProduct.get("is_present").getAsInt());

        // the message confirmed: the screen answers its caller with the item's type (1 product) and its request code
        shadow.receiveResult(done, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
        assertEquals(1, shadow.getResultIntent().getIntExtra("type", 0));
        assertEquals(49, shadow.getResultIntent().getIntExtra("requestCode", 0));
    }

    /** The enter button lets one tap through per half second. */
    private static void waitClick(Activity activity) {
        // Each wait of 600 ms exceeds the half second, so consecutive calls are never held back by
        // the previous tap.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.TxtEnter).performClick();
    }
}
