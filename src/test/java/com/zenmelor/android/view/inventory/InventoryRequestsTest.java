package com.zenmelor.android.view.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.api.ApiRequester;
import app.api2.InventoryRefundApi;
import app.ui2.AppHelper;
import app.ui2.DataCallback;
import app.ui2.DeviceInfo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.inventory.BoxOpenData;
import com.zenmelor.android.data.model.inventory.RefundPoint;
import com.zenmelor.android.data.model.product.MyProduct;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.State;

/**
 * The inventory's requests, sent through the app's own clients with the fields its screens send (the
 * box opening, the product list and the clover refund, whose screens wait for other areas), are
 * computed by the stub server from its state.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryRequestsTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void openingAllBoxesDrawsTheirItemsAndARefundGivesCloverBack() throws InterruptedException, IOException {
        InventoryTestSupport.signIn(stub, 1);
        State state = stub.server.state;
        // as BoxOpenActivity counts, then opens all the random boxes (type 1) it holds
        // (other tests may have bought Mina more boxes; the seed gives her two)
        int held = request(R.string.box_count_path, Map.of("account_seq", 1, "box_type", 1)).getData().getAsInt();
        assertTrue(held >= 2);
        Data opened = request(R.string.box_open_path, Map.of("account_seq", 1, "random_box_seq", 1, "box_type", 1, "open_multiple", 1));
        BoxOpenData result = opened.getDataFromJson(BoxOpenData.class);
        assertEquals(held, result.getSuccessCnt());
        assertEquals(0, result.getRemainCnt());
        for (MyProduct drawn : result.getProductList()) {
            // one of the premium box's items: earbuds, watch or mug set
            assertTrue(List.of(1, 2, 5).contains(drawn.getProductSeq()));
            assertNotNull(State.find(state.myProducts, "my_product_seq", String.valueOf(drawn.getMyProductSeq())));
        }
        assertNull(State.find(state.inventory, "seq", "1"));
        // nothing left to open: the server refuses
        assertEquals(3, request(R.string.box_open_path, Map.of("account_seq", 1, "random_box_seq", 0, "box_type", 1, "open_multiple", 0)).getErrorCode());

        // as the clover page refunds the first drawn product and a product locked against refunds (lock type 0, as the product page locks)
        int drawn = result.getProductList().get(0).getMyProductSeq();
        InventoryRefundApi api = new ApiRequester(context).services.getInventoryRefundApi();
        HashMap info = new ApiRequester(context).deviceInfo;
        api.setRefundLock((String) info.get("id"), (String) info.get("os"), (String) info.get("model"), (String) info.get("version"),
                1, new ArrayList<>(List.of(1)), 0).execute();
        int points = state.account(1).get("point_total").getAsInt();
        Data refund = api.refundMyProductList((String) info.get("id"), (String) info.get("os"), (String) info.get("model"),
                (String) info.get("version"), 1, new ArrayList<>(List.of(drawn, 1))).execute().body();
        RefundPoint refunded = refund.getDataFromJson(RefundPoint.class);
        int price = State.find(state.products, "seq", String.valueOf(result.getProductList().get(0).getProductSeq())).get("price").getAsInt();
        assertEquals(points + price * 80 / 100, refunded.getPoint());
        assertEquals(1, refunded.getMyProductArrayList().size());
        assertNull(State.find(state.myProducts, "my_product_seq", String.valueOf(drawn)));
        assertNotNull(State.find(state.myProducts, "my_product_seq", "1"));
    }

    /** Sends the fields as the screens' request builders do: the device params and the screen's own. */
    private Data request(int path, Map<String, Object> fields) throws InterruptedException {
        HashMap params = new DeviceInfo(context, new AppHelper(context)).buildDeviceInfo();
        params.putAll(fields);
        Data[] answer = new Data[1];
        new DataCallback() {
            @Override
            public void onDataReceived(Data data) {
                answer[0] = data;
            }

            @Override
            public void onFailure() {
            }
        }.request(context.getString(path), params);
        assertTrue(InventoryTestSupport.await(() -> answer[0] != null));
        return answer[0];
    }
}
