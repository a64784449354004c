/* Stand-in name for the app's generated GlideRequests; glide.GlideRequests implements it. */
package imageloading;

import android.graphics.Bitmap;

import glide.GlideRequest;

public interface GlideRequests {
    GlideRequest<Bitmap> asBitmap();
}
