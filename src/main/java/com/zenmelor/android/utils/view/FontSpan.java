/*
 * Applies one Typeface to both the measure and the draw paint. Text is therefore laid out and
 * drawn with the same font metrics, and line widths match what is shown.
 */
package com.zenmelor.android.utils.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

/** Sets the text it spans in one of the app's fonts. */
public class FontSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public FontSpan(Context context, @FontRes int font) {
        // Loaded once here, so every draw and measure pass reuses this one Typeface.
        typeface = ResourcesCompat.getFont(context, font);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
