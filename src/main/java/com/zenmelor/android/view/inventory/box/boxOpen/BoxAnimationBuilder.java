package com.zenmelor.android.view.inventory.box.boxOpen;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;

/**
 * The box-opening animation as a one-shot copy of the given frames, telling its screen when it
 * starts, and on its last frame, first that the opened box may show and then that it has finished.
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
        // Fires once per start, on the last frame: the screen swaps in the opened box there, which
        // takes this drawable off its view and so ends the frames.
        if (handler != null && index != 0 && index == getNumberOfFrames() - 1 && !finished) {
            finished = true;
            handler.post(this::onAnimationMiddle);
            handler.post(this::onAnimationFinished);
        }
        return super.selectDrawable(index);
    }
}
