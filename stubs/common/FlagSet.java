// Stand-in for ExoPlayer's FlagSet: the set flags, in key order.
package common;

import android.util.SparseBooleanArray;

public final class FlagSet {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public int flagAt(int index) {
        return flags.keyAt(index);
    }
}
