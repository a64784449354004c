/* Stand-in for the app's generated GlideRequest under a short name; glide.GlideRequest implements it.
 * P is dontTransform, O dontAnimate, p override(SIZE_ORIGINAL), T priority. */
package O1;

import com.bumptech.glide.Priority;
import com.bumptech.glide.o_2;

public interface b_2 {
    b_2 P();

    b_2 O();

    b_2 p();

    o_2 T(Priority priority);
}
