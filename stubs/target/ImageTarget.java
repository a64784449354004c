// Stand-in for the target Glide's ImageViewTargetFactory builds: a BitmapImageViewTarget (mode 0)
// or a DrawableImageViewTarget (mode 1) over the image view.
package target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class ImageTarget extends ImageViewTarget<Object> {
    private final int mode;

    public ImageTarget(ImageView view, int mode) {
        super(view);
        this.mode = mode;
    }

    @Override
    protected void setResource(Object resource) {
        if (mode == 0) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
        }
    }
}
