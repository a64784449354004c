package app.preview.ui

import com.ixvalia.app.wallpaper.ui.preview.activity.WallpaperPreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** Loads each wallpaper the view model emits into the static preview (WallpaperLoader). */
class WallpaperPreviewLoader(
    private val activity: WallpaperPreviewActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        activity.viewModel.wallpaper.collectLatest(WallpaperLoader(activity, null) as suspend (Any?) -> Unit)
}
