/*
 * Gives the first item a start margin on its left, every later item an inner margin on its left,
 * and the last item an end margin on its right. Margins are taken in dp and converted to pixels
 * once, in init, so getItemOffsets only reads the stored values.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration(
    context: Context, startMarginDp: Double, endMarginDp: Double, innerMarginDp: Double
) : RecyclerView.ItemDecoration() {
    val startMargin: Double
    val endMargin: Double
    val innerMargin: Double

    override fun getItemOffsets(
        outRect: Rect,
        view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(view)
        // A lone item is both first and last, so it gets startMargin on the left and endMargin on
        // the right.
        if (pos == 0) {
            outRect.left = startMargin.toInt()
        } else {
            outRect.left = innerMargin.toInt()
        }
        // The RecyclerView must have an adapter attached, because adapter!! throws otherwise.
        if (pos == parent.adapter!!.itemCount - 1) {
            outRect.right = endMargin.toInt()
        }
    }

    init {
        var sm = startMarginDp
        var em = endMarginDp
        // A zero start or end margin falls back to the inner margin. For example, (0, 12, 4) dp
        // becomes start 4 and end 12 dp before scaling.
        if (sm == 0.0) {
            sm = innerMarginDp
        }
        if (em == 0.0) {
            em = innerMarginDp
        }
        val metrics = context.resources.displayMetrics
        // Scales by densityDpi over the default density of 160, e.g. 8 dp at densityDpi 320 gives 16 px.
        startMargin = Math.round(sm * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toDouble()
        endMargin = Math.round(em * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toDouble()
        innerMargin = Math.round(innerMarginDp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toDouble()
    }
}
