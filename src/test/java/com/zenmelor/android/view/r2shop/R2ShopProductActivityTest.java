package com.zenmelor.android.view.r2shop;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.address.AddressScreensTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The products of a category as the shop home's category row opens them, narrowed by the filter sheet's boxes. */
@RunWith(RobolectricTestRunner.class)
public class R2ShopProductActivityTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void aCategoryListsItsProductsNarrowsToTheChosenBoxesAndBuysABox() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("category", Context.MODE_PRIVATE).edit()
                .putString("category", stub.server.state.categories.toString()).commit();
        R2ShopProductActivity screen = Robolectric.buildActivity(R2ShopProductActivity.class,
                new Intent(context, R2ShopProductActivity.class).putExtra("categorySeq", 1)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcyProduct);
        TextView total = screen.findViewById(R.id.TxtValue);
        // Digital holds the earbuds and the watch
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2 && "2".equals(total.getText().toString())));

        // the sheet's choice of the lucky and the event box: of the two only the watch is in the lucky box
        screen.filterSelected("15000,30000", 0, 8, 0, 20);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1 && "1".equals(total.getText().toString())));

        click(screen, R.id.ClRandombox);
        Intent buy = shadowOf(screen).getNextStartedActivity();
        assertEquals(BoxPurchaseActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("productList", buy.getStringExtra("triggerType"));
    }
}
