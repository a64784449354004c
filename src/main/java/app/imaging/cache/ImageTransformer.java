/*
 * Transforms a Glide Resource to the requested size; as a Key it also feeds cache keys.
 */
package app.imaging.cache;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ImageTransformer extends Key {

    Resource transform(GlideContext glideContext, Resource resource,
                  int outWidth, int outHeight);

}
