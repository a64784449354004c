// Stand-in for Glide's ImageViewTarget: a target over a view.
package targets;

import android.view.View;
import request.ResourceTarget;

public class ImageTarget implements ResourceTarget {
    public final View view;

    public ImageTarget(View view) {
        this.view = view;
    }
}
