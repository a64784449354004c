/*
 * Robolectric test that drives the home wallpaper list through a PageHost. It seeds the repository
 * with 30 extra wallpapers and turns the "pagination" preference on and later off around an
 * activity pause and resume. It then checks the list contents, the badge on a live card, the page
 * row, and the preview activity that a card tap starts.
 */
package a2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvalia.app.common.data.Wallpaper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperListTest {
    private val pages = PageHost()

    @After
    fun close() = pages.close()

    /** The catalogue's 6 (5 and 6 live) and 30 more: with pagination on, page 1 holds 30 under a
     *  row of pages 1 and 2, page 2 the other 6; off, all 36 and no page row. A tap opens the
     *  matching preview. */
    @Test
    fun listShowsPagesBadgeAndOpensPreviews() {
        // Ids 101 to 130 join the six catalogue wallpapers, so the list has 36 items: 30 on page 1
        // and 6 on page 2.
        runBlocking { pages.repository.saveCatalogue(emptyList(), (101L..130L).map { Wallpaper(it, "city", "http://127.0.0.1:9/$it.png", null, 0, 0) }) }
        // commit() writes synchronously, so the fragment created next already reads pagination as
        // on.
        pages.repository.sharedPreferences.edit().putBoolean("pagination", true).commit()
        val page = pages.page<WallpaperListFragment>(0)
        // The list fills asynchronously, so the checks wait until page 1's 30 items are in.
        pages.waitFor { page.wallpapers.size == 30 }
        val card = { position: Int -> page.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView }
        val badge = { position: Int -> card(position).findViewById<TextView>(0x7f0a00c3) }
        // Position n holds id n + 1, as the taps below check, so card 4 is wallpaper 5 (live) and
        // card 3 a static one; the visibility checked is the badge's parent's.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(3, 4).map { (badge(it).parent as View).visibility })
        assertEquals("00:25", badge(4).text.toString())
        assertEquals(View.VISIBLE, page.binding.pageRow.visibility)
        // The page row is itself a RecyclerView whose first holder is a group with one cell per
        // page.
        val cells = page.binding.pageRow.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertEquals(listOf("1", "2"), (0 until cells.childCount).map { cells.getChildAt(it).findViewById<TextView>(0x7f0a025c).text.toString() })
        // Tapping the second cell must load exactly ids 125 to 130, the last six of the 36.
        cells.getChildAt(1).performClick()
        pages.waitFor { page.wallpapers.map { it.id } == (125L..130L).toList() }

        // The preference changes between pause and resume, and the list is expected to follow, so
        // resuming is what picks up the new setting.
        pages.activity.pause()
        pages.repository.sharedPreferences.edit().putBoolean("pagination", false).commit()
        pages.activity.resume()
        pages.waitFor { page.wallpapers.size == 36 }
        assertEquals(View.GONE, page.binding.pageRow.visibility)
        // Card 4 (wallpaper 5, live) must open the live preview and card 0 (wallpaper 1) the
        // static one, each carrying id position + 1.
        for ((position, preview) in listOf(4 to "LiveWallpaperPreviewActivity", 0 to "WallpaperPreviewActivity")) {
            card(position).performClick()
            val intent = pages.startedActivity()
            assertEquals("com.ixvalia.app.wallpaper.ui.preview.activity.$preview", intent.component!!.className)
            assertEquals(position + 1L, intent.getLongExtra("wallpaper_id", 0))
        }
    }
}
