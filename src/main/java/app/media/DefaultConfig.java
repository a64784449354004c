package app.media;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class DefaultConfig {
    public static final LoadPath DEFAULT_CONFIG;
    public final ArrayMap store = new ArrayMap();
    public final AtomicReference pending = new AtomicReference();


    static {
        Class cls = Object.class;
        // One step from Object to Object with no decoders and a UnitTranscoder; the chain's
        // three classes are also Object.
        DecodePath entry = new DecodePath(cls, cls, cls, Collections.emptyList(), new UnitTranscoder(), null);
        DEFAULT_CONFIG = new LoadPath(cls, cls, cls, Collections.singletonList(entry), null);
    }
}
