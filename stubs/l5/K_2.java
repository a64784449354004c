/* Stand-in for kotlinx.coroutines.Dispatchers under the short name the release build gave it:
 * a is the Default dispatcher, b the IO dispatcher. */
package l5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class K_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private K_2() {
    }
}
