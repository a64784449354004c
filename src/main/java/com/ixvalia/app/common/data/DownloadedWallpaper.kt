package com.ixvalia.app.common.data

/**
 * A row of the downloads page's query: the download and the wallpaper it points at.
 */
data class DownloadedWallpaper(val download: Download, val wallpaper: Wallpaper) {
    /**
     * Returns the row's wallpaper as it is. The download part is dropped.
     */
    fun toModelWallpaper(): Wallpaper = wallpaper
}
