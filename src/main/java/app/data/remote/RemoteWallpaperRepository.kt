/*
 * Serves the catalogue straight from RemoteDataSource and streams a download to a file, reporting
 * whole percents through the progress callback. download returns false on an HTTP error or a
 * missing body, and true once the file is written.
 */
package app.data.remote

import app.data.api.RemoteDataSource

import com.ixvalia.app.common.data.Category
import com.ixvalia.app.common.data.Wallpaper

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The wallpaper server's catalogue and files, through RemoteDataSource. */
class RemoteWallpaperRepository(private val remoteDataSource: RemoteDataSource) : remote.RemoteWallpaperRepository {
    suspend fun getCategories(): List<Category> = remoteDataSource.getCategories()

    suspend fun getWallpapers(): List<Wallpaper> = remoteDataSource.getWallpapers()

    override suspend fun download(url: String, file: File, progress: suspend (Int) -> Unit): Boolean {
        val response = remoteDataSource.download(url)
        val body = response.body()
        // On failure only the error body is closed and no file is created.
        if (!response.isSuccessful || body == null) {
            response.errorBody()?.close()
            return false
        }
        // Without a length (-1) the percent is unknown, so only the final 100 is pushed.
        val length = body.contentLength()
        // A start of -1 matches no percent, so the first chunk of a body with a known length is
        // always reported.
        var percent = -1
        withContext(Dispatchers.IO) {
            body.byteStream().use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8192)
                    var written = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        written += read
                        // Each percent is pushed once, as it is reached.
                        if (length > 0 && (written * 100 / length).toInt() != percent) {
                            // For example, with a length of 20000, reads ending at 8192, 16384 and
                            // 20000 bytes report 40, 81 and 100.
                            percent = (written * 100 / length).toInt()
                            // This call runs on the IO dispatcher, while the final call below runs
                            // in the caller's context.
                            progress(percent)
                        }
                    }
                }
            }
        }
        if (percent != 100) progress(100)
        return true
    }
}
