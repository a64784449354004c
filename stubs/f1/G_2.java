/* Stand-in for Glide's Resource under its short name (used only as a type). */
package f1;

import com.bumptech.glide.load.engine.Resource;

public interface G_2<Z> extends Resource<Z> {
}
