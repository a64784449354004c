/* Stand-in for Glide's RecyclableBufferedInputStream under its short name: e is release. */
package m1;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public final class y_2 extends RecyclableBufferedInputStream {
    public y_2(InputStream in, g1.g_2 pool) {
        super(in, pool);
    }

    public void e() {
        release();
    }
}
