package app.wallpaper.preview

import android.content.Context
import com.ixvalia.app.wallpaper.ui.preview.viewmodel.LiveWallpaperPreviewViewModel
import events.LiveWallpaperActive
import util.currentWallpaperInfo
import java.io.File

/**
 * After the picker: reports the live wallpaper as set once this app's service is the active one
 * (it plays file).
 */
class LiveWallpaperInstaller(
    private val viewModel: LiveWallpaperPreviewViewModel,
    private val context: Context,
    private val file: File
) {

    suspend fun invoke() {
        // Both must hold: the file still exists, and the active wallpaper belongs to this package.
        // A null wallpaper info fails the second check.
        if (file.exists() && currentWallpaperInfo(context)?.packageName == context.packageName) {
            viewModel.events.emit(LiveWallpaperActive)
        }
    }
}
