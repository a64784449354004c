/* Stand-in for the app's logger (a Timber tree) under the short name the release build gave it:
 * c logs at debug level, f at error level, through Timber. The release build dropped the messages,
 * so only the arguments are left to log. */
package androidx.fragment.app;

import java.util.Arrays;

import timber.log.Timber;

public final class n_2 {
    public static void c(Object... args) {
        Timber.Forest.d(Arrays.toString(args));
    }

    public static void f(Object... args) {
        Timber.Forest.e(Arrays.toString(args));
    }
}
