/*
 * Robolectric tests drive the gift box screen and the present code screen against a stub server
 * whose gift list the tests seed and read back. Each test signs in through the address test helper
 * and then builds the screen with setup(). It then taps views or calls the screen's methods. Other
 * screens and dialogs are checked only as intents the shadow records, and a dialog's answer is fed
 * back with receiveResult to move on to the next step.
 */
package com.zenmelor.android.view.mypage.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenmelor.android.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.inventory.box.presentCode.PresentCodeActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.State;

/** The gift screens of an account not yet verified send it to verification first. */
@RunWith(RobolectricTestRunner.class)
public class GiftBoxActivityTest {

    /**
     * Each test gets its own stub server, and the test reads and changes stub.server.state
     * directly.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void anUnverifiedAccountIsSentToVerification() throws InterruptedException {
        // The test expects account 2 to be unverified, so both screens take the verification path.
        AddressScreensTest.signIn(stub, 2);
        // the gift box hides its lists behind the verification prompt
        GiftBoxActivity box = Robolectric.buildActivity(GiftBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftBoxActivity.class)).setup().get();
        // While the prompt shows, the status pager is gone, so no gift list can be reached.
        assertEquals(View.VISIBLE, box.findViewById(R.id.cert_layout).getVisibility());
        assertEquals(View.GONE, box.findViewById(R.id.Vp_Status).getVisibility());
        // the prompt holds its message and its button, which read
        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(box.findViewById(R.id.cert_layout), R.id.textview2, R.id.Txt_Verify);
        AddressScreensTest.click(box, R.id.Txt_Verify);
        // getNextStartedActivity consumes the recorded intent, so a later call sees only screens
        // started after this one.
        assertEquals(VerificationActivity.class.getName(), shadowOf(box).getNextStartedActivity().getComponent().getClassName());

        // Joon's box, as its row opens the code page: making a code asks for verification and makes none
        RandomBox joons = new RandomBox();
        // Only the box's seq is set, and the rest of the box passed in "boxData" keeps its
        // defaults.
        joons.setSeq(4);
        PresentCodeActivity present = Robolectric.buildActivity(PresentCodeActivity.class,
                new Intent(box, PresentCodeActivity.class).putExtra("type", 0).putExtra("boxData", joons).putExtra("requestCode", 56)).setup().get();
        AddressScreensTest.click(present, R.id.TxtCreateCode);
        // The make-code tap only asks first; verification starts once the dialog's OK comes back.
        Intent ask = shadowOf(present).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), ask.getComponent().getClassName());
        // The dialog's result intent is a copy of the intent that opened it, so any extras the
        // screen put on it come back to the screen.
        shadowOf(present).receiveResult(ask, Activity.RESULT_OK, new Intent(ask));
        assertEquals(VerificationActivity.class.getName(), shadowOf(present).getNextStartedActivity().getComponent().getClassName());
        // The gift list still holds the two entries the test expects, so the refused request
        // stored no gift.
        assertEquals(2, stub.server.state.gifts.size());
    }

    @Test
    public void aSentGiftThatWasTakenIsDeletedFromTheSentListOnly() throws InterruptedException {
        // Account 1 is the sender of the gift seeded next (from_seq 1).
        AddressScreensTest.signIn(stub, 1);
        // her lamp, taken by Joon
        stub.server.state.gifts.add(JsonParser.parseString("{\"gift_seq\": 3, \"from_seq\": 1, \"to_seq\": 2, \"type\": 1,"
                + " \"item_seq\": 1, \"product_seq\": 4, \"code\": \"\", \"recv_state\": 2, \"created_at\": \"2026-12-14 09:00:00\"}"));
        GiftBoxActivity box = Robolectric.buildActivity(GiftBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftBoxActivity.class)).setup().get();
        // The delete is called on the screen itself, so the test does not depend on a row's
        // layout.
        box.requestDeleteGift(3);
        // The await below polls this same object, so the stub must record the delete as a change
        // to the stored gift, not by replacing it.
        JsonObject gift = State.find(stub.server.state.gifts, "gift_seq", "3");
        // A sender's delete sets from_seq to 0 and keeps the record. to_seq stays 2, so the gift
        // remains on the receiving side.
        assertTrue(AddressScreensTest.await(() -> gift.get("from_seq").getAsInt() == 0));
        assertEquals(2, gift.get("to_seq").getAsInt());
        // A delete that succeeds opens no message or other screen.
        assertNull(shadowOf(box).getNextStartedActivity());

        // without a network, a delete says it failed
        stub.server.stop();
        // The server is stopped, so the request fails before any lookup and the gift number makes
        // no difference.
        box.requestDeleteGift(1);
        // peek leaves the intent in place, so the next line can still consume it.
        assertTrue(AddressScreensTest.await(() -> shadowOf(box).peekNextStartedActivity() != null));
        assertEquals(box.getString(R.string.err_network), shadowOf(box).getNextStartedActivity().getStringExtra("message"));
    }
}
