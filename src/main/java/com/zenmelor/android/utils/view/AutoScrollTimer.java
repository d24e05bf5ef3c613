package com.zenmelor.android.utils.view;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Turns the banner pagers it holds one page on, on the screen's thread, every period after a first
 * delay, while it is switched on. The screens call the list, the switch and the start by different
 * names (pagers/viewPagers, active/enabled/running, start/startScroll); each name is the same one.
 */
public class AutoScrollTimer {
    public final Activity activity;
    public final long delay, period;
    public final List<ViewPager2> pagers = new ArrayList<>();
    public final List<ViewPager2> viewPagers = pagers;
    public boolean active, enabled, running;
    public final Timer timer = new Timer();

    public AutoScrollTimer(Activity activity, long delay, long period) {
        this.activity = activity;
        this.delay = delay;
        this.period = period;
    }

    public void start() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(AutoScrollTimer.this::next);
            }
        }, delay, period);
    }

    public void startScroll() {
        start();
    }

    private void next() {
        if (!(active || enabled || running)) return;
        for (ViewPager2 pager : pagers) {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1)
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount(), true);
        }
    }
}
