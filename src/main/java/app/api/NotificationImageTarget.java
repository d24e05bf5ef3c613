/*
 * Glide target used once a notification image has loaded. It sets the image as the big picture and
 * large icon on both the item notification's builder and the service's summary builder, then posts
 * both notifications. Both builders must be fully set up before the load finishes, since build()
 * here reads their state at that moment.
 */
package app.api;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import androidx.core.app.NotificationCompat;

import com.zenmelor.android.base.GlobalApplication;
import com.zenmelor.android.net.FCMService;

public final class NotificationImageTarget extends CustomTarget<Bitmap> {

    public final FCMService service;
    public final NotificationCompat.Builder builder;

    public NotificationImageTarget(FCMService service, NotificationCompat.Builder builder) {
        this.service = service;
        this.builder = builder;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().bigPicture(bitmap);
        this.builder.setStyle(style);
        this.builder.setLargeIcon(bitmap);

        FCMService service = this.service;
        service.summary.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        service.summary.setLargeIcon(bitmap);

        // Posting under an id already shown replaces that notification. Each load therefore
        // reposts the summary under the fixed id 1000, and the item under
        // GlobalApplication.notificationId as it is when the image arrives.
        service.notificationManager.notify(GlobalApplication.notificationId, this.builder.build());
        service.notificationManager.notify(1000, service.summary.build());
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
