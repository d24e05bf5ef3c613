package com.zenmelor.android.utils.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.ContextCompat;

import com.zenmelor.android.R;

/** The premium highlight background: a rounded fill in the premium colour, corners in dp. */
public final class BackgroundDrawableFactory {
    private BackgroundDrawableFactory() {
    }

    public static LayerDrawable create(Context context, int cornerDp) {
        GradientDrawable fill = new GradientDrawable();
        fill.setColor(ContextCompat.getColor(context, R.color.premium_highlight));
        fill.setCornerRadius(cornerDp * context.getResources().getDisplayMetrics().density);
        return new LayerDrawable(new Drawable[] {fill});
    }

    public static LayerDrawable createLayerBackground(Context context, int cornerDp) {
        return create(context, cornerDp);
    }
}
