/*
 * Each emitted batch replaces the downloads page's whole list. Every row is converted with
 * toModelWallpaper, then the grid redraws. An empty batch empties the page.
 */
package a2

import com.ixvalia.app.common.data.DownloadedWallpaper

/**
 * Puts the downloaded rows' wallpapers in the page's list.
 */
class DownloadedPageCollector(private val fragment: DownloadedPageFragment) : suspend (List<DownloadedWallpaper>) -> Unit {
    override suspend fun invoke(downloaded: List<DownloadedWallpaper>) {
        fragment.wallpapers.clear()
        fragment.wallpapers += downloaded.map { it.toModelWallpaper() }
        fragment.wallpaperAdapter.notifyDataSetChanged()
    }
}
