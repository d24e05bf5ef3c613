/*
 * Runs the app's start paths through AppRunner against the stub server and checks what each screen
 * stores and shows. The paths are a first launch with its notice, permissions and popups, a forced
 * update, a stored sign-in across the tabs and drawer, and the account re-reads made as screens
 * are shown. Other tests share classes and main: main signs account 1 in on both server and device
 * and opens MainActivity, so every caller begins from the same signed-in state. Most expected
 * texts are read from the stub server's State rather than written out, so they follow the seed.
 */
package com.zenmelor.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.callback.JsonHttpClient;
import app.ui.popup.PopupDialogFragment;
import app.ui2.AppHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.data.model.user.UserAccount;
import com.zenmelor.android.view.friend.main.FriendActivity;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxActivity;
import com.zenmelor.android.view.main.drawer.deliveryTracking.DeliveryTrackingActivity;
import com.zenmelor.android.view.main.drawer.pointHistory.PointHistoryActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest;
import com.zenmelor.android.view.main.drawer.serviceCenter.ServiceCenterActivity;
import com.zenmelor.android.view.main.qr.QrActivity;
import com.zenmelor.android.view.trade.status.TradeStatusActivity;
import com.zenmelor.android.utils.activity.PermissionActivity;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.address.AddressScreensTest;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.splash.SplashActivity;
import com.zenmelor.android.view.splash.SplashDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Arrays;
import java.util.List;
import java.util.stream.StreamSupport;
import java.util.stream.Collectors;

import stub.server.State;

/** The app's start, driven as the start command drives it (AppRunner), against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule public final StubServerRule stub = new StubServerRule();

    /**
     * Maps screens to their classes, so a whole navigation path compares as one ordered list.
     */
    public static List<Class<?>> classes(List<Activity> screens) {
        return screens.stream().map(Object::getClass).collect(Collectors.toList());
    }

    /** The main screen as the splash opens it, for an account stored as its sign-in stores it. */
    public static MainActivity main(AppRunner runner, StubServerRule stub) throws Exception {
        // Creates the server-side session for account 1; the device-side account is stored below.
        AddressScreensTest.signIn(stub, 1);
        JsonHttpClient.counter = 0; // a new process: no sign-up just made (after one, the main screen asks the marketing consent)
        // Stores the server's own account JSON as the device's account, so device and server agree
        // before MainActivity reads it.
        new AppHelper(RuntimeEnvironment.getApplication()).saveUserAccount(new Gson().fromJson(stub.server.state.account(1), UserAccount.class));
        // get(0) is the first screen this runner has shown, which is this MainActivity only when
        // the runner is fresh, as every caller here passes it.
        return (MainActivity) runner.follow(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("wantsSeq", -1).putExtra("newNoti", 0)).get(0);
    }

    @Test
    public void firstLaunchConfirmsTheNoticeAsksThePermissionsAndShowsTheShop() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Starting at the splash with nothing stored plays a first launch. AppRunner confirms the
        // notice dialog and allows the permissions on the way.
        List<Activity> screens = new AppRunner().follow(new Intent(app, SplashActivity.class));
        assertEquals(Arrays.asList(SplashActivity.class, SplashDialog.class, PermissionActivity.class, MainActivity.class), classes(screens));
        assertEquals("1", app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).getString("splash_dialog", ""));
        State state = stub.server.state;
        // fragmentList[0] is the shop page; its visible texts are collected from its view tree.
        List<String> shop = AppRunner.texts(((MainActivity) screens.get(3)).fragmentList[0].getView());
        assertTrue(shop.contains(state.shop.getAsJsonObject("news_banner").get("top_txt").getAsString()));
        // Product seq 2 is looked up in the seed rather than named, so the check follows the
        // seed's data.
        assertTrue(shop.contains(State.find(state.products, "seq", "2").get("name").getAsString()));

        // the day's popups over it, until put off for the day
        MainActivity main = (MainActivity) screens.get(3);
        PopupDialogFragment popup = (PopupDialogFragment) main.getSupportFragmentManager().findFragmentByTag("popup dialog");
        // Only popups marked available 1 are expected in the adapter.
        long open = StreamSupport.stream(state.shop.getAsJsonArray("popups").spliterator(), false).filter(p -> p.getAsJsonObject().get("available").getAsInt() == 1).count();
        assertEquals(open, popup.popupAdapter.getItemCount());
        SettingScreensTest.showTheirWords(popup.binding.getRoot(), R.id.Txt_confirm, R.id.TxtDoNotShow);
        // "Do not show" closes the popup and records today's date, which the next two assertions
        // check.
        popup.binding.TxtDoNotShow.performClick();
        AppRunner.settle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("popup dialog"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).getString("popup_date", ""));
    }

    @Test
    public void aLeastVersionWithASuffixAboveThisOneAsksForTheUpdate() throws Exception {
        // The least version carries a pre-release suffix and is set before the splash asks for the
        // app info. It must still count as above this build and lead to the update error.
        stub.server.state.appInfo.addProperty("version_least", "2.3.0-beta");
        List<Activity> screens = new AppRunner().follow(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // The error screen is the last one shown, whatever screens the splash passed through
        // before it.
        Activity error = screens.get(screens.size() - 1);
        assertEquals(ErrorMessage.class, error.getClass());
        assertEquals(error.getString(R.string.alert_version_need_update), error.getIntent().getStringExtra("message"));
    }

    @Test
    public void aStoredSignInShowsTheAccountInEachTabAndTheDrawer() throws Exception {
        MainActivity main = main(new AppRunner(), stub);
        State state = stub.server.state;
        // the tabs as the bottom menu selects them, each showing its page's data for account 1
        int[] tabs = {R.id.menu_trade, R.id.menu_community, R.id.menu_inventory, R.id.menu_mypage};
        List<List<String>> shown = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            ((BottomNavigationView) main.findViewById(R.id.BnvMain)).setSelectedItemId(tabs[i]);
            // Settling lets the selected page load its data from the stub server before its texts
            // are read.
            AppRunner.settle();
            assertEquals(i + 1, ((ViewPager2) main.findViewById(R.id.VpMain)).getCurrentItem());
            shown.add(AppRunner.texts(main.fragmentList[i + 1].getView()));
        }
        assertTrue(shown.get(0).contains("Total 2 products")); // the seed's two products that other accounts offer
        assertTrue(shown.get(1).contains(state.shop.getAsJsonObject("news_banner").get("top_txt").getAsString()));
        assertTrue(shown.get(3).contains(state.account(1).get("name").getAsString()));
        // Counts account 1's boxes in the seed inventory, so the expected label follows the seed.
        long boxes = StreamSupport.stream(state.inventory.spliterator(), false).filter(b -> b.getAsJsonObject().get("account_seq").getAsInt() == 1).count();
        assertTrue(shown.get(2).contains("Boxes " + boxes + " items"));

        // the drawer: the account's name and clovers, and a screen for each entry
        AddressScreensTest.click(main, R.id.iv_drawer);
        // Passing main makes settle draw it at each frame, which the drawer's slide needs before
        // it reports open.
        AppRunner.settle(main);
        assertTrue(((DrawerLayout) main.findViewById(R.id.DrMain)).isDrawerOpen(GravityCompat.END));
        assertEquals(state.account(1).get("name").getAsString(), ((TextView) main.findViewById(R.id.TxtName)).getText().toString());
        // The drawer shows the clover total with a thousands separator.
        assertEquals("50,000", ((TextView) main.findViewById(R.id.TxtClover)).getText().toString());
        List<Class<?>> opened = new ArrayList<>();
        // Each click starts one screen. getNextStartedActivity consumes it, so the intents are
        // read in click order and the list lines up with the expected classes.
        for (int id : new int[]{R.id.LiMenu1, R.id.LiMenu2, R.id.LiMenu3, R.id.LiMenu4, R.id.LiMenu5, R.id.LiMenu6, R.id.LiClover, R.id.Img_QR}) {
            AddressScreensTest.click(main, id);
            opened.add(Class.forName(shadowOf(main).getNextStartedActivity().getComponent().getClassName()));
        }
        assertEquals(Arrays.asList(TradeStatusActivity.class, DeliveryTrackingActivity.class, CouponBoxActivity.class, FriendActivity.class,
                ServiceCenterActivity.class, SettingActivity.class, PointHistoryActivity.class, QrActivity.class), opened);
    }

    @Test
    public void eachScreenShownAsksTheAccountsCountsAndABlockedAccountIsLoggedOut() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppRunner runner = new AppRunner();
        MainActivity main = main(runner, stub); // opened without the new-notification mark; account 1 has notifications it has not read
        // The unread-notification dot appears once the server's counts come back, so the test
        // polls for it.
        assertTrue(AddressScreensTest.await(() -> main.findViewById(R.id.ImgDot).getVisibility() == View.VISIBLE));
        // clovers given meanwhile: the next screen shown stores the server's total
        stub.server.state.account(1).addProperty("point_total", 61000);
        runner.follow(new Intent(app, PointHistoryActivity.class));
        SharedPreferences account = app.getSharedPreferences("user_account", Context.MODE_PRIVATE);
        assertTrue(AddressScreensTest.await(() -> account.getInt("pointTotal", 0) == 61000));
        // blocked meanwhile: the main screen shown signs out and opens the error screen
        stub.server.state.account(1).addProperty("is_blocked", 1);
        // This MainActivity is built directly rather than through the runner, so the error screen
        // it starts is read from its shadow instead of being followed.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
        // Both the device's seq and the server's session for account 1 are polled together, as the
        // sign-out completes asynchronously.
        assertTrue(AddressScreensTest.await(() -> account.getInt("seq", 0) == 0 && !stub.server.state.sessions.contains(1)));
        Intent error = shadowOf(again).getNextStartedActivity();
        assertEquals(ErrorMessage.class.getName(), error.getComponent().getClassName());
        // The blocked-account error carries the notice title, unlike the login-failure error in
        // PushTest.
        assertEquals(app.getString(R.string.alert_notice), error.getStringExtra("title"));
    }
}
