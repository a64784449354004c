// Stand-in for ExoPlayer's MediaSourceList.MediaSourceHolder.
package player;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the mediaSource and isRemoved fields of ExoPlayer's holder.
 */
public final class SourceHolder {
    public final Object uid = new Object();
    public final List activePeriodKeys = new ArrayList();
    public int firstWindowIndex;
}
