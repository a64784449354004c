package holders;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixvalia.app.common.data.Wallpaper;

/**
 * Hides the card's loading animation once its image has loaded or failed; Glide still sets the
 * result or the error on the target.
 */
public final class WallpaperRequestListener implements RequestListener<Bitmap> {
    private final WallpaperViewHolder holder;

    public WallpaperRequestListener(WallpaperViewHolder holder, Wallpaper wallpaper) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Both outcomes hide the spinner, so a failed load never leaves it turning.
        holder.binding.loading.setVisibility(View.GONE);
        // false lets Glide go on to set the error image on the target; true would stop that.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        holder.binding.loading.setVisibility(View.GONE);
        // false again, so Glide still puts the bitmap on the target.
        return false;
    }
}
