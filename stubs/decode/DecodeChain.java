/* Stand-in for Glide's LoadPath under a made-up name. */
package decode;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.List;

public final class DecodeChain<Data, ResourceType, Transcode> extends LoadPath<Data, ResourceType, Transcode> {
    public DecodeChain(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
                       List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pools.Pool<List<Throwable>> listPool) {
        super(dataClass, resourceClass, transcodeClass, decodePaths, listPool);
    }
}
