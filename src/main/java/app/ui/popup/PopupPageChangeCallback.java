/*
 * Keeps the popup pager sized to its content and keeps the current page number shown while the
 * user swipes. On every scroll event it measures the first view found two levels under the pager
 * and sets the pager's layout size to that measurement. On selection it writes the one-based page
 * number.
 */
package app.ui.popup;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class PopupPageChangeCallback
        extends ViewPager2.OnPageChangeCallback
{
    public final PopupDialogFragment dialog;

    public PopupPageChangeCallback(PopupDialogFragment dialog)
    {
        super();

        this.dialog = dialog;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        super.onPageScrolled( position, positionOffset, positionOffsetPixels );

        // Re-measure the first page view and size the pager to it
        ViewGroup view = ( ViewGroup ) ( ( ViewGroup ) ( this.dialog.binding.VpPopup.getChildAt( 0 ) ) ).getChildAt( 0 );
        // The casts assume the first two levels are ViewGroups; if a level has no children,
        // getChildAt returns null and the next call fails.
        View pageView = view.getChildAt( 0 );

        // Measuring at exactly the current width with an unbounded height gives the height the
        // page content needs.
        int heightSpec = View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED );
        int widthSpec = View.MeasureSpec.makeMeasureSpec( pageView.getWidth(), View.MeasureSpec.EXACTLY );
        pageView.measure( widthSpec, heightSpec );

        // The new params carry only the measured width and height; no constraints or margins from
        // the previous params are copied over.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams( pageView.getMeasuredWidth(), pageView.getMeasuredHeight() );
        this.dialog.binding.VpPopup.setLayoutParams( layoutParams );
    }

    @Override
    public final void onPageSelected(int position)
    {
        super.onPageSelected( position );

        // position is zero-based, so position 0 shows "1" and position 2 shows "3".
        this.dialog.binding.bigPagerInclude.nowPage.setText( String.valueOf( position + 1 ) );
    }
}
