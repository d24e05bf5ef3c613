package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A custom ItemDecoration for a RecyclerView arranged in three columns.
 * <p>
 * Without edge spacing, the gap 'spacing' is shared between neighbouring columns and
 * every row from the second one on gets 'spacing' on top. With edge spacing, the outer
 * edges get the full 'spacing', inner offsets are partly shortened by a tenth of it and
 * every view gets 'spacing' at the bottom.
 * <p>
 * If 'hasLeadingOffset' is true, the first view gets no offsets and the columns are
 * counted from the second view on.
 */
public final class ThreeColumnDecoration extends RecyclerView.ItemDecoration {
    // The desired gap between views
    public final int spacing;

    // Whether or not there is a gap in the first row
    public final boolean hasLeadingOffset = Boolean.FALSE;

    // Whether the outer edges get spacing too
    public final boolean edgeFlag;

    /**
     * Sets the desired spacing. By default, it is assumed that there is no gap in the first row.
     *
     * @param spacing  The desired gap between views.
     * @param edgeFlag Whether the outer edges get spacing too.
     */
    public ThreeColumnDecoration(int spacing, boolean edgeFlag) {
        this.spacing = spacing;
        this.edgeFlag = edgeFlag;
    }

    /**
     * Offsets the views to create the desired layout.
     *
     * @param outRect The set of offsets to apply to the views bounds.
     * @param view    The target view.
     * @param parent  The parent RecyclerView
     * @param state   The current RecyclerView's state.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column;

        if (hasLeadingOffset) {
            // The first view is then excluded, so the second view starts column 0.
            column = (position - 1) % 3;
        } else {
            column = position % 3;
        }

        if (hasLeadingOffset && (position == 0)) {
            return;
        }
        if (edgeFlag) {
            // Example with spacing 30: the columns get left 30, 17, 7 and right 7, 20, 30 after
            // the tenth is taken off. That is 37px per cell, which keeps the three columns equal
            // in width.
            int left = spacing - column * spacing / 3;
            int right = (column + 1) * spacing / 3;
            // The tenth is taken from the inner side only. The int cast truncates, so small
            // spacings can lose a pixel.
            if (column == 0) {
                right = (int) (right - (spacing * 0.1));
            } else {
                left = (int) (left - (spacing * 0.1));
            }
            outRect.left = left;
            outRect.right = right;
            outRect.bottom = spacing;
        } else {
            // Example with spacing 30: left is 0, 10, 20 and right is 20, 10, 0. Each cell gives
            // up 20px, neighbours are 30px apart and the outer edges stay flush.
            outRect.left = spacing * column / 3;
            outRect.right = spacing - (column + 1) * spacing / 3;
            // Positions 0 to 2 form the first row and get no top offset.
            if (position >= 3) {
                outRect.top = spacing;
            }
        }
    }
}
