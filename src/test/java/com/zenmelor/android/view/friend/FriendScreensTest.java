/*
 * Drives the friend screens through Robolectric against a stub server whose State the tests both
 * seed and read: accounts, relations, inventory, products and gifts. A flow moves from screen to
 * screen by building each activity from the Intent the previous one started, so extras travel as
 * the app would pass them. Dialogs are answered by handing their own Intent back as an OK result.
 * Replies arrive asynchronously, so most checks go through await, which polls until the condition
 * holds. Signing in with another seq mid-test changes whose view the next screen shows, while the
 * server state carries over.
 */
package com.zenmelor.android.view.friend;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.community.main.CommunityTabTest.click;
import static com.zenmelor.android.view.community.main.CommunityTabTest.item;
import static com.zenmelor.android.view.community.main.CommunityTabTest.requests;
import static com.zenmelor.android.view.community.main.CommunityTabTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.friend.main.FriendActivity;
import com.zenmelor.android.view.friend.main.apply.FriendApplyActivity;
import com.zenmelor.android.view.friend.present.PresentActivity;
import com.zenmelor.android.view.friend.userSearch.UserSearchActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import stub.server.State;

/** The friend screens as my page opens them: the friend list, the search that sends a request, the requests answered, and a present. */
@RunWith(RobolectricTestRunner.class)
public class FriendScreensTest {

    /**
     * JUnit makes a fresh test instance per test method, so each test gets its own rule; tests
     * change stub.server.state directly and the screens' requests see those changes.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** Signed in with a verified account, as the friend list asks. */
    private void signIn(int seq) {
        // AddressScreensTest.signIn alone leaves the account unverified; the first test uses
        // exactly that to reach the verification prompt. The extra isVerified flag in the same
        // "user_account" preferences is what lets FriendActivity show its buttons and list.
        AddressScreensTest.signIn(stub, seq);
        RuntimeEnvironment.getApplication().getSharedPreferences("user_account", Context.MODE_PRIVATE).edit().putInt("isVerified", 1).commit();
    }

    /**
     * setClass changes the given Intent in place and returns it, so an Intent taken from
     * getNextStartedActivity keeps its extras and only gets its target set; setup() runs the
     * lifecycle up to resumed before get() returns the screen.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** A dialog's yes: it hands its own Intent back. */
    private static void confirm(Activity screen) {
        // getNextStartedActivity removes the dialog's start from the queue, so a later call sees
        // only what comes after it; receiveResult then delivers RESULT_OK with that same Intent as
        // data to the screen's result handler.
        Intent ask = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, ask);
    }

    /**
     * Follows one friend request from the search to its acceptance, checks a second request is
     * refused and a third kept, and ends on the friend row's present button.
     */
    @Test
    public void aRequestToANicknameFoundIsAcceptedByItsAccountAndAnotherIsRefused() throws Exception {
        // The live state is kept so later checks can read requests and relation status straight
        // from the server, not through a screen.
        State state = stub.server.state;
        // Mina and Joon start as strangers
        state.relations.remove(0);
        // an account not verified yet is sent to the verification first
        AddressScreensTest.signIn(stub, 1);
        FriendActivity friends = start(FriendActivity.class, new Intent().putExtra("requestCode", 1));
        assertEquals(View.VISIBLE, friends.findViewById(R.id.certLayout).getVisibility());
        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(friends.findViewById(R.id.certLayout), R.id.textview2, R.id.TxtVerify);
        click(friends.findViewById(R.id.TxtVerify));
        Intent verify = shadowOf(friends).getNextStartedActivity();
        assertEquals(VerificationActivity.class.getName(), verify.getComponent().getClassName());
        // The flag is written before the result is delivered, so whatever the screen checks on
        // that result already sees a verified account; the btnLayout check below depends on this
        // order.
        signIn(1);
        shadowOf(friends).receiveResult(verify, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, friends.findViewById(R.id.btnLayout).getVisibility());
        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(friends.findViewById(R.id.btnLayout), R.id.goAdd, R.id.goApply);
        // Held now and checked at the end, after the friend list has loaded again.
        RecyclerView list = friends.findViewById(R.id.recycler);
        click(friends.findViewById(R.id.goAdd));
        // Built from the Intent that goAdd started, so the search screen gets exactly the extras
        // FriendActivity gave it.
        UserSearchActivity search = start(UserSearchActivity.class, shadowOf(friends).getNextStartedActivity());
        assertEquals(search.getString(R.string.user_search_hint), ((TextView) search.findViewById(R.id.search_edit)).getHint().toString());
        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(search.getWindow().getDecorView(), R.id.no_result);

        // no nickname: the server's refusal is shown
        click(search.findViewById(R.id.search_iv));
        // With the field still empty, the click sends no nickname. peek leaves the started
        // activity queued, so the next line can take it and check that it is the error dialog.
        assertTrue(await(() -> shadowOf(search).peekNextStartedActivity() != null));
        assertEquals(ErrorMessage.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        ((TextView) search.findViewById(R.id.search_edit)).setText("jOO");
        // "jOO" differs in case and is only part of a name; exactly one result, Joon, is expected
        // among the seeded accounts.
        click(search.findViewById(R.id.search_iv));
        RecyclerView found = search.findViewById(R.id.recycler);
        assertTrue(await(() -> found.getAdapter().getItemCount() == 1));
        assertEquals("Joon", row(found, 0, R.id.name_tv).getText().toString());
        click(item(found, 0).findViewById(R.id.add_btn));
        confirm(search);
        // The count for the pair 1 and 2 must reach exactly one; a doubled send would fail here.
        assertTrue(await(() -> requests(state, 1, 2) == 1));
        // withdrawn, and sent again
        assertTrue(await(() -> item(found, 0).findViewById(R.id.del_btn).getVisibility() == View.VISIBLE));
        click(item(found, 0).findViewById(R.id.del_btn));
        // Both the server's count dropping to zero and the withdrawal toast are awaited together,
        // so neither check can pass on a stale value.
        assertTrue(await(() -> requests(state, 1, 2) == 0 && "Friend request withdrawn.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(await(() -> item(found, 0).findViewById(R.id.add_btn).getVisibility() == View.VISIBLE));
        click(item(found, 0).findViewById(R.id.add_btn));
        confirm(search);
        // After the second send the count is one, not two, so the withdrawn request must have been
        // removed and not merely marked.
        assertTrue(await(() -> requests(state, 1, 2) == 1));
        click(search.findViewById(R.id.backBtn));
        assertTrue(search.isFinishing());
        // Back leaves RESULT_OK on the search screen for FriendActivity to receive.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        // Joon accepts
        signIn(2);
        // No extras are needed; the screen lists the pending requests for whoever is signed in,
        // here Joon.
        FriendApplyActivity joons = start(FriendApplyActivity.class, new Intent());
        RecyclerView asked = joons.findViewById(R.id.recycler);
        assertTrue(await(() -> asked.getAdapter().getItemCount() == 1));
        assertEquals("Mina", row(asked, 0, R.id.name_tv).getText().toString());
        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(item(asked, 0), R.id.confirm_btn, R.id.cancel_btn);
        click(item(asked, 0).findViewById(R.id.confirm_btn));
        assertTrue(await(() -> asked.getAdapter().getItemCount() == 0));
        // The relation stored under seq 4 must now have status friend; State.find compares the
        // field as a string.
        assertEquals("friend", State.find(state.relations, "seq", "4").get("status").getAsString());

        // Mina refuses Sleepy's request and keeps Blocked's
        signIn(1);
        FriendApplyActivity minas = start(FriendApplyActivity.class, new Intent());
        RecyclerView hers = minas.findViewById(R.id.recycler);
        assertTrue(await(() -> hers.getAdapter().getItemCount() == 2));
        assertEquals("Sleepy", row(hers, 0, R.id.name_tv).getText().toString());
        // Row 0 is Sleepy's request; the next three lines check that the row goes and that on the
        // server Sleepy's request to Mina is gone while Blocked's remains.
        click(item(hers, 0).findViewById(R.id.cancel_btn));
        assertTrue(await(() -> hers.getAdapter().getItemCount() == 1));
        assertEquals(0, requests(state, 3, 1));
        assertEquals(1, requests(state, 4, 1));

        // back on the list, Joon is a friend now and his row offers a present
        minas.getOnBackPressedDispatcher().onBackPressed();
        click(friends.findViewById(R.id.goApply));
        // The apply screen's OK result is handed over by hand; the friend list is expected to show
        // Joon only after this result.
        shadowOf(friends).receiveResult(shadowOf(friends).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("Joon", row(list, 0, R.id.name_tv).getText().toString());
        // The accept happened during this test, so the row's date is today's date in yyyy.MM.dd
        // followed by " added".
        assertEquals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")) + " added", row(list, 0, R.id.date_tv).getText().toString());
        assertEquals("Friends 1", ((TextView) friends.findViewById(R.id.dataCntTv)).getText().toString());
        // the list stands below the buttons: the first row's date is not drawn over them
        int[] button = new int[2], rows = new int[2];
        friends.findViewById(R.id.goApply).getLocationInWindow(button);
        list.getLocationInWindow(rows);
        // Index 1 holds the y position in the window: with the button at y 200 and 48 high, the
        // list must start at 248 or lower.
        assertTrue(rows[1] >= button[1] + friends.findViewById(R.id.goApply).getHeight());
        click(item(list, 0).findViewById(R.id.presentBtn));
        Intent present = shadowOf(friends).getNextStartedActivity();
        assertEquals(PresentActivity.class.getName(), present.getComponent().getClassName());
        // The present screen is opened for Joon, whose account seq is 2.
        assertEquals(2, present.getIntExtra("target_account_seq", 0));
    }

    /**
     * Checks that a pull-to-refresh made while the second search page is still pending leaves only
     * the first page.
     */
    @Test
    public void aPullWhileTheNextPageLoadsListsTheFirstPageAlone() throws Exception {
        signIn(1);
        State state = stub.server.state;
        // twelve more accounts named for Joon: the search finds thirteen, ten a page
        for (int i = 5; i <= 16; i++) {
            // Index 1 is Joon's record; each copy gets a new seq and a name containing "Joon", so
            // all thirteen match the search.
            JsonObject account = state.accounts.get(1).getAsJsonObject().deepCopy();
            account.addProperty("seq", i);
            account.addProperty("name", "Joon" + i);
            state.accounts.add(account);
        }
        UserSearchActivity search = start(UserSearchActivity.class, new Intent());
        ((TextView) search.findViewById(R.id.search_edit)).setText("joon");
        click(search.findViewById(R.id.search_iv));
        RecyclerView found = search.findViewById(R.id.recycler);
        assertTrue(await(() -> found.getAdapter().getItemCount() == 10));
        // the second page is asked for, and while its answer waits the list is pulled
        found.scrollBy(0, 100000);
        // The real-time sleep lets the second page's request reach the stub server, while its
        // answer waits on the main looper, which is not idled here.
        Thread.sleep(1000);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(search.findViewById(R.id.swipe), "mListener")).onRefresh();
        // The refresh listener is read from SwipeRefreshLayout by reflection and called as a pull
        // gesture would call it; the await then waits until the view model says loading is over.
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) org.robolectric.util.ReflectionHelpers.getField(search, "viewModel")).loading.getValue())));
        // Running a second of main-looper time lets any late answer from the earlier page request
        // arrive before the count is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // the first page alone, in its order: the page asked before the pull does not land on it
        assertEquals(10, found.getAdapter().getItemCount());
        // Ten rows with the original Joon first: a second page appended after the refresh would
        // give thirteen.
        assertEquals("Joon", row(found, 0, R.id.name_tv).getText().toString());
    }

    @Test
    public void theRequestsLeftWhenThePhoneIsTurnedAreListedOnce() throws Exception {
        signIn(1);
        org.robolectric.android.controller.ActivityController<FriendApplyActivity> screen = Robolectric.buildActivity(FriendApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendApplyActivity.class)).setup();
        RecyclerView hers = screen.get().findViewById(R.id.recycler);
        assertTrue(await(() -> hers.getAdapter().getItemCount() == 2));
        click(item(hers, 0).findViewById(R.id.cancel_btn));
        assertTrue(await(() -> hers.getAdapter().getItemCount() == 1));
        screen.recreate();
        // the screen made anew asks for its first page again; the list shows that page alone
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) org.robolectric.util.ReflectionHelpers.getField(screen.get(), "viewModel")).loading.getValue())));
        // One request was refused before the recreate, so the server holds one; a list that kept
        // the old row and then added the fresh page would count two.
        assertEquals(1, ((RecyclerView) screen.get().findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void thePresentBoxesSortAsTheMenuSaysUnderTheNamesOfTheChosenList() throws Exception {
        signIn(1);
        PresentActivity screen = start(PresentActivity.class, new Intent().putExtra("target_account_seq", 2).putExtra("name", "Joon")
                .putExtra("presentType", -1).putExtra("requestCode", 56));
        RecyclerView boxes = screen.findViewById(R.id.Rv_All);
        TextView sort = screen.findViewById(R.id.Txt_value);
        String product = screen.getString(R.string.product), coupon = screen.getString(R.string.coupon);
        // Three boxes are expected, with a coupon first in the starting order.
        assertTrue(await(() -> boxes.getAdapter().getItemCount() == 3));
        assertEquals(coupon, row(boxes, 0, R.id.Txt_Name).getText().toString());
        // by box type, the dearest first, the first to expire: each shows its menu title and lists all three boxes
        Object[][] sorts = {{R.id.MONTH04, product}, {R.id.FEB02, coupon}, {R.id.WON01, product}};
        // Each pair is a menu item id and the name expected in row 0 after choosing that item.
        for (Object[] pick : sorts) {
            click(sort);
            // The click on the sort text shows a popup; the latest one is that menu, and its
            // listener is called directly in place of a tap.
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            MenuItem item = menu.getMenu().findItem((Integer) pick[0]);
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
            assertEquals(item.getTitle().toString(), sort.getText().toString());
            // Count and first name are awaited together, because until the new order arrives the
            // list may still show the old one.
            assertTrue(await(() -> boxes.getAdapter().getItemCount() == 3 && row(boxes, 0, R.id.Txt_Name).getText().toString().equals(pick[1])));
        }

        // the chosen boxes' names are listed when the dropdown is opened
        RecyclerView names = screen.findViewById(R.id.recycler_name);
        click(item(boxes, 0));
        // A box is chosen, but its names stay hidden until the dropdown arrow is clicked.
        assertEquals(View.GONE, names.getVisibility());
        click(screen.findViewById(R.id.imgDropdown));
        assertEquals(View.VISIBLE, names.getVisibility());
        assertEquals(screen.getString(R.string.random_box), row(names, 0, R.id.txt_name).getText().toString());
    }

    @Test
    public void aPresentSendsABoxAndAProductThatTheFriendThenTakes() throws Exception {
        signIn(1);
        State state = stub.server.state;
        PresentActivity screen = start(PresentActivity.class, new Intent().putExtra("target_account_seq", 2).putExtra("name", "Joon")
                .putExtra("presentType", -1).putExtra("requestCode", 56));
        // nothing chosen yet
        click(screen.findViewById(R.id.Txt_present));
        assertEquals(screen.getString(R.string.pick_present), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // With nothing chosen, no confirmation dialog is started; only the toast appears.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        RecyclerView boxes = screen.findViewById(R.id.Rv_All);
        assertTrue(await(() -> boxes.getAdapter().getItemCount() == 3));
        click(item(boxes, 0));
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.Tl_present)).getTabAt(1).select();
        // Rv_all exists only once the second tab's content has been built, so it is checked for
        // null before its count is read.
        assertTrue(await(() -> screen.findViewById(R.id.Rv_all) != null && ((RecyclerView) screen.findViewById(R.id.Rv_all)).getAdapter().getItemCount() == 2));
        RecyclerView products = screen.findViewById(R.id.Rv_all);
        click(item(products, 1));
        // One box and one product are chosen, so the count text must contain 2.
        assertTrue(((TextView) screen.findViewById(R.id.txtCnt)).getText().toString().contains("2"));

        click(screen.findViewById(R.id.Txt_present));
        confirm(screen);
        // The send adds two gifts, a box and a product, bringing the server's list to four.
        assertTrue(await(() -> state.gifts.size() == 4));
        JsonObject box = State.find(state.inventory, "seq", "3");
        JsonObject product = State.find(state.myProducts, "my_product_seq", "2");
        assertEquals(1, box.get("is_present").getAsInt());
        // The box and product chosen are marked as presents on the server.
        assertEquals(1, product.get("is_present").getAsInt());

        // Joon takes both from his gift box into his inventory
        AddressScreensTest.signIn(stub, 2);
        FormBody.Builder take = new FormBody.Builder().add("account_seq", "2");
        // The two gifts just sent are the last two of the four, at indices 2 and 3; each seq goes
        // in its own "gift_seqs[]" field.
        for (int i = 2; i < 4; i++) take.add("gift_seqs[]", state.gifts.get(i).getAsJsonObject().get("gift_seq").getAsString());
        // The test posts takeGift itself as Joon's client, to the base URL held in the
        // zenmelor.server property, and closes the response.
        new OkHttpClient().newCall(new okhttp3.Request.Builder().url(System.getProperty("zenmelor.server") + "/api/gift/takeGift").post(take.build()).build()).execute().close();
        // box and product are the server's own JSON objects, so after the call they show Joon, seq
        // 2, as owner.
        assertEquals(2, box.get("account_seq").getAsInt());
        assertEquals(2, product.get("account_seq").getAsInt());
    }
}
