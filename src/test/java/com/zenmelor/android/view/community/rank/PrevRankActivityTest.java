package com.zenmelor.android.view.community.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.base.GlobalApplication;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A week's ranking, opened from a row of the ranking list as HolderRankingList opens it: the
 * ranked accounts computed by the server from their scores, and the signed-in account's own rank.
 */
@RunWith(RobolectricTestRunner.class)
public class PrevRankActivityTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    private PrevRankActivity open(int accountSeq, String weekNum) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // the splash screen loads the loading animation's frames; without them a screen restarts the app
        GlobalApplication.getInstance().frameAnimation.addFrame(new ColorDrawable(), 1);
        context.getSharedPreferences("user_account", Context.MODE_PRIVATE).edit().putInt("seq", accountSeq).commit();
        Intent intent = new Intent(context, PrevRankActivity.class);
        intent.putExtra("weeknum", weekNum);
        intent.putExtra("year", "2026");
        intent.putExtra("rDate", "2026.12.07 ~ 2026.12.13");
        intent.putExtra("rUrl", "");
        intent.putExtra("rContent", "<p>rules</p>");
        PrevRankActivity activity = Robolectric.buildActivity(PrevRankActivity.class, intent).setup().get();
        TextView rank = own(activity, R.id.TxtRank);
        // both answers come back on the main looper; an empty week has no rows to wait for
        for (int i = 0; i < 300 && (rank.getText().length() == 0 || i < 100 && texts(activity.findViewById(R.id.RvPrevRank)).isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The screen's own view of the id in its my-rank group (the list's rows hold views of the same ids). */
    private static TextView own(PrevRankActivity activity, int id) {
        ViewGroup root = activity.findViewById(R.id.linearlayout1);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) return (TextView) root.getChildAt(i);
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void aPastWeekListsItsScoresAndTheAccountsOwnRankThenOpensTheRules() throws InterruptedException {
        PrevRankActivity activity = open(1, "50");
        String list = String.join(" ", texts(activity.findViewById(R.id.RvPrevRank)));
        assertTrue(list, list.indexOf("Mina") >= 0 && list.indexOf("Mina") < list.indexOf("Joon"));
        assertEquals("1 · my rank", own(activity, R.id.TxtRank).getText().toString());
        assertTrue(own(activity, R.id.TxtScore).getText().toString().startsWith("700"));

        // the screens' click listener ignores taps within half a second of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.imgUrl).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RankDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("<p>rules</p>", next.getStringExtra("rankcontent"));
    }

    @Test
    public void theWeekUnderWayRanksEveryScoreOfThisWeek() throws InterruptedException {
        PrevRankActivity activity = open(1, "today");
        String list = String.join(" ", texts(activity.findViewById(R.id.RvPrevRank)));
        assertTrue(list, list.indexOf("Joon") >= 0 && list.indexOf("Joon") < list.indexOf("Mina") && list.indexOf("Mina") < list.indexOf("Sleepy"));
        assertEquals("2 · my rank", own(activity, R.id.TxtRank).getText().toString());
    }

    @Test
    public void anAccountWithoutAScoreThatWeekShowsNoRank() throws InterruptedException {
        PrevRankActivity activity = open(2, "49");
        assertEquals("-", own(activity, R.id.TxtRank).getText().toString());
        assertEquals("0", own(activity, R.id.TxtScore).getText().toString());
    }
}
