/* Stand-in for Kotlin's Intrinsics checks and the coroutine launch helpers, under the short name
 * the release build gave them; each member hands on to the Kotlin or kotlinx library. */
package p4;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class d_2 {
    private d_2() {
    }

    /** A non-null parameter named name was handed null. */
    public static void y(String name, Object value) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /** A platform call's result, written as expression, must not be null. */
    public static void x(String expression, Object value) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    /** A lateinit property read before it was set. */
    public static void O0(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** Rethrows the exception of a failed Result. */
    public static void M0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static boolean i(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** launch with default arguments: bit 1 of mask means the default context, bit 2 the default start. */
    public static Job t0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        if ((mask & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }

    public static LifecycleCoroutineScope g0(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
