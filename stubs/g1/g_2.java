/* Stand-in for Glide's ArrayPool under its short name (used only as a type). */
package g1;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface g_2 extends ArrayPool {
}
