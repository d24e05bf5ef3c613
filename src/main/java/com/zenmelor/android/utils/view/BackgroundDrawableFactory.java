package com.zenmelor.android.utils.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.zenmelor.android.R;

/** Rounded backgrounds drawn in code: a filled button and a bordered card, corners in dp. */
public final class BackgroundDrawableFactory {

    private static GradientDrawable rounded(Context context, int radiusDp, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radiusDp * context.getResources().getDisplayMetrics().density);
        shape.setColor(context.getColor(color));
        return shape;
    }

    /** A button filled in the app's main colour. */
    public static LayerDrawable create(Context context, int radiusDp) {
        return new LayerDrawable(new Drawable[]{rounded(context, radiusDp, R.color.mainPrimary)});
    }

    /** A white card with a thin border. */
    public static LayerDrawable createLayerBackground(Context context, int radiusDp) {
        GradientDrawable card = rounded(context, radiusDp, R.color.white);
        card.setStroke(Math.round(context.getResources().getDisplayMetrics().density), context.getColor(R.color.mainWhiteBorder));
        return new LayerDrawable(new Drawable[]{card});
    }
}
