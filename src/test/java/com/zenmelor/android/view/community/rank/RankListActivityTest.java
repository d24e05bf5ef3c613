package com.zenmelor.android.view.community.rank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.StubServerRule;
import com.zenmelor.android.base.GlobalApplication;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ranking matches, newest first, as the rank tab's "last rankings" opens them; a row opens
 * that week's ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class RankListActivityTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void listsTheMatchesAndARowOpensItsWeek() throws InterruptedException {
        // the splash screen loads the loading animation's frames; without them a screen restarts the app
        GlobalApplication.getInstance().frameAnimation.addFrame(new ColorDrawable(), 1);
        RankListActivity activity = Robolectric.buildActivity(RankListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.RvRank);
        for (int i = 0; i < 300 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("2026.12.14~2026.12.20", ((TextView) list.getChildAt(0).findViewById(R.id.TxtUpdateTime)).getText().toString());
        assertEquals("2026.12.07~2026.12.13", ((TextView) list.getChildAt(1).findViewById(R.id.TxtUpdateTime)).getText().toString());

        // the screens' click listener ignores taps within half a second of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(1).performClick();
        Intent week = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrevRankActivity.class.getName(), week.getComponent().getClassName());
        assertEquals("50", week.getStringExtra("weeknum"));
        assertEquals("2026.12.07 ~ 2026.12.13", week.getStringExtra("rDate"));
    }
}
