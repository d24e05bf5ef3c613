package com.zenmelor.android.utils.view;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Moves each of its banner pagers one page on, on the UI thread, every period while active.
 * The banner adapters report an endless count once they hold two or more banners.
 */
public class AutoScrollTimer {
    public final Timer timer = new Timer();
    public final ArrayList<ViewPager2> pagers = new ArrayList<>();
    public boolean active;
    private final Activity activity;
    private final long delay;
    private final long period;

    public AutoScrollTimer(Activity activity, long delay, long period) {
        this.activity = activity;
        this.delay = delay;
        this.period = period;
    }

    public void start() {
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (!active) return;
                activity.runOnUiThread(() -> {
                    for (ViewPager2 pager : pagers) {
                        if (pager.getAdapter() != null && pager.getAdapter().getItemCount() > 1)
                            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                    }
                });
            }
        }, delay, period);
    }
}
