// Stand-in for ExoPlayer's Util.EMPTY_BYTE_ARRAY.
package common;

import com.google.android.exoplayer2.util.Util;

public final class CommonBytes {
    public static final byte[] EMPTY = Util.EMPTY_BYTE_ARRAY;
}
