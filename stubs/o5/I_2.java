/* Stand-in for kotlinx.coroutines.flow.SharingStarted under a short name; a is its start mode. */
package o5;

public final class I_2 {
    /** Start at once (SharingStarted.Eagerly). */
    public static final int a = 0;

    private I_2() {
    }
}
