package app.imaging.cache;

import f1.G_2;

/**
 * Transforms a resource to the requested output size; also contributes to a cache key digest.
 */
public interface ImageTransformer extends d1.j_2 {

    G_2 transform(com.bumptech.glide.i_2 glideContext, G_2 resource,
                  int outWidth, int outHeight);

}
