package data

/**
 * The repository as the view models take it (app.data.LocalRepository).
 */
interface DataRepository : app.wallpaper.data.DataRepository {
    /** The favorites and downloads pages delete their selected rows. */
    suspend fun deleteFavorites(wallpaperIds: List<Long>)

    /**
     * Takes wallpaper ids, because FavoriteDao and DownloadDao delete by them.
     */
    suspend fun deleteDownloads(wallpaperIds: List<Long>)
}
