/* Stand-in for kotlinx.coroutines' Flow.collect(action) under a made-up name. */
package flows

import kotlinx.coroutines.flow.Flow

object FlowCollectors {
    suspend fun <T> collectWith(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
