/* Stand-in for androidx.core's WindowInsetsControllerCompat implementation (the release build
 * merged its base into com.bumptech.glide.f_2) under the short name it gave it; U0_2 and V0_2
 * are the API 26 and API 30 variants. Each member hands on to WindowInsetsControllerCompat on the
 * window q: A hides the system bars, J lets a swipe show them for a while, K shows the given bars,
 * H and G set light status and navigation bar appearance. */
package M;

import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class T0_2 extends com.bumptech.glide.f_2 {
    public Window q;
    private final q.b_2 keyboard;

    public T0_2(Window window, q.b_2 keyboard) {
        this.q = window;
        this.keyboard = keyboard;
    }

    private WindowInsetsControllerCompat controller() {
        return new WindowInsetsControllerCompat(q, keyboard.view);
    }

    @Override
    public void A() {
        controller().hide(WindowInsetsCompat.Type.systemBars());
    }

    @Override
    public void J() {
        controller().setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override
    public void K(int types) {
        controller().show(types);
    }

    @Override
    public void H(boolean light) {
        controller().setAppearanceLightStatusBars(light);
    }

    @Override
    public void G(boolean light) {
        controller().setAppearanceLightNavigationBars(light);
    }
}
