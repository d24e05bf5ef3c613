package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An {@link RecyclerView.ItemDecoration} that spaces the cells of a {@link GridLayoutManager};
 * full span items only get side and bottom spacing.
 */
public final class IncludeEdgeGridDecoration extends RecyclerView.ItemDecoration {

    /********************************************
     * Fields
     ********************************************/

    public final int spacing;
    /**
     * Zero makes normal cells fall back to spacing. Full-span items use this value as it is, even
     * when it is 0.
     */
    public final int bottomSpacing;
    public final boolean includeEdge;

    /********************************************
     * Constructors
     ********************************************/

    /**
     * Creates a grid spacing with the given gap between cells.
     *
     * @param spacing       the size of space between each cell.
     * @param bottomSpacing the space below each cell, or 0 to use {@code spacing}.
     * @param includeEdge   whether to add spacing on edges or not.
     */
    public IncludeEdgeGridDecoration(int spacing,
                                     int bottomSpacing,
                                     boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.bottomSpacing = bottomSpacing;
    }

    /********************************************
     * Inherited Methods
     ********************************************/

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView recyclerView,
                               @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int position = recyclerView.getChildAdapterPosition(view);

        //Skip views without an adapter position
        if(position == -1){
            return;
        }
        // Other layout managers get no offsets at all.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();

            GridLayoutManager.SpanSizeLookup spanSizeLookup =
                    gridLayoutManager.getSpanSizeLookup();
            int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);
            int spanSize = spanSizeLookup.getSpanSize(position);

            //if the list item is full span width
            if (spanSize == spanCount) {
                // Full-span items get no top offset and both sides get the full spacing.
                outRect.set(spacing, 0, spacing, bottomSpacing);
            } else {
                if(includeEdge){
                    // Example with 3 spans and spacing 12: left is 12, 8, 4 and right is 4, 8, 12.
                    // Each cell gives up 16px, inner gaps are 12 and edges are 12. Only the start
                    // span is used, so an item covering several spans is offset as if it were one
                    // span wide.
                    outRect.left = spacing - spanIndex * spacing / spanCount;
                    outRect.right = (spanIndex + 1) * spacing / spanCount;
                }else {
                    // Same example without edges: left is 0, 4, 8 and right is 8, 4, 0. Each cell
                    // gives up 8px, inner gaps are 12 and edges are 0.
                    outRect.left = spanIndex * spacing / spanCount;
                    outRect.right = spacing - (spanIndex + 1) * spacing / spanCount;
                }

                if (bottomSpacing == 0) {
                    outRect.bottom = spacing;
                } else {
                    outRect.bottom = bottomSpacing;
                }

            }
        }
    }

}
