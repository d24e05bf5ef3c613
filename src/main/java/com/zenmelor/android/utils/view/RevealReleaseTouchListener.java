/*
 * First stage of the swipe-to-reveal touch chain, installed by SwipeActionCallback.onChildDraw
 * while no button is open. Each event records in the shared isReleasing flag whether the finger
 * lifted or the gesture was cancelled. convertToAbsoluteDirection reads that flag to stop
 * ItemTouchHelper from finishing the swipe. On release, a row dragged far enough is marked
 * RIGHT_VISIBLE, the chain moves on to RevealDownTouchListener, and the rows are made unclickable.
 */
package com.zenmelor.android.utils.view;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RevealReleaseTouchListener implements View.OnTouchListener {
    public final SwipeActionCallback callback;
    public final float dX;
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    public final float dY;
    public final int actionState;
    public final boolean isCurrentlyActive;

    public RevealReleaseTouchListener(SwipeActionCallback swipeActionCallback, float dX, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dY, int actionState, boolean isCurrentlyActive) {
        this.callback = swipeActionCallback;
        this.dX = dX;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dY = dY;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SwipeActionCallback swipeActionCallback = callback;
        swipeActionCallback.getClass();
        swipeActionCallback.isReleasing = motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_UP;
        if (swipeActionCallback.isReleasing) {
            SwipeState swipeState = SwipeState.RIGHT_VISIBLE;
            // dX is the offset from the onChildDraw frame that created this listener; -350 opens
            // the button, while -200 leaves swipeState unchanged.
            if (this.dX < -300.0F) {
                swipeActionCallback.swipeState = swipeState;
            }
            // Tests the state rather than dX, so a row that was already RIGHT_VISIBLE also
            // advances the chain.
            if (swipeActionCallback.swipeState == swipeState) {
                RecyclerView recyclerView = this.recyclerView;
                recyclerView.setOnTouchListener(new RevealDownTouchListener(swipeActionCallback, this.canvas, recyclerView, this.viewHolder, this.dY, this.actionState, this.isCurrentlyActive));
                // Disabling clicks keeps a tap on the revealed button from also clicking the row
                // beneath; handleTouchUp turns clicks back on.
                for (int childIndex = 0; childIndex < recyclerView.getChildCount(); childIndex++) {
                    recyclerView.getChildAt(childIndex).setClickable(false);
                }
            }
        }
        return false;
    }
}
