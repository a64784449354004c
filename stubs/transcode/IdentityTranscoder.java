/* Stand-in for Glide's UnitTranscoder under a made-up name. */
package transcode;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public final class IdentityTranscoder<Z> extends UnitTranscoder<Z> {
}
