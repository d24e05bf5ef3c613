/*
 * Animation drawable that notifies its owner once at start and once on reaching the last frame,
 * posting both through a Handler created in start().
 */
package app.callback;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;

public abstract class FrameAnimationDrawable extends AnimationDrawable {
    public Handler handler;
    public boolean endReached;

    @Override
    public final boolean selectDrawable(int frameIndex) {
        // Frame 0 is skipped, so a one-frame animation never posts the end action; endReached
        // blocks repeat posts when a looping animation revisits the last frame until start()
        // clears it.
        if (frameIndex != 0) {
            // Handling the final frame of the animation
            if (frameIndex == this.getNumberOfFrames() - 1 && !endReached) {
                endReached = true;

                handler.post(new UiAction(this, 0));
            }
        }
        return super.selectDrawable(frameIndex);
    }

    @Override
    public final void start() {
        super.start();

        // Bound to the calling thread's Looper; selectDrawable posts through it, so start() must
        // run before the last frame is selected.
        handler = new Handler();
        handler.post(new DeferredAction(this, 0));

        endReached = false;
    }
}
