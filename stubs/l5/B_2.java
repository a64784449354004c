/* Stand-in for androidx.core's WindowCompat under the short name the release build gave it:
 * p sets whether the window's content fits inside the system bars. */
package l5;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class B_2 {
    private B_2() {
    }

    public static void p(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
