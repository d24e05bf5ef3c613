/*
 * Gives grid cells an 8dp gap, converted to pixels once. Inner column edges get half of it each,
 * so adjacent cells sum to one gap, and outer column edges get none. Every cell gets the full gap
 * above and below.
 */
package app.decor;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid decoration that adds spacing in dp between items.
 */
public final class DpGridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacingPx; // spacing in pixels

    /**
     * @param context Context for DP to PX conversion
     */
    public DpGridSpacingDecoration(Context context) {
        // Convert 8dp to pixels
        spacingPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                context.getResources().getDisplayMetrics()
        );
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Other layout managers leave outRect untouched, so their views get no offsets.
        if (!(lm instanceof GridLayoutManager)) {
            return; // only for GridLayoutManager
        }
        GridLayoutManager glm = (GridLayoutManager) lm;

        GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
        int spanIndex = lookup.getSpanIndex(position, glm.getSpanCount());
        int spanSize = lookup.getSpanSize(position);

        // The span index and span size place the cell. For example, with spacingPx 20 and three
        // spans, a one-span cell at index 1 gets 10 left and 10 right, and one at index 2 gets 10
        // left and 0 right.
        outRect.left = (spanIndex == 0) ? 0 : spacingPx / 2;
        outRect.right = ((spanIndex + spanSize) == glm.getSpanCount()) ? 0 : spacingPx / 2;
        outRect.top = spacingPx;
        outRect.bottom = spacingPx;
    }

}
