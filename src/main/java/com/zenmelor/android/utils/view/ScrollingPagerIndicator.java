package com.zenmelor.android.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page of the pager it is attached to, with the current page's dot dark.
 * An IndicatorListener connects it to a kind of pager.
 */
public class ScrollingPagerIndicator extends View {
    /** Connects the indicator to a pager and keeps the dots in step with it. */
    public interface IndicatorListener {
        void attachToPager(ScrollingPagerIndicator indicator, Object pager);

        void detachFromPager();
    }

    /** The page count last shown; -1 makes the next attach count again. */
    public int position = -1;
    private int currentPage;
    private IndicatorListener attached;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void attachToPager(Object pager, IndicatorListener listener) {
        if (attached != null) attached.detachFromPager();
        attached = listener;
        listener.attachToPager(this, pager);
    }

    public void updatePager(Object pager, IndicatorListener listener) {
        attachToPager(pager, listener);
    }

    public void setDotCount(int count) {
        position = count;
        requestLayout();
        invalidate();
    }

    public int getDotCount() {
        return Math.max(position, 0);
    }

    public void setCurrentPosition(int page) {
        currentPage = page;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPage;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (getDotCount() * 12 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (12 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < getDotCount(); i++) {
            paint.setColor(i == currentPage ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle((6 + 12 * i) * density, getHeight() / 2f, 3 * density, paint);
        }
    }
}
