/* Stand-in for WindowInsetsControllerCompat's API 30 implementation; see M.T0_2. The window q is
 * set after construction, as the callers do; the platform controller is the window's own. */
package M;

import android.view.WindowInsetsController;

public class V0_2 extends T0_2 {
    public V0_2(WindowInsetsController controller, q.b_2 keyboard) {
        // The controller argument is ignored and calls go through q, unlike the API 30 variant,
        // which drives the controller it is given.
        super(null, keyboard);
    }
}
