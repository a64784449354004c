/* Stand-in for OkHttp's internal Util under a made-up name: checkDuration turns a timeout into
 * milliseconds and rejects negative, too large or too small ones, handing on to okhttp3.internal.Util. */
package httputil;

import java.util.concurrent.TimeUnit;

public final class Util {
    private Util() {
    }

    public static int checkDuration(long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }
}
