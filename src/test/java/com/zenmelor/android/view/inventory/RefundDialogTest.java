/*
 * Checks the refund account dialog on its own, with the stub server rule supplying the bank list
 * it offers. The account is signed in first, then the dialog is started with the extras its caller
 * sends. A confirm with nothing filled in must stop at the name. fill types the holder and number
 * and picks a bank from the popup menu, and a confirm then finishes with the three fields and the
 * request code. fill and click are public so that other tests can drive the same dialog.
 */
package com.zenmelor.android.view.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.view.inventory.dialog.refundDialog.RefundDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefundDialogTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void theAccountEnteredGoesBackToTheDeliveryDetail() throws InterruptedException {
        // Signing in as account 1 gives the stub a session for that seq, so the bank list request
        // made by the dialog is answered.
        InventoryTestSupport.signIn(stub, 1);
        // as DeliveryDetailActivity starts it
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RefundDialog.class).putExtra("requestCode", 64).putExtra("type", "2");
        RefundDialog dialog = Robolectric.buildActivity(RefundDialog.class, start).setup().get();

        // the name is checked first
        click(dialog, R.id.TxtConfirm);
        // With every field empty, the name's toast is the one shown, and the dialog stays open.
        assertEquals(dialog.getString(R.string.R2u_Inventory_01_18), ShadowToast.getTextOfLatestToast());

        fill(dialog, "Mina", 1, "1234567");
        assertEquals("Shinhan Bank", ((TextView) dialog.findViewById(R.id.TxtBank)).getText().toString());
        click(dialog, R.id.TxtConfirm);
        assertTrue(dialog.isFinishing());
        Intent result = shadowOf(dialog).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals("Mina", result.getStringExtra("refund_account"));
        // The bank comes back as the code the stub's list ties to the picked item, not as the name
        // shown in TxtBank.
        assertEquals("088", result.getStringExtra("refund_bank"));
        assertEquals("1234567", result.getStringExtra("refund_accountNumber"));
        assertEquals(64, result.getIntExtra("requestCode", 0));
    }

    /** Types the holder and the number and picks the bank at the index from the list the server sent. */
    public static void fill(RefundDialog dialog, String name, int bank, String number) throws InterruptedException {
        ((EditText) dialog.findViewById(R.id.EdtName)).setText(name);
        ((EditText) dialog.findViewById(R.id.EdtAccountNum)).setText(number);
        // A one-element array lets the lambda hand the menu it found out to fill, since a lambda
        // can only capture effectively final locals.
        PopupMenu[] menu = new PopupMenu[1];
        // The tap is repeated inside await until a menu with all three banks shows, because the
        // list arrives from the stub on the main looper some time after the dialog starts.
        assertTrue(InventoryTestSupport.await(() -> {
            click(dialog, R.id.TxtBank);
            menu[0] = ShadowPopupMenu.getLatestPopupMenu();
            return menu[0] != null && menu[0].getMenu().size() == 3;
        }));
        // Calling the listener with the item at the index acts as a real selection would, so the
        // dialog sets both the shown name and the code it returns.
        shadowOf(menu[0]).getOnMenuItemClickListener().onMenuItemClick(menu[0].getMenu().getItem(bank));
    }

    /** The dialog's buttons let one tap through per half second. */
    public static void click(Activity activity, int id) {
        // Each call idles the main looper 600 ms first, past the half second, so the repeated taps
        // from fill's retry loop are not swallowed.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.findViewById(id).performClick();
    }
}
