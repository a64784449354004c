/* Stand-in for androidx.core's SoftwareKeyboardControllerCompat under the short name the release
 * build gave it: it keeps the view that the window-insets controllers (M.T0_2 ...) act through. */
package q;

import android.view.View;

public final class b_2 {
    public final View view;

    public b_2(View view, int kind) {
        this.view = view;
    }
}
