/*
 * Renders any Drawable into a Bitmap, returning a BitmapDrawable's own bitmap directly and
 * otherwise drawing the drawable onto a fresh ARGB_8888 canvas.
 */
package app.callback

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class DrawableConverter {
    companion object {
        @JvmStatic
        fun toBitmap(drawable: Drawable): Bitmap {
            if (drawable is BitmapDrawable) {
                // The returned bitmap is the one the drawable holds, so changes to it show in the
                // drawable.
                return drawable.bitmap;
            }
            // Bounds already set win over intrinsic size; a drawable with empty bounds falls back
            // to its intrinsic dimensions.
            var width = if (drawable.bounds.isEmpty) drawable.intrinsicWidth else drawable.bounds.width();
            var height = if (drawable.bounds.isEmpty) drawable.intrinsicHeight else drawable.bounds.height();

            // Zero or negative sizes, such as the -1 intrinsic size of a drawable with no natural
            // dimensions, become 1 px, since createBitmap rejects them.
            val bitmap = Bitmap.createBitmap(if (width <= 0) 1 else width, if (height > 0) height else 1, Bitmap.Config.ARGB_8888);
            val canvas = Canvas(bitmap);
            // This overwrites the drawable's bounds, so any bounds the caller set are replaced by
            // the bitmap's size.
            drawable.setBounds(0, 0, bitmap.width, bitmap.height);
            drawable.draw(canvas);
            return bitmap;
        }
    }
}
