package app.decor;

import app.callback.RetrofitHelper;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * List spacing with separate values for the top of the first item and the bottom of the last item.
 */
public final class EdgeSpacingDecoration2 extends RecyclerView.ItemDecoration {
    // spacing in pixels
    public final int topSpacing;
    /**
     * Fixed from 0dp, so items are spaced only by the top offset unless this changes.
     */
    public final int bottomSpacing;
    public final int sideSpacing;
    public final int firstTopSpacing;
    public final int lastBottomSpacing;

    /**
     * @param topSpacingDp        The top spacing
     * @param sideSpacingDp       The left and right spacing
     * @param firstTopSpacingDp   The top spacing of the first item
     * @param lastBottomSpacingDp The bottom spacing of the last item
     */
    public EdgeSpacingDecoration2(Context context, int topSpacingDp, int sideSpacingDp,
                                  int firstTopSpacingDp, int lastBottomSpacingDp) {
        this.topSpacing = RetrofitHelper.dpToPx(context, topSpacingDp);
        this.bottomSpacing = RetrofitHelper.dpToPx(context, 0);
        this.sideSpacing = RetrofitHelper.dpToPx(context, sideSpacingDp);
        this.firstTopSpacing = RetrofitHelper.dpToPx(context, firstTopSpacingDp);
        this.lastBottomSpacing = RetrofitHelper.dpToPx(context, lastBottomSpacingDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // adapter position of the decorated view
        int pos = parent.getChildAdapterPosition(view);
        // Every item gets a top offset. Only the first one uses firstTopSpacing instead.
        if (pos == 0) outRect.top = firstTopSpacing; else outRect.top = topSpacing;

        // Throws NullPointerException when no adapter is set. In a one-item list, position 0 also
        // gets lastBottomSpacing.
        if (pos == Objects.requireNonNull(parent.getAdapter()).getItemCount() - 1)
            outRect.bottom = lastBottomSpacing;
        else
            outRect.bottom = bottomSpacing;

        outRect.left = outRect.right = sideSpacing;
    }
}
