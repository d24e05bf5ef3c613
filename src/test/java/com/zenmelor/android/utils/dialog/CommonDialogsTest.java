/*
 * Starts the shared dialog screens (error, plain message and share) with the intents their callers
 * build, then checks the text they show and the result each button leaves. The first test captures
 * the intent that AppHelper.openErrorActivity starts from a bare host and feeds it to the error
 * screen, so the helper's extras and the screen's reading of them are tested together. The other
 * tests build intents by hand: a blocked-user flag that sends confirm to the main screen, a
 * message with no title that uses the untitled layout, and a share request whose position and
 * request code come back beside the chosen type.
 */
package com.zenmelor.android.utils.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ui2.AppHelper;

/** The dialog screens every area opens, started with the Intents their callers build. */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogsTest {

    @Test
    public void theErrorScreenShowsWhatTheHelperSendsAndConfirmCloses() {
        // Robolectric records the intent the helper starts instead of launching it, so
        // getNextStartedActivity hands it over to be built into the error screen by hand.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new AppHelper(host).openErrorActivity("Server", "Try again later");
        Intent sent = shadowOf(host).getNextStartedActivity();

        ErrorMessage screen = Robolectric.buildActivity(ErrorMessage.class, sent).setup().get();
        assertEquals("Server", screen.binding.TxtTitle.getText().toString());
        assertEquals("Try again later", screen.binding.TxtMessage.getText().toString());
        assertEquals(screen.getString(com.zenmelor.android.R.string.confirm), screen.binding.TxtConfirm.getText().toString());

        screen.binding.TxtConfirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theErrorScreenSendsABlockedUserToTheMainScreen() {
        // With isBlackUser true, confirm must start MainActivity; the assertion compares the
        // component's class name as a string.
        Intent intent = new Intent().putExtra("title", "Blocked").putExtra("message", "m").putExtra("isBlackUser", true);
        ErrorMessage screen = Robolectric.buildActivity(ErrorMessage.class, intent).setup().get();

        screen.binding.TxtConfirm.performClick();
        assertEquals("com.zenmelor.android.view.main.MainActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMessageWithoutTitleUsesTheDefaultButtonsAndCancelRefuses() {
        // No title extra is set, so the screen fills notitledBinding, and its confirm word is the
        // delete string even though no button text was passed.
        Intent intent = new Intent().putExtra("message", "Delete this review?");
        MessageDialog screen = Robolectric.buildActivity(MessageDialog.class, intent).setup().get();

        assertEquals("Delete this review?", screen.notitledBinding.TxtMessage.getText().toString());
        assertEquals(screen.getString(com.zenmelor.android.R.string.delete), screen.notitledBinding.TxtConfirm.getText().toString());
        screen.notitledBinding.ImgCancel.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theShareScreenAnswersWithTheChosenWayAndEchoesItsCaller() {
        Intent intent = new Intent().putExtra("position", 4).putExtra("requestCode", 77);
        ShareDialog screen = Robolectric.buildActivity(ShareDialog.class, intent).setup().get();
        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(screen.binding.getRoot(),
                com.zenmelor.android.R.id.textView1, com.zenmelor.android.R.id.TxtClose);
        assertTrue(((android.view.ViewGroup) screen.binding.LiKakao).getChildCount() > 0 && ((android.view.ViewGroup) screen.binding.LiFacebook).getChildCount() > 0);

        screen.binding.LiFacebook.performClick();
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Facebook answers as type 1, while position 4 and request code 77 must come back
        // unchanged from the start intent.
        assertEquals(1, shadow.getResultIntent().getIntExtra("type", -1));
        assertEquals(4, shadow.getResultIntent().getIntExtra("position", -1));
        assertEquals(77, shadow.getResultIntent().getIntExtra("requestCode", -1));
    }
}
