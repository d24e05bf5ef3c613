/*
 * Steps are the integers 0..getMax(), and the thumbs are minSelected and maxSelected. xOf maps a
 * step to an x within a 12dp inset on each side; onDraw uses it for the bar, thumbs and labels.
 * onTouchEvent inverts that mapping to turn a finger x into a step and moves the nearer thumb.
 * setRange moves the thumbs silently, while each touch event calls the listener.
 */
package com.zenmelor.android.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import android.util.ArrayMap;

/**
 * A bar with two thumbs picking a range of steps 0..max: the steps are the labels in
 * progressValues when it is set, else 0..maxValue. The listener hears each change while dragging.
 */
public class RangeSeekBar extends View {
    public interface RangeChangeListener {
        void onRangeChanged(int min, int max);
    }

    /**
     * onDraw reads labels by keys 0..size-1 and getMax counts entries, so labels are expected at
     * consecutive keys from 0.
     */
    public ArrayMap<Integer, String> progressValues = new ArrayMap<>();
    public boolean showProgressValues = false;
    public int maxValue = 20;
    private int minSelected = 0;
    /**
     * -1 means "at the top": getMaxSelected then returns getMax(), so the upper thumb tracks
     * changes to maxValue or progressValues until a touch or setRange fixes it.
     */
    private int maxSelected = -1;
    private RangeChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public int getMax() {
        // Five labels give steps 0..4; with no labels the steps are 0..maxValue, which is 21 steps
        // at the default of 20.
        return progressValues.isEmpty() ? maxValue : progressValues.size() - 1;
    }

    public int getMinSelected() {
        return minSelected;
    }

    public int getMaxSelected() {
        return maxSelected < 0 ? getMax() : maxSelected;
    }

    public void setListenerRealTime(RangeChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the thumbs to min and max (kept within the steps) without telling the listener. */
    public void setRange(int min, int max) {
        // max is clamped into 0..getMax first and min into 0..max second, so min never exceeds
        // max. With getMax 20, setRange(8, 30) gives 8..20 and setRange(9, 3) gives 3..3.
        max = Math.max(0, Math.min(max, getMax()));
        minSelected = Math.max(0, Math.min(min, max));
        maxSelected = max;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48dp leaves room for labels drawn 24dp below the bar, which sits at 16dp; 32dp fits the
        // bar and thumbs only.
        int height = (int) ((showProgressValues ? 48 : 32) * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float pad() {
        return 12 * density;
    }

    private float xOf(int step) {
        // Math.max(1, …) avoids dividing by zero when getMax is 0. For example, a 300px width at
        // density 1 gives pad 12 and track 276; with getMax 20, step 5 maps to 12 + 276·5/20 = 81.
        return pad() + (getWidth() - 2 * pad()) * step / Math.max(1, getMax());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = 16 * density;
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(pad(), y, getWidth() - pad(), y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(xOf(getMinSelected()), y, xOf(getMaxSelected()), y, paint);
        canvas.drawCircle(xOf(getMinSelected()), y, 8 * density, paint);
        canvas.drawCircle(xOf(getMaxSelected()), y, 8 * density, paint);
        if (showProgressValues) {
            paint.setTextSize(10 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < progressValues.size(); i++) {
                // The int i is boxed as the map key; a missing key gives null, and that label is
                // skipped.
                String label = progressValues.get(i);
                if (label != null) canvas.drawText(label, xOf(i), y + 24 * density, paint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Inverse of xOf, rounded to the nearest step. With the same geometry, x 81 gives
        // (81−12)/276·20 = 5. A touch left of the inset rounds negative and is clamped to 0 on the
        // next line.
        int step = Math.round((event.getX() - pad()) / Math.max(1f, getWidth() - 2 * pad()) * getMax());
        step = Math.max(0, Math.min(step, getMax()));
        // The nearer thumb follows the finger.
        if (Math.abs(step - getMinSelected()) <= Math.abs(step - getMaxSelected()) && step <= getMaxSelected()) {
            // On a tie the lower thumb moves, unless the step lies above the upper thumb. With
            // both thumbs at 5, a touch at 7 therefore moves the upper one.
            minSelected = step;
        } else {
            // The upper thumb is never placed below the lower one.
            maxSelected = Math.max(step, getMinSelected());
        }
        invalidate();
        // Called on every event, including down, move and up, even when the step did not change.
        if (listener != null) listener.onRangeChanged(getMinSelected(), getMaxSelected());
        return true;
    }
}
