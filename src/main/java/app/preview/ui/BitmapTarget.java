/*
 * Glide target for a bitmap load into WallpaperPreviewActivity. When the resource arrives it calls
 * n_2.c, passes the bitmap to setPreviewImage and fades out loadingView; the cast requires the
 * request to produce a Bitmap.
 */
package app.preview.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixvalia.app.wallpaper.ui.preview.activity.WallpaperPreviewActivity;

public final class BitmapTarget extends CustomTarget<Object> {

    public final WallpaperPreviewActivity activity;

    public BitmapTarget(WallpaperPreviewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        Bitmap bitmap = (Bitmap) resource;
        androidx.fragment.app.n_2 logger = N5.a_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        androidx.fragment.app.n_2.c(args);
        WallpaperPreviewActivity.setPreviewImage(this.activity, bitmap);
        this.activity.fadeOutControls();
    }

    /**
     * Nothing is released or reset here when Glide clears this target.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {

    }

}
