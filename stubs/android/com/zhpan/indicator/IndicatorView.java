// Stand-in for zhpan's IndicatorView (viewpagerindicator, a JitPack-only library): a row of dots whose checked dot follows the page.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.DKGRAY;
    private float normalWidth;
    private float checkedWidth;
    private float gap;
    private int indicatorStyle;
    private int slideMode;
    private int pageSize;
    private int position;
    private float offset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        // The attributes go to View only; the library's IndicatorView also reads its own colours,
        // radius, style and slide mode from them.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = gap = 8 * density;
    }

    public void setNormalColor(int color) {
        normalColor = color;
    }

    public void setCheckedColor(int color) {
        checkedColor = color;
    }

    public void setSliderWidth(float normal, float checked) {
        normalWidth = normal;
        checkedWidth = checked;
    }

    public void setIndicatorGap(float gap) {
        this.gap = gap;
    }

    /** 0 draws circles; other styles draw bars half as high as they are wide. */
    public void setIndicatorStyle(int style) {
        indicatorStyle = style;
    }

    /** 0 moves the checked dot when a page is selected; other modes slide it while scrolling. */
    public void setSlideMode(int mode) {
        slideMode = mode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void setupWithViewPager(ViewPager2 pager) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                IndicatorView.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                IndicatorView.this.onPageSelected(position);
            }
        });
        if (pager.getAdapter() != null) {
            pageSize = pager.getAdapter().getItemCount();
        }
        notifyDataChanged();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (slideMode != 0) {
            this.position = position;
            this.offset = position == pageSize - 1 ? 0 : positionOffset;
            invalidate();
        }
    }

    public void onPageSelected(int position) {
        if (slideMode == 0) {
            this.position = position;
            this.offset = 0;
            invalidate();
        }
    }

    private float heightOf(float width) {
        return indicatorStyle == 0 ? width : width / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageSize <= 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        float height = heightOf(Math.max(normalWidth, checkedWidth));
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 1) {
            return;
        }
        float centerY = getHeight() / 2f;
        float step = normalWidth + gap;
        float left = getPaddingLeft() + (checkedWidth - normalWidth) / 2;
        paint.setColor(normalColor);
        for (int i = 0; i < pageSize; i++) {
            drawDot(canvas, left + i * step, centerY, normalWidth);
        }
        paint.setColor(checkedColor);
        float checkedLeft = getPaddingLeft() + (position % pageSize + offset) * step;
        drawDot(canvas, checkedLeft, centerY, checkedWidth);
    }

    private void drawDot(Canvas canvas, float left, float centerY, float width) {
        float height = heightOf(width);
        rect.set(left, centerY - height / 2, left + width, centerY + height / 2);
        canvas.drawRoundRect(rect, height / 2, height / 2, paint);
    }
}
