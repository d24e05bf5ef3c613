/*
 * Runs the inventory tab inside MainActivity against the stub server and checks its box, product
 * and clover pages end to end. Each test signs an account in and shows the tab through
 * showInventory. It then waits for a page's list to reach a count and taps rows. Each started
 * activity is rebuilt from its recorded intent, and its result is fed back with receiveResult, so
 * the real screens hand data to one another. Assertions read both the views and the stub's State,
 * whose inventory, products, gifts, orders and accounts change as the server answers. page, row,
 * products and tap hide the fragment tags, lazy row layout and click throttle, and every check of
 * server work polls through await.
 */
package com.zenmelor.android.view.inventory.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderInfo;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.data.model.inventory.RefundProduct;
import com.zenmelor.android.data.model.product.MyProduct;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.utils.dialog.MarketingDialog;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.inventory.RefundDialogTest;
import com.zenmelor.android.view.inventory.box.adapter.AdapterInventoryBoxDiff;
import com.zenmelor.android.view.inventory.box.boxOpen.BoxOpenActivity;
import com.zenmelor.android.view.inventory.box.boxOpen.BoxOpenResultActivity;
import com.zenmelor.android.view.inventory.box.presentCode.PresentCodeActivity;
import com.zenmelor.android.view.inventory.cloverRefund.adapter.AdapterRefundProduct;
import com.zenmelor.android.view.inventory.dialog.ExpireProductActivity;
import com.zenmelor.android.view.inventory.dialog.refundDialog.RefundDialog;
import com.zenmelor.android.view.inventory.filter.InventoryFilterDialog;
import com.zenmelor.android.view.inventory.filter.RefundFilterDialog;
import com.zenmelor.android.view.inventory.product.adapter.AdapterInventoryProductDiff;
import com.zenmelor.android.view.inventory.product.delivery.DeliveryActivity;
import com.zenmelor.android.view.inventory.product.delivery.payment.DeliveryPayment;
import com.zenmelor.android.view.inventory.product.dialog.DialogGiftCard;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.view.mypage.gift.GiftBoxActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import stub.server.State;

/** The inventory tab as the main screen hosts it: its box, product and clover pages and the screens their rows open. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTabsTest {

    /**
     * A fresh stub server per test; its state is read and edited directly to set up cases and to
     * check what each request changed.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Opens both random boxes at once, then follows the result screen's buttons back to the tab,
     * the marketing question and a clover refund of two products.
     */
    @Test
    public void openingAllBoxesDrawsEachIntoTheProductsAndRefundedOnesGiveCloverBack() throws InterruptedException {
        AddressScreensTest.signIn(stub, 1);
        // the opening animation plays its frames (a first, a middle and a last) before the result shows
        while (GlobalApplication.getInstance().boxAnimation.getNumberOfFrames() < 3)
            GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(Color.WHITE), 10);
        State state = stub.server.state;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        InventoryMainFragment inventory = showInventory(main);
        // Both recycler views are kept for the whole test and later waited on for new counts, so
        // the checks rely on the pages keeping these views across reloads.
        RecyclerView boxes = page(inventory, 0).findViewById(R.id.Rv_Box);
        RecyclerView products = page(inventory, 1).findViewById(R.id.RvProduct);
        // Mina holds two premium boxes and an event box; a page loads its list once its tab is chosen
        assertTrue(AddressScreensTest.await(() -> boxes.getAdapter().getItemCount() == 3));
        // Selecting tab 1 then tab 0 makes the product page load its two rows once and returns to
        // the box page, whose row is tapped next.
        inventory.binding.TlInventory.getTabAt(1).select();
        assertTrue(AddressScreensTest.await(() -> products.getAdapter().getItemCount() == 2));
        inventory.binding.TlInventory.getTabAt(0).select();

        // the newest first: the second row (a random box) opens the opening screen for its type
        tap(row(boxes, 1).findViewById(R.id.txt_openbox));
        // getNextStartedActivity removes the intent from the queue, so later peeks and gets see
        // only the activities started after it.
        Intent open = shadowOf(main).getNextStartedActivity();
        // The second row under newest-first order is box seq 2, a random box of type 1.
        assertEquals(1, open.getIntExtra("type", 0));
        assertEquals(2, open.getIntExtra("box_seq", 0));
        // Building from the recorded intent gives the opening screen exactly the extras the row
        // supplied.
        BoxOpenActivity opening = Robolectric.buildActivity(BoxOpenActivity.class, open).setup().get();
        // two boxes of the type are left, so all of them may be opened at once
        assertTrue(AddressScreensTest.await(() -> opening.binding.liOpenAllBox.getVisibility() == View.VISIBLE));
        SettingScreensTest.showTheirWords(opening.getWindow().getDecorView(), R.id.txt_msg1, R.id.txt_msg2, R.id.Cb_open_allBox);
        // Choosing the open-all option before the box image makes the single open draw every
        // remaining box of the type, here two.
        tap(opening.binding.liOpenAllBox);
        tap(opening.binding.imgBoxOpen);
        // The draw answer comes from the stub on the main looper and the frames must play, so the
        // start of the result screen is awaited.
        assertTrue(AddressScreensTest.await(() -> shadowOf(opening).peekNextStartedActivity() != null));
        Intent shown = shadowOf(opening).getNextStartedActivity();
        assertEquals(BoxOpenResultActivity.class.getName(), shown.getComponent().getClassName());
        List<MyProduct> drawn = (List<MyProduct>) shown.getSerializableExtra("pd_data");
        // Two boxes opened give two products, and remain_cnt 0 says no box of the type is left.
        assertEquals(2, drawn.size());
        assertEquals(0, shown.getIntExtra("remain_cnt", -1));
        for (MyProduct product : drawn) {
            // Each drawn product must now be in the stub's owned products, under account 1.
            JsonObject owned = State.find(state.myProducts, "my_product_seq", String.valueOf(product.getMyProductSeq()));
            assertEquals(1, owned.get("account_seq").getAsInt());
            // one of the premium box's items: earbuds, watch or mug set
            assertTrue(List.of(1, 2, 5).contains(product.getProductSeq()));
        }
        // Both opened boxes, seq 1 and 2, are gone from the stub inventory.
        assertNull(State.find(state.inventory, "seq", "1"));
        assertNull(State.find(state.inventory, "seq", "2"));

        // with no box of the type left, opening more offers to buy one
        BoxOpenResultActivity more = Robolectric.buildActivity(BoxOpenResultActivity.class, shown).setup().get();
        tap(more.findViewById(R.id.TxtOpenMore));
        // The buy prompt's message is read from its start intent; answering OK with a copy of that
        // intent stands for the user's yes.
        Intent buy = shadowOf(more).getNextStartedActivity();
        assertEquals(main.getString(R.string.msg_confirm_buy_box), buy.getStringExtra("message"));
        shadowOf(more).receiveResult(buy, Activity.RESULT_OK, new Intent(buy));
        // The yes finishes the result screen with a result intent aimed at BoxOpenActivity.
        assertTrue(more.isFinishing());
        assertEquals(BoxOpenActivity.class.getName(), shadowOf(more).getResultIntent().getComponent().getClassName());

        // the same draw from a type 4 box offers no opening more
        BoxOpenResultActivity four = Robolectric.buildActivity(BoxOpenResultActivity.class, new Intent(shown).putExtra("type", 4)).setup().get();
        // Only the type extra differs from the first result screen, so the hidden button comes
        // from type 4 alone.
        assertEquals(View.GONE, four.findViewById(R.id.TxtOpenMore).getVisibility());

        // the result shows both in its grid; its confirm goes back through the opening screen to the tab
        BoxOpenResultActivity result = Robolectric.buildActivity(BoxOpenResultActivity.class, shown).setup().get();
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.RvBoxOpenResult)).getAdapter().getItemCount());
        SettingScreensTest.showTheirWords(result.getWindow().getDecorView(), R.id.txtCelebrate, R.id.txtMulti1, R.id.TxtOpenMore, R.id.TxtShowPdList, R.id.TxtConfirm);
        AddressScreensTest.click(result, R.id.TxtConfirm);
        // The confirm answers "1" under result, which the opening screen and then the main screen
        // receive in turn.
        assertEquals("1", shadowOf(result).getResultIntent().getStringExtra("result"));
        shadowOf(opening).receiveResult(shown, Activity.RESULT_OK, shadowOf(result).getResultIntent());
        assertTrue(opening.isFinishing());
        // Pausing before receiveResult and resuming after delivers the result between onPause and
        // onResume, as on a device.
        controller.pause();
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(opening).getResultIntent());
        controller.resume();
        // the product page is chosen and both lists are loaded again
        assertEquals(1, inventory.binding.TlInventory.getSelectedTabPosition());
        // After the reload only the event box is left, and the products grow from 2 to 4 with the
        // two drawn ones.
        assertTrue(AddressScreensTest.await(() -> boxes.getAdapter().getItemCount() == 1 && products.getAdapter().getItemCount() == 4));
        // Mina has not answered the marketing question this month: it is asked, and her yes is stored
        assertTrue(AddressScreensTest.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertEquals(MarketingDialog.class.getName(), ask.getComponent().getClassName());
        // The OK reply echoes the requestCode extra the dialog was started with.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("requestCode", ask.getIntExtra("requestCode", 0)));
        // The yes reaches the stub as is_agree5_terms 1 on account 1.
        assertTrue(AddressScreensTest.await(() -> state.account(1).has("is_agree5_terms") && state.account(1).get("is_agree5_terms").getAsInt() == 1));

        // the clover page lists the four products that may be refunded; refunding nothing is refused
        inventory.binding.TlInventory.getTabAt(2).select();
        View clover = page(inventory, 2);
        RecyclerView refundable = clover.findViewById(R.id.Rv_Product);
        // Four refundable rows: the two products held from the start and the two just drawn.
        assertTrue(AddressScreensTest.await(() -> refundable.getAdapter().getItemCount() == 4));
        SettingScreensTest.showTheirWords(clover, R.id.txtRefund, R.id.BtnSelect);
        // With no row chosen, the select button only shows a toast; nothing is started, as the
        // next check shows.
        tap(clover.findViewById(R.id.BtnSelect));
        assertEquals("환급할 상품이 없습니다.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());
        // two rows chosen show their clover together; the confirmed refund adds it to her points and the products leave
        int points = state.account(1).get("point_total").getAsInt();
        int[] chosen = new int[2];
        int sum = 0;
        for (int i = 0; i < 2; i++) {
            // The adapter's list gives each row's unit seq and current payback, so the expected
            // total can be summed before the taps.
            RefundProduct product = ((AdapterRefundProduct) refundable.getAdapter()).list.get(i);
            chosen[i] = product.getMyProductSeq();
            sum += product.getPointPaybackCurrent();
            tap(row(refundable, i));
        }
        // The chosen paybacks show summed with a C suffix; for example, 4000 and 2400 show as
        // "6400C".
        assertEquals(sum + "C", ((TextView) clover.findViewById(R.id.txtCloverValue)).getText().toString());
        tap(clover.findViewById(R.id.BtnSelect));
        Intent confirm = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), confirm.getComponent().getClassName());
        shadowOf(main).receiveResult(confirm, Activity.RESULT_OK, new Intent(confirm));
        // The expected total is the old points plus the sum; the wait also needs the list down
        // from four rows to two.
        int refunded = points + sum;
        assertTrue(AddressScreensTest.await(() -> state.account(1).get("point_total").getAsInt() == refunded && refundable.getAdapter().getItemCount() == 2));
        for (int seq : chosen) assertNull(State.find(state.myProducts, "my_product_seq", String.valueOf(seq)));
        assertTrue(((TextView) clover.findViewById(R.id.txtTotal)).getText().toString().contains("2"));
    }

    /**
     * Cancels the event box for clover, makes a gift code for a product, then reads both pages of
     * the gift box.
     */
    @Test
    public void aBoxIsCancelledAndAProductGivenByCodeKeepsItsCodeAndIsListedAmongTheSentGifts() throws InterruptedException {
        AddressScreensTest.signIn(stub, 1);
        RuntimeEnvironment.getApplication().getSharedPreferences("user_account", Context.MODE_PRIVATE).edit().putInt("isVerified", 1).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InventoryMainFragment inventory = showInventory(main);
        State state = stub.server.state;
        // the event box (the newest, the first row) is cancelled once the question is confirmed: its price comes back as clover
        RecyclerView boxes = page(inventory, 0).findViewById(R.id.Rv_Box);
        assertTrue(AddressScreensTest.await(() -> boxes.getAdapter().getItemCount() == 3));
        int points = state.account(1).get("point_total").getAsInt();
        // Row 0 is the event box under newest-first order; its cancel first asks in a
        // MessageDialog, and only the OK reply cancels it.
        tap(row(boxes, 0).findViewById(R.id.TxtCancel));
        Intent cancel = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), cancel.getComponent().getClassName());
        shadowOf(main).receiveResult(cancel, Activity.RESULT_OK, new Intent(cancel));
        assertTrue(AddressScreensTest.await(() -> boxes.getAdapter().getItemCount() == 2));
        assertNull(State.find(state.inventory, "seq", "3"));
        // Points rise by the price of the type 2 box in the stub catalog; for example, a price of
        // 5000 on 10000 points gives 15000.
        assertEquals(points + State.find(state.boxes, "type", "2").get("price").getAsInt(), state.account(1).get("point_total").getAsInt());
        // A second started activity reports the finished cancel with the mybox_refund_complete
        // message.
        assertEquals(main.getString(R.string.mybox_refund_complete), shadowOf(main).getNextStartedActivity().getStringExtra("message"));

        // Two rows are held before any product is given.
        RecyclerView products = products(inventory, 2);

        // the newest first: the desk lamp's gift button (the second row) opens the code page with its unit
        tap(row(products, 1).findViewById(R.id.txtGift));
        Intent give = shadowOf(main).getNextStartedActivity();
        assertEquals(PresentCodeActivity.class.getName(), give.getComponent().getClassName());
        assertEquals(1, give.getIntExtra("type", 0));
        PresentCodeActivity present = Robolectric.buildActivity(PresentCodeActivity.class, give).setup().get();
        assertEquals("Desk lamp", ((TextView) present.findViewById(R.id.TxtNamePd)).getText().toString());
        SettingScreensTest.showTheirWords(present.getWindow().getDecorView(), R.id.txtPresentEx, R.id.TxtCreateCode, R.id.TxtPresent);
        // The code is only made after the confirm dialog's OK, fed back on the next line.
        AddressScreensTest.click(present, R.id.TxtCreateCode);
        Intent sure = shadowOf(present).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), sure.getComponent().getClassName());
        shadowOf(present).receiveResult(sure, Activity.RESULT_OK, new Intent(sure));
        // The wait needs both the stub's gift record for item 1 and the after panel, since the
        // view changes only once the answer lands.
        assertTrue(AddressScreensTest.await(() -> State.find(state.gifts, "item_seq", "1") != null
                && present.findViewById(R.id.ClAfter).getVisibility() == View.VISIBLE));
        JsonObject gift = State.find(state.gifts, "item_seq", "1");
        assertEquals(1, gift.get("from_seq").getAsInt());
        // The code shown is the one the stub stored with the gift.
        assertEquals(gift.get("code").getAsString(), ((TextView) present.findViewById(R.id.TxtCode)).getText().toString());
        // The given product stays in the owned list with is_present set to 1 rather than being
        // removed.
        assertEquals(1, State.find(state.myProducts, "my_product_seq", "1").get("is_present").getAsInt());
        // leaving tells the product page a code was made; it loads its list again
        tap(present.findViewById(R.id.backBtn));
        // create_code "1" in the back result is what the product page reloads on.
        assertEquals("1", shadowOf(present).getResultIntent().getStringExtra("create_code"));
        shadowOf(main).receiveResult(give, Activity.RESULT_OK, shadowOf(present).getResultIntent());
        // The reloaded list still holds two rows because the given product is only marked, not
        // removed.
        assertTrue(AddressScreensTest.await(() -> products.getAdapter().getItemCount() == 2));

        // the gift box's received page holds Joon's gift to her, whose picture opens the product
        GiftBoxActivity box = Robolectric.buildActivity(GiftBoxActivity.class, new Intent(main, GiftBoxActivity.class)).setup().get();
        // Both the fragment and its view must exist, since a page fragment and its views appear
        // some time after setup.
        assertTrue(AddressScreensTest.await(() -> box.getSupportFragmentManager().findFragmentByTag("f0") != null
                && box.getSupportFragmentManager().findFragmentByTag("f0").getView() != null));
        RecyclerView received = box.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.RvGiftboxReceive);
        assertTrue(AddressScreensTest.await(() -> received.getAdapter().getItemCount() == 1));
        SettingScreensTest.showTheirWords(box.getSupportFragmentManager().findFragmentByTag("f0").getView(), R.id.TxtPresentCode, R.id.TxtPresentReceive);
        tap(row(received, 0).findViewById(R.id.ImgProduct));
        Intent detail = shadowOf(box).getNextStartedActivity();
        assertEquals(ProductDetailActivity2.class.getName(), detail.getComponent().getClassName());
        // The received gift's product is seq 3, passed to the detail screen as seq.
        assertEquals(3, detail.getIntExtra("seq", 0));
        // the sent page lists her code gift
        ((TabLayout) box.findViewById(R.id.Tl_Status)).getTabAt(1).select();
        assertTrue(AddressScreensTest.await(() -> box.getSupportFragmentManager().findFragmentByTag("f1") != null
                && box.getSupportFragmentManager().findFragmentByTag("f1").getView() != null));
        RecyclerView sent = box.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.RvGiftboxSend);
        assertTrue(AddressScreensTest.await(() -> sent.getAdapter().getItemCount() == 1));
        assertEquals("Desk lamp", ((TextView) row(sent, 0).findViewById(R.id.TxtGiftName)).getText().toString());
    }

    /**
     * Refunds an expired unit from the expiry list reached from its row, then locks another
     * product against refunds.
     */
    @Test
    public void anExpiredUnitIsRefundedFromItsRowAndAProductIsLockedAgainstRefunds() throws InterruptedException {
        AddressScreensTest.signIn(stub, 1);
        State state = stub.server.state;
        // a pair of sneakers that expired a week ago, not locked against refunds
        state.myProducts.add(JsonParser.parseString("{\"my_product_seq\": 9, \"account_seq\": 1, \"product_seq\": 3, \"box_type\": 2,"
                + " \"random_box_seq\": 0, \"created_at\": \"2026-06-10 10:00:00\", \"expired_at\": \"2026-12-10\", \"refund_locked\": 0}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InventoryMainFragment inventory = showInventory(main);
        // Three rows: the two held from the start plus the added unit.
        RecyclerView products = products(inventory, 3);

        // the oldest row, the sneakers, shows its expired unit; the badge opens the expiry list
        View sneakers = row(products, 2);
        assertEquals(View.VISIBLE, sneakers.findViewById(R.id.txtExpireCnt).getVisibility());
        tap(sneakers.findViewById(R.id.txtExpireCnt));
        Intent expiry = shadowOf(main).getNextStartedActivity();
        ExpireProductActivity list = Robolectric.buildActivity(ExpireProductActivity.class, expiry).setup().get();
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.RvProduct)).getAdapter().getItemCount());
        assertEquals("Canvas sneakers", ((TextView) list.findViewById(R.id.TxtPdname)).getText().toString());
        // Apply returns the clover due and the chosen unit seqs for the product page to ask about.
        AddressScreensTest.click(list, R.id.TxtApply);
        Intent applied = shadowOf(list).getResultIntent();
        // The payback is 80 percent of the price: 59000 * 80 / 100 = 47200.
        assertEquals(59000 * 80 / 100, applied.getIntExtra("clover", 0));
        assertEquals(List.of(9), applied.getIntegerArrayListExtra("myProductSeqs"));

        // the product page asks to refund the one unit for its clover; not locked, it is refunded
        shadowOf(main).receiveResult(expiry, Activity.RESULT_OK, applied);
        Intent ask = shadowOf(main).getNextStartedActivity();
        // The question embeds the unit count 1 and the clover with a thousands separator, 47200
        // shown as "47,200".
        assertEquals(String.format(main.getString(R.string.inventory_refund_imminent_dialog_text), 1, "47,200"), ask.getStringExtra("message"));
        int points = state.account(1).get("point_total").getAsInt();
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent(ask));
        assertTrue(AddressScreensTest.await(() -> State.find(state.myProducts, "my_product_seq", "9") == null
                && products.getAdapter().getItemCount() == 2));
        // Points rise by exactly the 47200 payback.
        assertEquals(points + 47200, state.account(1).get("point_total").getAsInt());
        // An unlocked unit is refunded with nothing further started.
        assertNull(shadowOf(main).peekNextStartedActivity());

        // the desk lamp (the second row) is locked against refunds from its row; its button then unlocks
        tap(row(products, 1).findViewById(R.id.txtLock));
        Intent lock = shadowOf(main).getNextStartedActivity();
        // The lock question's text comes in the confirm extra, not in message.
        assertEquals(main.getString(R.string.inventory_product_lock_confirm_message_refund), lock.getStringExtra("confirm"));
        shadowOf(main).receiveResult(lock, Activity.RESULT_OK, new Intent(lock));
        assertTrue(AddressScreensTest.await(() -> State.find(state.myProducts, "my_product_seq", "1").get("refund_locked").getAsInt() == 1));
        // The holder at position 1 is looked up again on each poll, because the label changes to
        // the lock confirm text only after the answer and a rebind.
        assertTrue(AddressScreensTest.await(() -> products.findViewHolderForAdapterPosition(1) != null && main.getString(R.string.inventory_product_lock_confirm)
                .contentEquals(((TextView) products.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtLock)).getText())));
    }

    /**
     * Sends a product for delivery, checking the clover help, the message rule and the order
     * handed to payment.
     */
    @Test
    public void aProductIsSentForDeliveryToTheStoredAddress() throws InterruptedException {
        AddressScreensTest.signIn(stub, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InventoryMainFragment inventory = showInventory(main);
        RecyclerView products = products(inventory, 2);

        // the mug set's delivery (the newest, the first row) shows Mina's default address and pays the fee wholly in clover
        tap(row(products, 0).findViewById(R.id.txtDelivery));
        Intent deliver = shadowOf(main).getNextStartedActivity();
        assertEquals(DeliveryActivity.class.getName(), deliver.getComponent().getClassName());
        DeliveryActivity delivery = Robolectric.buildActivity(DeliveryActivity.class, deliver).setup().get();
        // The default address comes from the stub after the screen starts, so its text is awaited.
        assertTrue(AddressScreensTest.await(() -> "1 Shop Street".contentEquals(((TextView) delivery.findViewById(R.id.Txt_address)).getText())));
        SettingScreensTest.showTheirWords(delivery.getWindow().getDecorView(), R.id.totalTxt, R.id.TxtAddProduct, R.id.addressTxt1, R.id.Txt_code_before, R.id.message_txt,
                R.id.couponManual_txt, R.id.ownClover_txt, R.id.TxtCloverUseAll, R.id.payment_txt, R.id.deliveryFee_txt, R.id.coupon_txt,
                R.id.clover_txt, R.id.totalPrice_txt, R.id.TxtDeliveryApply);
        AddressScreensTest.click(delivery, R.id.Img_clover_manual);
        // The clover help icon starts a dialog titled clover_manual_t.
        assertEquals(delivery.getString(R.string.clover_manual_t), shadowOf(delivery).getNextStartedActivity().getStringExtra("title"));
        // Using all clover is what makes the order's point come out at 3000 below.
        AddressScreensTest.click(delivery, R.id.TxtCloverUseAll);
        // a message with signs in it is refused before the payment page
        ((TextView) delivery.findViewById(R.id.Edt_delivery_message)).setText("Ring twice!");
        AddressScreensTest.click(delivery, R.id.TxtDeliveryApply);
        assertEquals(delivery.getString(R.string.error_invalid_name), shadowOf(delivery).getNextStartedActivity().getStringExtra("message"));
        // one of the menu's messages is taken instead
        AddressScreensTest.click(delivery, R.id.Cl_message_menu);
        // performItemClick(2) picks the third entry, whose text is message_3.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(2);
        assertEquals(delivery.getString(R.string.message_3), ((TextView) delivery.findViewById(R.id.Edt_delivery_message)).getText().toString());
        AddressScreensTest.click(delivery, R.id.TxtDeliveryApply);
        Intent pay = shadowOf(delivery).getNextStartedActivity();
        assertEquals(DeliveryPayment.class.getName(), pay.getComponent().getClassName());
        // The order handed to payment carries address 1, 3000 clover, the one unit seq 2 and the
        // chosen message.
        OrderInfo order = (OrderInfo) pay.getSerializableExtra("payment_data");
        assertEquals(1, order.getAddressSeq());
        assertEquals(3000, order.getPoint());
        assertEquals(List.of(2), order.getMyProductSeqList());
        assertEquals(delivery.getString(R.string.message_3), order.getComment());
    }

    /**
     * Checks the box page's buy, sort and gift buttons, then opens one box alone and reads its
     * payback and expiry text.
     */
    @Test
    public void theBoxPageBuysSortsAndGivesAndABoxOpenedAloneShowsItsPaybackAndExpiry() throws InterruptedException {
        AddressScreensTest.signIn(stub, 1);
        // Frames of 1000 ms keep the animation running while the stub answers the draw, so the
        // product arrives before the frames end.
        while (GlobalApplication.getInstance().boxAnimation.getNumberOfFrames() < 3)
            GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(Color.WHITE), 1000);
        State state = stub.server.state;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = page(showInventory(main), 0);
        RecyclerView boxes = page.findViewById(R.id.Rv_Box);
        // newest first: the event box, then the two random boxes
        assertTrue(AddressScreensTest.await(() -> boxSeqs(boxes).equals(List.of(3, 2, 1))));
        assertEquals("Event box", ((TextView) row(boxes, 0).findViewById(R.id.TxtBoxName)).getText().toString());
        assertEquals("Random box", ((TextView) row(boxes, 1).findViewById(R.id.TxtBoxName)).getText().toString());

        tap(page.findViewById(R.id.box_purchase));
        assertEquals(BoxPurchaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the sort icon and the order's label open the orders; the oldest first is asked of the server
        tap(page.findViewById(R.id.img_sort));
        PopupMenu first = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(first);
        tap(page.findViewById(R.id.Txt_Value));
        PopupMenu sort = ShadowPopupMenu.getLatestPopupMenu();
        assertNotSame(first, sort);
        // Calling the listener with the oldest_order item acts as a real selection would.
        shadowOf(sort).getOnMenuItemClickListener().onMenuItemClick(sort.getMenu().findItem(R.id.oldest_order));
        assertEquals(main.getString(R.string.box_oldest_order), ((TextView) page.findViewById(R.id.Txt_Value)).getText().toString());
        // The reorder comes from the stub's answer, so it is awaited: 1, 2, 3.
        assertTrue(AddressScreensTest.await(() -> boxSeqs(boxes).equals(List.of(1, 2, 3))));

        // the first box's gift button opens the code page with the box
        tap(row(boxes, 0).findViewById(R.id.txtGift));
        Intent give = shadowOf(main).getNextStartedActivity();
        assertEquals(PresentCodeActivity.class.getName(), give.getComponent().getClassName());
        // For a box the gift intent carries the RandomBox itself under boxData.
        assertEquals(1, ((RandomBox) give.getSerializableExtra("boxData")).getSeq());

        // opened alone, it shows its product's card with the clover it gives back and the expiry
        tap(row(boxes, 0).findViewById(R.id.txt_openbox));
        Intent open = shadowOf(main).getNextStartedActivity();
        BoxOpenActivity opening = Robolectric.buildActivity(BoxOpenActivity.class, open).setup().get();
        assertTrue(AddressScreensTest.await(() -> opening.binding.liOpenAllBox.getVisibility() == View.VISIBLE));
        tap(opening.binding.imgBoxOpen);
        // the frames (a second each) play on while the server draws the box's product; the card shows when they end
        assertTrue(AddressScreensTest.await(() -> opening.boxItems.size() == 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(AddressScreensTest.await(() -> shadowOf(opening).peekNextStartedActivity() != null));
        Intent shown = shadowOf(opening).getNextStartedActivity();
        List<MyProduct> drawn = (List<MyProduct>) shown.getSerializableExtra("pd_data");
        assertEquals(1, drawn.size());
        BoxOpenResultActivity result = Robolectric.buildActivity(BoxOpenResultActivity.class, shown).setup().get();
        String expires = state.inventoryRules.get("expires").getAsString();
        // The payback is the drawn product's stub price times 80 / 100; for example, a price of
        // 59000 gives 47200.
        int payback = State.find(state.products, "seq", String.valueOf(drawn.get(0).getProductSeq())).get("price").getAsInt() * 80 / 100;
        // The due date line wraps the stub's expires rule in two labels; the next line adds the
        // payback between two more.
        assertEquals(main.getString(R.string.lb_expired_due_date_01) + expires + main.getString(R.string.lb_expired_due_date_02),
                ((TextView) result.findViewById(R.id.TxtExpireDueDate)).getText().toString());
        assertEquals(expires + main.getString(R.string.lb_expired_due_date_03) + payback + main.getString(R.string.lb_expired_due_date_04),
                ((TextView) result.findViewById(R.id.TxtExpiredAt)).getText().toString());
    }

    /**
     * Checks that each sort order and filter chosen on the product page, and the clover page's
     * filter, reach the server and reorder the list.
     */
    @Test
    public void theProductPageAsksEachOrderItNamesAndTheFiltersChosen() throws InterruptedException {
        AddressScreensTest.signIn(stub, 1);
        State state = stub.server.state;
        // a second mug set, got between the lamp and the first one, that expired a week ago
        state.myProducts.add(JsonParser.parseString("{\"my_product_seq\": 9, \"account_seq\": 1, \"product_seq\": 5, \"box_type\": 1,"
                + " \"random_box_seq\": 0, \"created_at\": \"2026-12-05 12:00:00\", \"expired_at\": \"2026-12-10\", \"refund_locked\": 0}"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        InventoryMainFragment inventory = showInventory(main);
        inventory.binding.TlInventory.getTabAt(1).select();
        View page = page(inventory, 1);
        RecyclerView products = page.findViewById(R.id.RvProduct);
        TextView order = page.findViewById(R.id.TxtValue);
        // Newest first gives 2, 9, 1, and the label starts at inventory_sort_cute.
        assertTrue(AddressScreensTest.await(() -> productSeqs(products).equals(List.of(2, 9, 1))));
        assertEquals(main.getString(R.string.inventory_sort_cute), order.getText().toString());

        // each order of the sort icon's menu is named by its title and asked of the server
        Map<Integer, List<Integer>> orders = Map.of(R.id.nav_deadline, List.of(9, 1, 2), R.id.nav_assess, List.of(1, 2, 9),
                R.id.nav_history, List.of(1, 9, 2), R.id.nav_date, List.of(2, 9, 1));
        // The array fixes the order in which the items are tried; Map.of gives no fixed iteration
        // order.
        for (int id : new int[] {R.id.nav_deadline, R.id.nav_assess, R.id.nav_history, R.id.nav_date}) {
            tap(page.findViewById(R.id.imgSort));
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            MenuItem item = menu.getMenu().findItem(id);
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
            // The label takes the chosen item's own title.
            assertEquals(item.getTitle().toString(), order.getText().toString());
            assertTrue(AddressScreensTest.await(() -> productSeqs(products).equals(orders.get(id))));
        }

        // the filter icon's choices are asked of the server: the expiring ones, then those offered in the market
        for (int[] choice : new int[][] {{R.id.CbFilter2}, {R.id.CbFilter1}}) {
            tap(page.findViewById(R.id.imgFilter));
            Intent filter = shadowOf(main).getNextStartedActivity();
            InventoryFilterDialog dialog = Robolectric.buildActivity(InventoryFilterDialog.class, filter).setup().get();
            SettingScreensTest.showTheirWords(dialog.getWindow().getDecorView(), R.id.txtFilter, R.id.txtRefresh, R.id.TxtApply);
            ((CheckBox) dialog.findViewById(R.id.CbFilter2)).setChecked(false);
            ((CheckBox) dialog.findViewById(choice[0])).setChecked(true);
            AddressScreensTest.click(dialog, R.id.TxtApply);
            shadowOf(main).receiveResult(filter, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
            // CbFilter2 keeps only unit 9; CbFilter1 keeps only unit 2.
            List<Integer> kept = choice[0] == R.id.CbFilter2 ? List.of(9) : List.of(2);
            assertTrue(AddressScreensTest.await(() -> productSeqs(products).equals(kept)));
        }

        // the clover page's filter keeps the expiring unit among those that may be refunded
        inventory.binding.TlInventory.getTabAt(2).select();
        View clover = page(inventory, 2);
        RecyclerView refundable = clover.findViewById(R.id.Rv_Product);
        // Three refundable rows, unit 9 among them.
        assertTrue(AddressScreensTest.await(() -> refundable.getAdapter().getItemCount() == 3));
        tap(clover.findViewById(R.id.img_filter));
        Intent filter = shadowOf(main).getNextStartedActivity();
        RefundFilterDialog dialog = Robolectric.buildActivity(RefundFilterDialog.class, filter).setup().get();
        SettingScreensTest.showTheirWords(dialog.getWindow().getDecorView(), R.id.txtFilter, R.id.txtRefresh, R.id.TxtApply);
        ((CheckBox) dialog.findViewById(R.id.CbFilter1)).setChecked(true);
        AddressScreensTest.click(dialog, R.id.TxtApply);
        // Pausing and resuming around receiveResult delivers the result as on a device, before
        // onResume.
        controller.pause();
        shadowOf(main).receiveResult(filter, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
        controller.resume();
        // Only unit 9 is left, and the check reads it from the adapter's own list.
        assertTrue(AddressScreensTest.await(() -> refundable.getAdapter().getItemCount() == 1
                && ((AdapterRefundProduct) refundable.getAdapter()).list.get(0).getMyProductSeq() == 9));
    }

    /**
     * Cancels a transfer-paid box through the refund account dialog and checks the stub's refund
     * record, the unchanged points and the tracker log.
     */
    @Test
    public void aBoxPaidByTransferIsCancelledFromItsRowToTheAccountGiven() throws InterruptedException {
        // Account 2 holds a single box, seq 4, paid by transfer.
        AddressScreensTest.signIn(stub, 2);
        State state = stub.server.state;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView boxes = page(showInventory(main), 0).findViewById(R.id.Rv_Box);
        assertTrue(AddressScreensTest.await(() -> boxes.getAdapter().getItemCount() == 1));

        // Joon paid his box by bank transfer: its cancel asks for the account the money goes back to
        tap(row(boxes, 0).findViewById(R.id.TxtCancel));
        Intent cancel = shadowOf(main).getNextStartedActivity();
        // A transfer-paid box's cancel opens RefundDialog, not the MessageDialog an account 1 box
        // gets.
        assertEquals(RefundDialog.class.getName(), cancel.getComponent().getClassName());
        RefundDialog dialog = Robolectric.buildActivity(RefundDialog.class, cancel).setup().get();
        SettingScreensTest.showTheirWords(dialog.getWindow().getDecorView(), R.id.txtCelebrateMulti, R.id.textView3, R.id.TxtBank, R.id.textView4, R.id.TxtCodeBefore, R.id.TxtCancel, R.id.TxtConfirm);
        int points = state.account(2).get("point_total").getAsInt();
        // Index 2 picks the third bank in the stub's list.
        RefundDialogTest.fill(dialog, "Joon", 2, "99887766");
        RefundDialogTest.click(dialog, R.id.TxtConfirm);
        // The dialog finishes on its own once the stub answers, and starts ErrorMessage from
        // itself.
        assertTrue(AddressScreensTest.await(dialog::isFinishing));
        assertEquals(ErrorMessage.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertNull(State.find(state.inventory, "seq", "4"));
        assertEquals("99887766", State.find(state.boxRefunds, "random_box_seq", "4").get("refund_accountnumber").getAsString());
        // Points are unchanged, since the money goes back to the account given.
        assertEquals(points, state.account(2).get("point_total").getAsInt());
        // the cancel is told to the trackers
        assertTrue(ShadowLog.getLogsForTag("Airbridge").stream().anyMatch(log -> log.msg.contains("airbridge.ecommerce.order.canceled")));

        // the box page takes the answer as no box opening: the list is loaded again and nothing more is asked
        controller.pause();
        // The dialog's own result code and intent are passed on unchanged.
        shadowOf(main).receiveResult(cancel, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        controller.resume();
        // The reloaded list is empty, and nothing else is started.
        assertTrue(AddressScreensTest.await(() -> boxes.getAdapter().getItemCount() == 0));
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    /**
     * A digital product's delivery button asks for a phone; after the confirm, the unit leaves and
     * the order carries the phone.
     */
    @Test
    public void aDigitalProductIsSentAsAGiftCardToThePhoneGiven() throws InterruptedException {
        AddressScreensTest.signIn(stub, 1);
        State state = stub.server.state;
        // the mug set is sold as a voucher, sent as a gift card
        State.find(state.products, "seq", "5").addProperty("is_digital_item", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InventoryMainFragment inventory = showInventory(main);
        RecyclerView products = products(inventory, 2);

        tap(row(products, 0).findViewById(R.id.txtDelivery));
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(DialogGiftCard.class.getName(), card.getComponent().getClassName());
        DialogGiftCard dialog = Robolectric.buildActivity(DialogGiftCard.class, card).setup().get();
        SettingScreensTest.showTheirWords(dialog.getWindow().getDecorView(), R.id.textView1, R.id.re_use, R.id.cancelButton, R.id.confirmButton);
        ((EditText) dialog.findViewById(R.id.phone_num)).setText("01012345678");
        AddressScreensTest.click(dialog, R.id.confirmButton);
        // The dialog's result goes back to the main screen, which then asks in a MessageDialog
        // before sending.
        shadowOf(main).receiveResult(card, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
        Intent sure = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), sure.getComponent().getClassName());
        shadowOf(main).receiveResult(sure, Activity.RESULT_OK, new Intent(sure));
        assertTrue(AddressScreensTest.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertEquals("The gift card was sent to the phone number.", shadowOf(main).getNextStartedActivity().getStringExtra("message"));
        // Sending removes unit 2 from the owned products.
        assertNull(State.find(state.myProducts, "my_product_seq", "2"));
        // The latest stub order holds the phone typed into the dialog.
        assertEquals("01012345678", state.orders.get(state.orders.size() - 1).getAsJsonObject().get("phone_number").getAsString());
    }

    /**
     * Reads the adapter's current list, the data last submitted, so the order is known whatever
     * rows are laid out.
     */
    private static List<Integer> boxSeqs(RecyclerView list) {
        return ((AdapterInventoryBoxDiff) list.getAdapter()).getCurrentList().stream().map(RandomBox::getSeq).collect(Collectors.toList());
    }

    /**
     * The same as boxSeqs for the product page, returning unit seqs in list order.
     */
    private static List<Integer> productSeqs(RecyclerView list) {
        return ((AdapterInventoryProductDiff) list.getAdapter()).getCurrentList().stream().map(MyProduct::getMyProductSeq).collect(Collectors.toList());
    }

    /**
     * Shows the inventory tab and waits until fragment f3 is the inventory fragment with its three
     * pages created.
     */
    private static InventoryMainFragment showInventory(MainActivity main) throws InterruptedException {
        // the bottom bar ignores a tab chosen within 300 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.goInventory(0);
        assertTrue(AddressScreensTest.await(() -> main.getSupportFragmentManager().findFragmentByTag("f3") instanceof InventoryMainFragment
                && ((Fragment) main.getSupportFragmentManager().findFragmentByTag("f3")).getChildFragmentManager().getFragments().size() == 3));
        return (InventoryMainFragment) main.getSupportFragmentManager().findFragmentByTag("f3");
    }

    /** The products page, chosen from its tab, once its list holds that many rows. */
    private static RecyclerView products(InventoryMainFragment inventory, int rows) throws InterruptedException {
        inventory.binding.TlInventory.getTabAt(1).select();
        RecyclerView products = page(inventory, 1).findViewById(R.id.RvProduct);
        assertTrue(AddressScreensTest.await(() -> products.getAdapter().getItemCount() == rows));
        return products;
    }

    /**
     * Pages are child fragments tagged "f" plus their position; assertNotNull fails at once if a
     * page was not yet made.
     */
    private static View page(InventoryMainFragment inventory, int position) {
        Fragment page = inventory.getChildFragmentManager().findFragmentByTag("f" + position);
        assertNotNull(page);
        return page.getView();
    }

    /**
     * Waits until the item's holder exists, scrolling to it while polling, and returns its item
     * view.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // a page chosen again may load its list again before its rows are laid out; an empty list forgets the scroll
        assertTrue(AddressScreensTest.await(() -> {
            if (list.findViewHolderForAdapterPosition(position) != null) return true;
            // The scroll is only asked when the adapter holds the position, and it is asked again
            // on each poll because an empty reload drops it.
            if (list.getAdapter().getItemCount() > position) list.scrollToPosition(position);
            return false;
        }));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The app's click listeners let one click through per half second. */
    private static void tap(View view) {
        // Idling a full second, twice the half second, lets the click pass and also runs work
        // posted to the main looper before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }
}
