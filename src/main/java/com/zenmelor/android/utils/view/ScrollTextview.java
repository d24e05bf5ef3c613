/*
 * Turns the text view into a single line that marquees endlessly, which starts once startScroll
 * selects it.
 */
package com.zenmelor.android.utils.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line text that scrolls sideways (marquee) once startScroll is called. */
public class ScrollTextview extends AppCompatTextView {
    public ScrollTextview(Context context) {
        super(context);
        init();
    }

    public ScrollTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without limit.
        setMarqueeRepeatLimit(-1);
    }

    public void startScroll() {
        // A marquee runs only while the view is selected or focused, so selecting it starts the
        // scroll without taking focus.
        setSelected(true);
    }
}
