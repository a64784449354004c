package app.preview.ui

import androidx.core.view.doOnLayout
import com.ixvalia.app.wallpaper.ui.preview.activity.WallpaperPreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Loads each wallpaper the view model emits into the static preview (WallpaperLoader), once the
 * preview view has been laid out: an image that arrives on a view without a size is left out.
 */
class WallpaperPreviewLoader(
    private val activity: WallpaperPreviewActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // doOnLayout runs at once on a view that is already laid out. If the coroutine is
        // cancelled first, the later resume on the cancelled continuation is ignored.
        suspendCancellableCoroutine { laidOut -> activity.binding.previewView.doOnLayout { laidOut.resume(Unit) } }
        activity.viewModel.wallpaper.collectLatest(WallpaperLoader(activity, null) as suspend (Any?) -> Unit)
    }
}
