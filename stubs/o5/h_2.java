/* Stand-in for kotlinx.coroutines.flow.Flow under a short name: the view models' state flows.
 * Collecting it collects the flow it wraps. */
package o5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class h_2<T> implements Flow<T> {
    private final Flow<T> flow;

    public h_2(Flow<T> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
