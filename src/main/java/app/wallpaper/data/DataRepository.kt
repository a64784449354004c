package app.wallpaper.data

import com.ixvalia.app.common.data.Wallpaper
import kotlinx.coroutines.flow.Flow

/**
 * The repository as the preview screens use it (app.data.LocalRepository).
 */
interface DataRepository {
    /**
     * getWallpaper's type allows null for an id with no stored wallpaper, so collectors handle it,
     * as filterNotNull does in the live preview.
     */
    fun isFavorite(wallpaperId: Long): Flow<Boolean>

    fun getWallpaper(wallpaperId: Long): Flow<Wallpaper?>

    /** Favorite now, or no longer a favorite. */
    suspend fun setFavorite(wallpaperId: Long, favorite: Boolean)

    /** Records a download of the image, made now. */
    suspend fun markDownloaded(wallpaperId: Long)

    /** Records a download of the video, made now. */
    suspend fun recordDownload(wallpaperId: Long)
}
