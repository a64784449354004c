package screens

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine block a screen's button launches.
 */
class ScreenLaunchTask(private val fragment: ScreenFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not passed on; the work runs under the launching job.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.onScreenAction()
}
