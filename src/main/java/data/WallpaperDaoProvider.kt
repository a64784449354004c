package data

import dao.WallpaperDao

/**
 * The wallpaper table's DAO (app.data.LocalRepository).
 */
interface WallpaperDaoProvider {
    /**
     * Each paging source built from this DAO observes this DAO's database.
     */
    val wallpaperDao: WallpaperDao
}
