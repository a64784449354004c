/* Stand-in for Kotlin's kotlin.LazyKt under the short name the release build gave it: F is lazy. */
package j3;

import S4.i_2;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static i_2 F(Function0 initializer) {
        return new i_2(LazyKt.lazy(initializer));
    }
}
