/*
 * Runs the goods and wish screens in Robolectric against the stub server, checking what they list
 * against its shop data and what they report to its tracker. Lists get an explicit 8000-pixel
 * layout before their rows are read. Several tests add goods, rotate the screen with recreate, or
 * make a new request while a page is still pending, then check that the list holds one page of the
 * latest request only. Detail screens are checked through the URL their WebView was asked to load,
 * which the test fetches from the same server.
 */
package com.zenmelor.android.view.goods;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.address.AddressScreensTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.view.goods.detail.GoodsDetailActivity;
import com.zenmelor.android.view.wants.WantActivity;
import com.zenmelor.android.view.wants.detail.WantsDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The goods list and a goods page as the shop home opens them; the wish list, a wish's page and its like. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAndWantsTest {

    /**
     * A fresh rule per test, since JUnit makes a new instance for each test method.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** The list laid out, so its rows exist. */
    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // An exact 8000 by 8000 measure and layout make the RecyclerView bind every row that fits;
        // findViewHolderForAdapterPosition returns null for an unbound position. With rows under
        // 800 pixels high, ten fit, which lets position 9 be read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 8000, 8000);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        // Fails with a NullPointerException if the row at that position is not bound, so callers
        // lay the list out first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    /** Loads the page of a detail screen from the server and checks it names the item. */
    private static void showsPage(WebView view, String path, String title) throws Exception {
        String url = shadowOf(view).getLastLoadedUrl();
        // Robolectric's WebView renders nothing, so the page is checked by its URL and then
        // fetched over HTTP to see that its body names the item.
        assertEquals(System.getProperty("zenmelor.server") + path, url);
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string().contains(title));
    }

    /** Whether the tracker was told of the item's view. */
    private boolean viewed(String section, String seq) {
        // An event counts only when both its section code and its parameter match.
        return stub.server.state.trackerEvents.stream().anyMatch(e -> section.equals(e.str("section_code")) && seq.equals(e.str("event_param")));
    }

    /**
     * Checks the default order, one category, newest first and opening a goods page that reports
     * its view.
     */
    @Test
    public void goodsAreListedByViewsNarrowedToACategorySortedNewestFirstAndOpened() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        GoodsActivity screen = Robolectric.buildActivity(GoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class)).setup().get();
        RecyclerView categories = screen.findViewById(R.id.categoryList);
        RecyclerView goods = screen.findViewById(R.id.contentList);
        int all = stub.server.state.shop.getAsJsonArray("goods").size();
        // The adapter may still be null before the first answer, hence the null check.
        assertTrue(await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == all));
        // One entry more than the server's categories; position 0 is the one that brings back the
        // whole list below.
        assertEquals(stub.server.state.categories.size() + 1, categories.getAdapter().getItemCount());
        assertEquals("Total " + all + " products", ((TextView) screen.findViewById(R.id.dataCnt)).getText().toString());
        // the sort button names the order the list starts in
        assertEquals(screen.getString(R.string.sort_popular), ((TextView) screen.findViewById(R.id.sortText)).getText().toString());
        // Lamp bulb leads in the starting order, which the sort text names as most viewed.
        assertEquals("Lamp bulb", title(laidOut(screen, R.id.contentList), 0));

        // Digital: the earbud case alone
        laidOut(screen, R.id.categoryList).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(await(() -> goods.getAdapter().getItemCount() == 1));
        assertEquals("Earbud case", title(laidOut(screen, R.id.contentList), 0));

        // back to all, newest first
        laidOut(screen, R.id.categoryList).findViewHolderForAdapterPosition(0).itemView.performClick();
        // the sort is asked once the whole list is in, so the two answers can't cross
        assertTrue(await(() -> goods.getAdapter().getItemCount() == all));
        click(screen, R.id.sort_filter);
        PopupMenu sort = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the newest-first item instead of tapping the popup.
        shadowOf(sort).getOnMenuItemClickListener().onMenuItemClick(sort.getMenu().findItem(R.id.sort_latest));
        // Both the first and second rows are checked; laidOut binds them before title reads
        // position 1.
        assertTrue(await(() -> goods.getAdapter().getItemCount() == all && "Lamp bulb".equals(title(laidOut(screen, R.id.contentList), 0))
                && "Sneaker cleaner".equals(title(goods, 1))));

        // A second of looper time passes the half-second tap guard, so the row click below is not
        // ignored.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        goods.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        // Row 1, Sneaker cleaner, opens with seq 2.
        assertEquals(2, open.getIntExtra("seq", 0));
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, open).setup().get();
        showsPage(detail.findViewById(R.id.web_view), "/api/Goods/webviewGoods/2", "Sneaker cleaner");
        assertTrue(await(() -> viewed("GOODS", "2")));
        // A width above zero shows the back button was laid out with a size, not just present in
        // the view tree.
        assertTrue(detail.findViewById(R.id.back_btn).getWidth() > 0);
        click(detail, R.id.back_btn);
        assertTrue(detail.isFinishing());
        click(screen, R.id.backBtn);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theGoodsScreenTurnedWithThePhoneIsShownAgain() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        org.robolectric.android.controller.ActivityController<GoodsActivity> screen = Robolectric.buildActivity(GoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class)).setup();
        screen.recreate();
        // After recreate the new activity must set its toolbar title again.
        assertEquals(screen.get().getString(R.string.goods_toolbar), ((TextView) screen.get().findViewById(R.id.TxtToolbarTitle)).getText().toString());
    }

    @Test
    public void theGoodsListTurnedWithThePhoneListsEachGoodsOnce() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        org.robolectric.android.controller.ActivityController<GoodsActivity> screen = Robolectric.buildActivity(GoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class)).setup();
        int all = stub.server.state.shop.getAsJsonArray("goods").size();
        assertTrue(await(() -> ((RecyclerView) screen.get().findViewById(R.id.contentList)).getAdapter().getItemCount() == all));
        screen.recreate();
        RecyclerView goods = screen.get().findViewById(R.id.contentList);
        // the screen made anew asks for its categories and first page again; the list shows that page alone
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 50 ms sleeps and idles give the categories request and the page
            // request time to come back on the main looper before the loading flag is awaited.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) ReflectionHelpers.getField(screen.get(), "viewModel")).loading.getValue())));
        // A list that added the fresh page to the old rows would show twice the count.
        assertEquals(all, goods.getAdapter().getItemCount());
    }

    @Test
    public void theWishListTurnedWithThePhoneListsEachWishOnce() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        org.robolectric.android.controller.ActivityController<WantActivity> screen = Robolectric.buildActivity(WantActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WantActivity.class)).setup();
        int all = stub.server.state.shop.getAsJsonArray("wants").size();
        assertTrue(await(() -> ((RecyclerView) screen.get().findViewById(R.id.recycler)).getAdapter().getItemCount() == all));
        screen.recreate();
        // the screen made anew asks for its first page again; the list shows that page alone
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) ReflectionHelpers.getField(screen.get(), "viewModel")).loading.getValue())));
        // As with goods, the count must equal the server's wishes, not double them.
        assertEquals(all, ((RecyclerView) screen.get().findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void wishesAreListedOpenedAndLiked() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        WantActivity list = Robolectric.buildActivity(WantActivity.class, new Intent(RuntimeEnvironment.getApplication(), WantActivity.class)).setup().get();
        RecyclerView wants = list.findViewById(R.id.recycler);
        assertTrue(await(() -> wants.getAdapter().getItemCount() == stub.server.state.shop.getAsJsonArray("wants").size()));
        // Row 1 is More sneakers, which the detail checks below use as seq 2.
        assertEquals("More sneakers", title(laidOut(list, R.id.recycler), 1));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        wants.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(WantsDetailActivity.class.getName(), open.getComponent().getClassName());

        WantsDetailActivity detail = Robolectric.buildActivity(WantsDetailActivity.class, open).setup().get();
        WebView web = detail.findViewById(R.id.web_view);
        showsPage(web, "/api/Wants/webviewWants/2", "More sneakers");
        assertTrue(await(() -> viewed("WANTS", "2")));
        // the page starting asks the wish (WebView runs no page here: the test does the host's part)
        ShadowWebView page = shadowOf(web);
        // onPageStarted is called by hand with the loaded URL, since nothing runs the page.
        page.getWebViewClient().onPageStarted(web, page.getLastLoadedUrl(), null);
        // The like button gets its image only after the wish's answer arrives.
        assertTrue(await(() -> ((android.widget.ImageView) detail.findViewById(R.id.like_btn)).getDrawable() != null));
        click(detail, R.id.like_btn);
        // The like is awaited on the server, where account 1's set holds 2, together with the
        // dialog tagged "wants dialog"; getOrDefault avoids a null before the first like.
        assertTrue(await(() -> stub.server.state.wantsLikes.getOrDefault(1, java.util.Set.of()).contains(2)
                && detail.getSupportFragmentManager().findFragmentByTag("wants dialog") != null));
        assertEquals("More sneakers", ((dialog.WantsDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("wants dialog")).binding.title.getText().toString());
        dialog.WantsDialogFragment told = (dialog.WantsDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("wants dialog");
        SettingScreensTest.showTheirWords(told.binding.getRoot(), R.id.content, R.id.purchase_btn);
        assertTrue(told.binding.closeBtn.getDrawable() != null && ((android.widget.ImageView) detail.findViewById(R.id.share_btn)).getDrawable() != null);

        // a wish link without a wish closes at once
        WantsDetailActivity none = Robolectric.buildActivity(WantsDetailActivity.class, new Intent(list, WantsDetailActivity.class)).setup().get();
        // An Intent with no extras names no wish, and the screen finishes during setup.
        assertTrue(none.isFinishing());
    }

    /** Twelve goods: the sort changed while the second page of the first sort still loads shows the new sort's first page alone. */
    @Test
    public void aSortChosenWhileTheNextPageLoadsShowsOnlyTheNewSort() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        // Nine copies of the first goods, seq 4 to 12, join the three seeded ones for twelve;
        // view_cnt equals seq, so more copies mean more views.
        for (int seq = 4; seq <= 12; seq++) {
            com.google.gson.JsonObject g = stub.server.state.shop.getAsJsonArray("goods").get(0).getAsJsonObject().deepCopy();
            g.addProperty("seq", seq);
            g.addProperty("title", "Goods " + seq);
            g.addProperty("view_cnt", seq);
            stub.server.state.shop.getAsJsonArray("goods").add(g);
        }
        GoodsActivity screen = Robolectric.buildActivity(GoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class)).setup().get();
        RecyclerView goods = screen.findViewById(R.id.contentList);
        // Twelve goods give a first page of ten.
        assertTrue(await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 10));
        // the list's end asks for the second page of the most viewed, and newest first is chosen before it answers
        goods.scrollBy(0, 100000);
        // isAddingList is true right after the scroll, so the second page is still pending when
        // the sort is changed.
        assertTrue(ReflectionHelpers.getField(screen, "isAddingList"));
        // Only the clock is advanced, past the tap guard, without running the main looper, so the
        // pending page's answer is not delivered yet.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        screen.findViewById(R.id.sort_filter).performClick();
        PopupMenu sort = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(sort).getOnMenuItemClickListener().onMenuItemClick(sort.getMenu().findItem(R.id.sort_latest));
        // Goods 12 leads the newest-first order, showing the new sort's first page has arrived.
        assertTrue(await(() -> goods.getAdapter().getItemCount() == 10 && "Goods 12".equals(title(laidOut(screen, R.id.contentList), 0))));
        // A second of sleeps and idles lets the old sort's second-page answer arrive, if it still
        // lands.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(10, goods.getAdapter().getItemCount());
        // Row 9 is still Lamp bulb, the last of the new sort's first page, so no old-sort rows
        // were added.
        assertEquals("Lamp bulb", title(laidOut(screen, R.id.contentList), 9));
    }
}
