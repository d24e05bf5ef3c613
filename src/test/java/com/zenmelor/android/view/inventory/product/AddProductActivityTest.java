/*
 * Robolectric tests that drive AddProductActivity against the stub server held in StubServerRule.
 * Each test first signs in account 1 with AddressScreensTest.signIn. It then starts the screen
 * with an intent carrying "gauge" 0 and "arr_pd_seq" holding product seq 1, the product already in
 * the delivery. Because rows arrive only after the server answers, each test polls the adapter
 * count of R.id.RvAddPd through AddressScreensTest.await before acting. The tests check the result
 * code and the "arr_product" extra, paging under a pull-to-refresh, and what the list shows after
 * the activity is recreated.
 */
package com.zenmelor.android.view.inventory.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.inventory.product.addProduct.AddProductActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list a delivery adds more of the account's products from. */
@RunWith(RobolectricTestRunner.class)
public class AddProductActivityTest {

    /**
     * Test code reads and seeds this server's data through stub.server.state.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void anotherProductIsAddedToTheDelivery() throws InterruptedException {
        // The sign-in comes before the activity is built, so the first page request the screen
        // sends runs with that account.
        AddressScreensTest.signIn(stub, 1);
        // as DeliveryActivity starts it for the desk lamp's delivery
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddProductActivity.class)
                .putExtra("gauge", 0).putIntegerArrayListExtra("arr_pd_seq", new ArrayList<>(List.of(1)));
        // setup() runs the lifecycle up to resume, which sends the first page request; the count
        // is awaited on the next lines.
        AddProductActivity add = Robolectric.buildActivity(AddProductActivity.class, start).setup().get();
        RecyclerView list = add.findViewById(R.id.RvAddPd);
        // Mina's other product, the mug set, is the one left to add
        assertTrue(AddressScreensTest.await(() -> list.getAdapter().getItemCount() == 1));
        SettingScreensTest.showTheirWords(add.getWindow().getDecorView(), R.id.txtGauge, R.id.TxtSelect);

        // nothing chosen: the screen closes without an answer
        AddressScreensTest.click(add, R.id.TxtSelect);
        // Pressing select with no row chosen finishes the screen straight away.
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());

        // A second instance is built from the same intent, because the first one is already
        // finishing.
        AddProductActivity again = Robolectric.buildActivity(AddProductActivity.class, start).setup().get();
        RecyclerView rows = again.findViewById(R.id.RvAddPd);
        assertTrue(AddressScreensTest.await(() -> rows.getAdapter().getItemCount() == 1));
        // Runs queued main-thread work so that row 0 is laid out and bound;
        // findViewHolderForAdapterPosition returns null for a row that has no bound holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        row.itemView.performClick();
        // The select button's label carries the number of rows chosen, which is 1 after one tap.
        assertTrue(((TextView) again.findViewById(R.id.TxtSelect)).getText().toString().contains("1"));
        AddressScreensTest.click(again, R.id.TxtSelect);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        // Unchecked cast of the Serializable extra. The single product in it has seq 2, the one
        // product not listed in arr_pd_seq.
        List<MyProductDetail> chosen = (List<MyProductDetail>) shadowOf(again).getResultIntent().getSerializableExtra("arr_product");
        assertEquals(1, chosen.size());
        assertEquals(2, chosen.get(0).getMyProductSeq());
    }

    /** Twelve products to add: a pull while the second page still loads reloads nothing, and its spinner stops. */
    @Test
    public void aPullWhileTheNextPageLoadsStopsItsSpinner() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        // Eleven copies of the entry at index 1, with seqs 10 to 20. The test expects 12 rows to
        // add in all: a first page of 10, then a second of 2.
        for (int seq = 10; seq < 21; seq++) {
            com.google.gson.JsonObject owned = stub.server.state.myProducts.get(1).getAsJsonObject().deepCopy();
            owned.addProperty("my_product_seq", seq);
            stub.server.state.myProducts.add(owned);
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddProductActivity.class)
                .putExtra("gauge", 0).putIntegerArrayListExtra("arr_pd_seq", new ArrayList<>(List.of(1)));
        AddProductActivity add = Robolectric.buildActivity(AddProductActivity.class, start).setup().get();
        RecyclerView rows = add.findViewById(R.id.RvAddPd);
        assertTrue(AddressScreensTest.await(() -> rows.getAdapter().getItemCount() == 10));
        // the list's end asks for the second page, and a pull comes before it answers
        rows.scrollBy(0, 100000);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = add.findViewById(R.id.SwAddPd);
        // setRefreshing(true) only shows the spinner and does not notify the listener. The
        // listener is therefore read from the private mListener field and called by hand, the way
        // a real pull would reach it.
        swipe.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // Twelve rows means the pull neither cleared the list nor loaded the first page twice on
        // top of it.
        assertTrue(AddressScreensTest.await(() -> rows.getAdapter().getItemCount() == 12));
        assertTrue(!swipe.isRefreshing());
    }

    /** Turned with the phone, the list of products to add shows the mug set once. */
    @Test
    public void turnedWithThePhoneTheListShowsEachProductOnce() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddProductActivity.class)
                .putExtra("gauge", 0).putIntegerArrayListExtra("arr_pd_seq", new ArrayList<>(List.of(1)));
        // The controller is kept, not just the activity, so that recreate() can be called on it.
        org.robolectric.android.controller.ActivityController<AddProductActivity> add = Robolectric.buildActivity(AddProductActivity.class, start).setup();
        assertTrue(AddressScreensTest.await(() -> ((RecyclerView) add.get().findViewById(R.id.RvAddPd)).getAdapter().getItemCount() == 1));
        add.recreate();
        // the screen made anew asks for its first page again; the list shows that page alone
        assertTrue(AddressScreensTest.await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) org.robolectric.util.ReflectionHelpers.getField(add.get(), "viewModel")).loading.getValue())));
        // One row rather than two shows that the fresh page was not appended to rows carried over
        // from before the recreation.
        assertEquals(1, ((RecyclerView) add.get().findViewById(R.id.RvAddPd)).getAdapter().getItemCount());
    }
}
