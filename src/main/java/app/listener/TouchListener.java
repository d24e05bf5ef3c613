package app.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Reports the start of each touch to onTouched and lets the view handle the touch as usual.
 */
public abstract class TouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) onTouched();
        return false;
    }

    public abstract void onTouched();
}
