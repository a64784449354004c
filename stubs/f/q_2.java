/* Stand-in for AppCompat's AppCompatDelegate under the short name the release build gave it:
 * l is setDefaultNightMode (-1 follow system, 1 light, 2 dark). */
package f;

import androidx.appcompat.app.AppCompatDelegate;

public final class q_2 {
    private q_2() {
    }

    public static void l(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
