/*
 * Forwards Glide's callbacks for the static preview's image to a BitmapTarget built over the
 * activity; the wallpaper and kind arguments are not kept.
 */
package app.preview.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixvalia.app.common.data.Wallpaper;
import com.ixvalia.app.wallpaper.ui.preview.activity.WallpaperPreviewActivity;

/**
 * Glide target of the static preview's image (kind 0, the one kind used): BitmapTarget shows it.
 */
public final class PreviewTarget extends CustomTarget<Object> {

    public final BitmapTarget target;

    public PreviewTarget(WallpaperPreviewActivity activity, Wallpaper wallpaper, int kind) {
        super();
        this.target = new BitmapTarget(activity);
    }

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        target.onResourceReady(resource, transition);
    }

    /**
     * Glide calls onLoadCleared when the load is cancelled or the target is recycled, so the
     * BitmapTarget is told as well.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
        target.onLoadCleared(placeholder);
    }
}
