package app.ui.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through per 500 ms, so a double tap opens one screen or
 * sends one request. Callers override one of the hooks; each gets the clicked view.
 */
public abstract class ViewClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500;
    /** When the last click went through; 0 until the first one. */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) return;
        lastClickTime = now;
        onViewClick(v);
        onSingleClick(v);
        handleClick(v);
        onViewClicked(v);
    }

    public void onViewClick(View v) {
    }

    public void onSingleClick(View v) {
    }

    public void handleClick(View v) {
    }

    public void onViewClicked(View v) {
    }
}
