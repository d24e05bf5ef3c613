/*
 * Opens the main activity's my-page tab and the drawer's screens under Robolectric with the
 * Intents their callers build, and checks what each one shows from the stub server's data. The
 * tests also check which screen a tap starts and what the tap changes in the server's state. The
 * static helpers are shared with other screen tests: signIn stores a UserAccount through AppHelper
 * so that requests carry that account's number, await idles the main looper until a condition
 * holds, click moves the clock on before each tap, and layout forces a fixed measure so that list
 * rows are bound. Several counts of the stub's mypage lists are taken before and after an action,
 * because other tests can leave rows for the same account on the same server.
 */
package com.zenmelor.android.view.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.data.model.user.UserAccount;
import com.zenmelor.android.databinding.ActivityAttendanceCheckBinding;
import com.zenmelor.android.databinding.ActivityAttendanceGradeBinding;
import com.zenmelor.android.databinding.ActivityAttendanceRewardBinding;
import com.zenmelor.android.databinding.ActivityInviteFriendBinding;
import com.zenmelor.android.databinding.ActivityPaperCouponBinding;
import com.zenmelor.android.databinding.ActivityPointHistoryBinding;
import com.zenmelor.android.databinding.ActivityWebviewBinding;
import com.zenmelor.android.databinding.DialogAttendanceRewardBinding;
import com.zenmelor.android.databinding.FragmentMypageBinding;
import com.zenmelor.android.databinding.VpInviteFriendBinding;
import com.zenmelor.android.databinding.VpInviteFriendCodeBinding;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxActivity;
import com.zenmelor.android.view.main.drawer.couponBox.paperCoupon.PaperCouponActivity;
import com.zenmelor.android.view.main.drawer.deliveryTracking.DeliveryTrackingActivity;
import com.zenmelor.android.view.main.drawer.pointHistory.PointHistoryActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;
import com.zenmelor.android.view.main.inviteFriend.InviteFriendActivity;
import com.zenmelor.android.view.main.notification.NoticeDetailActivity;
import com.zenmelor.android.view.mypage.attendance.AttendanceCheckActivity;
import com.zenmelor.android.view.mypage.attendance.AttendanceGradeActivity;
import com.zenmelor.android.view.mypage.attendance.AttendanceRewardActivity;
import com.zenmelor.android.view.mypage.review.ReviewActivity;
import com.zenmelor.android.view.mypage.setting.GaugeHistoryActivity;
import com.zenmelor.android.view.address.AddressScreensTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.rewards.MembershipTier;
import app.ui2.AppHelper;

/** The my-page and drawer screens, started with the Intents their callers build, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MypageScreensTest {
    /**
     * Tests seed and read the stub server's data through rule.server.state.
     */
    @Rule
    public StubServerRule rule = new StubServerRule();

    /** The splash screen loads the box frames before any other screen; a screen without them restarts the app. */
    @Before
    public void loadBoxFrames() {
        // A single empty ColorDrawable frame lasting 80 ms is enough for boxAnimation to hold a
        // frame.
        GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(), 80);
    }

    /** Stores the account as the login does, so the screens send its number. */
    public static void signIn(int seq, String name, int points) {
        // Stores the account as verified. The four-argument form takes 0 for the tests of an
        // unverified account.
        signIn(seq, name, points, 1);
    }

    public static void signIn(int seq, String name, int points, int verified) {
        // Only seq, name, point total and the verified flag are set. saveUserAccount stores the
        // account where loadUserAccount later reads it, as the invite test does when it checks the
        // invitee's points.
        UserAccount account = new UserAccount();
        account.setSeq(seq);
        account.setName(name);
        account.setPointTotal(points);
        account.setIsVerified(verified);
        new AppHelper(RuntimeEnvironment.getApplication()).saveUserAccount(account);
    }

    /** Lets the main looper run until the condition holds (the answer came back), for at most five seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses real time, because the answer comes over HTTP from the stub server and
        // not from the main looper. The looper is idled after each 20 ms sleep so that the
        // callbacks posted by the answer run.
        long end = System.currentTimeMillis() + 5000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails with "no answer in time" once five seconds have passed. A condition that turns
        // true at the last check still passes.
        assertTrue("no answer in time", condition.getAsBoolean());
    }

    /** The app's click listeners drop a click that comes within half a second of the clock's start or of the last one. */
    public static void click(View view) {
        // One second is longer than the half-second window, so back-to-back calls each count,
        // including a first click right after the clock starts.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // Idles so that the click's posted work, such as starting an activity, has run before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static ViewGroup root(Activity activity) {
        // The first child of android.R.id.content is the view the activity set as its content,
        // which the generated binding classes bind to.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Lays the list out so its rows are bound. */
    public static void layout(View list) {
        // Exactly 1080 wide and at most 5000 high. Rows within those 5000 pixels get view holders;
        // rows below stay unbound, and findViewHolderForAdapterPosition returns null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
    }

    public static String text(RecyclerView list, int position, int id) {
        layout(list);
        // The position must lie within the laid-out rows, or the chained call throws a
        // NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The main screen's my page tab, tapped as a user does, once it shows the account. */
    static FragmentMypageBinding openMyPage(MainActivity main) throws Exception {
        // the bottom menu drops a tap within 300 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.BnvMain)).setSelectedItemId(R.id.menu_mypage);
        // idleFor moves the looper on by one second, so delayed work such as the tab switch runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The my page is the fifth pager page, tagged "f4".
        FragmentMypageBinding page = FragmentMypageBinding.bind(main.getSupportFragmentManager().findFragmentByTag("f4").requireView());
        // A non-empty name shows that the page's data has arrived. await asserts on its own, so
        // nothing is returned.
        await(() -> page.TxtName.getText().length() > 0);
        return page;
    }

    @Test
    public void myPageShowsTheAccountsCountsAndOpensItsScreens() throws Exception {
        signIn(1, "Mina", 50000);
        // Puts account 1 into the stub's session list before the main activity sends its first
        // requests.
        rule.server.state.sessions.add(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        FragmentMypageBinding page = openMyPage(main);

        assertEquals("Mina", page.TxtName.getText().toString());
        // 50000 points show with a thousands separator and a C suffix.
        assertEquals("50,000C", page.txtCloverValue.getText().toString());
        // the seed's coupons still to take, Joon's gift waiting, the earbuds delivered and not reviewed
        assertEquals(String.valueOf(rule.server.state.coupons.size()), page.txtCouponValue.getText().toString());
        assertEquals("1", page.txtGiftValue.getText().toString());
        assertEquals("1", page.txtReviewValue.getText().toString());
        assertEquals(View.VISIBLE, page.imgReviewDot.getVisibility());

        // each count, row and heading says what it is; the drawer's menu rows too
        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(page.getRoot(), R.id.txt_clover, R.id.txt_coupon, R.id.txt_gift, R.id.txtReview, R.id.txt_gauge,
                R.id.txt_myactivity, R.id.txt_trade, R.id.txt_delivery, R.id.txtLike, R.id.txt_community, R.id.txt_friend, R.id.txtBlacklist,
                R.id.txt_customer, R.id.txtNotice, R.id.txtEvent, R.id.txt_faq, R.id.txt_system, R.id.txtSetting);
        // The first child of each of the six drawer menu rows must be a text view with some text.
        for (int menu : new int[] {R.id.LiMenu1, R.id.LiMenu2, R.id.LiMenu3, R.id.LiMenu4, R.id.LiMenu5, R.id.LiMenu6})
            assertTrue(((TextView) ((ViewGroup) main.findViewById(menu)).getChildAt(0)).getText().length() > 0);
        // The two arrays pair by index: the i-th tap must start the i-th activity class. Each
        // start is popped, so the next tap is checked alone.
        View[] taps = {page.txtDelivery, page.txtCoupon, page.txtReview, page.imgGrade, page.txtClover};
        Class<?>[] opened = {DeliveryTrackingActivity.class, CouponBoxActivity.class, ReviewActivity.class, AttendanceCheckActivity.class, PointHistoryActivity.class};
        for (int i = 0; i < taps.length; i++) {
            click(taps[i]);
            assertEquals(opened[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pointHistoryListsTheAccountsMovementsNewestFirstAndOpensItsGuide() throws Exception {
        signIn(1, "Mina", 50000);
        PointHistoryActivity screen = Robolectric.buildActivity(PointHistoryActivity.class, new Intent()).setup().get();
        ActivityPointHistoryBinding binding = ActivityPointHistoryBinding.bind(root(screen));
        // At least three, because the stub holds three or more movements for account 1, and
        // earlier tests may have added more.
        await(() -> binding.RvPointHistory.getAdapter().getItemCount() >= 3);

        // other tests may have moved points of the same account on the same server before this one
        JsonArray stored = rule.server.state.mypage.getAsJsonArray("point_history");
        // Counts account 1's rows in the stub and keeps the last one met. The screen lists the
        // array's last entry first, so that entry is row 0.
        int mine = 0;
        JsonObject newest = null;
        for (JsonElement e : stored) {
            if (e.getAsJsonObject().get("account_seq").getAsInt() == 1) {
                mine++;
                newest = e.getAsJsonObject();
            }
        }
        // The list shows every movement of the account: in this stub data, a single page holds
        // them all.
        assertEquals(mine, binding.RvPointHistory.getAdapter().getItemCount());
        assertEquals("50,000C", binding.TxtClover.getText().toString());
        assertEquals(newest.get("comment").getAsString(), text(binding.RvPointHistory, 0, R.id.Txt_Comment));
        // Counting from the end ties these checks to the oldest movements. The oldest (mine - 1)
        // is +40,000 and the third oldest (mine - 3) is -10,000, and they stay in place when newer
        // movements are added on top.
        assertEquals("+40,000", text(binding.RvPointHistory, mine - 1, R.id.Txt_Amount));
        assertEquals("-10,000", text(binding.RvPointHistory, mine - 3, R.id.Txt_Amount));

        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(binding.getRoot(), R.id.TxtCodeBefore);
        assertTrue(((android.widget.ImageView) binding.ImgCloverManual).getDrawable() != null);
        click(binding.ImgCloverManual);
        Intent guide = shadowOf(screen).getNextStartedActivity();
        // The guide uses the ErrorMessage class, the same one the error screens use, with the
        // manual pack guide string as its title.
        assertEquals("com.zenmelor.android.utils.dialog.ErrorMessage", guide.getComponent().getClassName());
        assertEquals(screen.getString(R.string.manual_pack_guide), guide.getStringExtra("title"));
    }

    @Test
    public void pointHistoryTurnedWithThePhoneListsEachMovementOnce() throws Exception {
        signIn(1, "Mina", 50000);
        org.robolectric.android.controller.ActivityController<PointHistoryActivity> screen = Robolectric.buildActivity(PointHistoryActivity.class, new Intent()).setup();
        RecyclerView rows = ActivityPointHistoryBinding.bind(root(screen.get())).RvPointHistory;
        await(() -> rows.getAdapter().getItemCount() >= 3);
        // The count before the turn. After the turn the list must hold the same number of rows,
        // not twice as many.
        int mine = rows.getAdapter().getItemCount();

        screen.recreate();
        ActivityPointHistoryBinding binding = ActivityPointHistoryBinding.bind(root(screen.get()));
        // the screen made anew asks for its first page again; the list shows that page alone
        await(() -> Boolean.FALSE.equals(((app.ui2.BaseViewModel) org.robolectric.util.ReflectionHelpers.getField(screen.get(), "viewModel")).loading.getValue()));
        assertEquals(mine, binding.RvPointHistory.getAdapter().getItemCount());
    }

    @Test
    public void pointHistoryOfAnUnknownAccountShowsTheServersError() throws Exception {
        // Seq 99 has no account on the stub, so the first load is refused.
        signIn(99, "Nobody", 0);
        PointHistoryActivity screen = Robolectric.buildActivity(PointHistoryActivity.class, new Intent()).setup().get();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent error = shadowOf(screen).getNextStartedActivity();
        // The refusal's screen carries the server_error string as its title and the server's text
        // as its message.
        assertEquals(screen.getString(R.string.server_error), error.getStringExtra("title"));
        assertEquals("No account has this number.", error.getStringExtra("message"));
    }

    @Test
    public void aPullOnPointHistoryThatTheServerRefusesStopsItsSpinner() throws Exception {
        signIn(99, "Nobody", 0);
        PointHistoryActivity screen = Robolectric.buildActivity(PointHistoryActivity.class, new Intent()).setup().get();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Pops the error from the first load, so that the refresh's own error is the next one in
        // the queue.
        shadowOf(screen).getNextStartedActivity();

        // a pull shows the spinner and calls the screen's refresh listener
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = ActivityPointHistoryBinding.bind(root(screen)).SwPointHistory;
        pull.setRefreshing(true);
        // The same reading of the private mListener field as on the notification screen runs the
        // pull handler without a gesture.
        java.lang.reflect.Field listener = pull.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("No account has this number.", shadowOf(screen).getNextStartedActivity().getStringExtra("message"));
        assertTrue(!pull.isRefreshing());
    }

    @Test
    public void anAccountWithoutOrdersOrGaugeMovementsIsToldSo() throws Exception {
        // Account 2 is signed in on the stub and also stored on the phone. In this stub data it
        // has no orders and no gauge movements.
        AddressScreensTest.signIn(rule, 2);
        signIn(2, "Joon", 1200);
        DeliveryTrackingActivity orders = Robolectric.buildActivity(DeliveryTrackingActivity.class, new Intent()).setup().get();
        TextView noOrders = orders.findViewById(R.id.txtNo);
        // The empty-state text appears only after the empty answer arrives, so its visibility is
        // awaited.
        await(() -> noOrders.getVisibility() == View.VISIBLE);
        assertEquals("No orders yet.", noOrders.getText().toString());
        assertEquals(orders.getString(R.string.delivery_search_hint), ((TextView) orders.findViewById(R.id.EdtDeliveryTracking)).getHint().toString());
        assertTrue(((android.widget.ImageView) orders.findViewById(R.id.ImgSearch)).getDrawable() != null);

        // The gauge screen shows its own empty-state text the same way, under a different view id,
        // txt_no.
        GaugeHistoryActivity gauge = Robolectric.buildActivity(GaugeHistoryActivity.class, new Intent()).setup().get();
        TextView noGauge = gauge.findViewById(R.id.txt_no);
        await(() -> noGauge.getVisibility() == View.VISIBLE);
        assertEquals("No gauge history yet.", noGauge.getText().toString());
        assertEquals("Buy a box to fill the gauge", ((TextView) gauge.findViewById(R.id.txt_lucky_purchase)).getText().toString());
        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(gauge.getWindow().getDecorView(), R.id.Txt_code_before, R.id.txt_gauge_start, R.id.txt_gauge_end);
    }

    /** A notice as its row in the notice list opens it: the stored notice's page on the app's server. */
    @Test
    public void aNoticeOpensItsPageOnTheServerAndBackCloses() throws Exception {
        // The url extra is the notice_page_url string resource with notice seq 2 appended, as the
        // notice list row builds it.
        NoticeDetailActivity screen = Robolectric.buildActivity(NoticeDetailActivity.class,
                new Intent().putExtra("url", RuntimeEnvironment.getApplication().getString(R.string.notice_page_url) + 2)).setup().get();
        ActivityWebviewBinding binding = ActivityWebviewBinding.bind(root(screen));

        assertEquals(screen.getString(R.string.Notice), binding.include1.TxtToolbarTitle.getText().toString());
        String url = shadowOf(binding.WvWebView).getLastLoadedUrl();
        // The loaded URL must be the stub server's base address, from the system property
        // zenmelor.server, followed by the notice path and seq 2.
        assertEquals(System.getProperty("zenmelor.server") + "/api/Cs/webviewNotice/2", url);
        // Fetches that URL with OkHttp to confirm that the stub serves a page containing the
        // notice's title.
        assertTrue(new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().string().contains("Winter event"));
        click(binding.include1.backBtn);
        assertTrue(screen.isFinishing());
    }

    /**
     * Counts the entries of one of the stub's mypage lists that belong to the account. When the
     * list does not exist yet the count is 0.
     */
    int count(String list, int accountSeq) {
        int n = 0;
        JsonArray all = rule.server.state.mypage.has(list) ? rule.server.state.mypage.getAsJsonArray(list) : new JsonArray();
        for (JsonElement e : all) if (e.getAsJsonObject().get("account_seq").getAsInt() == accountSeq) n++;
        return n;
    }

    @Test
    public void attendanceShowsTheSheetAndChecksInOnceWithItsReward() throws Exception {
        signIn(1, "Mina", 50000);
        JsonObject mina = rule.server.state.account(1);
        // Both values are read before the screen opens, so that the check-in can be measured as a
        // difference.
        int checkIns = count("check_ins", 1);
        int points = mina.get("point_total").getAsInt();
        AttendanceCheckActivity screen = Robolectric.buildActivity(AttendanceCheckActivity.class, new Intent()).setup().get();
        ActivityAttendanceCheckBinding binding = ActivityAttendanceCheckBinding.bind(root(screen));
        await(() -> binding.rvCalendar.getAdapter().getItemCount() > 0);

        // The calendar adapter holds 10 entries for this stub data.
        assertEquals(10, binding.rvCalendar.getAdapter().getItemCount());
        assertTrue(binding.txtCurrentGrade.getText().toString().contains("December attendance"));
        // two days checked in: today's check-in is the third, the next reward comes on the fifth
        assertEquals("3 days", binding.txtCurrentDay.getText().toString());
        assertEquals("5 days", binding.txtNextDay.getText().toString());
        // the check-in button and the reward cards read, and each card holds the day and reward it opens
        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(binding.getRoot(), R.id.txt_attendance, R.id.txt_currentReward, R.id.txt_nextReward, R.id.txt_fullReward, R.id.txt_how_grade);
        // The day text and its icon sit directly inside the next-reward layout, the view that
        // takes the tap below.
        assertTrue(binding.txtNextDay.getParent() == binding.layNextReward && binding.imgNextDay.getParent() == binding.layNextReward);

        click(binding.layNextReward);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The popup's content view is a single TextView holding the reward text.
        TextView reward = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("300 클로버", reward.getText().toString());

        click(binding.txtAttendance);
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("RewardDialog") != null);
        // The check-in adds one entry to check_ins and 10 points to account 1 on the server.
        assertEquals(checkIns + 1, count("check_ins", 1));
        assertEquals(points + 10, mina.get("point_total").getAsInt());
        // the third day brings the day's clover and the three days' two free delivery coupons
        DialogAttendanceRewardBinding given = DialogAttendanceRewardBinding.bind(
                screen.getSupportFragmentManager().findFragmentByTag("RewardDialog").requireView());
        assertEquals("Mina, day 3 done!", given.txtTitle.getText().toString());
        assertEquals(2, given.rewardContainer.getChildCount());
        assertEquals("10 클로버가 지급되었어요.\n2 쿠폰이 추가로 지급되었어요.\n", given.txtDescription2.getText().toString());
        // This is an absolute count of account 1's entries with coupon_seq 2, so it holds only
        // while the account starts with none of that coupon.
        int coupons = 0;
        for (JsonElement e : rule.server.state.mypage.getAsJsonArray("account_coupons"))
            if (e.getAsJsonObject().get("account_seq").getAsInt() == 1 && e.getAsJsonObject().get("coupon_seq").getAsInt() == 2) coupons++;
        assertEquals(2, coupons);
        click(given.btnClose);
        // The dialog is gone only after the close tap has gone through the fragment manager, so
        // its absence is awaited.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("RewardDialog") == null);
        // closing it loads the sheet again: checked in today, the button takes no more taps
        await(() -> !binding.txtAttendance.isClickable());

        // The how-grade text opens the grade screen, and the toolbar's back button finishes the
        // check-in screen.
        click(binding.txtHowGrade);
        assertEquals(AttendanceGradeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(binding.include.backBtn);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void attendanceOfAnUnverifiedAccountAsksForVerificationFirst() throws Exception {
        // A verified flag of 0 makes the check-in tap open a message screen asking for
        // verification.
        signIn(2, "Joon", 1200, 0);
        AttendanceCheckActivity screen = Robolectric.buildActivity(AttendanceCheckActivity.class, new Intent()).setup().get();
        ActivityAttendanceCheckBinding binding = ActivityAttendanceCheckBinding.bind(root(screen));
        await(() -> binding.rvCalendar.getAdapter().getItemCount() > 0);

        click(binding.txtAttendance);
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), ask.getComponent().getClassName());
        assertEquals(screen.getString(R.string.need_activation_account_desc), ask.getStringExtra("message"));
        // No check-in was stored for account 2.
        assertEquals(0, count("check_ins", 2));
    }

    @Test
    public void theGradeScreenShowsTheGradeAndOpensEachGradesRewards() throws Exception {
        signIn(1, "Mina", 50000);
        AttendanceGradeActivity grades = Robolectric.buildActivity(AttendanceGradeActivity.class, new Intent()).setup().get();
        ActivityAttendanceGradeBinding binding = ActivityAttendanceGradeBinding.bind(root(grades));
        await(() -> binding.txtGrade.getText().length() > 0);
        // The shown grade follows the stored check-in count: three days or more gives silver,
        // fewer gives normal, and MembershipTier supplies the shown name.
        int days = count("check_ins", 1);
        assertEquals(MembershipTier.fromCode(days >= 3 ? "silver" : "normal").getDisplayName(), binding.txtGrade.getText().toString());
        // silver needs 3 days: 1 more to go
        assertEquals("3 needed, 1 to go", binding.txtNextConditionDetail.getText().toString());

        // each grade's card says its name and condition inside the card that opens its rewards
        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(binding.getRoot(), R.id.txtGrade1, R.id.txtGrade2, R.id.txtGrade3, R.id.txtGrade4,
                R.id.txtGrade1Condition, R.id.txtGrade2Condition, R.id.txtGrade3Condition, R.id.txtGrade4Condition, R.id.txtGradeInfoTitle);
        // The grade-2 card holds both its name and its check mark. Tapping it starts the rewards
        // screen with the grade extra "silver".
        assertTrue(binding.layGrade2.findViewById(R.id.txtGrade2) != null && binding.layGrade2.findViewById(R.id.txtGrade2Check) != null);
        click(binding.layGrade2);
        Intent open = shadowOf(grades).getNextStartedActivity();
        assertEquals("silver", open.getStringExtra("grade"));
        click(binding.include.backBtn);
        assertTrue(grades.isFinishing());

        // The rewards screen is built with the exact Intent that the grade screen started, so the
        // hand-off between the two screens is covered.
        AttendanceRewardActivity rewards = Robolectric.buildActivity(AttendanceRewardActivity.class, open).setup().get();
        ActivityAttendanceRewardBinding list = ActivityAttendanceRewardBinding.bind(root(rewards));
        await(() -> list.txtRewardList.getText().length() > 0);
        assertTrue(list.txtRewardList.getText().toString().contains("20 클로버 + 4 쿠폰"));
        assertEquals(rewards.getString(R.string.grade_silver), list.txtGrade.getText().toString());
    }

    @Test
    public void anInviteCodeIsMadeOnceAndEnteredOnceByAnotherAccount() throws Exception {
        signIn(1, "Mina", 50000);
        InviteFriendActivity mine = Robolectric.buildActivity(InviteFriendActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The make-a-code page is the first fragment of the invite screen.
        VpInviteFriendBinding make = VpInviteFriendBinding.bind(mine.getSupportFragmentManager().getFragments().get(0).requireView());
        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(make.getRoot(), R.id.TxtCodeBefore, R.id.TxtCode, R.id.Txt_create_code, R.id.Txt_copy_code, R.id.textview2, R.id.textview3);
        // Each of the two share rows holds its label as a direct child.
        assertTrue(make.textview2.getParent() == make.LiSendKakao && make.textview3.getParent() == make.LiSendSms);
        click(make.TxtCopyCode);
        // Copying before any code exists shows a toast and copies nothing.
        assertEquals("Make your invite code first.", ShadowToast.getTextOfLatestToast());
        click(make.TxtCreateCode);
        // A code made by the server starts with INV.
        await(() -> make.TxtCode.getText().toString().startsWith("INV"));
        String code = make.TxtCode.getText().toString();
        // The inviter's points on the server before the code is entered, so the 2000-point gift
        // can be checked as a difference.
        int inviterPoints = rule.server.state.account(1).get("point_total").getAsInt();

        int inviteePoints = rule.server.state.account(2).get("point_total").getAsInt();
        // Switches the stored account to 2, so that the second screen acts for the invitee.
        signIn(2, "Joon", 1200);
        InviteFriendActivity theirs = Robolectric.buildActivity(InviteFriendActivity.class, new Intent()).setup().get();
        ActivityInviteFriendBinding tabs = ActivityInviteFriendBinding.bind(root(theirs));
        tabs.TlInviteFriend.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The enter-a-code page is the second fragment. It has a view only once tab 1 is selected
        // and the looper has run.
        VpInviteFriendCodeBinding enter = VpInviteFriendCodeBinding.bind(theirs.getSupportFragmentManager().getFragments().get(1).requireView());

        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(enter.getRoot(), R.id.TxtEnter, R.id.inviteBenefit1);
        assertEquals(theirs.getString(R.string.invite_code_hint), enter.EdtCode.getHint().toString());
        // An unknown code gets the server's refusal shown in a message screen.
        enter.EdtCode.setText("NOSUCHCODE");
        click(enter.TxtEnter);
        await(() -> shadowOf(theirs).peekNextStartedActivity() != null);
        assertEquals("No invite has this code.", shadowOf(theirs).getNextStartedActivity().getStringExtra("message"));

        enter.EdtCode.setText(code);
        click(enter.TxtEnter);
        await(() -> shadowOf(theirs).peekNextStartedActivity() != null);
        assertEquals("Code entered. You and your friend each got clover.", shadowOf(theirs).getNextStartedActivity().getStringExtra("message"));
        // The inviter's gain is read from the server and the invitee's from the account stored on
        // the phone, so the entry must also refresh the local account.
        assertEquals(inviterPoints + 2000, rule.server.state.account(1).get("point_total").getAsInt());
        assertEquals(inviteePoints + 2000, new AppHelper(theirs).loadUserAccount().getPointTotal().intValue());

        // The code is still in the field, so this second tap sends the same code again, and the
        // server refuses it.
        click(enter.TxtEnter);
        await(() -> shadowOf(theirs).peekNextStartedActivity() != null);
        assertEquals("You have already entered an invite code.", shadowOf(theirs).getNextStartedActivity().getStringExtra("message"));
    }

    @Test
    public void anUnverifiedAccountIsSentToVerificationBeforeEnteringAnInviteCode() throws Exception {
        signIn(2, "Joon", 1200, 0);
        InviteFriendActivity screen = Robolectric.buildActivity(InviteFriendActivity.class, new Intent()).setup().get();
        ActivityInviteFriendBinding.bind(root(screen)).TlInviteFriend.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        VpInviteFriendCodeBinding enter = VpInviteFriendCodeBinding.bind(screen.getSupportFragmentManager().getFragments().get(1).requireView());
        enter.EdtCode.setText("INV1");
        click(enter.TxtEnter);

        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(screen.getString(R.string.you_need_to_verify), ask.getStringExtra("message"));
        // Answers the dialog with RESULT_OK and the request code it was started with. The screen
        // then starts the verification screen.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("requestCode", ask.getIntExtra("requestCode", 0)));
        assertEquals(VerificationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // No invite entry for account 2 reached the server.
        assertEquals(0, count("invites", 2));
    }

    @Test
    public void aPaperCouponCodeGoesIntoTheCouponBoxOnceAndAnUnknownOneIsRefused() throws Exception {
        signIn(1, "Mina", 50000);
        PaperCouponActivity screen = Robolectric.buildActivity(PaperCouponActivity.class, new Intent()).setup().get();
        ActivityPaperCouponBinding binding = ActivityPaperCouponBinding.bind(root(screen));

        com.zenmelor.android.view.main.drawer.reviewAvailable.setting.SettingScreensTest.showTheirWords(binding.getRoot(), R.id.TxtEnter, R.id.TxtCodeBefore, R.id.textview2, R.id.textview3, R.id.textview4);
        assertEquals(screen.getString(R.string.paper_coupon_hint), binding.EdtCode.getHint().toString());
        // With the field empty, the tap starts no screen.
        click(binding.TxtEnter);
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        binding.EdtCode.setText("NOSUCHCODE");
        click(binding.TxtEnter);
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("No coupon has this code.", shadowOf(screen).getNextStartedActivity().getStringExtra("message"));

        binding.EdtCode.setText("WELCOME");
        click(binding.TxtEnter);
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent taken = shadowOf(screen).getNextStartedActivity();
        // A taken coupon gets an ErrorMessage screen. The count of account_coupons entries is
        // absolute, so it holds only while account 1 starts with none.
        assertEquals(ErrorMessage.class.getName(), taken.getComponent().getClassName());
        assertEquals(1, count("account_coupons", 1));

        // a taken coupon ends the screen; the same code entered on a new one is refused
        PaperCouponActivity again = Robolectric.buildActivity(PaperCouponActivity.class, new Intent()).setup().get();
        ActivityPaperCouponBinding second = ActivityPaperCouponBinding.bind(root(again));
        second.EdtCode.setText("WELCOME");
        click(second.TxtEnter);
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals("This coupon is in your coupon box already.", shadowOf(again).getNextStartedActivity().getStringExtra("message"));
        // The refusal leaves the count unchanged at one entry.
        assertEquals(1, count("account_coupons", 1));
    }

    @Test
    public void aPullOnMyPageThatTheServerRefusesStopsItsSpinner() throws Exception {
        signIn(1, "Mina", 50000);
        rule.server.state.sessions.add(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        FragmentMypageBinding page = openMyPage(main);
        // Drains every intent the main screen started while opening, so the refused reload's error
        // is the next one in the queue.
        while (shadowOf(main).getNextStartedActivity() != null) { }

        // the account is gone from the server (withdrawn elsewhere), so the reload is refused
        rule.server.state.accounts.remove(rule.server.state.account(1));
        // The same pull as on the notification and point history screens: show the spinner, then
        // call the private listener's onRefresh.
        page.refreshLayout.setRefreshing(true);
        java.lang.reflect.Field listener = page.refreshLayout.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(page.refreshLayout)).onRefresh();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("No account has this number.", shadowOf(main).getNextStartedActivity().getStringExtra("message"));
        assertTrue(!page.refreshLayout.isRefreshing());
    }

    @Test
    public void anEnteredInviteCodeIsNotAnnouncedAgainWhenTheScreenIsRecreated() throws Exception {
        // Account 1 makes a code first, so that account 2 has a real code to enter.
        signIn(1, "Mina", 50000);
        InviteFriendActivity mine = Robolectric.buildActivity(InviteFriendActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VpInviteFriendBinding make = VpInviteFriendBinding.bind(mine.getSupportFragmentManager().getFragments().get(0).requireView());
        click(make.TxtCreateCode);
        await(() -> make.TxtCode.getText().toString().startsWith("INV"));

        signIn(2, "Joon", 1200);
        org.robolectric.android.controller.ActivityController<InviteFriendActivity> theirs = Robolectric.buildActivity(InviteFriendActivity.class, new Intent()).setup();
        ActivityInviteFriendBinding.bind(root(theirs.get())).TlInviteFriend.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        VpInviteFriendCodeBinding enter = VpInviteFriendCodeBinding.bind(theirs.get().getSupportFragmentManager().getFragments().get(1).requireView());
        enter.EdtCode.setText(make.TxtCode.getText().toString());
        click(enter.TxtEnter);
        await(() -> shadowOf(theirs.get()).peekNextStartedActivity() != null);
        assertEquals("Code entered. You and your friend each got clover.", shadowOf(theirs.get()).getNextStartedActivity().getStringExtra("message"));

        // turning the phone makes the screen anew; the code's answer is not shown a second time
        theirs.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment page : theirs.get().getSupportFragmentManager().getFragments())
            if (page instanceof com.zenmelor.android.view.main.inviteFriend.fragments.EnterCodeFragment) assertTrue(page.getView() != null);
        assertEquals(null, shadowOf(theirs.get()).getNextStartedActivity());
    }

    /** My information as my page's profile picture opens it: an account without a picture taps the add icon and is offered the pictures. */
    @Test
    public void theAddIconOfAnAccountWithoutAPictureOffersThePictures() throws Exception {
        // Signs account 1 in on the stub as well as storing it on the phone.
        AddressScreensTest.signIn(rule, 1);
        signIn(1, "Mina", 50000);
        com.zenmelor.android.view.mypage.myinform.MyInformActivity screen = Robolectric.buildActivity(
                com.zenmelor.android.view.mypage.myinform.MyInformActivity.class, new Intent()).setup().get();
        View add = screen.findViewById(R.id.imgProfileAdd);
        // The add icon is visible because account 1 has no picture. Tapping it shows the dialog
        // tagged "profile dialog".
        assertEquals(View.VISIBLE, add.getVisibility());
        click(add);
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("profile dialog") != null);
    }

    /** Fifteen notices: the list's end reached twice before the second page comes loads that page once. */
    @Test
    public void theSecondPageOfNoticesIsListedOnceThoughTheEndIsReachedTwice() throws Exception {
        AddressScreensTest.signIn(rule, 1);
        // Adds notices 3 to 15 to the stub's two, 15 in all. With pages of 10, as the first await
        // shows, a second page of 5 remains.
        for (int seq = 3; seq <= 15; seq++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("seq", seq);
            notice.addProperty("title", "Notice " + seq);
            notice.addProperty("contents", "Notice " + seq);
            notice.addProperty("created_at", "2026-12-11 09:00:00");
            rule.server.state.notices.add(notice);
        }
        com.zenmelor.android.view.mypage.notice.NoticeActivity screen = Robolectric.buildActivity(
                com.zenmelor.android.view.mypage.notice.NoticeActivity.class, new Intent()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.RvNotice);
        await(() -> rows.getAdapter().getItemCount() == 10);
        layout(rows);

        // Takes the first scroll listener registered on the list from RecyclerView's private
        // mScrollListeners field, so that onScrolled can be called directly.
        java.lang.reflect.Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        RecyclerView.OnScrollListener scroll = ((java.util.List<RecyclerView.OnScrollListener>) listeners.get(rows)).get(0);
        // Two 10-pixel scrolls down arrive before the second page has answered. Both reach the end
        // check, yet only one page may be added.
        scroll.onScrolled(rows, 0, 10);
        scroll.onScrolled(rows, 0, 10);
        await(() -> rows.getAdapter().getItemCount() >= 15);
        // The pause and idle let a duplicate page arrive if one was requested. The count must stay
        // at 15 rather than reach 20.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, rows.getAdapter().getItemCount());
    }
}
