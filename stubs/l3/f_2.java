/* Stand-in for kotlinx.coroutines.flow.FlowKt's operators under a short name. */
package l3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import o5.h_2;

public final class f_2 {
    private f_2() {
    }

    /** The state the view models keep: the flow without repeated equal values. */
    public static h_2 q(Flow flow) {
        return new h_2(FlowKt.distinctUntilChanged(flow));
    }

    /** mapLatest: each value goes through the suspending transform. */
    public static Flow O(Flow flow, Function2 transform) {
        return FlowKt.mapLatest(flow, transform);
    }

    /** flowOn: the upstream runs in context. */
    public static Flow x(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }
}
