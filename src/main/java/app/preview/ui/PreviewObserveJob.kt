package app.preview.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** Shows whether the wallpaper is a favorite on the favorite button (FavoriteToggleCollector). */
class PreviewObserveJob(
    private val activity: BasePreviewActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * A newer favorite value cancels an unfinished button update, so the button ends on the last
     * value emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        activity.viewModel.favorites.collectLatest(FavoriteToggleCollector(activity, null) as suspend (Any?) -> Unit)
}
