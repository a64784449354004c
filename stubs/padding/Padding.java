// Stand-in for Material's ViewUtils.RelativePadding (start, top, end, bottom).
package padding;

import com.google.android.material.internal.ViewUtils;

public class Padding extends ViewUtils.RelativePadding {
    public Padding() {
        super(0, 0, 0, 0);
    }
}
