/* Stands in for Kotlin's parameter null check (Intrinsics.checkNotNullParameter), name first. */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Arguments {
    private Arguments() {
    }

    public static void requireNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
