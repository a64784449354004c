/* Stand-in for Glide's Option.CacheKeyUpdater under a short name: a is update. */
package app.imaging.cache;

import java.security.MessageDigest;

public interface k_2 extends com.bumptech.glide.load.Option.CacheKeyUpdater<Object> {
    void a(byte[] keyBytes, Object value, MessageDigest messageDigest);

    @Override
    default void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        a(keyBytes, value, messageDigest);
    }
}
