package com.ixvalia.app.common.data

/**
 * A row of the favorites page's query: the favorite and the wallpaper it points at.
 */
data class FavoriteWallpaper(val favorite: Favorite, val wallpaper: Wallpaper) {
    /**
     * Returns the row's wallpaper as it is. The favorite part is dropped.
     */
    fun toModelWallpaper(): Wallpaper = wallpaper
}
