/* Stand-in for Kotlin's Intrinsics null checks under a made-up package, arguments in the order
 * the callers pass them (name first); hands on to kotlin.jvm.internal.Intrinsics. */
package runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
