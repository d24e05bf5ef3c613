/*
 * Robolectric tests drive the coupon box, the delivery tracking list and its tracking dialog, the
 * delivery detail and the review-available screen against a stub server whose state each test
 * seeds by signing in and, in some tests, by adding one more order. Each test builds a screen and
 * waits with await until the server's answers reach a list adapter or a text view. It then reads
 * rows through the text and view helpers, which lay the list out first, and clicks. It checks the
 * intents the clicks start, meaning dialogs and next screens with their extras and request codes.
 * Dialog answers are fed back with receiveResult, after which the stub server's accounts, owned
 * products and coupons show what changed.
 */
package com.zenmelor.android.view.main.drawer;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.mypage.MypageScreensTest.click;
import static com.zenmelor.android.view.mypage.MypageScreensTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.databinding.ActivityDeliveryDetailBinding;
import com.zenmelor.android.databinding.ActivityDeliveryTrackingBinding;
import com.zenmelor.android.databinding.DialogDeliveryTrackingBinding;
import com.zenmelor.android.utils.dialog.MarketingDialog;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxActivity;
import com.zenmelor.android.view.main.drawer.couponBox.paperCoupon.PaperCouponActivity;
import com.zenmelor.android.view.main.drawer.deliveryTracking.DeliveryTrackingActivity;
import com.zenmelor.android.view.main.drawer.deliveryTracking.TrackingDialog;
import com.zenmelor.android.view.main.drawer.reviewAvailable.ReviewAvailableActivity;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.mypage.MypageScreensTest;
import com.zenmelor.android.view.mypage.delivery.DeliveryDetailActivity;
import com.zenmelor.android.view.mypage.review.ReviewWriteActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.State;

/** The drawer's coupon box, delivery tracking with its tracking dialog, and an order's products to review. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    /**
     * The rule field is not static, so JUnit makes a new instance for each test method; every
     * helper and assertion reads and changes stub.server.state through it.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Signs the account in on the stub first, then sets the name, clover points and verified flag
     * the mypage side reads; a verified value of 0 is what makes the second coupon test's account
     * unverified.
     */
    void signIn(int seq, String name, int points, int verified) {
        AddressScreensTest.signIn(stub, seq);
        MypageScreensTest.signIn(seq, name, points, verified);
    }

    /** How many times the account took the coupon into its box. */
    int taken(int accountSeq, int couponSeq) {
        // Each matching row adds one, so a coupon taken twice counts 2; that is what lets a test
        // assert exactly 1 after a single click.
        int n = 0;
        // Before anything is taken the state may have no account_coupons array, and the count then
        // stays 0 instead of failing on the missing key.
        if (stub.server.state.mypage.has("account_coupons"))
            for (JsonElement e : stub.server.state.mypage.getAsJsonArray("account_coupons")) {
                JsonObject c = e.getAsJsonObject();
                // Both the account and the coupon seq must match; the same coupon taken by another
                // account is not counted.
                if (c.get("account_seq").getAsInt() == accountSeq && c.get("coupon_seq").getAsInt() == couponSeq) n++;
            }
        return n;
    }

    /** The page's list; the coupon box drops a list that comes before its page is made, so once the first answer is in
     *  (its cursor at the end) the first page loads it again as a pull does. */
    static RecyclerView page(FragmentActivity screen, int page, int list) throws InterruptedException {
        // Runs pending main-thread work so the pager's fragments are committed and their views
        // exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        if (page == 0 && screen instanceof CouponBoxActivity) {
            // Waits until getNextPage(true) returns 0 before reloading, so the refresh runs only
            // after the first answer has been handled.
            assertTrue(await(() -> ((CouponBoxActivity) screen).getNextPage(true) == 0));
            ((CouponBoxActivity) screen).refreshObtainableData();
        }
        // The page's fragment is found by the tag "f" followed by the page number, for example
        // "f1" for the second tab; requireView throws if that fragment has no view yet.
        return screen.getSupportFragmentManager().findFragmentByTag("f" + page).requireView().findViewById(list);
    }

    static String text(RecyclerView rows, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so the
        // list is laid out first.
        layout(rows);
        // A position beyond the laid-out rows still yields null here and fails with a
        // NullPointerException rather than an assertion.
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Returns the plain view so callers can click it, check its visibility or cast it to a nested
     * list.
     */
    static View view(RecyclerView rows, int position, int id) {
        layout(rows);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aCouponIsTakenFromTheListOfCouponsToTakeIntoTheBox() throws Exception {
        // Mina is account 1 and is verified, so taking a coupon needs no identity check.
        signIn(1, "Mina", 50000, 1);
        CouponBoxActivity screen = Robolectric.buildActivity(CouponBoxActivity.class, new Intent()).setup().get();
        RecyclerView obtainable = page(screen, 0, R.id.Rv_Obtainable);
        // Mina has not answered the marketing question yet
        Intent marketing = shadowOf(screen).getNextStartedActivity();
        assertEquals(MarketingDialog.class.getName(), marketing.getComponent().getClassName());
        assertEquals("Would you like news of coupons and events?", marketing.getStringExtra("message"));
        // The list must hold every coupon in the stub state before any is taken; the take below
        // must lower this count by exactly one.
        int all = stub.server.state.coupons.size();
        assertTrue(await(() -> obtainable.getAdapter().getItemCount() == all));
        assertEquals("Free delivery", text(obtainable, 1, R.id.TxtName));
        TextView total = screen.findViewById(R.id.Txt_Datacnt_Obtainable);
        // Only checks that the count appears somewhere in the label, not its exact wording.
        assertTrue(total.getText().toString().contains(String.valueOf(all)));

        // Row 1 is the free delivery coupon; the assertions below show it is coupon seq 2, and
        // that once it is taken it leaves the list and the welcome coupon stays at row 0.
        click(view(obtainable, 1, R.id.layRight));
        assertTrue(await(() -> obtainable.getAdapter().getItemCount() == all - 1));
        assertEquals("Welcome coupon", text(obtainable, 0, R.id.TxtName));
        assertEquals(1, taken(1, 2));

        ((TabLayout) screen.findViewById(R.id.TlCouponBox)).getTabAt(1).select();
        // Selecting the tab makes the pager create page 1, which page() then waits for.
        RecyclerView box = page(screen, 1, R.id.Rv_CouponBox);
        assertTrue(await(() -> box.getAdapter().getItemCount() == 1));
        assertEquals("Free delivery", text(box, 0, R.id.TxtName));

        // the paper coupon form opens from the first tab
        ((TabLayout) screen.findViewById(R.id.TlCouponBox)).getTabAt(0).select();
        // Drains every activity started so far, so the next read returns only the one the register
        // click starts.
        while (shadowOf(screen).getNextStartedActivity() != null) { }
        TextView register = screen.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.TXT_register);
        assertEquals("Register a paper coupon", register.getText().toString());
        click(register);
        Intent paper = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaperCouponActivity.class.getName(), paper.getComponent().getClassName());
        // The paper coupon form is opened with request code 14.
        assertEquals(14, paper.getIntExtra("requestCode", 0));
        click(screen.findViewById(R.id.backBtn));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnverifiedAccountIsAskedToVerifyBeforeTakingACoupon() throws Exception {
        // Joon is account 2 with verified set to 0.
        signIn(2, "Joon", 1200, 0);
        CouponBoxActivity screen = Robolectric.buildActivity(CouponBoxActivity.class, new Intent()).setup().get();
        RecyclerView obtainable = page(screen, 0, R.id.Rv_Obtainable);
        assertTrue(await(() -> obtainable.getAdapter().getItemCount() == stub.server.state.coupons.size()));
        // Drains the marketing dialog and anything else already started, so the next read is the
        // dialog the click opens.
        while (shadowOf(screen).getNextStartedActivity() != null) { }

        // Row 0 is coupon seq 1, which needs verification; the click only opens a message dialog
        // with request code 13 and takes nothing.
        click(view(obtainable, 0, R.id.layRight));
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), ask.getComponent().getClassName());
        assertEquals("Verify your identity to take this coupon.", ask.getStringExtra("message"));
        assertEquals(13, ask.getIntExtra("requestCode", 0));
        assertEquals(0, taken(2, 1) + taken(2, 2));

        // the free delivery coupon needs no verification: taken at once
        shadowOf(screen).receiveResult(ask, Activity.RESULT_CANCELED, new Intent().putExtra("requestCode", 13));
        click(view(obtainable, 1, R.id.layRight));
        assertTrue(await(() -> taken(2, 2) == 1));
    }

    @Test
    public void theCouponsToTakeTurnedWithThePhoneListEachCouponOnce() throws Exception {
        signIn(1, "Mina", 50000, 1);
        // The controller is kept rather than the activity so the screen can be recreated below.
        org.robolectric.android.controller.ActivityController<CouponBoxActivity> screen = Robolectric.buildActivity(CouponBoxActivity.class, new Intent()).setup();
        RecyclerView obtainable = page(screen.get(), 0, R.id.Rv_Obtainable);
        int all = stub.server.state.coupons.size();
        assertTrue(await(() -> obtainable.getAdapter().getItemCount() == all));
        // Recreating makes a new activity; the list found afterwards comes from a fragment of that
        // new screen.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // the screen made anew asks for its first page again; the list shows that page alone
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) org.robolectric.util.ReflectionHelpers.getField(screen.get(), "viewModel")).loading.getValue())));
        RecyclerView again = screen.get().getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.Rv_Obtainable);
        // The count must equal the coupon total and not twice it, so the reloaded first page
        // replaces the list instead of being appended.
        assertEquals(all, again.getAdapter().getItemCount());
    }

    /** Mina's mug set and desk lamp sent together to her second address, paid in clover, as the inventory's delivery payment stores the order. */
    void sendMugSetAndLamp() {
        // Address 2, a 3000-point clover payment and a delivery message that the tracking dialog
        // and the detail screen later show.
        JsonObject order = JsonParser.parseString("{\"account_seq\": 1, \"address_seq\": 2, \"comment\": \"Ring twice.\", \"product_seqs\": [5, 4],"
                + " \"payment_method\": 0, \"point\": 3000, \"coupon\": 0, \"delivery_donate\": 0, \"price\": 0}").getAsJsonObject();
        // The next seq after the stored orders; the tests later open this order as seq 4, so three
        // orders are stored before it.
        order.addProperty("seq", stub.server.state.orders.size() + 1);
        JsonArray products = new JsonArray();
        // Owned products 2 and 1 are taken out of myProducts and into the order, so cancelling the
        // order must put them back, as the detail test checks for seq 1.
        for (String seq : new String[] {"2", "1"}) {
            JsonObject owned = State.find(stub.server.state.myProducts, "my_product_seq", seq);
            stub.server.state.myProducts.remove(owned);
            products.add(owned);
        }
        order.add("my_products", products);
        stub.server.state.orders.add(order);
    }

    @Test
    public void deliveriesShowTheirStatesAndProductsAndAPaidOrderOrADonationIsCancelled() throws Exception {
        signIn(1, "Mina", 50000, 1);
        sendMugSetAndLamp();
        // Points are read after the order is added, so the later check counts only the clover the
        // cancel returns.
        int points = stub.server.state.account(1).get("point_total").getAsInt();
        DeliveryTrackingActivity screen = Robolectric.buildActivity(DeliveryTrackingActivity.class, new Intent()).setup().get();
        ActivityDeliveryTrackingBinding binding = ActivityDeliveryTrackingBinding.bind(MypageScreensTest.root(screen));
        RecyclerView rows = binding.RvDeliveryTracking;
        // Three seeded orders plus the one just added.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 4));
        // newest first: the mug set with the lamp, the donated sneakers, the paid watch, the delivered earbuds
        assertEquals("Mug set", text(rows, 0, R.id.TxtName));
        assertEquals("Paid", text(rows, 0, R.id.TxtState));
        assertEquals("Quantity 2 items", text(rows, 0, R.id.TxtDatacnt));
        // The arrow expands the row's nested list of every product in the order.
        click(view(rows, 0, R.id.imgDown));
        RecyclerView both = (RecyclerView) view(rows, 0, R.id.RvOrderMore);
        assertEquals(2, both.getAdapter().getItemCount());
        assertEquals("Desk lamp", text(both, 1, R.id.TxtName));
        assertEquals("Donation requested", text(rows, 1, R.id.TxtState));
        assertEquals("Paid", text(rows, 2, R.id.TxtState));
        assertEquals("Delivered", text(rows, 3, R.id.TxtState));
        // Only a delivered order shows the review button.
        assertEquals(View.VISIBLE, view(rows, 3, R.id.TxtDeliveryReview).getVisibility());
        assertEquals(View.GONE, view(rows, 2, R.id.TxtDeliveryReview).getVisibility());

        // the paid watch is cancelled once the dialog is confirmed: its clover and the watch come back
        click(view(rows, 2, R.id.TxtDeliveryCancel));
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals("Cancel this order and get its delivery fee back?", ask.getStringExtra("message"));
        // An order cancel uses request code 64 and a donation cancel uses 65, and the answer below
        // must carry the same code.
        assertEquals(64, ask.getIntExtra("requestCode", 0));
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("requestCode", 64));
        // The row count stays 4, so the wait also needs the state text to change; the cancelled
        // order stays in the list instead of being removed.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 4 && "Cancelled".equals(text(rows, 2, R.id.TxtState))));
        assertEquals(View.GONE, view(rows, 2, R.id.TxtDeliveryReview).getVisibility());
        // Cancelling the paid order gives the account 3000 clover back.
        assertEquals(points + 3000, stub.server.state.account(1).get("point_total").getAsInt());
        assertTrue(State.find(stub.server.state.myProducts, "my_product_seq", "12") != null);

        // the donated sneakers: the request is withdrawn
        while (shadowOf(screen).getNextStartedActivity() != null) { }
        assertEquals("Cancel request", text(rows, 1, R.id.TxtDeliveryCancel));
        click(view(rows, 1, R.id.TxtDeliveryCancel));
        ask = shadowOf(screen).getNextStartedActivity();
        assertEquals("Cancel this donation?", ask.getStringExtra("message"));
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("requestCode", 65));
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 4 && "Cancelled".equals(text(rows, 1, R.id.TxtState))));
        assertTrue(State.find(stub.server.state.myProducts, "my_product_seq", "13") != null);

        // The search keeps only orders whose product matches, so a single row is left.
        binding.EdtDeliveryTracking.setText("earbuds");
        click(binding.ImgSearch);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals("Wireless earbuds", text(rows, 0, R.id.TxtName));
        click(binding.include1.backBtn);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPaidOrderFoundByASearchOffersToCancelTheOrderInTheRowThatShowedADonation() throws Exception {
        signIn(1, "Mina", 50000, 1);
        DeliveryTrackingActivity screen = Robolectric.buildActivity(DeliveryTrackingActivity.class, new Intent()).setup().get();
        ActivityDeliveryTrackingBinding binding = ActivityDeliveryTrackingBinding.bind(MypageScreensTest.root(screen));
        RecyclerView rows = binding.RvDeliveryTracking;
        // Without the added order the list holds three rows, and the donated order is newest.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 3));
        // Row 0 first shows the donation's label; after the search the same position holds the
        // watch, so this checks the label is set again for the new row.
        assertEquals("Cancel request", text(rows, 0, R.id.TxtDeliveryCancel));

        binding.EdtDeliveryTracking.setText("watch");
        click(binding.ImgSearch);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals("Smart watch", text(rows, 0, R.id.TxtName));
        assertEquals("Cancel order", text(rows, 0, R.id.TxtDeliveryCancel));
    }

    @Test
    public void theTrackingDialogShowsTheOrdersCarrierAddressAndProductsAndADeliveredOneOffersItsReview() throws Exception {
        signIn(1, "Mina", 50000, 1);
        sendMugSetAndLamp();
        DeliveryTrackingActivity screen = Robolectric.buildActivity(DeliveryTrackingActivity.class, new Intent()).setup().get();
        RecyclerView rows = ActivityDeliveryTrackingBinding.bind(MypageScreensTest.root(screen)).RvDeliveryTracking;
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 4));

        // Order 1 is the delivered earbuds; the state line joins the carrier and the tracking
        // number.
        DialogDeliveryTrackingBinding earbuds = tracking(screen, 1);
        assertEquals("Wireless earbuds", earbuds.TxtProduct.getText().toString());
        assertEquals("Delivered by CJ Logistics CJ640112001", earbuds.TxtState.getText().toString());
        assertEquals("1 Shop Street", earbuds.TxtAddress.getText().toString());
        assertEquals("Leave it at the door.", earbuds.TxtMessage.getText().toString());
        // The added order lists both products joined by a comma and space, and shows address 2
        // with the order's message.
        DialogDeliveryTrackingBinding mugs = tracking(screen, 4);
        assertEquals("Mug set, Desk lamp", mugs.TxtProduct.getText().toString());
        assertEquals("Paid", mugs.TxtState.getText().toString());
        assertEquals("20 Tower Road", mugs.TxtAddress.getText().toString());
        assertEquals("Ring twice.", mugs.TxtMessage.getText().toString());

        // Row 3 is the delivered earbuds, so the review screen is opened for order seq 1.
        click(view(rows, 3, R.id.TxtDeliveryReview));
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReviewAvailableActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(1, review.getIntExtra("orderSeq", 0));

        // The review-available screen is built from the very intent the list started, so its
        // orderSeq extra is the one checked above.
        ReviewAvailableActivity products = Robolectric.buildActivity(ReviewAvailableActivity.class, review).setup().get();
        RecyclerView available = products.findViewById(R.id.RvReviewAvailable);
        assertTrue(await(() -> available.getAdapter().getItemCount() == 1));
        assertEquals("Wireless earbuds", text(available, 0, R.id.TxtName));
        // Opens the review form with the product seq, owned product seq 11 and the 500 points the
        // review gives.
        click(view(available, 0, R.id.txtState));
        Intent write = shadowOf(products).getNextStartedActivity();
        assertEquals(ReviewWriteActivity.class.getName(), write.getComponent().getClassName());
        assertEquals(1, write.getIntExtra("productSeq", 0));
        assertEquals(11, write.getIntExtra("productMySeq", 0));
        assertEquals(500, write.getIntExtra("pointGiven", 0));
    }

    /** The tracking dialog of an order, once its answer is shown; closed again by its button. */
    DialogDeliveryTrackingBinding tracking(DeliveryTrackingActivity screen, int orderSeq) throws Exception {
        // showTrackingDialog adds the dialog fragment; idling the looper commits it, so it can
        // then be found under its tag.
        screen.showTrackingDialog(orderSeq);
        shadowOf(Looper.getMainLooper()).idle();
        TrackingDialog dialog = (TrackingDialog) screen.getSupportFragmentManager().findFragmentByTag("delivery_tracking");
        DialogDeliveryTrackingBinding tracking = dialog.binding;
        // The dialog fills its texts only once the server answers, so an empty product text means
        // the answer is not shown yet.
        assertTrue(await(() -> tracking.TxtProduct.getText().length() > 0));
        // each value under its label, inside the dialog's panel, and the close button named
        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(tracking.ClDialog, R.id.stateTxt, R.id.textview2, R.id.nameTxt, R.id.TxtCodeBefore, R.id.addressTxt, R.id.messageTxt, R.id.TxtConfirm);
        click(tracking.TxtConfirm);
        // Waits until the dialog is removed, so a second call's lookup by the same tag cannot find
        // the old dialog.
        assertTrue(await(() -> screen.getSupportFragmentManager().findFragmentByTag("delivery_tracking") == null));
        // The binding is returned after closing; its views still hold the texts the caller reads.
        return tracking;
    }

    /** The detail as the list's "Details" button opens it. */
    DeliveryDetailActivity detail(int orderSeq) throws Exception {
        // An explicit intent carries the order seq as the orderSeq extra.
        DeliveryDetailActivity screen = Robolectric.buildActivity(DeliveryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeliveryDetailActivity.class).putExtra("orderSeq", orderSeq)).setup().get();
        ActivityDeliveryDetailBinding binding = ActivityDeliveryDetailBinding.bind(MypageScreensTest.root(screen));
        // A non-empty state text is the sign that the server's answer has been bound to the
        // screen.
        assertTrue(await(() -> binding.txtState.getText().length() > 0));
        return screen;
    }

    @Test
    public void theDeliveryDetailShowsTheOrderAndItsBottomButtonCancelsItOrOpensTheReview() throws Exception {
        signIn(1, "Mina", 50000, 1);
        sendMugSetAndLamp();
        int points = stub.server.state.account(1).get("point_total").getAsInt();
        DeliveryDetailActivity mugs = detail(4);
        ActivityDeliveryDetailBinding binding = ActivityDeliveryDetailBinding.bind(MypageScreensTest.root(mugs));
        assertEquals("Paid", binding.txtState.getText().toString());
        assertEquals(2, binding.RvDeliveryTracking.getAdapter().getItemCount());
        // The detail shows address 2 with its extra part, which the tracking dialog leaves out.
        assertEquals("20 Tower Road Floor 3", binding.txtDeliveryAddress.getText().toString());
        assertEquals("Ring twice.", binding.txtDeliveryRequestValue.getText().toString());
        // The order paid with 3000 clover and payment method 0, so the clover line is shown as
        // -3,000 and the payment method line is hidden.
        assertEquals(View.VISIBLE, binding.layClover.getVisibility());
        assertEquals("Clover", binding.txtClover.getText().toString());
        assertTrue(binding.txtCloverValue.getText().toString().startsWith("-3,000"));
        assertEquals(View.GONE, binding.layPayMethod.getVisibility());
        assertEquals(View.VISIBLE, binding.TxtDeliveryCancel.getVisibility());

        // the bottom button asks, then cancels the paid order
        click(binding.layBottom);
        Intent ask = shadowOf(mugs).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), ask.getComponent().getClassName());
        assertEquals(64, ask.getIntExtra("requestCode", 0));
        shadowOf(mugs).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("requestCode", 64));
        assertTrue(await(() -> "Cancelled".equals(binding.txtState.getText().toString())));
        assertEquals(points + 3000, stub.server.state.account(1).get("point_total").getAsInt());
        // Owned product 1, moved into the order earlier, is back after the cancel.
        assertTrue(State.find(stub.server.state.myProducts, "my_product_seq", "1") != null);

        // a donation request is withdrawn
        DeliveryDetailActivity donated = detail(3);
        ActivityDeliveryDetailBinding gift = ActivityDeliveryDetailBinding.bind(MypageScreensTest.root(donated));
        assertEquals("Donation requested", gift.txtState.getText().toString());
        click(gift.layBottom);
        ask = shadowOf(donated).getNextStartedActivity();
        assertEquals(65, ask.getIntExtra("requestCode", 0));
        shadowOf(donated).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("requestCode", 65));
        assertTrue(await(() -> "Cancelled".equals(gift.txtState.getText().toString())));

        // the delivered earbuds: sent by the carrier, paid by card, and the button opens the review
        DeliveryDetailActivity earbuds = detail(1);
        ActivityDeliveryDetailBinding sent = ActivityDeliveryDetailBinding.bind(MypageScreensTest.root(earbuds));
        assertEquals("CJ Logistics CJ640112001", sent.txtLogistics.getText().toString());
        assertEquals("Card", sent.txtPayMethod.getText().toString());
        assertEquals(View.VISIBLE, sent.TxtDeliveryReview.getVisibility());
        // For a delivered order the bottom button opens the review form directly, with owned
        // product seq 11 and 500 points.
        click(sent.layBottom);
        Intent write = shadowOf(earbuds).getNextStartedActivity();
        assertEquals(ReviewWriteActivity.class.getName(), write.getComponent().getClassName());
        assertEquals(11, write.getIntExtra("productMySeq", 0));
        assertEquals(500, write.getIntExtra("pointGiven", 0));
    }

    /** An order that is not the account's: the server's refusal is shown, and the bottom button then opens nothing. */
    @Test
    public void theBottomButtonOfADetailTheServerRefusedOpensNothing() throws Exception {
        // Account 2 is signed in and order 1 belongs to account 1, so the server refuses the
        // detail.
        signIn(2, "Joon", 1200, 1);
        DeliveryDetailActivity screen = Robolectric.buildActivity(DeliveryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeliveryDetailActivity.class).putExtra("orderSeq", 1)).setup().get();
        // The refusal message arrives asynchronously, so the test waits until something has been
        // started before reading it.
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals("No order of yours has this number.", shadowOf(screen).getNextStartedActivity().getStringExtra("message"));

        click(ActivityDeliveryDetailBinding.bind(MypageScreensTest.root(screen)).layBottom);
        // Nothing is started, since the refused detail has no order to cancel or review.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
