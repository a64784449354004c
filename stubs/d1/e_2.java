/* Stand-in for Glide's ImageHeaderParser under its short name: c is getOrientation(stream, pool). */
package d1;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public interface e_2 extends ImageHeaderParser {
    default int c(InputStream stream, g1.g_2 pool) throws IOException {
        return getOrientation(stream, pool);
    }
}
