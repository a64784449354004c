/* Stand-in for Glide's DiskCacheStrategy constants under a made-up name: DEFAULT_POLICY is
 * Glide's default strategy, AUTOMATIC. */
package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class DiskCachePolicy {
    public static final DiskCacheStrategy DEFAULT_POLICY = DiskCacheStrategy.AUTOMATIC;

    private DiskCachePolicy() {
    }
}
