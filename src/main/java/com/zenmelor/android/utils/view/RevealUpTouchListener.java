package com.zenmelor.android.utils.view;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Final step of the chain. Every event is forwarded to handleTouchUp, which acts only on
 * ACTION_UP.
 */
public final class RevealUpTouchListener implements View.OnTouchListener {
    public final SwipeActionCallback callback;
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    public final float dY;
    public final int actionState;
    public final boolean isCurrentlyActive;

    public RevealUpTouchListener(SwipeActionCallback swipeActionCallback, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, int i, boolean z) {
        this.callback = swipeActionCallback;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dY = f;
        this.actionState = i;
        this.isCurrentlyActive = z;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        float f = this.dY;
        SwipeActionCallback.handleTouchUp(callback, canvas, recyclerView, viewHolder, f, actionState, isCurrentlyActive, motionEvent);
        return false;
    }
}
