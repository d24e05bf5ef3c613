package com.zenmelor.android.view.inventory.box.boxOpen;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;

/**
 * The box-opening animation as a one-shot copy of the given frames, telling its screen when it
 * starts, when it reaches its middle frame and when it reaches its last frame.
 */
public abstract class BoxAnimationBuilder extends AnimationDrawable {
    private Handler handler;
    private boolean finished = false;

    protected abstract void onAnimationStarted();
    protected abstract void onAnimationMiddle();
    protected abstract void onAnimationFinished();

    public BoxAnimationBuilder(AnimationDrawable drawable) {
        setOneShot(true);
        for (int i = 0; i < drawable.getNumberOfFrames(); ++i) {
            addFrame(drawable.getFrame(i), drawable.getDuration(i));
        }
    }

    @Override
    public void start() {
        super.start();
        // The callbacks are posted to the thread that called start.
        handler = new Handler();
        handler.post(this::onAnimationStarted);
        finished = false;
    }

    @Override
    public boolean selectDrawable(int index) {
        if (handler != null && index != 0) {
            if (index == getNumberOfFrames() / 2) {
                handler.post(this::onAnimationMiddle);
            }
            // Fires once per start, on the last frame.
            if (index == getNumberOfFrames() - 1 && !finished) {
                finished = true;
                handler.post(this::onAnimationFinished);
            }
        }
        return super.selectDrawable(index);
    }
}
