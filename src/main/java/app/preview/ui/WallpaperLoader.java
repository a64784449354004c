/*
 * Coroutine block that, for each received Wallpaper, starts a Glide bitmap load into a
 * PreviewTarget for WallpaperPreviewActivity. create copies the value into a fresh instance and
 * invoke runs it once. The block only enqueues the request and returns; the result arrives later
 * in the target.
 */
package app.preview.ui;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.ixvalia.app.common.data.Wallpaper;
import com.ixvalia.app.wallpaper.ui.preview.activity.WallpaperPreviewActivity;

import glide.GlideRequest;
import glide.GlideRequests;

import images.WallpaperImages;

public final class WallpaperLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object wallpaper;
    public final WallpaperPreviewActivity activity;

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((WallpaperLoader) this.create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public WallpaperLoader(WallpaperPreviewActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        WallpaperLoader collector = new WallpaperLoader(this.activity, completion);
        collector.wallpaper = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // A value of another type throws ClassCastException; null passes the cast and is handled
        // below.
        Wallpaper wallpaper = (Wallpaper) this.wallpaper;
        // A null wallpaper is skipped, so nothing is loaded for it.
        if (wallpaper != null) {
            int flag = WallpaperPreviewActivity.DEFAULT_FLAG;
            WallpaperPreviewActivity activity = this.activity;
            activity.getClass();
            // Taken as an Activity, the retriever gives the application's request manager.
            GlideRequest request =
                    ((GlideRequest) ((GlideRequests) Glide.get(activity)
                                    .getRequestManagerRetriever().get((Activity) activity)).asBitmap()
                                    .load(WallpaperImages.model(wallpaper, activity)))
                                    .dontTransform().dontAnimate().override(Target.SIZE_ORIGINAL)
                                    .priority(Priority.IMMEDIATE);
            // SIZE_ORIGINAL loads the image at its source dimensions. With transforms and
            // animation turned off, the bitmap reaches the target as decoded, and it is loaded at
            // immediate priority.
            PreviewTarget callback = new PreviewTarget(activity, wallpaper, 0);
            // into(target) uses no extra listener, this request's options and the main-thread
            // executor.
            request.into(callback);
        }

        return kotlin.Unit.INSTANCE;
    }
}
