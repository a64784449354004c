package a2

import android.view.View
import androidx.lifecycle.ViewModel
import com.ixvalia.app.wallpaper.ui.home.viewmodel.DownloadedPageViewModel
import com.ixvalia.app.wallpaper.ui.home.viewmodel.FavoritePageViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectionPagesTest {
    private val pages = PageHost()
    private val repository = pages.repository

    @After
    fun close() = pages.close()

    @Test
    fun favoritesPageSelectsTogglesAndDeletes() =
        checkSelection(FavoritePageFragment(), FavoritePageViewModel(pages.app, repository)) { repository.setFavorite(it, true) }

    @Test
    fun downloadsPageSelectsTogglesAndDeletes() =
        checkSelection(DownloadedPageFragment(), DownloadedPageViewModel(pages.app, repository)) { repository.markDownloaded(it) }

    /** Wallpapers 1, 2, 3 marked in that order show newest first; a long press on the first row
     *  selects it, taps on the last toggle it; delete removes the selected rows and leaves
     *  selection mode. */
    private fun checkSelection(page: PageFragmentBase, model: ViewModel, mark: suspend (Long) -> Unit) {
        runBlocking { for (id in 1L..3L) mark(id).also { Thread.sleep(5) } }
        pages.host(page, model)
        pages.waitFor { page.wallpapers.map { it.id } == listOf(3L, 2L, 1L) }
        val card = { position: Int -> page.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView }
        card(0).performLongClick()
        pages.waitFor { page.binding.selectionBar.visibility == View.VISIBLE }
        val counts = mutableListOf(page.binding.selectedCount.text.toString())
        repeat(3) {
            card(2).performClick()
            counts += page.binding.selectedCount.text.toString()
        }
        assertEquals(listOf("1", "2", "1", "2"), counts)
        page.binding.deleteButton.performClick()
        pages.waitFor { page.wallpapers.map { it.id } == listOf(2L) }
        assertEquals(View.GONE, page.binding.selectionBar.visibility)
    }
}
