/*
 * Adds a horizontal gap of 10 dp between neighbouring items by giving even adapter positions a
 * right margin and odd positions a left margin.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AlternatingSpacingDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val metrics = context.resources.displayMetrics
        // Recomputed per item. E.g. densityDpi 480 gives round(10 * 3) = 30 px.
        val margin = Math.round(10 * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
        val pos = parent.getChildAdapterPosition(view)
        // A view with no adapter position (-1) gives -1 % 2 == -1, so it takes the left-margin
        // branch.
        if (pos % 2 == 0) {
            outRect.right = margin
        } else {
            outRect.left = margin
        }
    }
}
