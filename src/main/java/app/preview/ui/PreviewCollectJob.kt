/*
 * Coroutine body that passes each event from the preview's view model to StateCollector.
 */
package app.preview.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** Renders each state the preview's view model emits (StateCollector). */
class PreviewCollectJob(
    private val activity: BasePreviewActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * With collectLatest, a new event cancels the collector still rendering the previous one.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        activity.viewModel.events.collectLatest(StateCollector(activity, null) as suspend (Any?) -> Unit)
}
