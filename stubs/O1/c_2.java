/* Stand-in for the app's generated GlideRequests under a short name; glide.GlideRequests implements
 * it. r is asBitmap. */
package O1;

import com.bumptech.glide.o_2;

public interface c_2 {
    o_2 r();
}
