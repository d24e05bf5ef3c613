package com.zenmelor.android.view.r2shop;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.mypage.premium.PremiumActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.r2shop.adapter.R2ShopProductAdapterDiff;
import com.zenmelor.android.view.r2shop.fragment.R2ShopRandomBoxFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.filter.FilterSheetFragment;
import app.filter.OrderSheetFragment;

/** The shop tab of the main screen: its banners, its home page with a category's product list, the four box pages and the buy button of each. */
@RunWith(RobolectricTestRunner.class)
public class ShopTabTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** Opens the main screen signed in as account 1, with the categories the start stores. */
    static MainActivity openMain(StubServerRule stub) {
        AddressScreensTest.signIn(stub, 1);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("category", Context.MODE_PRIVATE).edit()
                .putString("category", stub.server.state.categories.toString()).commit();
        return Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
    }

    static int count(View page, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) page.findViewById(id)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Lays the list out and taps its row (or the row's view of the id). */
    static void tap(View page, int list, int position, int id) {
        RecyclerView rows = page.findViewById(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 8000, 8000);
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    private boolean liked(int product) {
        return stub.server.state.productLikes.getOrDefault(1, java.util.Set.of()).contains(product);
    }

    /** The products a box page lists, by seq. */
    private static java.util.List<Integer> seqs(View page, int list) {
        java.util.List<Integer> seqs = new java.util.ArrayList<>();
        for (R2ShopProductData p : ((R2ShopProductAdapterDiff) ((RecyclerView) page.findViewById(list)).getAdapter()).getCurrentList()) seqs.add(p.getSeq());
        return seqs;
    }

    /** The products the box of the type may hold, as the seed lists them. */
    private int boxProducts(int type) {
        for (JsonElement box : stub.server.state.boxes)
            if (box.getAsJsonObject().get("type").getAsInt() == type) return box.getAsJsonObject().getAsJsonArray("items").size();
        return 0;
    }

    /** Selects the tab, waits for its page's list and checks what the buy button opens. */
    private View page(MainActivity main, R2ShopNewFragment shop, int tab, int list, int boxType, int purchaseType) throws Exception {
        ((TabLayout) shop.getView().findViewById(R.id.tab_layout)).getTabAt(tab).select();
        assertTrue(await(() -> shop.fragmentList[tab].isResumed() && count(shop.fragmentList[tab].getView(), list) == boxProducts(boxType)));
        // a page drops a reload asked while its list is loading (as it reloads on resuming): its loading indicator is let go first
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shop.getView().findViewById(R.id.box_purchase).performClick();
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(BoxPurchaseActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("Main", buy.getStringExtra("triggerType"));
        assertEquals(purchaseType, buy.getIntExtra("type", -1));
        return shop.fragmentList[tab].getView();
    }

    @Test
    public void theShopShowsItsBannersHomeAndBoxPagesAndEachPageBuysItsBox() throws Exception {
        MainActivity main = openMain(stub);
        R2ShopNewFragment shop = (R2ShopNewFragment) main.fragmentList[0];
        ViewPager2 top = shop.getView().findViewById(R.id.top_banner);
        int topBanners = 0;
        for (JsonElement b : stub.server.state.shop.getAsJsonArray("banners")) if (b.getAsJsonObject().get("type").getAsInt() == 0) topBanners++;
        int expected = topBanners;
        assertTrue(await(() -> ((RecyclerAdapter<?, ?>) top.getAdapter()).list.size() == expected));

        // the home page: the product rows (all; the MD picks: the watch and the lamp; offered in the trade market: the
        // sneakers, the watch and the mugs; reviewed: the sneakers and the mugs), the premium reviews, the news and the categories
        View home = shop.fragmentList[0].getView();
        int products = stub.server.state.products.size();
        assertTrue(await(() -> count(home, R.id.rcy_main_product) == products && count(home, R.id.rcy_md) == 2
                && count(home, R.id.rcy_trade) == 3 && count(home, R.id.rcy_review) == 2
                && count(home, R.id.rcy_pmreview) == stub.server.state.shop.getAsJsonArray("premium_reviews").size()));
        assertEquals(1, ((ViewPager2) home.findViewById(R.id.viewpager_luck)).getAdapter().getItemCount());
        // its rows, links and buy button are named
        SettingScreensTest.showTheirWords(shop.getView(), R.id.box_purchase, R.id.txt_recent_luck, R.id.txt_category_title, R.id.txt_product_title,
                R.id.txt_md, R.id.txt_premium_review, R.id.txt_review, R.id.txt_trade, R.id.company, R.id.companyInfo, R.id.companyIntro,
                R.id.personalReg, R.id.useReg, R.id.copyright);
        assertEquals(stub.server.state.categories.size(), count(home, R.id.rcy_category));
        // a category (Living: the lamp and the mugs) opens its products; of the lucky and the premium box only the lamp
        tap(home, R.id.rcy_category, 2, 0);
        R2ShopProductActivity category = Robolectric.buildActivity(R2ShopProductActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView total = category.findViewById(R.id.TxtValue);
        assertTrue(await(() -> count(category.getWindow().getDecorView(), R.id.rcyProduct) == 2 && "2".equals(total.getText().toString())));
        SettingScreensTest.showTheirWords(category.getWindow().getDecorView(), R.id.TxtValueEx, R.id.txtRandombox);
        category.filterSelected("15000,-1", 0, 8, 0, 20);
        assertTrue(await(() -> count(category.getWindow().getDecorView(), R.id.rcyProduct) == 1 && "1".equals(total.getText().toString())));
        AddressScreensTest.click(category, R.id.ClRandombox);
        assertEquals("productList", shadowOf(category).getNextStartedActivity().getStringExtra("triggerType"));
        // "more" of the premium reviews opens the reviews of the first one's product
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.layReviewMore).performClick();
        Intent reviews = shadowOf(main).getNextStartedActivity();
        assertEquals(stub.server.state.shop.getAsJsonArray("premium_reviews").get(0).getAsJsonObject().get("product_seq").getAsInt(), reviews.getIntExtra("seq", 0));
        assertEquals(2, reviews.getIntExtra("commentType", 0));

        // a box page each: its products and its description; the buy button opens the purchase on that box
        View random = page(main, shop, 1, R.id.rcyProduct, 1, 0);
        assertEquals("One random product from the whole shop.\n10,000 won a box.", ((TextView) random.findViewById(R.id.txtBoxInfo)).getText().toString());
        // a product of the box: its heart likes it, a tap opens it
        int first = ((R2ShopProductAdapterDiff) ((RecyclerView) random.findViewById(R.id.rcyProduct)).getAdapter()).getCurrentList().get(0).getSeq();
        boolean liked = liked(first);
        tap(random, R.id.rcyProduct, 0, R.id.imgLike);
        assertTrue(await(() -> liked(first) != liked));
        tap(random, R.id.rcyProduct, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals(first, detail.getIntExtra("seq", 0));
        // the random page's order sheet: its price order lists the cheapest first (the mugs, the earbuds, the watch)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        random.findViewById(R.id.filterOrder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OrderSheetFragment order = (OrderSheetFragment) shop.fragmentList[1].getChildFragmentManager().getFragments().get(0);
        assertEquals("Popular|Lowest price|Latest", order.binding.txtBrand.getText() + "|" + order.binding.txtPrice.getText() + "|" + order.binding.txtRecent.getText());
        order.binding.txtPrice.performClick();
        TextView sorted = random.findViewById(R.id.filterOrder);
        assertTrue(sorted.getText() + " " + seqs(random, R.id.rcyProduct), await(() -> "Lowest price".equals(sorted.getText().toString())
                && seqs(random, R.id.rcyProduct).equals(java.util.List.of(5, 1, 2))));
        page(main, shop, 2, R.id.rcy_product, 3, 2);
        // the event page counts the account's clover in event boxes (30,000 each), the premium page shows its gauge
        View event = page(main, shop, 3, R.id.rcy_product, 2, 1);
        assertTrue(await(() -> "50,000C".equals(((TextView) event.findViewById(R.id.txt_clover_value)).getText().toString())));
        assertEquals("1", ((TextView) event.findViewById(R.id.txt_box_value)).getText().toString());
        SettingScreensTest.showTheirWords(event, R.id.txt_box_title, R.id.txt_clover, R.id.txt_box_cnt);
        View premium = page(main, shop, 4, R.id.rcy_product, 4, 2);
        assertTrue(await(() -> "30".equals(((TextView) premium.findViewById(R.id.txt_gauge_value)).getText().toString())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        premium.findViewById(R.id.img_gauge_box).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // below a full gauge (1,000) the premium tab buys a lucky box and tells what is left
        assertEquals(main.getString(R.string.luckyboxPurchase), ((TextView) shop.getView().findViewById(R.id.box_purchase)).getText().toString());
        assertEquals(main.getString(R.string.premium_box_purchase, 970), ((TextView) shop.getView().findViewById(R.id.txt_box_bottom)).getText().toString());
        SettingScreensTest.showTheirWords(premium, R.id.txt_gauge_ex, R.id.txt_gauge_title, R.id.txt_gauge_total, R.id.right_edge);
        // what is left stands in the gauge panel the other tabs close
        ((TabLayout) shop.getView().findViewById(R.id.tab_layout)).getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shop.getView().findViewById(R.id.txt_box_bottom).isShown());
    }

    @Test
    public void aProductBannerShowsItsProductsToLikeAndLeadsToTheRandomBox() throws Exception {
        MainActivity main = openMain(stub);
        R2ShopNewFragment shop = (R2ShopNewFragment) main.fragmentList[0];
        ViewPager2 top = shop.getView().findViewById(R.id.top_banner);
        RecyclerView pages = (RecyclerView) top.getChildAt(0);
        // the first banner of the seed lists products; the pager turns by itself, so the one shown now is tapped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        top.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BannerProductDialog dialog = (BannerProductDialog) main.getSupportFragmentManager().findFragmentByTag("banner product dialog");
        assertEquals("Winter sale", dialog.binding.txtTitle.getText().toString());
        assertEquals(main.getString(R.string.rb_buy_random), dialog.binding.txtRandombox.getText().toString());
        assertTrue(await(() -> dialog.adapter.getItemCount() == 2 && dialog.binding.rcyProduct.findViewHolderForAdapterPosition(1) != null));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the earbuds, not liked yet
        assertTrue(!liked(1));
        dialog.binding.rcyProduct.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgLike).performClick();
        assertTrue(await(() -> liked(1)));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.binding.ClRandombox.performClick();
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(BoxPurchaseActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(0, buy.getIntExtra("type", -1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    @Test
    public void signedOutTheShopOffersTheSignInInsteadOfTheBuyButton() {
        // the splash's box frames, no account
        GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(Color.WHITE), 10);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        View shop = main.fragmentList[0].getView();
        assertEquals(View.GONE, shop.findViewById(R.id.box_purchase).getVisibility());
        assertEquals("Log in to buy boxes", ((TextView) shop.findViewById(R.id.btn_login)).getText().toString());
        // signed out the premium page invites to the premium box from a top sheet
        ((TabLayout) shop.findViewById(R.id.tab_layout)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.filter.TopSheetDialogFragment top = (app.filter.TopSheetDialogFragment) ((R2ShopNewFragment) main.fragmentList[0]).fragmentList[4]
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof app.filter.TopSheetDialogFragment).findFirst().get();
        SettingScreensTest.showTheirWords(top.requireView(), R.id.txt_box, R.id.txt_boxGo);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shop.findViewById(R.id.btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBoxPageListsByTheLastOrderChosenWhileItsListLoads() throws Exception {
        MainActivity main = openMain(stub);
        R2ShopNewFragment shop = (R2ShopNewFragment) main.fragmentList[0];
        View random = page(main, shop, 1, R.id.rcyProduct, 1, 0);
        // newest first, then at once (its list still loading) cheapest first: the mugs, the earbuds, the watch
        R2ShopRandomBoxFragment page = (R2ShopRandomBoxFragment) shop.fragmentList[1];
        page.orderSelected(2);
        page.orderSelected(1);
        TextView sorted = random.findViewById(R.id.filterOrder);
        assertTrue(sorted.getText() + " " + seqs(random, R.id.rcyProduct), await(() -> "Lowest price".equals(sorted.getText().toString())
                && seqs(random, R.id.rcyProduct).equals(java.util.List.of(5, 1, 2))));
    }

    /** A category's product list (Living: the lamp and the mugs), opened as the home's category row opens it. */
    private R2ShopProductActivity living() throws Exception {
        openMain(stub);
        R2ShopProductActivity category = Robolectric.buildActivity(R2ShopProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), R2ShopProductActivity.class).putExtra("categorySeq", 3)).setup().get();
        assertTrue(await(() -> count(category.getWindow().getDecorView(), R.id.rcyProduct) == 2));
        return category;
    }

    @Test
    public void aCategoryListsTheLastBoxFilterChosenWhileItsListLoads() throws Exception {
        R2ShopProductActivity category = living();
        // every box, then at once (its list still loading) the lucky and the premium box: only the lamp
        category.filterSelected("5000,15000,30000,-1", 0, 8, 0, 20);
        category.filterSelected("15000,-1", 0, 8, 0, 20);
        TextView total = category.findViewById(R.id.TxtValue);
        assertTrue(await(() -> count(category.getWindow().getDecorView(), R.id.rcyProduct) == 1 && "1".equals(total.getText().toString())));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count(category.getWindow().getDecorView(), R.id.rcyProduct));
    }

    @Test
    public void theBoxFiltersArrowOpensTheFilterSheet() throws Exception {
        R2ShopProductActivity category = living();
        // no box filter chosen: the arrow beside the box filter opens the sheet to choose one
        AddressScreensTest.click(category, R.id.clearFilterBox);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(category.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FilterSheetFragment));
    }

    @Test
    public void topBannersPutUpLaterTurnAfterAPullToRefresh() throws Exception {
        // no top banner at first
        com.google.gson.JsonArray banners = stub.server.state.shop.getAsJsonArray("banners");
        com.google.gson.JsonArray tops = new com.google.gson.JsonArray();
        for (int i = banners.size() - 1; i >= 0; i--)
            if (banners.get(i).getAsJsonObject().get("type").getAsInt() == 0) tops.add(banners.remove(i));
        MainActivity main = openMain(stub);
        R2ShopNewFragment shop = (R2ShopNewFragment) main.fragmentList[0];
        assertTrue(await(() -> shop.fragmentList[0].getView() != null
                && count(shop.fragmentList[0].getView(), R.id.rcy_main_product) == stub.server.state.products.size()));
        // put up meanwhile: a pull shows them, and the next one can be turned to
        tops.forEach(banners::add);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = shop.getView().findViewById(R.id.swipe);
        java.lang.reflect.Field listener = pull.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        ViewPager2 top = shop.getView().findViewById(R.id.top_banner);
        assertTrue(await(() -> ((RecyclerAdapter<?, ?>) top.getAdapter()).list.size() == tops.size()));
        top.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, top.getCurrentItem());
    }

    @Test
    public void aCategorysProductLikedAndTurnedWithThePhoneIsListedAgain() throws Exception {
        openMain(stub);
        org.robolectric.android.controller.ActivityController<R2ShopProductActivity> category = Robolectric.buildActivity(R2ShopProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), R2ShopProductActivity.class).putExtra("categorySeq", 3)).setup();
        assertTrue(await(() -> count(category.get().getWindow().getDecorView(), R.id.rcyProduct) == 2));
        tap(category.get().getWindow().getDecorView(), R.id.rcyProduct, 0, R.id.imgLike);
        assertTrue(await(() -> org.robolectric.shadows.ShadowToast.shownToastCount() == 1));
        category.recreate();
        // the like told before the turn is not told again
        assertTrue(await(() -> count(category.get().getWindow().getDecorView(), R.id.rcyProduct) == 2));
        assertEquals(1, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    /** A product liked on the home, random box and lucky box pages, the phone then turned: each page lists again, no like told twice. */
    @Test
    public void productsLikedOnTheShopPagesAndTurnedWithThePhoneAreListedAgain() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        RuntimeEnvironment.getApplication().getSharedPreferences("category", Context.MODE_PRIVATE).edit()
                .putString("category", stub.server.state.categories.toString()).commit();
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        R2ShopNewFragment shop = (R2ShopNewFragment) main.get().fragmentList[0];
        int products = stub.server.state.products.size();
        assertTrue(await(() -> count(shop.fragmentList[0].getView(), R.id.rcy_main_product) == products));
        tap(shop.fragmentList[0].getView(), R.id.rcy_main_product, 0, R.id.imgLike);
        assertTrue(await(() -> org.robolectric.shadows.ShadowToast.shownToastCount() == 1));
        tap(page(main.get(), shop, 1, R.id.rcyProduct, 1, 0), R.id.rcyProduct, 1, R.id.imgLike);
        assertTrue(await(() -> org.robolectric.shadows.ShadowToast.shownToastCount() == 2));
        tap(page(main.get(), shop, 2, R.id.rcy_product, 3, 2), R.id.rcy_product, 2, R.id.imgLike);
        assertTrue(await(() -> org.robolectric.shadows.ShadowToast.shownToastCount() == 3));
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // each page lists again, and the likes told before the turn are not told again
        androidx.fragment.app.Fragment restored = main.get().getSupportFragmentManager().findFragmentByTag("f0");
        int[][] lists = {{R.id.rcy_main_product, products}, {R.id.rcyProduct, boxProducts(1)}, {R.id.rcy_product, boxProducts(3)}};
        for (int tab = 0; tab < 3; tab++) {
            ((TabLayout) restored.getView().findViewById(R.id.tab_layout)).getTabAt(tab).select();
            shadowOf(Looper.getMainLooper()).idle();
            androidx.fragment.app.Fragment page = restored.getChildFragmentManager().findFragmentByTag("f" + tab);
            int[] list = lists[tab];
            assertTrue(await(() -> count(page.getView(), list[0]) == list[1]));
        }
        assertEquals(3, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    @Test
    public void aCategorysProductListTurnedWithThePhoneIsShownAgain() throws Exception {
        openMain(stub);
        org.robolectric.android.controller.ActivityController<R2ShopProductActivity> category = Robolectric.buildActivity(R2ShopProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), R2ShopProductActivity.class).putExtra("categorySeq", 3)).setup();
        category.recreate();
        assertEquals(category.get().getString(R.string.rb_product), ((TextView) category.get().findViewById(R.id.TxtToolbarTitle)).getText().toString());
    }
}
