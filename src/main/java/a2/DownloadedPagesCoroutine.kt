/*
 * Hands each downloads emission to a collector, cancelling unfinished handling when a newer one
 * arrives.
 */
package a2

import com.ixvalia.app.wallpaper.ui.home.viewmodel.DownloadedPageViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun DownloadedPageFragment.collectDownloadedPages() {
    (getViewModel() as DownloadedPageViewModel).downloads.collectLatest(DownloadedPageCollector(this))
}
