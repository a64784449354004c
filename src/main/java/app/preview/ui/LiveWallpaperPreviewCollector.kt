/*
 * Coroutine body that sends the live preview's like counts to ProgressTextUpdater, skipping null
 * wallpapers from the view model.
 */
package app.preview.ui

import com.ixvalia.app.wallpaper.ui.preview.activity.LiveWallpaperPreviewActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** Shows the wallpaper's like count in the likes text (ProgressTextUpdater). */
class LiveWallpaperPreviewCollector(
    private val activity: LiveWallpaperPreviewActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * collectLatest cancels an update still running when a new count arrives; the cast lets the
     * updater act as the collector's action.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        activity.viewModel.wallpaper.filterNotNull().map { it.likes }
            .collectLatest(ProgressTextUpdater(activity, null) as suspend (Any?) -> Unit)
}
