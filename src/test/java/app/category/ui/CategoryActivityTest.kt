/*
 * Robolectric test that follows a category from the home list into CategoryActivity. It taps a
 * category in the row of the first home page, then builds the activity from the intent that tap
 * started. It checks the paged items, the preview each tap opens, and the CategoryDialog that
 * switches category. Last, it checks that recreating the fragment's view collects again. Every
 * check waits through the shared PageHost, because lists fill asynchronously.
 */
package app.category.ui

import a2.PageHost
import a2.WallpaperListFragment
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.ixvalia.app.common.data.Category
import com.ixvalia.app.wallpaper.R
import com.ixvalia.app.wallpaper.ui.category.activity.CategoryActivity
import com.ixvalia.app.wallpaper.ui.preview.activity.LiveWallpaperPreviewActivity
import com.ixvalia.app.wallpaper.ui.preview.activity.WallpaperPreviewActivity
import dialog.CategoryDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest {
    private val pages = PageHost()

    @After
    fun close() = pages.close()

    @Test
    fun listsOneCategoryAndTheDialogSwitchesToAnother() {
        // From the home list's category row, once the app's start has fetched the stand-in catalogue
        // (nature 1, city 2) and a category numbered 0 is added: the row goes by number.
        runBlocking { pages.repository.saveCatalogue(listOf(Category("sea", "Sea", null, 0)), emptyList()) }
        val row = pages.page<WallpaperListFragment>(0).binding.categoryRow
        // Three chips: the added Sea and the catalogue's Nature and City.
        pages.waitFor { row.childCount == 3 }
        assertEquals(listOf("Sea", "Nature", "City"), (0 until 3).map { (row.getChildAt(it) as TextView).text.toString() })
        // Child 1 is Nature; the intent carries its id "nature", not the label.
        row.getChildAt(1).performClick()
        val intent = pages.startedActivity()
        assertEquals(CategoryActivity::class.java.name, intent.component!!.className)
        assertEquals("nature", intent.getStringExtra("category_id"))
        // The activity is built from that same intent, so it opens on the nature category.
        val activity = Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().get()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as CategoryFragment
        // The paging adapter's snapshot holds only loaded items, listed as (id, category) pairs.
        fun shown() = fragment.adapter.snapshot().items.map { it.id to it.categoryId }
        pages.waitFor { shown().isNotEmpty() }
        // Nature holds the even ids 2, 4 and 6 of the catalogue's six.
        assertEquals(listOf(2L to "nature", 4L to "nature", 6L to "nature"), shown())

        // A tap opens the preview as the home grid does: 2 is static, 6 is live.
        val rows = fragment.binding.recyclerView
        // Waiting for the third holder ensures that positions 0 and 2 can both be tapped.
        pages.waitFor { rows.findViewHolderForAdapterPosition(2) != null }
        for ((position, preview) in listOf(0 to WallpaperPreviewActivity::class.java, 2 to LiveWallpaperPreviewActivity::class.java)) {
            rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // nextStartedActivity takes the intent off the shadow, so each loop pass sees only its
            // own launch.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(preview.name, opened.component!!.className)
            // The id extra matches the tapped item: 2, then 6.
            assertEquals(shown()[position].first, opened.getLongExtra("wallpaper_id", 0))
        }

        // The dialog is added to the fragment's child manager under tag "Z1.c"; the wait covers
        // both its creation and its group reaching three buttons.
        fragment.binding.categoryButton.performClick()
        pages.waitFor { (fragment.childFragmentManager.findFragmentByTag("Z1.c") as CategoryDialog?)?.view?.findViewById<RadioGroup>(R.id.categoryGroup)?.childCount == 3 }
        val dialog = fragment.childFragmentManager.findFragmentByTag("Z1.c") as CategoryDialog
        val buttons = dialog.requireView().findViewById<RadioGroup>(R.id.categoryGroup).let { g -> List(g.childCount) { g.getChildAt(it) as RadioButton } }
        // The dialog lists categories in the row's order, with the current one, Nature, checked.
        assertEquals(listOf("Sea" to false, "Nature" to true, "City" to false), buttons.map { it.text.toString() to it.isChecked })

        // Choosing City reloads the list with the odd ids 1, 3 and 5 and removes the dialog, which
        // the null lookup then confirms.
        buttons[2].performClick()
        pages.waitFor { shown().firstOrNull()?.second == "city" }
        assertEquals(listOf(1L to "city", 3L to "city", 5L to "city"), shown())
        assertTrue(fragment.childFragmentManager.findFragmentByTag("Z1.c") == null)

        // A view made again (detach, attach) collects anew and leaves no collector behind.
        assertEquals(0, pages.recreateView(fragment))
        // A new RecyclerView instance must appear and show the three city items.
        pages.waitFor { rows !== fragment.binding.recyclerView && fragment.binding.recyclerView.childCount == 3 }
    }
}
