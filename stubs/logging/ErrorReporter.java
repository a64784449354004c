/* Stand-in for the app's error reporter under a made-up name: one logger (androidx.fragment.app.n_2,
 * which hands on to Timber), read as logger and as instance. */
package logging;

import androidx.fragment.app.n_2;

public final class ErrorReporter {
    public static final n_2 logger = new n_2();
    public static final n_2 instance = logger;

    private ErrorReporter() {
    }
}
