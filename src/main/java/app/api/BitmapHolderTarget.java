/*
 * Glide target that hands a loaded bitmap back to the caller by writing it into slot 0 of an array
 * the caller keeps.
 */
package app.api;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapHolderTarget extends CustomTarget<Bitmap> {

    /**
     * Needs length one or more. The caller's array itself is stored, so the caller sees the write.
     */
    public final Bitmap[] bitmaps;

    public BitmapHolderTarget(Bitmap[] bitmaps) {
        this.bitmaps = bitmaps;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        this.bitmaps[0] = bitmap;
    }

    /**
     * Does nothing, so slot 0 keeps the bitmap after Glide clears the load.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
