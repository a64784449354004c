// Stand-in for a view binding over a SizedArray of page slots.
package binding;

import util.SizedArray;

public final class PageNumberBinding {
    public final SizedArray items;
    public final int variant;

    public PageNumberBinding(SizedArray items, int variant) {
        this.items = items;
        this.variant = variant;
    }
}
