/* Stand-in for Glide's Option default cache-key updater (EMPTY_UPDATER, private): writes nothing. */
package R3;

import app.imaging.cache.k_2;

import java.security.MessageDigest;

public final class e_2 implements k_2 {
    @Override
    public void a(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
