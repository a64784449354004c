/*
 * Puts a file at the target path, copying it from the source when the source exists, or else
 * downloading it through the view model with directory passed as the url.
 */
package app.wallpaper.preview

import com.ixvalia.app.wallpaper.ui.preview.viewmodel.LiveWallpaperPreviewViewModel

import java.io.File

/**
 * Copies files with fallback to download if source doesn't exist.
 */
class FileCopier(
    private val model: LiveWallpaperPreviewViewModel,
    private val source: File,
    private val target: File,
    private val directory: String
) {

    suspend fun copy(): Boolean {
        return if (source.exists()) {
            if (target != source) {
                // copyTo without overwrite throws when target already exists, and that exception
                // reaches the caller.
                source.copyTo(target)
            }
            true
        } else {
            model.downloadWallpaper(directory, target)
        }
    }
}
