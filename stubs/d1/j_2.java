/* Stand-in for Glide's Key under its short name: a (field) is Key.CHARSET, a(digest) is
 * updateDiskCacheKey. */
package d1;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface j_2 extends Key {
    Charset a = CHARSET;

    void a(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        a(messageDigest);
    }
}
