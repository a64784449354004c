/* Stand-in for Glide's RequestOptions under its short name. The release build dropped the constant
 * arguments: g is diskCacheStrategy, k format(PREFER_ARGB_8888), A disallowHardwareConfig, B
 * timeout(30 s). */
package r1;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class g_2 extends RequestOptions implements a_2 {
    public a_2 g(DiskCacheStrategy strategy) {
        return (g_2) diskCacheStrategy(strategy);
    }

    public a_2 k() {
        return (g_2) format(DecodeFormat.PREFER_ARGB_8888);
    }

    public a_2 A() {
        return (g_2) disallowHardwareConfig();
    }

    public a_2 B() {
        return (g_2) timeout(30_000);
    }
}
