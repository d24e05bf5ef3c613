/*
 * Second stage of the swipe-to-reveal touch chain on the RecyclerView. RevealReleaseTouchListener
 * installs it once a row is left open. On the next finger-down it replaces itself with a
 * RevealUpTouchListener that carries the same drawing arguments, and that listener handles the
 * lift. It returns false so the RecyclerView still processes every event.
 */
package com.zenmelor.android.utils.view;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RevealDownTouchListener implements View.OnTouchListener {
    public final SwipeActionCallback callback;
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    public final float dY;
    public final int actionState;
    public final boolean isCurrentlyActive;

    public RevealDownTouchListener(SwipeActionCallback swipeActionCallback, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dY, int actionState, boolean isCurrentlyActive) {
        this.callback = swipeActionCallback;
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
        // getClass() is called only for its side effect: it throws a NullPointerException when the
        // callback is null.
        swipeActionCallback.getClass();
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            RecyclerView recyclerView = this.recyclerView;
            // Only ACTION_DOWN swaps the listener; moves and other actions leave this one
            // installed.
            recyclerView.setOnTouchListener(new RevealUpTouchListener(swipeActionCallback, this.canvas, recyclerView, this.viewHolder, this.dY, this.actionState, this.isCurrentlyActive));
        }
        return false;
    }
}
