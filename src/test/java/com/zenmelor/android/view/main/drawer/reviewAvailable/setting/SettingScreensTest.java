/*
 * Robolectric tests that drive the settings screens against a stub server: each test signs in
 * through signIn, builds the activities, clicks their views, and then checks the views and the
 * server's stored state. Screens a view opens are not run. The test takes their intents with
 * shadowOf(...).getNextStartedActivity() and either builds the next screen from that intent or
 * hands a result back with receiveResult, which stands in for a confirm or notice screen. Answers
 * that arrive later are waited on with await inside assertTrue, so a condition that never becomes
 * true fails the test. The version tests overwrite the stored latest version after signIn and
 * compare the status text that both settings screens show.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting;

import static com.zenmelor.android.view.address.AddressScreensTest.await;
import static com.zenmelor.android.view.address.AddressScreensTest.click;
import static com.zenmelor.android.view.community.main.CommunityTabTest.item;
import static com.zenmelor.android.view.community.main.CommunityTabTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.friend.userSearch.UserSearchActivity;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.login.LoginTestSupport;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.blacklist.BlacklistActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changeName.ChangeNameActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.policy.PolicyActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.tutorial.TutorialActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.withdrawal.WithdrawalActivity;
import com.zenmelor.android.view.mypage.myinform.MyInformActivity;
import com.zenmelor.android.view.mypage.setting.GaugeHistoryActivity;
import com.zenmelor.android.view.mypage.setting.NewSettingActivity;
import com.zenmelor.android.view.mypage.setting.PushSettingActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The account settings as the main screen opens them, my page's settings with its push switches and my information, the gauge history, the blacklist and the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own
     * StubServerRule and its own server state (accounts, blocks, appInfo) to change and inspect.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** Signed in as the splash and the login leave it: the latest version, the account's seq, name and email stored. */
    private JsonObject signIn(int seq) {
        AddressScreensTest.signIn(stub, seq);
        // The tests treat this object as the server's live record of the account. They change it
        // before a screen loads, to set what the screen will see, and read it after a screen
        // saves.
        JsonObject account = stub.server.state.account(seq);
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is stored before any activity is built and
        // read in its onCreate. storeLatestVersion later overwrites this key in the same file.
        app.getSharedPreferences("app_info", Context.MODE_PRIVATE).edit()
                .putString("versionLatest", stub.server.state.appInfo.get("version_latest").getAsString()).commit();
        // These are the account values the screens read locally. They are copied from the stub
        // account, so the name and email the screens show match the server's record for the same
        // seq.
        app.getSharedPreferences("user_account", Context.MODE_PRIVATE).edit()
                .putString("name", account.get("name").getAsString()).putString("email", account.get("email").getAsString())
                .putInt("gaugeTotal", account.get("gauge_total").getAsInt()).putInt("isVerified", account.get("is_verified").getAsInt())
                .putString("phoneNum", account.get("phone_number").getAsString()).commit();
        return account;
    }

    /** Each of these labels, rows and buttons shows a word, and no two the same, so a person tells them apart. */
    public static void showTheirWords(View screen, int... ids) {
        // HashSet.add returns false for a word already present, so the second assertion fails on
        // the first repeated word and names it in the message.
        java.util.Set<String> words = new java.util.HashSet<>();
        for (int id : ids) {
            // Each id must be found under screen and must be a TextView or one of its subclasses;
            // CheckBox, Switch and Button all qualify. Otherwise the cast or getText call throws
            // before any assertion runs.
            String word = ((TextView) screen.findViewById(id)).getText().toString();
            // The failure message uses the resource entry name, because an empty word could not
            // identify which view failed.
            assertFalse(screen.getResources().getResourceEntryName(id) + " is blank", word.isEmpty());
            assertTrue(word + " twice", words.add(word));
        }
    }

    private static SettingActivity settings() {
        // requestCode 91 travels with the intent. The withdrawal test expects the same 91 back in
        // the settings' result intent. setup() runs create, start and resume before the activity
        // is returned.
        return Robolectric.buildActivity(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("requestCode", 91)).setup().get();
    }

    @Test
    public void theSettingsShowTheAccountAndOpenItsScreens() throws Exception {
        JsonObject account = signIn(1);
        // Both fields are set before settings() builds the screen, so the loaded switches must
        // reflect them: the box switch off, the marketing switch on.
        account.addProperty("use_box_push", 0);
        account.addProperty("is_agree5_terms", 1);
        SettingActivity screen = settings();
        CompoundButton box = screen.findViewById(R.id.SwiBoxPdNotification);
        CompoundButton marketing = screen.findViewById(R.id.SwiMarketingSetting);
        // The switches are filled from a later answer, so the test waits until marketing and trade
        // are both on. Only then is the box switch read, which keeps its unchecked state from
        // passing before the load finishes.
        assertTrue(await(() -> marketing.isChecked() && ((CompoundButton) screen.findViewById(R.id.SwiTradeNotification)).isChecked()));
        assertFalse(box.isChecked());
        assertEquals("Mina", ((TextView) screen.findViewById(R.id.TxtName)).getText().toString());
        assertEquals("mina@shop.example", ((TextView) screen.findViewById(R.id.TxtEmail)).getText().toString());
        // The verification state label must be visible for this account. Its text is checked among
        // the other words below.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.TxtIdVerificationState).getVisibility());
        showTheirWords(screen.getWindow().getDecorView(), R.id.TxtChangeName, R.id.TxtChangePw, R.id.TxtIdVerification, R.id.TxtIdVerificationState,
                R.id.TxtAddressManagement, R.id.blacklistManagement, R.id.TxtAutoLoginSetting, R.id.pdlistTxt, R.id.pdlistMsgTxt,
                R.id.TxtTradeNotification, R.id.TxtBoxPdNotification, R.id.TxtSystemNotification, R.id.TxtCustomerNotification,
                R.id.TxtEventNotification, R.id.marketingTxt, R.id.marketingMsgTxt, R.id.TxtTutorialReplay, R.id.TxtTutorialBox,
                R.id.TxtTutorialTrade, R.id.TxtTutorialDelivery, R.id.TxtTutorialFriend, R.id.TxtTutorialPresent, R.id.TxtPolicy,
                R.id.TxtPrivacyPolicy, R.id.version_txt, R.id.TxtUpdate, R.id.TxtLogOut, R.id.TxtWithdrawal);

        // the marketing consent withdrawn is stored and its date shown
        marketing.setChecked(false);
        // Two things must both happen: the server record's is_agree5_terms drops to 0, and a
        // notice screen is started. peekNextStartedActivity leaves the intent in place for the
        // next line to take.
        assertTrue(await(() -> account.get("is_agree5_terms").getAsInt() == 0 && shadowOf(screen).peekNextStartedActivity() != null));
        // The notice only has to contain the marketing_disagree string, so the date mentioned in
        // the comment above can sit around it.
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("message").contains(screen.getString(R.string.marketing_disagree)));

        // the profile picture: the dialog's default picture 2 is stored and shown
        click(screen, R.id.ImgProfile);
        // Called directly, the way a choice in the picture dialog would be. Default picture 2 must
        // become the path /profile/default/2.png.
        screen.changedBaseProfile(2);
        // The stored profileImageUrl and the server's profile_image_url must both hold the same
        // path. The preference is waited on because it is written after the server answers.
        assertTrue(await(() -> "/profile/default/2.png".equals(screen.getSharedPreferences("user_account", Context.MODE_PRIVATE).getString("profileImageUrl", ""))));
        assertEquals("/profile/default/2.png", account.get("profile_image_url").getAsString());

        click(screen, R.id.blacklistManagement);
        // getNextStartedActivity removes the intent it returns, so each later click is checked
        // against its own start and not an earlier one.
        assertEquals(BlacklistActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen, R.id.TxtPrivacyPolicy);
        // The policy screen is actually built from the captured intent. Page index 1 of its
        // ViewPager2 must be selected when it opens from the privacy row.
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) policy.findViewById(R.id.Vp_policy)).getCurrentItem());
        click(screen, R.id.TxtTutorialTrade);
        Intent tutorial = shadowOf(screen).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        // The getIntExtra default of 0 differs from the expected 2, so a missing tutorial_index
        // extra also fails here.
        assertEquals(2, tutorial.getIntExtra("tutorial_index", 0));
        TutorialActivity trades = Robolectric.buildActivity(TutorialActivity.class, tutorial).setup().get();
        showTheirWords(trades.getWindow().getDecorView(), R.id.Txt_Finish, R.id.Txt_BoxPurchase);
        // The tutorial's WebView must have loaded a page served by the stub server, whose base
        // address the build passes in the zenmelor.server system property.
        String url = shadowOf((WebView) trades.findViewById(R.id.Wv_Tutorial)).getLastLoadedUrl();
        assertTrue(url.startsWith(System.getProperty("zenmelor.server")));
        // The same URL is fetched with a blocking OkHttp call on the test thread. The page body
        // must mention Trades, which ties index 2 to the trade tutorial.
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string().contains("Trades"));
    }

    @Test
    public void pushSwitchesAreStoredAndReadBack() throws Exception {
        JsonObject account = signIn(1);
        // Built without an intent. The screen reads the signed-in account from what signIn stored.
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        showTheirWords(settings.getWindow().getDecorView(), R.id.txtMyinfo, R.id.txtDelivery, R.id.txtQr, R.id.txtPush, R.id.txtAgree,
                R.id.txtPrivacy, R.id.txtVersion, R.id.txtWithdrawal);
        click(settings, R.id.txtPush);
        // The intent is kept so the push screen can be built a second time below, to read the
        // stored values back.
        Intent open = shadowOf(settings).getNextStartedActivity();
        PushSettingActivity push = Robolectric.buildActivity(PushSettingActivity.class, open).setup().get();
        showTheirWords(push.getWindow().getDecorView(), R.id.Txt_Trade_Notification, R.id.Txt_BoxPd_Notification, R.id.Txt_System_Notification,
                R.id.Txt_Customer_Notification, R.id.Txt_Event_Notification);
        CompoundButton event = push.findViewById(R.id.Swi_Event_Notification);
        // Event push starts on for account 1. The wait covers the switches being filled from the
        // server's answer.
        assertTrue(await(event::isChecked));

        event.setChecked(false);
        // Turning one switch off saves it and then shows a notice screen. The wait ends once that
        // notice has been started.
        assertTrue(await(() -> shadowOf(push).peekNextStartedActivity() != null));
        Intent alert = shadowOf(push).getNextStartedActivity();
        assertEquals(ErrorMessage.class.getName(), alert.getComponent().getClassName());
        // The notice is an ErrorMessage screen whose message names the event push type, and the
        // server record's use_event_push is now 0.
        assertTrue(alert.getStringExtra("message").contains(push.getString(R.string.push_type_event)));
        assertEquals(0, account.get("use_event_push").getAsInt());
        // The trade switch is still on, so the save changed only the switch that was turned.
        assertTrue(((CompoundButton) push.findViewById(R.id.Swi_Trade_Notification)).isChecked());

        // A fresh screen from the same intent loads from the server again. Once trade shows
        // checked, the load is done and event must read as off.
        PushSettingActivity again = Robolectric.buildActivity(PushSettingActivity.class, open).setup().get();
        CompoundButton trade = again.findViewById(R.id.Swi_Trade_Notification);
        assertTrue(await(trade::isChecked));
        assertFalse(((CompoundButton) again.findViewById(R.id.Swi_Event_Notification)).isChecked());
    }

    @Test
    public void myInformationShowsTheAccountAndStoresItsConsents() throws Exception {
        JsonObject account = signIn(1);
        account.addProperty("is_agree5_terms", 1);
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        click(settings, R.id.txtMyinfo);
        Intent open = shadowOf(settings).getNextStartedActivity();
        // My information is opened through its row on my page's settings, using the intent that
        // row starts.
        MyInformActivity screen = Robolectric.buildActivity(MyInformActivity.class, open).setup().get();
        CompoundButton sms = screen.findViewById(R.id.SwiSmsSetting), products = screen.findViewById(R.id.SwiProductOpenSetting);
        // The mail and product-open switches and the name all arrive with the loaded account, so
        // the wait covers all three before sms is read as off.
        assertTrue(await(() -> ((CompoundButton) screen.findViewById(R.id.SwiMailSetting)).isChecked() && products.isChecked()
                && "Mina".equals(((TextView) screen.findViewById(R.id.Txt_name)).getText().toString())));
        assertFalse(sms.isChecked());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.Txt_id_verification_state).getVisibility());
        showTheirWords(screen.getWindow().getDecorView(), R.id.txt_Email, R.id.txtChangePw, R.id.txtIdenty, R.id.Txt_id_verification_state,
                R.id.txt_autologin, R.id.txt_Marketing, R.id.txt_Marketing_ex, R.id.txt_Mail_Agree, R.id.txt_sms_agree, R.id.txt_pdlist,
                R.id.txt_pdlist_ex, R.id.txt_Product_Open, R.id.txtLogout);
        // the log-out row asks the question the account settings ask
        click(screen, R.id.txtLogout);
        // assertEquals demands the exact log_out_message text, not just a message containing it.
        assertEquals(screen.getString(R.string.log_out_message), shadowOf(screen).getNextStartedActivity().getStringExtra("message"));

        sms.setChecked(true);
        // has() comes first because the record may not hold is_agree6_terms until the first save.
        // Without it, get() would return null and the lambda would throw.
        assertTrue(await(() -> account.has("is_agree6_terms") && account.get("is_agree6_terms").getAsInt() == 1));
        products.setChecked(false);
        // Turning product-open off stores use_inventory_on_trade as 0.
        assertTrue(await(() -> account.has("use_inventory_on_trade") && account.get("use_inventory_on_trade").getAsInt() == 0));
        // Neither of the two saves above may touch the marketing consent.
        assertEquals(1, account.get("is_agree5_terms").getAsInt());

        // A second screen from the same intent must show the saved values: sms on, product-open
        // off. Each is waited on, since both come from a fresh load.
        MyInformActivity again = Robolectric.buildActivity(MyInformActivity.class, open).setup().get();
        assertTrue(await(() -> ((CompoundButton) again.findViewById(R.id.SwiSmsSetting)).isChecked()));
        assertTrue(await(() -> !((CompoundButton) again.findViewById(R.id.SwiProductOpenSetting)).isChecked()));
        click(again, R.id.Txt_name);
        Intent rename = shadowOf(again).getNextStartedActivity();
        assertEquals(ChangeNameActivity.class.getName(), rename.getComponent().getClassName());
        // The rename screen is opened with requestCode 90, while the account settings use 91.
        assertEquals(90, rename.getIntExtra("requestCode", 0));
        click(again, R.id.backBtn);
        // The back button finishes the screen instead of starting another one.
        assertTrue(again.isFinishing());
    }

    @Test
    public void gaugeMovementsAreListedUnderTheTotal() throws Exception {
        signIn(1);
        GaugeHistoryActivity screen = Robolectric.buildActivity(GaugeHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GaugeHistoryActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.Rv_point_history);
        // Account 1 has two gauge movements on the stub server, and the rows arrive from a later
        // answer.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 2));
        // The total 30 equals the two amounts listed below, 10 + 20.
        assertEquals("30", ((TextView) screen.findViewById(R.id.Txt_clover)).getText().toString());
        // A RecyclerView creates no child views until it is measured and laid out. The fixed 1080
        // by 1920 size gives room for both rows, so getChildAt(0) and getChildAt(1) are not null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals("+10", ((TextView) rows.getChildAt(0).findViewById(R.id.TxtAmount)).getText().toString());
        // The movement time is shown as two-digit year, month and day, then hours and minutes.
        assertEquals("26.12.09 15:20", ((TextView) rows.getChildAt(0).findViewById(R.id.TxtDate)).getText().toString());
        assertEquals("+20", ((TextView) rows.getChildAt(1).findViewById(R.id.TxtAmount)).getText().toString());
    }

    @Test
    public void gaugeMovementsTurnedWithThePhoneAreListedOnce() throws Exception {
        signIn(1);
        org.robolectric.android.controller.ActivityController<GaugeHistoryActivity> screen = Robolectric.buildActivity(GaugeHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GaugeHistoryActivity.class)).setup();
        // The first load must finish before the recreate. Otherwise the count after it would prove
        // nothing.
        assertTrue(await(() -> ((RecyclerView) screen.get().findViewById(R.id.Rv_point_history)).getAdapter().getItemCount() == 2));
        // recreate() destroys the activity and builds a new one. screen.get() then returns the new
        // instance.
        screen.recreate();
        // the screen made anew asks for its first page again; the list shows that page alone
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) ReflectionHelpers.getField(screen.get(), "viewModel")).loading.getValue())));
        // Still 2 and not 4: the first page fetched again replaces the list instead of being added
        // to it.
        assertEquals(2, ((RecyclerView) screen.get().findViewById(R.id.Rv_point_history)).getAdapter().getItemCount());
    }

    @Test
    public void accountsBlockedInTheUserSearchAreListedAndOneRemoved() throws Exception {
        signIn(1);
        BlacklistActivity list = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        // The add button is the only labelled control checked on the blacklist screen.
        showTheirWords(list.getWindow().getDecorView(), R.id.addBlackBtn);
        RecyclerView rows = list.findViewById(R.id.recycler);
        // blocks are chosen in the user search, each row reloaded as blocked
        click(list, R.id.addBlackBtn);
        Intent add = shadowOf(list).getNextStartedActivity();
        // The user search is built from the blacklist's own intent, so it runs in the mode the
        // blacklist asks for.
        UserSearchActivity search = Robolectric.buildActivity(UserSearchActivity.class, add).setup().get();
        ((TextView) search.findViewById(R.id.search_edit)).setText("o");
        click(search, R.id.search_iv);
        RecyclerView found = search.findViewById(R.id.recycler);
        // The query o matches two accounts, and Joon is listed first.
        assertTrue(await(() -> found.getAdapter().getItemCount() == 2));
        assertEquals("Joon", row(found, 0, R.id.name_tv).getText().toString());
        for (int i = 0; i < 2; i++) {
            View user = item(found, i);
            for (int id : new int[] {R.id.present_btn, R.id.trade_btn, R.id.txt_friend, R.id.del_btn, R.id.black_del_btn})
                assertEquals(View.GONE, user.findViewById(id).getVisibility());
            LoginTestSupport.click(user.findViewById(R.id.add_btn));
            Intent ask = shadowOf(search).getNextStartedActivity();
            // add_btn starts a confirm screen. Feeding RESULT_OK back with that same intent stands
            // for the person confirming the block.
            shadowOf(search).receiveResult(ask, Activity.RESULT_OK, ask);
            // The loop index is copied into an effectively final local so the await lambda can
            // capture it.
            int blocked = i;
            // The row counts as reloaded once its delete button shows. The add button must then be
            // gone.
            assertTrue(await(() -> item(found, blocked).findViewById(R.id.del_btn).getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, item(found, blocked).findViewById(R.id.add_btn).getVisibility());
            // a blocked row raises its name above the date
            assertEquals(0.1f, ((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) item(found, blocked).findViewById(R.id.name_tv).getLayoutParams()).verticalBias, 0f);
        }
        // Each confirmation stored one block on the server, so the two rows give two blocks.
        assertEquals(2, stub.server.state.blocks.size());
        search.getOnBackPressedDispatcher().onBackPressed();
        // The list receives the search's result code with no data, which must make it reload from
        // the server.
        shadowOf(list).receiveResult(add, shadowOf(search).getResultCode(), null);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 2));
        assertEquals("Joon", row(rows, 0, R.id.name_tv).getText().toString());
        // Both blocked accounts are listed, Joon first and Blocked second.
        assertEquals("Blocked", row(rows, 1, R.id.name_tv).getText().toString());

        // Pressing unblock on the second row also goes through a confirm screen answered with
        // RESULT_OK.
        LoginTestSupport.click(item(rows, 1).findViewById(R.id.black_del_btn));
        Intent ask = shadowOf(list).getNextStartedActivity();
        shadowOf(list).receiveResult(ask, Activity.RESULT_OK, ask);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals(1, stub.server.state.blocks.size());
        // The remaining block targets seq 2, which is the row still listed.
        assertEquals(2, stub.server.state.blocks.get(0).getAsJsonObject().get("target_account_seq").getAsInt());
    }

    @Test
    public void aRefreshWhileTheNextPageLoadsShowsTheFirstPageOnce() throws Exception {
        signIn(1);
        // Adds 21 blocked accounts, seq 100 to 120, named Blocked 0 to Blocked 20. Each is a copy
        // of account 2, so the other fields are valid.
        for (int i = 0; i < 21; i++) {
            JsonObject other = stub.server.state.account(2).deepCopy();
            other.addProperty("seq", 100 + i);
            other.addProperty("name", "Blocked " + i);
            stub.server.state.accounts.add(other);
            JsonObject block = new JsonObject();
            block.addProperty("account_seq", 1);
            block.addProperty("target_account_seq", 100 + i);
            stub.server.state.blocks.add(block);
        }
        BlacklistActivity list = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        // The first page holds 20 rows, so the 21st block, Blocked 20, is on page 2.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 20));
        // A 400 pixel tall list cannot show 20 rows, so scrolling reaches its end and asks for the
        // next page.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 400);
        // the list's end asks for page 2, and a pull refresh goes out before it answers
        rows.scrollBy(0, 100000);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(list.findViewById(R.id.swipe), "mListener")).onRefresh();
        // Twenty rounds of a 50 ms sleep followed by draining the main looper, about one second in
        // all. This lets the page 2 and refresh answers arrive and their callbacks run, in
        // whatever order they land.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 20 rows starting with Blocked 0 means the refresh left page 1 alone. 21 would mean the
        // page 2 answer was added after the refresh, and 40 would mean page 1 was listed twice.
        assertEquals(20, rows.getAdapter().getItemCount());
        assertEquals("Blocked 0", row(rows, 0, R.id.name_tv).getText().toString());
    }

    @Test
    public void theBlacklistTurnedWithThePhoneListsEachBlockOnce() throws Exception {
        signIn(1);
        JsonObject block = new JsonObject();
        block.addProperty("account_seq", 1);
        block.addProperty("target_account_seq", 2);
        // One block from account 1 to account 2 is added directly to the server state, before the
        // screen loads.
        stub.server.state.blocks.add(block);
        org.robolectric.android.controller.ActivityController<BlacklistActivity> list = Robolectric.buildActivity(BlacklistActivity.class).setup();
        assertTrue(await(() -> ((RecyclerView) list.get().findViewById(R.id.recycler)).getAdapter().getItemCount() == 1));
        list.recreate();
        // the screen made anew asks for its first page again; the list shows that page alone
        assertTrue(await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) ReflectionHelpers.getField(list.get(), "viewModel")).loading.getValue())));
        // One row, not two: the page fetched again replaced the list.
        assertEquals(1, ((RecyclerView) list.get().findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void aPullOnTheBlacklistWithoutANetworkStopsItsSpinner() throws Exception {
        signIn(1);
        JsonObject block = new JsonObject();
        block.addProperty("account_seq", 1);
        block.addProperty("target_account_seq", 2);
        stub.server.state.blocks.add(block);
        BlacklistActivity list = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));

        // Stopping the stub server makes the refresh request fail.
        stub.server.stop();
        SwipeRefreshLayout pull = list.findViewById(R.id.swipe);
        // Calling the listener directly shows no spinner, so setRefreshing(true) first puts the
        // pull into the state a finger would leave.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        // The failed request must still turn the spinner off, and the row already shown stays.
        assertTrue(await(() -> !pull.isRefreshing()));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void withdrawalClosesTheAccountAndItsLoginIsRefused() throws Exception {
        signIn(1);
        SettingActivity settings = settings();
        click(settings, R.id.TxtWithdrawal);
        Intent open = shadowOf(settings).getNextStartedActivity();
        WithdrawalActivity screen = Robolectric.buildActivity(WithdrawalActivity.class, open).setup().get();
        // CbWithdrawal is a checkbox, so its own label is included in the checked words.
        showTheirWords(screen.getWindow().getDecorView(), R.id.textview2, R.id.TxtCodeBefore, R.id.deleteInfo, R.id.TxtIntegrate,
                R.id.integrate_detail, R.id.textview3, R.id.TxtReason, R.id.textview4, R.id.textview5, R.id.CbWithdrawal, R.id.TxtWithdrawal);

        // without the agreement, then without a reason, nothing is sent
        click(screen, R.id.TxtWithdrawal);
        // Without the agreement box ticked, the withdrawal button only shows withdrawal_agree_msg.
        assertEquals(screen.getString(R.string.withdrawal_agree_msg), shadowOf(screen).getNextStartedActivity().getStringExtra("message"));
        ((CompoundButton) screen.findViewById(R.id.CbWithdrawal)).setChecked(true);
        click(screen, R.id.TxtWithdrawal);
        // Ticking the box with no reason chosen shows withdrawal_reason_msg instead. The account
        // still exists on the server afterwards.
        assertEquals(screen.getString(R.string.withdrawal_reason_msg), shadowOf(screen).getNextStartedActivity().getStringExtra("message"));
        assertTrue(stub.server.state.account(1) != null);

        click(screen, R.id.TxtReason);
        // The popup is picked through the screen's static accessor. Item index 1 must label the
        // reason row with withdrawal_reason_2.
        WithdrawalActivity.getMenuPopup(screen).performItemClick(1);
        assertEquals(screen.getString(R.string.withdrawal_reason_2), ((TextView) screen.findViewById(R.id.TxtReason)).getText().toString());
        click(screen, R.id.TxtWithdrawal);
        // The final button opens a dialog, and its withdrawal_confirm view sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.withdrawal_confirm).performClick();
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent done = shadowOf(screen).getNextStartedActivity();
        assertEquals(screen.getString(R.string.withdrawal_done_msg), done.getStringExtra("message"));
        // After the confirmed request, the server returns null for seq 1: the account is gone.
        assertEquals(null, stub.server.state.account(1));

        // the notice closes the screen and the settings hand the withdrawal to the main screen
        shadowOf(screen).receiveResult(done, Activity.RESULT_OK, done);
        // Closing the done notice with RESULT_OK finishes the screen.
        assertTrue(screen.isFinishing());
        // getInt defaults to 0, so this passes whether seq was removed or set to 0.
        assertEquals(0, screen.getSharedPreferences("user_account", Context.MODE_PRIVATE).getInt("seq", 0));
        // The settings get the withdrawal screen's own result intent. They must finish with a
        // result that names MainActivity and carries requestCode 91 from settings().
        shadowOf(settings).receiveResult(open, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertTrue(settings.isFinishing());
        assertEquals(91, shadowOf(settings).getResultIntent().getIntExtra("requestCode", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getResultIntent().getComponent().getClassName());

        // Puts the app back in the state the splash leaves, so a login screen can be built.
        LoginTestSupport.afterTheSplash();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginTestSupport.type(login, R.id.EdtEmail, "mina@shop.example");
        LoginTestSupport.type(login, R.id.EdtPw, "mina1234");
        LoginTestSupport.click(login.findViewById(R.id.btnLogin));
        // The same email and password as account 1 are now refused. The login shows its email and
        // password error and does not finish.
        LoginTestSupport.await(() -> login.findViewById(R.id.txtEmailPwError).getVisibility() == View.VISIBLE);
        assertFalse(login.isFinishing());
    }

    private static void storeLatestVersion(String version) {
        // Writes over what signIn stored, and commits synchronously, so the next activity built
        // reads this value.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_info", Context.MODE_PRIVATE).edit()
                .putString("versionLatest", version).commit();
    }

    @Test
    public void aLatestVersionWithFewerPartsIsStillNewer() throws Exception {
        signIn(1);
        // 3.0 has fewer parts than a three-part version. The installed version must still compare
        // lower, so both screens show the update text.
        storeLatestVersion("3.0");
        NewSettingActivity mine = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        assertEquals(mine.getString(R.string.setting_version_update), ((TextView) mine.findViewById(R.id.txtVersionState)).getText().toString());
        SettingActivity account = settings();
        assertEquals(account.getString(R.string.version_update), ((TextView) account.findViewById(R.id.TxtVersionState)).getText().toString());
        // On the account settings, the update row also becomes visible.
        assertEquals(View.VISIBLE, account.findViewById(R.id.TxtUpdate).getVisibility());
    }

    @Test
    public void aLatestVersionWithASuffixIsStillNewer() throws Exception {
        signIn(1);
        // The -beta suffix must not stop 2.2.3 from comparing as newer than the installed version.
        storeLatestVersion("2.2.3-beta");
        NewSettingActivity mine = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        assertEquals(mine.getString(R.string.setting_version_update), ((TextView) mine.findViewById(R.id.txtVersionState)).getText().toString());
        SettingActivity account = settings();
        assertEquals(account.getString(R.string.version_update), ((TextView) account.findViewById(R.id.TxtVersionState)).getText().toString());
    }

    @Test
    public void theSettingsOpenWithNoLatestVersionStored() throws Exception {
        signIn(1);
        // With an empty stored version, both screens must still open. They show the latest-version
        // text and hide the update row.
        storeLatestVersion("");
        NewSettingActivity mine = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        assertEquals(mine.getString(R.string.setting_version_latest), ((TextView) mine.findViewById(R.id.txtVersionState)).getText().toString());
        SettingActivity account = settings();
        assertEquals(account.getString(R.string.version_latest), ((TextView) account.findViewById(R.id.TxtVersionState)).getText().toString());
        assertEquals(View.GONE, account.findViewById(R.id.TxtUpdate).getVisibility());
    }
}
