package app.preview.ui

import app.wallpaper.preview.LiveWallpaperCopyJob
import com.ixvalia.app.wallpaper.ui.preview.activity.LiveWallpaperPreviewActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After the picker is asked for: places the video in the live wallpaper file (LiveWallpaperCopyJob). */
class LiveWallpaperPickerJob(
    private val activity: LiveWallpaperPreviewActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * activity.viewModel is read when the coroutine runs, and the copy runs in the caller's
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = LiveWallpaperCopyJob(activity.viewModel).run()
}
