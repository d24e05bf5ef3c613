/*
 * Drives the notification activity, opened with request code 110, and the notice list fragment
 * under Robolectric against the stub server. The tests check what each list shows, which screen a
 * tapped row starts, and how the lists behave after a recreate or a refused reload. Each test
 * signs account 1 in on the stub first, builds the screen, idles the main looper so queued work
 * runs, and then waits until the adapter count reaches what the stub's data gives. The two static
 * helpers find a tab's list by its fragment tag and read a row's title after forcing a layout,
 * because rows only get view holders once the list is measured and laid out.
 */
package com.zenmelor.android.view.main.notification;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.data.model.trade.TradeHistory;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxActivity;
import com.zenmelor.android.view.main.drawer.deliveryTracking.DeliveryTrackingActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.view.main.drawer.serviceCenter.ServiceCentreScreensTest;
import com.zenmelor.android.view.main.notification.fragments.NoticeFragment;
import com.zenmelor.android.view.main.notification.fragments.Ran2NotificationFragment;
import com.zenmelor.android.view.mypage.MypageScreensTest;
import com.zenmelor.android.view.trade.confirm.TradeApplyConfirmActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;

/** The notification screen as the main screen opens it (general and trade tabs) and the notice list page. */
@RunWith(RobolectricTestRunner.class)
public class NotificationScreensTest {
    /**
     * Tests seed trades and notifications through stub.server.state, and read it back to check
     * what the app sent.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * The pages are tagged "f" plus their index, so the general tab is "f0" and the trade tab
     * "f1". requireView throws while the page has no view yet, so callers idle the looper, or
     * select the tab and idle, before calling this. Laying out at 1080 wide lets
     * findViewHolderForAdapterPosition return bound rows straight after.
     */
    static RecyclerView rows(FragmentActivity screen, int page) {
        View view = screen.getSupportFragmentManager().findFragmentByTag("f" + page).requireView();
        RecyclerView rows = view.findViewById(R.id.RvNotification);
        MypageScreensTest.layout(rows);
        return rows;
    }

    /**
     * Lays out again before reading, because rows that arrived since the last layout have no view
     * holder. findViewHolderForAdapterPosition returns null for an unbound position, and the
     * chained call would then throw a NullPointerException rather than fail an assertion.
     */
    static String title(RecyclerView rows, int position) {
        MypageScreensTest.layout(rows);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.TxtTitle)).getText().toString();
    }

    @Test
    public void theGeneralTabListsTheAccountsNotificationsMarksThemReadAndOpensWhatEachTells() throws Exception {
        // Every test here signs account 1 in on the stub before the screen sends its first
        // request.
        AddressScreensTest.signIn(stub, 1);
        // setup() runs create, start and resume in one go. The requestCode extra of 110 is the one
        // each test here passes to open the screen as the main screen does.
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, new Intent().putExtra("requestCode", 110)).setup().get();
        // Idling runs the posted work that attaches the tab pages and sends their first list
        // requests, so that "f0" has a view before rows() looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        SettingScreensTest.showTheirWords(screen.getWindow().getDecorView(), R.id.guide_txt);
        RecyclerView general = rows(screen, 0);
        // The list fills only when the server's answer comes back, so the count is polled until it
        // reaches 2 instead of being read once.
        assertTrue(await(() -> general.getAdapter().getItemCount() == 2));
        // newest first; the trade one waits on the other tab
        assertEquals("Shipped", title(general, 0));
        assertEquals("Welcome", title(general, 1));
        // Listing the rows also marks them read. The stub stores the result on the account as
        // last_noti_seq, and the value is 2: the seq of the newest row, "Shipped", which
        // requestInvisibleNotification(2) hides further down.
        JsonObject mina = stub.server.state.account(1);
        assertTrue(await(() -> mina.has("last_noti_seq")));
        assertEquals(2, mina.get("last_noti_seq").getAsInt());

        // Each row opens the screen its notification points to: the shipping row opens delivery
        // tracking and the welcome row opens the coupon box. getNextStartedActivity pops the
        // intent from the queue, so each assertion sees only the start caused by its own tap.
        MypageScreensTest.click(general.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(DeliveryTrackingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        MypageScreensTest.click(general.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(CouponBoxActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // a row's swiped-out delete button hides it and the list is loaded again
        ((Ran2NotificationFragment) screen.getSupportFragmentManager().findFragmentByTag("f0")).requestInvisibleNotification(2);
        assertTrue(await(() -> general.getAdapter().getItemCount() == 1));
        // The stub keeps the entry and adds a hidden field to it instead of removing it, so the
        // entry is found by its noti_seq and checked for that field.
        assertTrue(State.find(stub.server.state.mypage.getAsJsonArray("notifications"), "noti_seq", "2").has("hidden"));
        assertEquals("Welcome", title(general, 0));
    }

    @Test
    public void theTradeTabListsTradeNotificationsAndOneOpensItsTrade() throws Exception {
        // The trade seeded below, seq 1 with account 1 as its receiving side, is the trade that
        // the trade tab's single notification points to.
        AddressScreensTest.signIn(stub, 1);
        // Joon asked Mina for her lamp with his watch
        stub.server.state.trades.add(JsonParser.parseString("{\"seq\": 1, \"from_seq\": 2, \"to_seq\": 1, \"from_products\": [4], \"to_products\": [1],"
                + " \"state\": 1, \"comment\": \"\", \"is_retry\": 0, \"created_at\": \"2026-12-12 11:00:00\", \"updated_at\": \"2026-12-12 11:00:00\", \"hidden_for\": []}"));
        // Kept as the activity rather than the controller, because this test never recreates the
        // screen.
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, new Intent().putExtra("requestCode", 110)).setup().get();
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.Tl_notification)).getTabAt(1).select();
        // Selecting tab 1 and idling brings the trade page up with a view before rows(screen, 1)
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView trade = rows(screen, 1);
        assertTrue(await(() -> trade.getAdapter().getItemCount() == 1));
        assertEquals("Trade offer", title(trade, 0));

        // Opening a trade waits on a server answer with the trade's data, so the start of the next
        // screen is awaited instead of being popped at once.
        MypageScreensTest.click(trade.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(TradeApplyConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirm screen gets type 1 and the trade as a serializable TradeHistory whose seq
        // matches the seeded trade's seq of 1.
        assertEquals(1, confirm.getIntExtra("type", 0));
        assertEquals(1, ((TradeHistory) confirm.getSerializableExtra("st_page_data")).getSeq());
    }

    @Test
    public void theTradeTabTurnedWithThePhoneListsEachNotificationOnce() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        // Kept as the ActivityController so that recreate() can destroy the activity and build it
        // anew, as turning the phone does.
        org.robolectric.android.controller.ActivityController<NotificationActivity> screen = Robolectric.buildActivity(NotificationActivity.class, new Intent().putExtra("requestCode", 110)).setup();
        ((com.google.android.material.tabs.TabLayout) screen.get().findViewById(R.id.Tl_notification)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(await(() -> rows(screen.get(), 1).getAdapter().getItemCount() == 1));
        // recreate destroys the activity with saved state and builds a new one. The fragment
        // manager restores the tab pages, and each restored page loads again.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // the tab made anew asks for its first page again; the list shows that page alone
        Object tab = screen.get().getSupportFragmentManager().findFragmentByTag("f1");
        // Reads the new page's private viewModel field and waits until its loading LiveData holds
        // false. A value still null, before any load has started, does not count, because
        // Boolean.FALSE.equals(null) is false.
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) org.robolectric.util.ReflectionHelpers.getField(tab, "viewModel")).loading.getValue())));
        // A count of 2 here would mean that the restored page appended its new first page to the
        // rows kept from before the turn.
        assertEquals(1, rows(screen.get(), 1).getAdapter().getItemCount());
    }

    @Test
    public void aTradeOpenedFromItsNotificationIsNotOpenedAgainWhenTheScreenIsTurned() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        stub.server.state.trades.add(JsonParser.parseString("{\"seq\": 1, \"from_seq\": 2, \"to_seq\": 1, \"from_products\": [4], \"to_products\": [1],"
                + " \"state\": 1, \"comment\": \"\", \"is_retry\": 0, \"created_at\": \"2026-12-12 11:00:00\", \"updated_at\": \"2026-12-12 11:00:00\", \"hidden_for\": []}"));
        org.robolectric.android.controller.ActivityController<NotificationActivity> screen = Robolectric.buildActivity(NotificationActivity.class, new Intent().putExtra("requestCode", 110)).setup();
        ((com.google.android.material.tabs.TabLayout) screen.get().findViewById(R.id.Tl_notification)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(await(() -> rows(screen.get(), 1).getAdapter().getItemCount() == 1));
        MypageScreensTest.click(rows(screen.get(), 1).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(await(() -> shadowOf(screen.get()).peekNextStartedActivity() != null));
        // The confirm screen started by the tap is popped here, so the queue is empty when the
        // screen is turned.
        assertEquals(TradeApplyConfirmActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Object tab = screen.get().getSupportFragmentManager().findFragmentByTag("f1");
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) org.robolectric.util.ReflectionHelpers.getField(tab, "viewModel")).loading.getValue())));
        // After the rebuilt page has finished loading, no second start of the confirm screen may
        // be queued.
        assertEquals(null, shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void aTradeNotificationHiddenBeforeTheScreenIsTurnedLeavesTheOtherListedOnce() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        // A second trade-tab notification, noti_seq 4, so the trade tab lists two rows before one
        // of them is hidden.
        stub.server.state.mypage.getAsJsonArray("notifications").add(JsonParser.parseString("{\"noti_seq\": 4, \"account_seq\": 1, \"type\": 0, \"subtype\": 1,"
                + " \"target_seq\": 2, \"title\": \"Trade answered\", \"content\": \"Joon answered.\", \"created_at\": \"2026-12-13 11:00:00\"}"));
        org.robolectric.android.controller.ActivityController<NotificationActivity> screen = Robolectric.buildActivity(NotificationActivity.class, new Intent().putExtra("requestCode", 110)).setup();
        ((com.google.android.material.tabs.TabLayout) screen.get().findViewById(R.id.Tl_notification)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(await(() -> rows(screen.get(), 1).getAdapter().getItemCount() == 2));
        ((com.zenmelor.android.view.main.notification.fragments.TradeNotificationFragment) screen.get().getSupportFragmentManager().findFragmentByTag("f1")).requestInvisibleNotification(4);
        assertTrue(await(() -> rows(screen.get(), 1).getAdapter().getItemCount() == 1));
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // the tab made anew asks for its first page once; the hiding told before the turn asks for it no more
        Object tab = screen.get().getSupportFragmentManager().findFragmentByTag("f1");
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) org.robolectric.util.ReflectionHelpers.getField(tab, "viewModel")).loading.getValue())));
        // The pause and the extra idle give any reload still queued from the hiding time to arrive
        // after loading has ended, so that duplicate rows would show in the count below.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows(screen.get(), 1).getAdapter().getItemCount());
    }

    @Test
    public void theNoticePageListsTheNoticesNewestFirstAndOpensOne() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        // A bare host activity from ServiceCentreScreensTest holds the notice fragment. commitNow
        // attaches the fragment at once, so requireView works on the next line.
        FragmentActivity host = Robolectric.buildActivity(ServiceCentreScreensTest.Host.class).setup().get();
        NoticeFragment notices = NoticeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, notices).commitNow();
        RecyclerView rows = notices.requireView().findViewById(R.id.RvNotification);
        // The stub holds two notices here, and the first row is the newest one, titled "Winter
        // event".
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 2));
        MypageScreensTest.layout(rows);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Winter event", ((TextView) first.findViewById(R.id.title)).getText().toString());

        MypageScreensTest.click(first);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), open.getComponent().getClassName());
        // The url extra is the notice_page_url string resource with the notice's seq, 2, appended.
        // aNoticeOpensItsPageOnTheServerAndBackCloses in MypageScreensTest opens that same extra.
        assertEquals(host.getString(R.string.notice_page_url) + 2, open.getStringExtra("url"));
    }

    @Test
    public void theGeneralTabTurnedWithThePhoneListsEachNotificationOnce() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        org.robolectric.android.controller.ActivityController<NotificationActivity> screen = Robolectric.buildActivity(NotificationActivity.class, new Intent().putExtra("requestCode", 110)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(await(() -> rows(screen.get(), 0).getAdapter().getItemCount() == 2));
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // the page made anew asks for its first page again; the list shows that page alone
        Ran2NotificationFragment general = (Ran2NotificationFragment) screen.get().getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) org.robolectric.util.ReflectionHelpers.getField(general, "viewModel")).loading.getValue())));
        assertEquals(2, rows(screen.get(), 0).getAdapter().getItemCount());
    }

    @Test
    public void theNoticePageTurnedWithThePhoneListsEachNoticeOnce() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        org.robolectric.android.controller.ActivityController<ServiceCentreScreensTest.Host> host = Robolectric.buildActivity(ServiceCentreScreensTest.Host.class).setup();
        NoticeFragment notices = NoticeFragment.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, notices).commitNow();
        assertTrue(await(() -> ((RecyclerView) notices.requireView().findViewById(R.id.RvNotification)).getAdapter().getItemCount() == 2));
        // Here recreate rebuilds the host and its restored fragment. The new fragment is found by
        // its container id, because it was added without a tag.
        host.recreate();
        // the page made anew asks for its first page again; the list shows that page alone
        androidx.fragment.app.Fragment again = host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) org.robolectric.util.ReflectionHelpers.getField(again, "viewModel")).loading.getValue())));
        // Still 2 after the turn: the restored fragment shows its new first page alone, not on top
        // of the old rows.
        assertEquals(2, ((RecyclerView) again.requireView().findViewById(R.id.RvNotification)).getAdapter().getItemCount());
    }

    @Test
    public void aPullThatTheServerRefusesStopsTheSpinner() throws Exception {
        AddressScreensTest.signIn(stub, 1);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, new Intent().putExtra("requestCode", 110)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView general = rows(screen, 0);
        assertTrue(await(() -> general.getAdapter().getItemCount() == 2));

        // the account is gone from the server (withdrawn elsewhere), so the reload is refused
        stub.server.state.accounts.remove(stub.server.state.account(1));
        // Page "f0" holds the general tab's pull-to-refresh layout.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = screen.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.SwNotification);
        // Shows the spinner as a real pull would, so that the handler's job of turning it off is
        // what the test checks.
        pull.setRefreshing(true);
        // SwipeRefreshLayout keeps its OnRefreshListener in the private field mListener. Reading
        // that field and calling onRefresh runs the app's pull handler without a touch gesture.
        java.lang.reflect.Field listener = pull.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // The refusal starts an error screen carrying the server's message, and the handler must
        // also stop the spinner.
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals("No account has this number.", shadowOf(screen).getNextStartedActivity().getStringExtra("message"));
        assertTrue(!pull.isRefreshing());
    }
}
