package host;

import android.content.Intent;

/**
 * What a notification row asks of the list that hosts it: finish the screen, finish it with a
 * result, open a trade, or launch a screen whose result comes back to the notification screen.
 */
public interface NotificationHost {
    void activityFinish();

    void activitySetResult(int result, Intent data);

    void requestUserTrade(int seq);

    void callLauncher(Intent intent);
}
