/* Stand-in for Kotlin's Intrinsics null checks under a made-up package, arguments in the order
 * the callers pass them (name first); hands on to p4.d_2, the same checks under a short name. */
package runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        p4.d_2.x(expression, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        p4.d_2.y(name, value);
    }
}
