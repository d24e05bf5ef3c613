/*
 * Cancels the idle timer's pending runnable when the listener reports visible through a(boolean).
 * When not visible, it only dereferences the holder and returns, so no timer call is made in that
 * case.
 */
package app.auth.recaptcha;

public final class HandlerVisibilityListener implements com.google.android.gms.common.api.internal.b_2.a_2 {
    public final IdleTimerHolder owner;

    public HandlerVisibilityListener(IdleTimerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void a(boolean visible) {
        IdleTimerHolder idleTimerHolder = this.owner;
        if (!visible) {
            // getClass() here acts only as a null check: a null holder throws before the return.
            idleTimerHolder.getClass();
            idleTimerHolder.getClass();
            return;
        }
        idleTimerHolder.getClass();
        IdleTimer idleTimer = idleTimerHolder.idleTimer;
        // removeCallbacks drops any queued posts of this runnable from the handler, so it cannot
        // fire while visible.
        idleTimer.handler.removeCallbacks(idleTimer.runnable);
    }
}
