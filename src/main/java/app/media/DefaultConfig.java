package app.media;

import androidx.collection.ArrayMap;

import decode.DecodeChain;
import decode.DecodeStep;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import transcode.IdentityTranscoder;

public final class DefaultConfig {
    public static final DecodeChain DEFAULT_CONFIG;
    public final ArrayMap store = new ArrayMap();
    public final AtomicReference pending = new AtomicReference();


    static {
        Class cls = Object.class;
        // One step from Object to Object with no decoders and an IdentityTranscoder; the chain's
        // three classes are also Object.
        DecodeStep entry = new DecodeStep(cls, cls, cls, Collections.emptyList(), new IdentityTranscoder(), null);
        DEFAULT_CONFIG = new DecodeChain(cls, cls, cls, Collections.singletonList(entry), null);
    }
}
