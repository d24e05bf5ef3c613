/*
 * Last stage of the swipe-to-reveal touch chain: it forwards every event, with the captured
 * drawing arguments, to SwipeActionCallback.handleTouchUp. Only ACTION_UP has an effect there, so
 * events before the lift pass through untouched. Returning false keeps the RecyclerView's own
 * handling.
 */
package com.zenmelor.android.utils.view;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RevealUpTouchListener implements View.OnTouchListener {
    public final SwipeActionCallback callback;
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    public final float dY;
    public final int actionState;
    public final boolean isCurrentlyActive;

    public RevealUpTouchListener(SwipeActionCallback swipeActionCallback, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dY, int actionState, boolean isCurrentlyActive) {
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
        SwipeActionCallback.handleTouchUp(callback, canvas, recyclerView, viewHolder, dY, actionState, isCurrentlyActive, motionEvent);
        return false;
    }
}
