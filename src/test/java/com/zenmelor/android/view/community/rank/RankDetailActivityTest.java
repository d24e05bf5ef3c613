package com.zenmelor.android.view.community.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;

import com.zenmelor.android.R;
import com.zenmelor.android.base.GlobalApplication;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A ranking match's rules, opened with the "rankcontent" extra as the rank screens open it. */
@RunWith(RobolectricTestRunner.class)
public class RankDetailActivityTest {

    private RankDetailActivity open(String content) {
        // the splash screen loads the loading animation's frames; without them a screen restarts the app
        GlobalApplication.getInstance().frameAnimation.addFrame(new ColorDrawable(), 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankDetailActivity.class);
        intent.putExtra("rankcontent", content);
        return Robolectric.buildActivity(RankDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheRulesAndBackCloses() {
        RankDetailActivity activity = open("<p>Open boxes to score.</p>");
        WebView page = activity.findViewById(R.id.txtContent);
        // the page is handed over whole, as base64, so a hash or percent sign in it stays as written
        assertEquals("base64", shadowOf(page).getLastLoadData().encoding);
        assertEquals("<p>Open boxes to score.</p>",
                new String(Base64.decode(shadowOf(page).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8));

        // the screens' click listener ignores taps within half a second of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noContentLeavesThePageBlank() {
        WebView page = open("").findViewById(R.id.txtContent);
        assertNull(shadowOf(page).getLastLoadData());
    }
}
