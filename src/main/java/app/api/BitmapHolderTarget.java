package app.api;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapHolderTarget extends J.c {

    public final Bitmap[] bitmaps;

    public BitmapHolderTarget(Bitmap[] bitmaps) {
        this.bitmaps = bitmaps;
    }

    @Override
    public final void i(@NonNull Object resource, @Nullable K.d transition) {
        Bitmap bitmap = (Bitmap) resource;
        // Only slot 0 is written, and callers read the loaded bitmap back from the array they
        // passed in.
        this.bitmaps[0] = bitmap;
    }

    @Override
    public final void l(@Nullable Drawable placeholder) {
    }
}
