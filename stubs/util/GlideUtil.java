/* Stand-in for Glide's Util under a made-up name. */
package util;

import com.bumptech.glide.util.Util;

public final class GlideUtil {
    private GlideUtil() {
    }

    public static void assertMainThread() {
        Util.assertMainThread();
    }
}
