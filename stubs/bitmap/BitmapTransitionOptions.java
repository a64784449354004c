/* Stand-in for Glide's BitmapTransitionOptions (a final class) under a made-up package. */
package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.TransitionOptions;

public final class BitmapTransitionOptions extends TransitionOptions<BitmapTransitionOptions, Bitmap> {
}
