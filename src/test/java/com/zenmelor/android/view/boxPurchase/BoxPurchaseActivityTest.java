package com.zenmelor.android.view.boxPurchase;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.address.AddressScreensTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.boxPurchase.webview.PurchasePayment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.productdialog.ProductListDialog;
import stub.server.State;

/** The box purchase as the shop's event box page opens it: the account's clover, the agreement, the order handed to the payment. */
@RunWith(RobolectricTestRunner.class)
public class BoxPurchaseActivityTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void anEventBoxIsOrderedInCloverOnceTheTermsAreAgreed() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BoxPurchaseActivity.class).putExtra("triggerType", "Main").putExtra("type", 1);
        BoxPurchaseActivity screen = Robolectric.buildActivity(BoxPurchaseActivity.class, open).setup().get();
        TextView clover = screen.findViewById(R.id.txt_current_clover);
        assertTrue(await(() -> "50,000C".equals(clover.getText().toString())));
        int price = stub.server.state.appInfo.get("eventbox_price").getAsInt();
        assertEquals(String.format("%,dC", price), ((TextView) screen.findViewById(R.id.total_price)).getText().toString());

        // the products the event box may hold
        click(screen, R.id.product_list_btn);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ProductListDialog products = (ProductListDialog) screen.getSupportFragmentManager().findFragmentByTag("pdList dialog");
        assertEquals(2, products.boxType);
        assertTrue(await(() -> products.adapter.getItemCount() == State.find(stub.server.state.boxes, "type", "2").getAsJsonArray("items").size()));
        products.dismiss();

        // without the agreement the order is refused on the spot
        click(screen, R.id.pay_btn);
        Intent refused = shadowOf(screen).getNextStartedActivity();
        assertEquals(ErrorMessage.class.getName(), refused.getComponent().getClassName());
        assertEquals(screen.getString(R.string.pay_error1), refused.getStringExtra("message"));

        ((CheckBox) screen.findViewById(R.id.agree_check)).setChecked(true);
        click(screen, R.id.pay_btn);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(pay.getStringExtra("message"), PurchasePayment.class.getName(), pay.getComponent().getClassName());
        List<String> order = pay.getStringArrayListExtra("purchaseData");
        // to pay, total, clover; random, event and lucky boxes
        assertEquals(List.of("0", String.valueOf(price), String.valueOf(price)), order.subList(0, 3));
        assertEquals(List.of("0", "1"), order.subList(6, 8));
        assertEquals("0", order.get(9));

        // the paid payment is told, then the screen hands the main screen its result
        shadowOf(screen).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("requestCode", 10));
        Intent told = shadowOf(screen).getNextStartedActivity();
        assertEquals(ErrorMessage.class.getName(), told.getComponent().getClassName());
        shadowOf(screen).receiveResult(told, Activity.RESULT_OK, new Intent().putExtra("requestCode", 9));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(10, shadowOf(screen).getResultIntent().getIntExtra("requestCode", 0));
        assertTrue(screen.isFinishing());
    }
}
