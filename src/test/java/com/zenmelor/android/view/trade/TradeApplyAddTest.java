/*
 * Tests the picker that lists another account's trade offers, run against the stub server while
 * signed in as account 1. Before each test it makes sure account 2 owns and offers items 901 and
 * 902, and gives product 2 a gauge of 30. The first test opens the picker with 901 already picked
 * and checks that 901 is left out. It then picks 902, confirms, reads the pick back from shared
 * preferences, and searches a keyword that matches nothing. The second test reaches the picker
 * through the apply screen's button and exercises the category list, the liked-only filter and
 * both price sorts. waitFor and click pump the main looper so that server replies and posted work
 * land.
 */
package com.zenmelor.android.view.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zenmelor.android.R;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.data.model.trade.TradeUserProduct;
import com.zenmelor.android.view.trade.apply.TradeApplyActivity;
import com.zenmelor.android.view.trade.apply.add.TradeApplyAddActivity;
import com.zenmelor.android.view.trade.apply.add.adapter.AdapterTradeApplyAddNew;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import stub.server.State;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The picker of the apply screen lists the products an account offers for trade, from the stub server. */
@RunWith(RobolectricTestRunner.class)
public class TradeApplyAddTest {

    @Rule
    public StubServerRule rule = new StubServerRule();

    @Before
    public void signedInAsMina() {
        GlobalApplication.getInstance().frameAnimation.addFrame(new ColorDrawable(), 1);
        // Both halves of a sign-in are set here: the server holds a session for account 1, and the
        // app reads seq 1 from the user_account preferences.
        rule.server.state.sessions.add(1);
        RuntimeEnvironment.getApplication().getSharedPreferences("user_account", Context.MODE_PRIVATE).edit()
                .putInt("seq", 1).commit();
        // Joon owns and offers canvas sneakers (901) and a smart watch (902), whatever other tests did with the seed
        offer(901, 3);
        offer(902, 2);
        // a watch takes 30 of the gauge to deliver
        State.find(rule.server.state.products, "seq", "2").addProperty("gauge", 30);
    }

    /**
     * Idempotent by my_product_seq. If myProducts already holds the seq, the method returns before
     * adding either record, so a trade offer is only added together with its owned product.
     */
    private void offer(int myProductSeq, int productSeq) {
        State state = rule.server.state;
        if (State.find(state.myProducts, "my_product_seq", String.valueOf(myProductSeq)) != null) return;
        JsonObject owned = new JsonObject();
        owned.addProperty("my_product_seq", myProductSeq);
        // Account 2 owns the product, so it appears when the picker is opened with userSeq 2.
        owned.addProperty("account_seq", 2);
        owned.addProperty("product_seq", productSeq);
        owned.addProperty("expired_at", "2027-06-16");
        state.myProducts.add(owned);
        JsonObject offer = new JsonObject();
        offer.addProperty("my_product_seq", myProductSeq);
        offer.addProperty("reged_at", "2026-12-16 10:00:00");
        state.tradeOffers.add(offer);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 750 times, 20 ms apart, about fifteen seconds of real time. Between polls,
        // idle() runs whatever was posted to the main looper meanwhile. The final assert makes a
        // timeout fail the test.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void click(View view) {
        // The one-second virtual advance before the tap lets pending delayed work run, and the
        // idle after it runs what the tap posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsJoonsOffersButThePickedOnesAndReturnsTheNewPick() throws InterruptedException {
        // what TradeApplyActivity sends for the other side ("addUser") with one product already picked
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeApplyAddActivity.class)
                .putExtra("userSeq", 2).putExtra("selectedSeq", new ArrayList<>(Arrays.asList(901)));
        TradeApplyAddActivity screen = Robolectric.buildActivity(TradeApplyAddActivity.class, intent).setup().get();
        SettingScreensTest.showTheirWords(screen.getWindow().getDecorView(), R.id.txtFilter, R.id.confirmBtn);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Rows arrive only after the server answers, so the test waits for the first one before
        // inspecting anything.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // the list is shown with its count: his seeded sneakers and watch, and the watch 902
        assertEquals(View.VISIBLE, screen.findViewById(R.id.swipe).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.zeroTv).getVisibility());
        assertTrue(((TextView) screen.findViewById(R.id.txtTotal)).getText().toString().contains("3"));

        // the sneakers (901) are picked already; the smart watch (902) is offered
        AdapterTradeApplyAddNew adapter = (AdapterTradeApplyAddNew) list.getAdapter();
        // watch stays -1 if 902 is missing. The view holder lookup below then returns null, and
        // the test fails on the itemView access.
        int watch = -1;
        for (int i = 0; i < adapter.list.size(); i++) {
            // The seq passed in selectedSeq must not appear in the list.
            assertNotEquals(901, adapter.list.get(i).getMyProductSeq());
            if (adapter.list.get(i).getMyProductSeq() == 902) watch = i;
        }
        // Measuring and laying the list out on a tall area binds a view holder for every row,
        // including the watch's.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        View row = list.findViewHolderForAdapterPosition(watch).itemView;
        assertEquals("Smart watch", ((TextView) row.findViewById(R.id.TxtName)).getText().toString());
        // its days left (it expires on 2027-06-16, the stub's today is 2026-12-17), the watch's gauge, and no trade limit
        assertEquals("D-181", ((TextView) row.findViewById(R.id.TxtDateRemain)).getText().toString());
        assertEquals("30", ((TextView) row.findViewById(R.id.TxtGauge)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.TxtOnTrade).getVisibility());
        // Tapping the row picks it, and the confirm button then finishes the screen with
        // RESULT_OK.
        row.performClick();
        click(screen.findViewById(R.id.confirmBtn));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The pick comes back through the tradeData preferences as a JSON list under addedList,
        // not through intent extras.
        String added = screen.getSharedPreferences("tradeData", Context.MODE_PRIVATE).getString("addedList", "");
        // The TypeToken keeps the List<TradeUserProduct> element type, so Gson builds
        // TradeUserProduct objects.
        List<TradeUserProduct> picked = new Gson().fromJson(added, new TypeToken<List<TradeUserProduct>>() {}.getType());
        assertEquals(902, picked.get(0).getMyProductSeq());

        // a keyword nothing matches shows the empty text instead of the list
        TradeApplyAddActivity again = Robolectric.buildActivity(TradeApplyAddActivity.class, intent).setup().get();
        RecyclerView againList = again.findViewById(R.id.recycler);
        waitFor(() -> againList.getAdapter().getItemCount() > 0);
        ((EditText) again.findViewById(R.id.searchEdit)).setText("piano");
        click(again.findViewById(R.id.ImgSearch));
        TextView zero = again.findViewById(R.id.zeroTv);
        // The empty text is expected to quote the searched keyword. The wait ends only once the
        // server's empty answer has been applied.
        waitFor(() -> zero.getText().toString().contains("piano"));
        assertEquals(View.VISIBLE, zero.getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.swipe).getVisibility());
        assertEquals(0, againList.getAdapter().getItemCount());
    }

    @Test
    public void theFilterOffersEveryCategoryKeepsWhatMinaLikesAndTheSortOrdersByPrice() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // what the splash stores: the device's id and the categories from api/product/getAllCategory
        context.getSharedPreferences("device", Context.MODE_PRIVATE).edit().putString("deviceId", "device-of-mina").commit();
        context.getSharedPreferences("category", Context.MODE_PRIVATE).edit()
                .putString("category", rule.server.state.categories.toString()).commit();
        // the apply screen with Joon, as his row on the trade tab opens it; its "theirs" button opens the picker
        TradeApplyActivity apply = Robolectric.buildActivity(TradeApplyActivity.class,
                new Intent(context, TradeApplyActivity.class).putExtra("type", 0).putExtra("user_seq", 2)).setup().get();
        // The wait ends once the apply screen has loaded and shows the counterpart's name.
        waitFor(() -> "Joon".equals(((TextView) apply.findViewById(R.id.TxtName)).getText().toString()));
        click(apply.findViewById(R.id.addUser));
        // The picker is built from the intent the apply screen started, so it carries exactly the
        // extras that screen sends.
        TradeApplyAddActivity screen = Robolectric.buildActivity(TradeApplyAddActivity.class, shadowOf(apply).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        // every category is offered, Digital first
        click(screen.findViewById(R.id.imgFilter));
        RecyclerView filter = screen.findViewById(R.id.recycler_filter);
        // One filter row per stored category, three in all.
        assertEquals(3, filter.getAdapter().getItemCount());
        // Laying the filter list out binds its first holder, which must exist for the checkbox
        // lookup.
        filter.measure(0, 0);
        filter.layout(0, 0, 1080, 2000);
        CheckBox digital = filter.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Cb_Filter);
        assertEquals("Digital", digital.getText().toString());

        // liked only: Mina likes the watch (product 2), not the sneakers
        ((CheckBox) screen.findViewById(R.id.CbFilter1)).setChecked(true);
        click(screen.findViewById(R.id.TxtApply));
        AdapterTradeApplyAddNew adapter = (AdapterTradeApplyAddNew) list.getAdapter();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Both remaining rows must be product 2, the only offered product the account likes.
        for (TradeUserProduct p : adapter.list) assertEquals(2, p.getProductSeq());

        // all again, the cheapest first, then the dearest
        click(screen.findViewById(R.id.txtRefresh));
        click(screen.findViewById(R.id.TxtApply));
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        sort(screen, R.id.sortPrice);
        // Cheapest first puts product 3 on top, and the sort label changes to the matching string.
        waitFor(() -> adapter.list.get(0).getProductSeq() == 3);
        assertEquals(screen.getString(R.string.trade_sort_type5), ((TextView) screen.findViewById(R.id.TxtValue)).getText().toString());
        sort(screen, R.id.sortExpension);
        // Dearest first puts product 2 on top.
        waitFor(() -> adapter.list.get(0).getProductSeq() == 2);
    }

    private static void sort(TradeApplyAddActivity screen, int item) {
        // Clicking the label opens the sort popup. Its registered listener is then called with the
        // chosen item instead of tapping the menu.
        click(screen.findViewById(R.id.TxtValue));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }
}
