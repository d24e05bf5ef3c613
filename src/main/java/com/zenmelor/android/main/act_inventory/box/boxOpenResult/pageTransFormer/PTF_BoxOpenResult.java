/*
 * Shapes ViewPager pages into a stack: the current and earlier pages show at full size, while
 * later pages are pulled back behind the current one, shrunk and faded by distance. The offscreen
 * page limit is read once here, so it must be set on the pager before this transformer is built.
 */
package com.zenmelor.android.main.act_inventory.box.boxOpenResult.pageTransFormer;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class PTF_BoxOpenResult implements ViewPager.PageTransformer
{
    /* variables */
    private ViewPager Vp_mBoxOpenResult = null;
    private int mOffscreenPageLimit;
    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 0.95f;
    private static final float VIEW_GAP = MIN_SCALE;


    public PTF_BoxOpenResult(ViewPager Vp_boxOpenResult)
    {
        /* initialize */
        Vp_mBoxOpenResult = Vp_boxOpenResult;
        mOffscreenPageLimit = Vp_mBoxOpenResult.getOffscreenPageLimit();
    }


    @Override
    public void transformPage(View view, float position)
    {
        /* initialize */
        int pageWidth = Vp_mBoxOpenResult.getWidth();

        if(position < 0)
        {
            view.setAlpha(1);
            view.setScaleX(MAX_SCALE);
            view.setScaleY(MAX_SCALE);
        }
        else if(position == 0)
        {
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(MAX_SCALE);
            view.setScaleY(MAX_SCALE);
        }
        else
        {
            // With a limit of 2, a page at position 1 gets alpha 1 − 1/3 ≈ 0.67, shifts left by
            // 0.95 page widths and scales to 0.95.
            view.setAlpha(1 - (1.0f/(mOffscreenPageLimit + 1)) * position);
            view.setTranslationX(pageWidth * VIEW_GAP * -position);

            final float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scale);
            view.setScaleY(scale);
        }

        // Elevation drops by 5 per step, so with a limit of 2 the current page sits at 10, above
        // the next page at 5.
        ViewCompat.setElevation(view, 5 * (mOffscreenPageLimit - position));
    }
}
