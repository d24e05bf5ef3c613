/*
 * Item offsets for a two-column list. Even adapter positions get a wide left inset and a 2dp right
 * inset, and odd positions get the reverse. A 124dp bottom goes to the items picked from
 * lastIndex, and 18dp goes to the rest.
 */
package app.decor;

import app.callback.RetrofitHelper;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class AlternatingRowDecoration extends RecyclerView.ItemDecoration {
    public final int smallSpacing;
    public final int largeSpacing;
    public final int smallBottomSpacing;
    public final int largeBottomSpacing;
    /**
     * Public, and read on each offset pass, so callers update it before layout. For example, 10
     * gives positions 8 and 9 the tall bottom, while 9 gives it only to position 8.
     */
    public int lastIndex;

    public AlternatingRowDecoration(Context context, int sideSpacingDp) {
        this.smallSpacing = RetrofitHelper.dpToPx(context, 2);
        this.largeSpacing = RetrofitHelper.dpToPx(context, sideSpacingDp);

        this.smallBottomSpacing = RetrofitHelper.dpToPx(context, 18);
        this.largeBottomSpacing = RetrofitHelper.dpToPx(context, 124);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // A position of -1 gives -1 % 2 == -1 in Java, so a view with no adapter position takes
        // the odd-position insets.
        if(itemPosition % 2 == 0) {
            outRect.left = largeSpacing;
            outRect.right = smallSpacing;
        } else {
            outRect.right = largeSpacing;
            outRect.left = smallSpacing;
        }

        // The items of the last row get the large bottom spacing
        if(lastIndex % 2 == 0)
            if(itemPosition == lastIndex - 1 || itemPosition == lastIndex - 2)
                outRect.bottom = largeBottomSpacing;
            else
                outRect.bottom = smallBottomSpacing;
        else if(itemPosition == lastIndex - 1)
            outRect.bottom = largeBottomSpacing;
        else
            outRect.bottom = smallBottomSpacing;

    }

}
