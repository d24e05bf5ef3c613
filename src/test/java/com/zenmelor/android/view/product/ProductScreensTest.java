package com.zenmelor.android.view.product;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.address.AddressScreensTest.click;
import static com.zenmelor.android.view.address.AddressScreensTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.product.adapter.ProductAdapter;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.product.detail.ProductWebView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** The product screens, started with the Intents their callers build, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {
    @Rule
    public StubServerRule rule = new StubServerRule();

    /** The splash screen loads the box frames before any other screen; a screen without them restarts the app. */
    @Before
    public void loadBoxFrames() {
        GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(), 80);
    }

    @Test
    public void theWebViewShowsItsTitleLoadsItsPageAndBackCloses() {
        Intent intent = new Intent().putExtra("title", "Delivery").putExtra("url", "https://shop.example/api/product/info/5");
        ProductWebView screen = Robolectric.buildActivity(ProductWebView.class, intent).setup().get();

        assertEquals("Delivery", screen.binding.include1.TxtToolbarTitle.getText().toString());
        assertEquals("https://shop.example/api/product/info/5", shadowOf(screen.binding.WvWebView).getLastLoadedUrl());
        screen.binding.include1.backBtn.performClick();
        assertTrue(screen.isFinishing());
    }

    /** The shop's trend button opens the random box's products, the most liked first; a sort, a tap and the purchase button. */
    @Test
    public void theBoxListShowsItsProductsSortsThemAndOpensTheDetailAndThePurchase() throws Exception {
        ProductActivity list = Robolectric.buildActivity(ProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("type", 1)).setup().get();
        RecyclerView rows = list.findViewById(R.id.pdList);
        ProductAdapter adapter = (ProductAdapter) rows.getAdapter();
        // the random box draws products 1, 2 and 5; the seed's likes put the smart watch first
        assertTrue(await(() -> adapter.getItemCount() == 3));
        assertEquals("Smart watch", adapter.list.get(0).getName());
        assertEquals("3" + list.getString(R.string.items), text(list, R.id.dataCnt));
        assertEquals(list.getString(R.string.randomBox), text(list, R.id.box_text));
        assertEquals(list.getString(R.string.boxBuy), text(list, R.id.boxPurchase));

        click(list, R.id.sortFilter);
        PopupMenu sort = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(sort).getOnMenuItemClickListener().onMenuItemClick(sort.getMenu().findItem(R.id.lowPrice));
        assertTrue(await(() -> "Mug set".equals(adapter.list.get(0).getName())));
        assertEquals(list.getString(R.string.lowSort), text(list, R.id.sortText));

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductDetailActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("seq", 0));

        // signed out, the purchase button asks for the sign-in first
        click(list, R.id.boxPurchase);
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        signIn(rule, 1);
        click(list, R.id.boxPurchase);
        Intent purchase = shadowOf(list).getNextStartedActivity();
        assertEquals(BoxPurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals(0, purchase.getIntExtra("type", -1));
    }

    /** The shop home's event box button opens the event box's products, the mug set among them though a random box holds it too. */
    @Test
    public void theEventBoxListShowsEveryProductItsBoxHolds() throws Exception {
        ProductActivity list = Robolectric.buildActivity(ProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("type", 2)).setup().get();
        ProductAdapter adapter = (ProductAdapter) ((RecyclerView) list.findViewById(R.id.pdList)).getAdapter();
        // the event box draws the sneakers, the lamp and the mugs
        assertTrue(await(() -> adapter.getItemCount() == 3 && adapter.list.stream().anyMatch(p -> "Mug set".equals(p.getName()))));
    }

    /** The random box's list switched to the one-choice box in the box filter lists and buys that box. */
    @Test
    public void theBoxFilterSwitchesToTheOneChoiceBoxAndItsPurchase() throws Exception {
        ProductActivity list = Robolectric.buildActivity(ProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("type", 1)).setup().get();
        ProductAdapter adapter = (ProductAdapter) ((RecyclerView) list.findViewById(R.id.pdList)).getAdapter();
        assertTrue(await(() -> adapter.getItemCount() == 3 && adapter.list.stream().anyMatch(p -> "Smart watch".equals(p.getName()))));

        click(list, R.id.boxFilter);
        PopupMenu boxes = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(boxes).getOnMenuItemClickListener().onMenuItemClick(boxes.getMenu().findItem(R.id.oneChoice));
        // the event box draws the sneakers, the lamp and the mugs
        assertTrue(await(() -> adapter.getItemCount() == 3 && adapter.list.stream().anyMatch(p -> "Desk lamp".equals(p.getName()))));
        assertEquals(list.getString(R.string.oneChoiceBox), text(list, R.id.box_text));
        signIn(rule, 1);
        click(list, R.id.boxPurchase);
        assertEquals(1, shadowOf(list).getNextStartedActivity().getIntExtra("type", -1));
    }

    /** Twenty-one products in the random box, ten a page: a sort chosen while its second page still loads lists the new sort's first page alone. */
    @Test
    public void aSortChosenWhileTheNextPageLoadsListsOnlyTheNewSort() throws Exception {
        com.google.gson.JsonObject box = rule.server.state.boxes.get(0).getAsJsonObject();
        for (int i = 1; i <= 18; i++) {
            com.google.gson.JsonObject cup = rule.server.state.products.get(4).getAsJsonObject().deepCopy();
            cup.addProperty("seq", 100 + i);
            cup.addProperty("name", "Cup " + i);
            cup.addProperty("price", 1000 + i);
            rule.server.state.products.add(cup);
            com.google.gson.JsonObject item = new com.google.gson.JsonObject();
            item.addProperty("product_seq", 100 + i);
            item.addProperty("weight", 1);
            box.getAsJsonArray("items").add(item);
        }
        ProductActivity list = Robolectric.buildActivity(ProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("type", 1)).setup().get();
        RecyclerView rows = list.findViewById(R.id.pdList);
        ProductAdapter adapter = (ProductAdapter) rows.getAdapter();
        assertTrue(await(() -> adapter.getItemCount() == 10));
        // the list's end asks for the second page, and the lowest price first is chosen before it answers
        rows.scrollBy(0, 100000);
        assertTrue(org.robolectric.util.ReflectionHelpers.getField(list, "isAddingList"));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        list.findViewById(R.id.sortFilter).performClick();
        PopupMenu sort = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(sort).getOnMenuItemClickListener().onMenuItemClick(sort.getMenu().findItem(R.id.lowPrice));
        assertTrue(await(() -> adapter.getItemCount() == 10 && "Cup 1".equals(adapter.list.get(0).getName())));
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(10, adapter.getItemCount());
        assertEquals("Cup 1", adapter.list.get(0).getName());
    }

    @Test
    public void theBoxListTurnedWithThePhoneIsShownAgain() throws Exception {
        org.robolectric.android.controller.ActivityController<ProductActivity> list = Robolectric.buildActivity(ProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("type", 1)).setup();
        list.recreate();
        assertEquals(list.get().getString(R.string.product_name_full), text(list.get(), R.id.TxtToolbarTitle));
    }

    @Test
    public void theBoxListTurnedWithThePhoneListsEachProductOnce() throws Exception {
        org.robolectric.android.controller.ActivityController<ProductActivity> list = Robolectric.buildActivity(ProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("type", 1)).setup();
        assertTrue(await(() -> ((RecyclerView) list.get().findViewById(R.id.pdList)).getAdapter().getItemCount() == 3));
        ProductViewModel model = org.robolectric.util.ReflectionHelpers.getField(list.get(), "viewModel");
        com.zenmelor.android.data.Data before = model.dataResult.getValue();
        list.recreate();
        // the screen made anew asks for its first page again; the list shows that page alone
        assertTrue(await(() -> model.dataResult.getValue() != before));
        assertEquals(3, ((RecyclerView) list.get().findViewById(R.id.pdList)).getAdapter().getItemCount());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
