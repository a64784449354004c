/* Stand-in for WindowInsetsControllerCompat's API 26 implementation; see M.T0_2. */
package M;

import android.view.Window;

public class U0_2 extends T0_2 {
    public U0_2(Window window, q.b_2 keyboard) {
        super(window, keyboard);
    }
}
