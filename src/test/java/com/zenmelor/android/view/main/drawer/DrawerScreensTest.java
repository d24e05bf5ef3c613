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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.databinding.ActivityDeliveryTrackingBinding;
import com.zenmelor.android.databinding.DialogDeliveryTrackingBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxActivity;
import com.zenmelor.android.view.main.drawer.couponBox.paperCoupon.PaperCouponActivity;
import com.zenmelor.android.view.main.drawer.deliveryTracking.DeliveryTrackingActivity;
import com.zenmelor.android.view.main.drawer.deliveryTracking.TrackingDialog;
import com.zenmelor.android.view.main.drawer.reviewAvailable.ReviewAvailableActivity;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.mypage.MypageScreensTest;
import com.zenmelor.android.view.mypage.review.ReviewWriteActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drawer's coupon box, delivery tracking with its tracking dialog, and an order's products to review. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    void signIn(int seq, String name, int points, int verified) {
        AddressScreensTest.signIn(stub, seq);
        MypageScreensTest.signIn(seq, name, points, verified);
    }

    /** The page's list; the coupon box drops a list that comes before its page is made, so the first page loads it again as a pull does. */
    /** How many times the account took the coupon into its box. */
    int taken(int accountSeq, int couponSeq) {
        int n = 0;
        if (stub.server.state.mypage.has("account_coupons"))
            for (JsonElement e : stub.server.state.mypage.getAsJsonArray("account_coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("account_seq").getAsInt() == accountSeq && c.get("coupon_seq").getAsInt() == couponSeq) n++;
            }
        return n;
    }

    /** The page's list; the coupon box drops a list that comes before its page is made, so once the first answer is in
     *  (its cursor at the end) the first page loads it again as a pull does. */
    static RecyclerView page(FragmentActivity screen, int page, int list) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        if (page == 0 && screen instanceof CouponBoxActivity) {
            assertTrue(await(() -> ((CouponBoxActivity) screen).getNextPage(true) == 0));
            ((CouponBoxActivity) screen).refreshObtainableData();
        }
        return screen.getSupportFragmentManager().findFragmentByTag("f" + page).requireView().findViewById(list);
    }

    static String text(RecyclerView rows, int position, int id) {
        layout(rows);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static View view(RecyclerView rows, int position, int id) {
        layout(rows);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aCouponIsTakenFromTheListOfCouponsToTakeIntoTheBox() throws Exception {
        signIn(1, "Mina", 50000, 1);
        CouponBoxActivity screen = Robolectric.buildActivity(CouponBoxActivity.class, new Intent()).setup().get();
        RecyclerView obtainable = page(screen, 0, R.id.Rv_Obtainable);
        int all = stub.server.state.coupons.size();
        assertTrue(await(() -> obtainable.getAdapter().getItemCount() == all));
        assertEquals("Free delivery", text(obtainable, 1, R.id.TxtName));
        TextView total = screen.findViewById(R.id.Txt_Datacnt_Obtainable);
        assertTrue(total.getText().toString().contains(String.valueOf(all)));

        click(view(obtainable, 1, R.id.layRight));
        assertTrue(await(() -> obtainable.getAdapter().getItemCount() == all - 1));
        assertEquals("Welcome coupon", text(obtainable, 0, R.id.TxtName));
        assertEquals(1, taken(1, 2));

        ((TabLayout) screen.findViewById(R.id.TlCouponBox)).getTabAt(1).select();
        RecyclerView box = page(screen, 1, R.id.Rv_CouponBox);
        assertTrue(await(() -> box.getAdapter().getItemCount() == 1));
        assertEquals("Free delivery", text(box, 0, R.id.TxtName));

        // the paper coupon form opens from the first tab
        ((TabLayout) screen.findViewById(R.id.TlCouponBox)).getTabAt(0).select();
        while (shadowOf(screen).getNextStartedActivity() != null) { }
        click(screen.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.TXT_register));
        Intent paper = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaperCouponActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals(14, paper.getIntExtra("requestCode", 0));
        click(screen.findViewById(R.id.backBtn));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnverifiedAccountIsAskedToVerifyBeforeTakingACoupon() throws Exception {
        signIn(2, "Joon", 1200, 0);
        CouponBoxActivity screen = Robolectric.buildActivity(CouponBoxActivity.class, new Intent()).setup().get();
        RecyclerView obtainable = page(screen, 0, R.id.Rv_Obtainable);
        assertTrue(await(() -> obtainable.getAdapter().getItemCount() == stub.server.state.coupons.size()));
        while (shadowOf(screen).getNextStartedActivity() != null) { }

        click(view(obtainable, 0, R.id.layRight));
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), ask.getComponent().getClassName());
        assertEquals(13, ask.getIntExtra("requestCode", 0));
        assertEquals(0, taken(2, 1) + taken(2, 2));
    }

    @Test
    public void deliveriesAreListedFoundByNameAndTrackedAndADeliveredOneOffersItsReview() throws Exception {
        signIn(1, "Mina", 50000, 1);
        // the mug set sent from the inventory to her address, as the inventory stores it
        stub.server.state.orders.add(JsonParser.parseString("{\"seq\": " + (stub.server.state.orders.size() + 1)
                + ", \"account_seq\": 1, \"address_seq\": 1, \"comment\": \"\", \"product_seqs\": [5]}"));
        DeliveryTrackingActivity screen = Robolectric.buildActivity(DeliveryTrackingActivity.class, new Intent()).setup().get();
        ActivityDeliveryTrackingBinding binding = ActivityDeliveryTrackingBinding.bind(MypageScreensTest.root(screen));
        RecyclerView rows = binding.RvDeliveryTracking;
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 3));
        // newest first: the mug set and the watch are paid for, the earbuds arrived
        assertEquals("Mug set", text(rows, 0, R.id.TxtName));
        assertEquals(screen.getString(R.string.order_state_2), text(rows, 0, R.id.TxtState));
        assertEquals("Smart watch", text(rows, 1, R.id.TxtName));
        assertEquals(screen.getString(R.string.order_state_5), text(rows, 2, R.id.TxtState));

        // the paid watch is cancelled once the dialog is confirmed
        click(view(rows, 1, R.id.TxtDeliveryCancel));
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(64, ask.getIntExtra("requestCode", 0));
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("requestCode", 64));
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 3 && screen.getString(R.string.order_state_6).equals(text(rows, 1, R.id.TxtState))));

        binding.EdtDeliveryTracking.setText("earbuds");
        click(binding.ImgSearch);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals("Wireless earbuds", text(rows, 0, R.id.TxtName));

        screen.showTrackingDialog(1);
        shadowOf(Looper.getMainLooper()).idle();
        TrackingDialog dialog = (TrackingDialog) screen.getSupportFragmentManager().findFragmentByTag("delivery_tracking");
        DialogDeliveryTrackingBinding tracking = dialog.binding;
        assertTrue(await(() -> tracking.TxtProduct.getText().length() > 0));
        assertEquals("Wireless earbuds", tracking.TxtProduct.getText().toString());
        assertEquals("Sent by Hanjin HJ50120001", tracking.TxtState.getText().toString());
        assertEquals("Mina", tracking.TxtName.getText().toString());
        click(tracking.TxtConfirm);
        assertTrue(await(() -> screen.getSupportFragmentManager().findFragmentByTag("delivery_tracking") == null));

        click(view(rows, 0, R.id.TxtDeliveryReview));
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReviewAvailableActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(1, review.getIntExtra("orderSeq", 0));

        ReviewAvailableActivity products = Robolectric.buildActivity(ReviewAvailableActivity.class, review).setup().get();
        RecyclerView available = products.findViewById(R.id.RvReviewAvailable);
        assertTrue(await(() -> available.getAdapter().getItemCount() == 1));
        assertEquals("Wireless earbuds", text(available, 0, R.id.TxtName));
        click(view(available, 0, R.id.txtState));
        Intent write = shadowOf(products).getNextStartedActivity();
        assertEquals(ReviewWriteActivity.class.getName(), write.getComponent().getClassName());
        assertEquals(1, write.getIntExtra("productSeq", 0));
        assertEquals(11, write.getIntExtra("productMySeq", 0));
        click(binding.include1.backBtn);
        assertTrue(screen.isFinishing());
    }
}
