/*
 * Drives two of the inventory's dialog activities directly under Robolectric, with no stub server
 * involved. The gift card test starts its dialog with the extras its caller would send. It checks
 * the phone format toast, then reads the returned result and launches the dialog a second time to
 * see the kept number. The add-product tip test checks which views close the tip. Every click goes
 * through the local helper, which first moves the main looper past the dialog's tap throttle.
 */
package com.zenmelor.android.view.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenmelor.android.R;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.view.inventory.product.addProduct.DialogAddProduct;
import com.zenmelor.android.view.inventory.product.dialog.DialogGiftCard;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductDialogsTest {

    @Test
    public void theGiftCardDialogChecksThePhoneAndRemembersIt() {
        // as HolderInventoryProductNew starts it for a digital product
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DialogGiftCard.class)
                .putExtra("pdName", "Coffee voucher").putExtra("deleteSeq", 7).putExtra("requestCode", 50);
        // setup() runs create, start and resume, so the views exist and their listeners are bound
        // before any text is typed.
        DialogGiftCard dialog = Robolectric.buildActivity(DialogGiftCard.class, start).setup().get();

        ((EditText) dialog.findViewById(R.id.phone_num)).setText("01512345678");
        click(dialog, R.id.confirmButton);
        // A rejected number only raises the format toast; the dialog must stay open so the number
        // can be corrected.
        assertEquals(dialog.getString(R.string.phone_num_format_error), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());

        ((EditText) dialog.findViewById(R.id.phone_num)).setText("01012345678");
        ((CheckBox) dialog.findViewById(R.id.re_use)).setChecked(true);
        click(dialog, R.id.confirmButton);
        assertTrue(dialog.isFinishing());
        // The result must echo deleteSeq and requestCode unchanged next to the phone, since the
        // caller gets back only what this intent carries.
        Intent result = shadowOf(dialog).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals("01012345678", result.getStringExtra("phoneNum"));
        assertEquals(7, result.getIntExtra("deleteSeq", 0));
        assertEquals(50, result.getIntExtra("requestCode", 0));

        // the number kept for reuse is there the next time
        DialogGiftCard again = Robolectric.buildActivity(DialogGiftCard.class, start).setup().get();
        // A fresh activity from the same start intent shows the number, so the checked reuse box
        // stored it beyond the first activity's life.
        assertEquals("01012345678", ((EditText) again.findViewById(R.id.phone_num)).getText().toString());
    }

    @Test
    public void theAddProductTipClosesOnlyFromOutsideOrClose() {
        DialogAddProduct dialog = Robolectric.buildActivity(DialogAddProduct.class).setup().get();
        SettingScreensTest.showTheirWords(dialog.getWindow().getDecorView(), R.id.TxtClose);
        // A click on the card itself must not finish the dialog; only the close label below does.
        dialog.findViewById(R.id.CvAddPdPopup).performClick();
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.TxtClose).performClick();
        assertTrue(dialog.isFinishing());
    }

    /** The dialog's buttons let one tap through per half second. */
    private static void click(Activity activity, int id) {
        // Advancing 600 ms, a little over the half second, lets each click pass even when two
        // clicks follow one another in a test.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.findViewById(id).performClick();
    }
}
