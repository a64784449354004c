package changer

import base.SelectionStore
import com.ixvalia.app.common.data.FavoriteWallpaper
import com.ixvalia.app.common.data.Wallpaper

/**
 * Turns the auto changer's favorite rows into the wallpapers its grid shows, newest favorite first.
 */
open class FavoritesTransform(model: SelectionStore, completion: Any?) : suspend (Any?) -> Any? {
    /**
     * The order is that of the incoming list. An element that is not a FavoriteWallpaper throws
     * ClassCastException.
     */
    override suspend fun invoke(value: Any?): List<Wallpaper> = (value as List<*>).map { (it as FavoriteWallpaper).wallpaper }
}
