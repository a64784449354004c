package app.wallpaper.remote

import java.io.File

/** The remote repository as the preview view models see it: downloads a file. */
interface RemoteWallpaperRepository {
    /**
     * Writes the file at url to file, pushing the percent done as it goes and 100 at the end; true
     * when the file was written, false when the server refused it.
     */
    suspend fun download(url: String, file: File, progress: suspend (Int) -> Unit): Boolean
}
