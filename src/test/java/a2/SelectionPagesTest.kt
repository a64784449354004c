package a2

import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectionPagesTest {
    /**
     * A new host per test, so each test has its own server and activity.
     */
    private val pages = PageHost()
    private val repository = pages.repository

    @After
    fun close() = pages.close()

    @Test
    fun favoritesPageSelectsTogglesAndDeletes() = checkSelection(1) { repository.setFavorite(it, true) }

    @Test
    fun downloadsPageSelectsTogglesAndDeletes() = checkSelection(2) { repository.markDownloaded(it) }

    /** Wallpapers 1, 2, 3 marked in that order show newest first; a long press on the first row
     *  selects it, taps on the last toggle it; delete removes the selected rows and leaves
     *  selection mode, so the bottom navigation is back; so does back. */
    private fun checkSelection(position: Int, mark: suspend (Long) -> Unit) {
        val page = pages.page<PageFragmentBase>(position)
        // The sleep keeps the three marks apart, so newest-first order is fixed as 3, 2, 1.
        runBlocking { for (id in 1L..3L) mark(id).also { Thread.sleep(5) } }
        pages.waitFor { page.wallpapers.map { it.id } == listOf(3L, 2L, 1L) }
        // Row 0 holds wallpaper 3, row 2 wallpaper 1.
        val card = { at: Int -> page.binding.recyclerView.findViewHolderForAdapterPosition(at)!!.itemView }
        card(0).performLongClick()
        pages.waitFor { page.binding.selectionBar.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.bottomNavigation!!.visibility)
        val counts = mutableListOf(page.binding.selectedCount.text.toString())
        // Three taps on row 2 select, deselect and select it: counts go 1, 2, 1, 2.
        repeat(3) {
            card(2).performClick()
            counts += page.binding.selectedCount.text.toString()
        }
        assertEquals(listOf("1", "2", "1", "2"), counts)
        page.binding.deleteButton.performClick()
        // Wallpapers 3 and 1 were selected at delete, so only 2 is left.
        pages.waitFor { page.wallpapers.map { it.id } == listOf(2L) }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(page.binding.selectionBar.visibility, page.bottomNavigation!!.visibility))

        // Back leaves selection mode too, and keeps the rows.
        card(0).performLongClick()
        pages.waitFor { page.binding.selectionBar.visibility == View.VISIBLE }
        // Back goes through the dispatcher, as a system back press would.
        pages.activity.get().onBackPressedDispatcher.onBackPressed()
        pages.waitFor { page.binding.selectionBar.visibility == View.GONE && page.bottomNavigation!!.visibility == View.VISIBLE }
        assertEquals(listOf(2L), page.wallpapers.map { it.id })

        // A view made again leaves no collector of the old one running.
        assertEquals(0, pages.recreateView(page))
    }
}
