package app.preview.ui;

import android.graphics.drawable.Drawable;

import com.ixvalia.app.common.data.Wallpaper;
import com.ixvalia.app.wallpaper.ui.preview.activity.WallpaperPreviewActivity;

/**
 * Glide target of the static preview's image (kind 0, the one kind used): BitmapTarget shows it.
 */
public final class PreviewTarget extends s1.c_2 {

    public final BitmapTarget target;

    public PreviewTarget(WallpaperPreviewActivity activity, Wallpaper wallpaper, int kind) {
        super();
        this.target = new BitmapTarget(activity);
    }

    @Override
    public final void h(Object resource, t1.f_2 transition) {
        target.h(resource, transition);
    }

    @Override
    public final void j(Drawable placeholder) {
        target.j(placeholder);
    }
}
