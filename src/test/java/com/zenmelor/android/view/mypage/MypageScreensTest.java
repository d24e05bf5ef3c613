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
import com.zenmelor.android.databinding.ActivityPointHistoryBinding;
import com.zenmelor.android.databinding.ActivityWebviewBinding;
import com.zenmelor.android.view.main.drawer.pointHistory.PointHistoryActivity;
import com.zenmelor.android.view.main.notification.NoticeDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ui2.AppHelper;

/** The my-page and drawer screens, started with the Intents their callers build, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MypageScreensTest {
    @Rule
    public StubServerRule rule = new StubServerRule();

    /** The splash screen loads the box frames before any other screen; a screen without them restarts the app. */
    @Before
    public void loadBoxFrames() {
        GlobalApplication.getInstance().boxAnimation.addFrame(new ColorDrawable(), 80);
    }

    /** Stores the account as the login does, so the screens send its number. */
    static void signIn(int seq, String name, int points) {
        UserAccount account = new UserAccount();
        account.setSeq(seq);
        account.setName(name);
        account.setPointTotal(points);
        new AppHelper(RuntimeEnvironment.getApplication()).saveUserAccount(account);
    }

    /** Lets the main looper run until the condition holds (the answer came back), for at most five seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", condition.getAsBoolean());
    }

    /** The app's click listeners drop a click that comes within half a second of the clock's start or of the last one. */
    static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ViewGroup root(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static String text(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void pointHistoryListsTheAccountsMovementsNewestFirstAndOpensItsGuide() throws Exception {
        signIn(1, "Mina", 50000);
        PointHistoryActivity screen = Robolectric.buildActivity(PointHistoryActivity.class, new Intent()).setup().get();
        ActivityPointHistoryBinding binding = ActivityPointHistoryBinding.bind(root(screen));
        await(() -> binding.RvPointHistory.getAdapter().getItemCount() >= 3);

        assertEquals(3, binding.RvPointHistory.getAdapter().getItemCount());
        assertEquals("50,000C", binding.TxtClover.getText().toString());
        assertEquals("Box purchase", text(binding.RvPointHistory, 0, R.id.Txt_Comment));
        assertEquals("-10,000", text(binding.RvPointHistory, 0, R.id.Txt_Amount));
        assertEquals("+40,000", text(binding.RvPointHistory, 2, R.id.Txt_Amount));

        click(binding.ImgCloverManual);
        Intent guide = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.zenmelor.android.utils.dialog.ErrorMessage", guide.getComponent().getClassName());
        assertEquals(screen.getString(R.string.manual_pack_guide), guide.getStringExtra("title"));
    }

    @Test
    public void pointHistoryOfAnUnknownAccountShowsTheServersError() throws Exception {
        signIn(99, "Nobody", 0);
        PointHistoryActivity screen = Robolectric.buildActivity(PointHistoryActivity.class, new Intent()).setup().get();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent error = shadowOf(screen).getNextStartedActivity();
        assertEquals(screen.getString(R.string.server_error), error.getStringExtra("title"));
        assertEquals("No account has this number.", error.getStringExtra("message"));
    }

    @Test
    public void aNoticeOpensItsPageOnTheServerAndBackCloses() {
        NoticeDetailActivity screen = Robolectric.buildActivity(NoticeDetailActivity.class,
                new Intent().putExtra("url", "/notice/view/2")).setup().get();
        ActivityWebviewBinding binding = ActivityWebviewBinding.bind(root(screen));

        assertEquals(screen.getString(R.string.Notice), binding.include1.TxtToolbarTitle.getText().toString());
        assertEquals("https://api.service.example:33000/notice/view/2", shadowOf(binding.WvWebView).getLastLoadedUrl());
        click(binding.include1.backBtn);
        assertTrue(screen.isFinishing());
    }
}
