package com.zenmelor.android.view.boxPurchase;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.address.AddressScreensTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.view.boxPurchase.webview.PurchasePayment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.productdialog.ProductListDialog;
import com.google.gson.JsonObject;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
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
        assertEquals(screen.getString(R.string.close), ((TextView) products.requireView().findViewById(R.id.TxtCancel)).getText().toString());
        products.dismiss();

        // without the agreement the order is refused on the spot
        click(screen, R.id.pay_btn);
        Intent refused = shadowOf(screen).getNextStartedActivity();
        assertEquals(ErrorMessage.class.getName(), refused.getComponent().getClassName());
        assertEquals("Please agree to the purchase terms first.", refused.getStringExtra("message"));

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

    /** Random boxes as the coupon box opens the purchase for a box coupon: the account's coupon, all the clover left and an easy pay
     *  method make the order, and the payment takes the clover and the coupon. */
    @Test
    public void randomBoxesAreOrderedWithTheAccountsCouponAllTheCloverLeftAndTheChosenMethod() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        // the account takes the random box coupon into its coupon box, as the coupon box's download does
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("zenmelor.server") + "/api/Coupon/takeCoupon")
                .post(new FormBody.Builder().add("account_seq", "1").add("coupon_seq", "3").build()).build()).execute().close();
        JsonObject held = State.find(stub.server.state.mypage.getAsJsonArray("account_coupons"), "coupon_seq", "3");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BoxPurchaseActivity.class)
                .putExtra("requestCode", 10).putExtra("triggerType", "Coupon").putExtra("type", 0);
        BoxPurchaseActivity screen = Robolectric.buildActivity(BoxPurchaseActivity.class, open).setup().get();
        TextView coupon = screen.findViewById(R.id.coupon_name_txt);
        assertTrue(await(() -> screen.getString(R.string.coupon_first_time).equals(coupon.getText().toString())));

        // no box is no order: the count goes back to one
        EditText count = screen.findViewById(R.id.count_edit);
        count.setText("0");
        assertEquals("Buy at least one box.", ShadowToast.getTextOfLatestToast());
        assertEquals("1", count.getText().toString());
        click(screen, R.id.plus_btn);

        // the coupon offered for a random box, then all the clover the total leaves
        click(screen, R.id.coupon_layout);
        ListPopupWindow coupons = ShadowListPopupWindow.getLatestListPopupWindow();
        assertEquals(2, coupons.getListView().getAdapter().getCount());
        coupons.performItemClick(1);
        assertEquals("Random box coupon", coupon.getText().toString());
        click(screen, R.id.clover_all_use_btn);
        assertEquals("18000", ((EditText) screen.findViewById(R.id.use_clover_edit)).getText().toString());

        // an easy pay method, one at a time
        click(screen, R.id.easy_pay_btn);
        click(screen, R.id.pay_kakao);
        assertTrue(!((android.widget.RadioButton) screen.findViewById(R.id.pay_naver)).isChecked());
        ((CheckBox) screen.findViewById(R.id.agree_check)).setChecked(true);
        click(screen, R.id.pay_btn);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        // to pay, total, clover, method, coupon, coupon seq, random, event
        assertEquals(List.of("0", "20000", "18000", "5", "2000", held.get("account_coupon_seq").getAsString(), "2", "0"),
                pay.getStringArrayListExtra("purchaseData").subList(0, 8));

        PurchasePayment paid = PurchasePaymentTest.pay(pay);
        assertEquals(Activity.RESULT_OK, shadowOf(paid).getResultCode());
        assertEquals(50000 - 18000, stub.server.state.account(1).get("point_total").getAsInt());
        assertEquals(1, held.get("used").getAsInt());
    }

    /** The purchase names its tabs, counts, clover, coupon and payment; the event tab hides the payment group; an account whose
     *  clover covers no event box is told so, and the clover the tab then uses, more than the empty order's total, is refused as such. */
    @Test
    public void theWordsShowAndCloverOverTheTotalIsRefusedAsSuch() throws Exception {
        AddressScreensTest.signIn(stub, 2);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BoxPurchaseActivity.class).putExtra("triggerType", "Main").putExtra("type", 0);
        BoxPurchaseActivity screen = Robolectric.buildActivity(BoxPurchaseActivity.class, open).setup().get();
        assertTrue(await(() -> "1,200C".equals(((TextView) screen.findViewById(R.id.my_clover_txt)).getText().toString())));
        SettingScreensTest.showTheirWords(screen.getWindow().getDecorView(), R.id.ran_btn_text, R.id.event_btn_text, R.id.luck_btn_text,
                R.id.product_list_btn, R.id.add_five_btn, R.id.add_ten_btn, R.id.add_max_btn, R.id.clover_txt, R.id.clover_all_use_btn,
                R.id.has_clover_txt, R.id.coupon_txt, R.id.coupon_warning_txt, R.id.pay_txt, R.id.pay_guide_txt, R.id.pay_guide_text, R.id.agree_check);

        // the clover help tells how clover is used, not of event boxes
        click(screen, R.id.clover_manual_btn);
        assertEquals("Using clover", shadowOf(screen).getNextStartedActivity().getStringExtra("title"));

        click(screen, R.id.event_btn);
        assertFalse(screen.findViewById(R.id.pay_card).isShown());
        assertEquals("Your clover covers 0 event boxes.", ShadowToast.getTextOfLatestToast());
        ((CheckBox) screen.findViewById(R.id.agree_check)).setChecked(true);
        click(screen, R.id.pay_btn);
        Intent refused = shadowOf(screen).getNextStartedActivity();
        assertEquals(ErrorMessage.class.getName(), refused.getComponent().getClassName());
        assertEquals("You can use no more clover than the total after the coupon.", refused.getStringExtra("message"));
    }

    /** The wants page opens the purchase with no trigger type; its paid order still ends at the main screen. */
    @Test
    public void aPurchaseOpenedWithoutATriggerTypeEndsAtTheMainScreen() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        BoxPurchaseActivity screen = Robolectric.buildActivity(BoxPurchaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoxPurchaseActivity.class)).setup().get();
        assertTrue(await(() -> "50,000C".equals(((TextView) screen.findViewById(R.id.txt_current_clover)).getText().toString())));
        ((CheckBox) screen.findViewById(R.id.agree_check)).setChecked(true);
        click(screen, R.id.pay_btn);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(pay.getStringExtra("message"), PurchasePayment.class.getName(), pay.getComponent().getClassName());
        shadowOf(screen).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("requestCode", 10));
        Intent told = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(told, Activity.RESULT_OK, new Intent().putExtra("requestCode", 9));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getResultIntent().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
