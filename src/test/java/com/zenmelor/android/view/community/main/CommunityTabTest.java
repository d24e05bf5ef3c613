/*
 * Drives MainActivity's community tab against the stub server, with the server state seeded before
 * the screen opens where a test needs more data. open builds the activity, selects the third
 * bottom-navigation item and idles until the CommunityFragment has a view. page then waits for one
 * of its child page fragments, and turn recreates the same activity through the kept controller,
 * as a rotation would. The public static helpers row, item, click and requests are shared with
 * other screen tests. item forces a measure and layout so a position's view holder exists, and
 * click runs one second of main-looper time before each tap.
 */
package com.zenmelor.android.view.community.main;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.data.model.community.NewsRoomProduct;
import com.zenmelor.android.data.model.ect.BannersAdsData;
import com.zenmelor.android.databinding.FragmentCommunityBinding;
import com.zenmelor.android.databinding.FragmentLuckyhallBinding;
import com.zenmelor.android.databinding.VpCommunityWeekrankBinding;
import com.zenmelor.android.databinding.VpMatchParentAllBinding;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.community.comment.CommentActivity;
import com.zenmelor.android.view.community.main.fragments.luckyhall.LuckyHallFragment;
import com.zenmelor.android.view.community.main.fragments.luckyhall.adapter.AdapterLuckyHall;
import com.zenmelor.android.view.community.main.fragments.newsroom.adapter.AdapterCommunityNews;
import com.zenmelor.android.view.community.main.fragments.newsroom.NewsroomFragment;
import com.zenmelor.android.view.community.main.fragments.rank.RankFragment;
import com.zenmelor.android.view.community.rank.RankDetailActivity;
import com.zenmelor.android.view.community.rank.RankListActivity;
import com.zenmelor.android.view.community.rule.RankRuleActivity;
import com.zenmelor.android.view.friend.present.PresentActivity;
import com.zenmelor.android.view.main.MainActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;

/** The community tab in the main screen (its pager opens on the newsroom), its lucky hall and ranking pages, and the rules screen. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private MainActivity main;
    /**
     * The controller is kept so turn can recreate this same activity instead of building a new
     * one.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> screen;

    private CommunityFragment open() {
        main = (screen = Robolectric.buildActivity(MainActivity.class).setup()).get();
        BottomNavigationView nav = main.findViewById(R.id.BnvMain);
        // the bar ignores taps within 300 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
        // fragmentList index 2 matches menu item 2 selected just above.
        CommunityFragment tab = (CommunityFragment) main.fragmentList[2];
        // Up to fifty idles of 100 ms, five seconds of looper time, until the fragment has a view.
        // If it never gets one, the tab still comes back and a later requireView throws.
        for (int i = 0; i < 50 && tab.getView() == null; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return tab;
    }

    /** The main screen made anew, as turning the phone makes it: its community tab. */
    private CommunityFragment turn() {
        // recreate destroys and rebuilds the activity, and the fragment manager restores its
        // fragments, so the community tab is found by type; null if none is present.
        screen.recreate();
        main = screen.get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof CommunityFragment) return (CommunityFragment) f;
        return null;
    }

    private static <T extends Fragment> T page(CommunityFragment tab, Class<T> type) throws InterruptedException {
        // The result of await is ignored here, so a wait that gives up shows as a null return.
        await(() -> pageOrNull(tab, type) != null);
        return pageOrNull(tab, type);
    }

    private static <T extends Fragment> T pageOrNull(CommunityFragment tab, Class<T> type) {
        // A page counts only once its view exists, so callers can bind layouts to requireView
        // without a null check.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        return null;
    }

    /** A row's view of the id, once the list is laid out tall enough to hold it. */
    public static TextView row(RecyclerView list, int position, int id) {
        return item(list, position).findViewById(id);
    }

    public static View item(RecyclerView list, int position) {
        // Measuring 1080 wide and up to 20000 tall, then laying out, binds enough rows for the
        // positions these tests read. A position that does not get a view holder makes
        // findViewHolderForAdapterPosition return null and this line throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void click(View view) {
        // One second of main-looper time runs any posted UI work before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    @Test
    public void theNewsroomPagesThePostsNewestFirstAndItsPopupSendsAndWithdrawsAFriendRequest() throws Exception {
        AddressScreensTest.signIn(stub, 2);
        State state = stub.server.state;
        // Thirty copies of the first post, seq 3 to 32, by account 3, each with its own minute
        // from 03 to 32.
        for (int i = 3; i <= 32; i++) {
            JsonObject post = state.posts.get(0).getAsJsonObject().deepCopy();
            post.addProperty("seq", i);
            post.addProperty("account_seq", 3);
            post.addProperty("created_at", String.format("2026-12-10 10:%02d:00", i));
            state.posts.add(post);
        }
        VpMatchParentAllBinding news = VpMatchParentAllBinding.bind(page(open(), NewsroomFragment.class).requireView());
        RecyclerView list = news.RvAll;
        // the banner heads the list, then a page of ten posts; each scroll to the end brings the next page
        for (int count : new int[] {11, 21, 31}) {
            assertTrue(await(() -> list.getAdapter().getItemCount() == count));
            list.scrollBy(0, 100000);
        }
        // the last two posts, after thirty others and the tab's ad, counted as shown once it is
        assertTrue(await(() -> list.getAdapter().getItemCount() == 34));
        assertTrue(row(list, 1, R.id.TxtNameBox).getText().toString().startsWith("Sleepy"));
        assertTrue(row(list, 32, R.id.TxtNameBox).getText().toString().startsWith("Joon"));
        assertEquals(main.getString(R.string.txt_comment) + "(2)", row(list, 33, R.id.TxtComment).getText().toString());
        // The shop's ad with seq 2 gets disp_count 1 on the server once the row showing it is laid
        // out.
        JsonObject ad = State.find(state.shop.getAsJsonArray("ads"), "seq", "2");
        assertTrue(await(() -> ad.has("disp_count")));
        assertEquals(1, ad.get("disp_count").getAsInt());

        // the comments of a post open under its number
        click(row(list, 33, R.id.TxtComment));
        Intent comments = shadowOf(main).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(1, comments.getIntExtra("my_product_seq", 0));

        // a name opens its account's popup, which stands hidden until then and holds the account's views and its trade button
        assertEquals(View.GONE, news.layUser.getVisibility());
        assertTrue(news.txtName.getParent() == news.layUser && news.txtTrade.getParent() == news.layUser);
        // Sleepy is no friend yet, so its button asks for one, and then withdraws it
        click(row(list, 1, R.id.TxtNameBox));
        assertEquals(View.VISIBLE, news.layUser.getVisibility());
        assertEquals(main.getString(R.string.community_trade_request), news.txtTrade.getText().toString());
        assertTrue(await(() -> news.txtName.getText().toString().equals("Sleepy")));
        assertEquals(main.getString(R.string.add_friend), news.txtState.getText().toString());
        click(news.txtState);
        // requests gives -1 while the server is changing its relations, which never equals 1 or 0,
        // so await simply polls again.
        assertTrue(await(() -> requests(state, 2, 3) == 1));
        // Tapping the name again reopens the popup; with the request now stored, the same button
        // offers to cancel it.
        click(row(list, 1, R.id.TxtNameBox));
        assertTrue(await(() -> news.txtState.getText().toString().equals(main.getString(R.string.msg_friend_apply_cancel))));
        click(news.txtState);
        assertTrue(await(() -> requests(state, 2, 3) == 0));
    }

    @Test
    public void theNewsroomTurnedWithThePhoneListsEachPostOnce() throws Exception {
        AddressScreensTest.signIn(stub, 2);
        RecyclerView list = VpMatchParentAllBinding.bind(page(open(), NewsroomFragment.class).requireView()).RvAll;
        assertTrue(await(() -> list.getAdapter().getItemCount() > 1));
        int rows = list.getAdapter().getItemCount();

        NewsroomFragment news = page(turn(), NewsroomFragment.class);
        // the page made anew asks for its banner and first page again; the list shows them alone
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) org.robolectric.util.ReflectionHelpers.getField(news, "viewModel")).loading.getValue())));
        assertEquals(rows, VpMatchParentAllBinding.bind(news.requireView()).RvAll.getAdapter().getItemCount());
    }

    /** Ads that come after a full page of news, or of the lucky hall, is listed are counted among the rows, and the list is told to redraw. */
    @Test
    public void adsArrivingAfterTheProductsRedrawTheNewsAndLuckyHallLists() {
        java.util.List<NewsRoomProduct> products = new java.util.ArrayList<>();
        for (int i = 0; i < 30; i++) products.add(new NewsRoomProduct());
        java.util.List<BannersAdsData> ads = java.util.Collections.singletonList(new BannersAdsData());
        // Both adapters are built with nulls, since only their row counting and change notices are
        // used.
        AdapterCommunityNews news = new AdapterCommunityNews(null, null);
        news.refresh(products);
        // Thirty products and one ad that arrives after them give 32 rows, and setting the ads
        // must notify a full change.
        assertTrue(redrawn(news, () -> news.setAdData(ads)));
        assertEquals(32, news.getItemCount());
        AdapterLuckyHall hall = new AdapterLuckyHall(null, null);
        hall.refresh(products);
        assertTrue(redrawn(hall, () -> hall.setAdData(ads)));
        assertEquals(32, hall.getItemCount());
    }

    private static boolean redrawn(RecyclerView.Adapter<?> adapter, Runnable change) {
        // A one-element array lets the anonymous observer set the flag. Only onChanged is
        // overridden, so range notices such as item inserts leave it false.
        boolean[] redrawn = {false};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { redrawn[0] = true; }
        });
        change.run();
        return redrawn[0];
    }

    /** The friend requests stored from one account to another, read while the server may be changing them (-1 then). */
    public static int requests(State state, int from, int to) {
        int n = 0;
        try {
            // The relations array is walked while server threads may change it. A
            // ConcurrentModificationException returns -1 instead of failing, and callers poll
            // again.
            for (com.google.gson.JsonElement e : state.relations) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("account_seq").getAsInt() == from && r.get("target_account_seq").getAsInt() == to && r.get("status").getAsString().equals("request")) n++;
            }
        } catch (java.util.ConcurrentModificationException e) {
            return -1;
        }
        return n;
    }

    private static void post(String path, String... fields) throws java.io.IOException {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        // Fields come as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        // The server address is read from the system property "zenmelor.server". The response is
        // closed without checking its status, so a refused call shows up only in later assertions.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(System.getProperty("zenmelor.server") + "/" + path).post(form.build()).build()).execute().close();
    }

    @Test
    public void theLuckyHallListsTheDearestFirstAndAFriendsButtonOpensThePresent() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        // Joon signs in, and takes Mina's mug set for his sneakers
        post("api/user/login", "email", "joon@shop.example", "password", "joon1234");
        // Account 1 asks to trade its product 2 for account 2's product 3, and account 2 then sets
        // the trade's state to 5.
        post("api/trade/requestTrade", "account_seq", "1", "target_account_seq", "2", "my_product_seqs[]", "2", "target_my_product_seqs[]", "3");
        post("api/Trade/ctrlTrade", "account_seq", "2", "trade_seq", "1", "state", "5");
        // last_logged_at is read after these calls because the popup's recent-update line is built
        // from it.
        String seen = stub.server.state.account(2).get("last_logged_at").getAsString();
        CommunityFragment tab = open();
        FragmentCommunityBinding bar = FragmentCommunityBinding.bind(tab.requireView());
        // Tab 0 of the community bar is the lucky hall page.
        bar.TlCommunity.getTabAt(0).select();
        FragmentLuckyhallBinding hall = FragmentLuckyhallBinding.bind(page(tab, LuckyHallFragment.class).requireView());
        RecyclerView list = hall.RvAll;
        // Three rows, the head row and the two traded products, with the sneakers listed before
        // the mug set.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("Canvas sneakers", row(list, 1, R.id.TxtPdName).getText().toString());
        assertEquals("Mug set", row(list, 2, R.id.TxtPdName).getText().toString());

        assertEquals(View.GONE, hall.layUser.getVisibility());
        click(row(list, 1, R.id.TxtNameBox));
        assertTrue(await(() -> hall.txtName.getText().toString().equals("Joon")));
        assertTrue(hall.txtName.getParent() == hall.layUser && hall.layUser.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.card_text) + " 1", hall.txtTradeCnt.getText().toString());
        // The recent line uses the first sixteen characters of the timestamp with dashes turned
        // into dots, for example "2026-12-10 10:05:00" becomes "2026.12.10 10:05".
        assertEquals(main.getString(R.string.recent_update) + " " + seen.substring(0, 16).replace('-', '.'), hall.txtRecent.getText().toString());
        // Joon is a friend, so the state button opens PresentActivity for account 2 with his name
        // rather than sending a request.
        assertEquals(main.getString(R.string.state_friend), hall.txtState.getText().toString());
        click(hall.txtState);
        Intent present = shadowOf(main).getNextStartedActivity();
        assertEquals(PresentActivity.class.getName(), present.getComponent().getClassName());
        assertEquals(2, present.getIntExtra("target_account_seq", 0));
        assertEquals("Joon", present.getStringExtra("name"));
    }

    @Test
    public void theLuckyHallTurnedWithThePhoneListsEachProductOnce() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        CommunityFragment tab = open();
        FragmentCommunityBinding.bind(tab.requireView()).TlCommunity.getTabAt(0).select();
        RecyclerView list = FragmentLuckyhallBinding.bind(page(tab, LuckyHallFragment.class).requireView()).RvAll;
        assertTrue(await(() -> list.getAdapter().getItemCount() > 1));
        int rows = list.getAdapter().getItemCount();

        LuckyHallFragment hall = page(turn(), LuckyHallFragment.class);
        // the page made anew asks for its banner and first page again; the list shows them alone
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) org.robolectric.util.ReflectionHelpers.getField(hall, "viewModel")).loading.getValue())));
        assertEquals(rows, FragmentLuckyhallBinding.bind(hall.requireView()).RvAll.getAdapter().getItemCount());
    }

    @Test
    public void theRankingPageRanksThisWeeksScoresAndOpensTheRulesWhichOpenTheDetailAndThePurchase() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        CommunityFragment tab = open();
        // Tab 2 of the community bar is the ranking page.
        FragmentCommunityBinding.bind(tab.requireView()).TlCommunity.getTabAt(2).select();
        VpCommunityWeekrankBinding rank = VpCommunityWeekrankBinding.bind(page(tab, RankFragment.class).requireView());
        RecyclerView list = rank.RvWeekrank;
        // Four rows, with the score row 0 filled in, before names and the 320 score are read; rows
        // 1 to 3 are ranked Joon, Mina, Sleepy.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 4 && row(list, 0, R.id.TxtScore).getText().length() > 0));
        assertEquals("Joon", row(list, 1, R.id.TxtNameBox).getText().toString());
        assertEquals("Mina", row(list, 2, R.id.TxtNameBox).getText().toString());
        assertEquals("Sleepy", row(list, 3, R.id.TxtNameBox).getText().toString());
        assertEquals("320", row(list, 0, R.id.TxtScore).getText().toString());

        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(rank.getRoot(), R.id.Txt_LastRank, R.id.Txt_Rule);
        click(rank.TxtLastRank);
        assertEquals(RankListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(rank.TxtRule);
        Intent rules = shadowOf(main).getNextStartedActivity();
        assertEquals(RankRuleActivity.class.getName(), rules.getComponent().getClassName());

        RankRuleActivity screen = Robolectric.buildActivity(RankRuleActivity.class, rules).setup().get();
        // until the matches are in, the detail button says there is nothing to show
        Intent[] detail = new Intent[1];
        // Each poll taps the detail button again and takes the screen it started. Taps before the
        // matches load start another screen and are retried, until one starts RankDetailActivity.
        assertTrue(await(() -> {
            click(screen.findViewById(R.id.imgDetail));
            detail[0] = shadowOf(screen).getNextStartedActivity();
            return RankDetailActivity.class.getName().equals(detail[0].getComponent().getClassName());
        }));
        // The detail receives the content of the ranking whose weekNum is "today" as
        // "rankcontent".
        assertEquals(State.find(stub.server.state.rankings, "weekNum", "today").get("content").getAsString(), detail[0].getStringExtra("rankcontent"));
        click(screen.findViewById(R.id.boxPurchase));
        Intent buy = shadowOf(screen).getNextStartedActivity();
        assertEquals(BoxPurchaseActivity.class.getName(), buy.getComponent().getClassName());
        // The purchase is opened with triggerType "Rank", marking where the buyer came from.
        assertEquals("Rank", buy.getStringExtra("triggerType"));
    }
}
