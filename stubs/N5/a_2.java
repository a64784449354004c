/* Stand-in for the holder of the app's logger under the short name the release build gave it:
 * a is the one logger (androidx.fragment.app.n_2, which hands on to Timber). */
package N5;

import androidx.fragment.app.n_2;

import logging.ErrorReporter;

public final class a_2 {
    public static final n_2 a = ErrorReporter.logger;

    private a_2() {
    }
}
