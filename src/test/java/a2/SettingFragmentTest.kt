/*
 * Drives MainActivity's settings page under Robolectric and checks what its rows store, show,
 * apply and start. The first test goes through the pagination switch and the theme dialog, reading
 * results from SharedPreferences and AppCompatDelegate. The second taps each row and reads the
 * intents that the application's shadow records, in the order they were started. Each test gets
 * its own PageHost and server, which close() stops afterwards.
 */
package a2

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import com.ixvalia.app.wallpaper.ui.auto.activity.AutoWallpaperChangerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    private val pages = PageHost()
    /**
     * These are the same preferences the app's LocalRepository uses, so writes here are what the
     * page reads, and the page's writes are what these checks see.
     */
    private val preferences = pages.repository.sharedPreferences

    @After
    fun close() = pages.close()

    /** MainActivity's fourth page. */
    private fun page(): SettingFragment = pages.page(3)

    /**
     * Looks up a view in whichever dialog opened last, so it must come after the click that opens
     * that dialog.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    @Test
    fun paginationAndThemeAreStoredShownAndApplied() {
        // This is committed before page() first builds the activity, so the theme dialog opens
        // with 2 already stored.
        preferences.edit().putInt("theme", 2).commit()
        val binding = page().binding
        assertFalse(binding.paginationToggle.isChecked)
        binding.pagination.performClick()
        assertTrue(binding.paginationToggle.isChecked)
        // The stored flag is polled rather than read once, because the write may land after the
        // click returns.
        pages.waitFor { preferences.getBoolean("pagination", false) }
        // The list follows it when it shows again.
        val list = pages.page<WallpaperListFragment>(0)
        pages.waitFor { list.binding.pageRow.visibility == View.VISIBLE }
        assertTrue(page().binding.paginationToggle.isChecked)

        binding.theme.performClick()
        assertEquals(Typeface.BOLD, dialogText(2131362418).typeface.style)
        assertEquals(Typeface.NORMAL, dialogText(2131362419).typeface?.style ?: Typeface.NORMAL)
        dialogText(2131362419).performClick()
        assertEquals(1, preferences.getInt("theme", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        binding.theme.performClick()
        dialogText(2131362420).performClick()
        assertEquals(-1, preferences.getInt("theme", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())

        // Dark: the page comes back dark, its text readable on its cards.
        binding.theme.performClick()
        dialogText(2131362418).performClick()
        val dark = page().binding
        val text = (dark.pagination.getChildAt(0) as TextView).currentTextColor
        // A ratio of 4.5 is the WCAG AA minimum contrast for normal text.
        assertTrue(ColorUtils.calculateContrast(text, (dark.cardView.background as ColorDrawable).color) >= 4.5)
    }

    @Test
    fun rowsOpenTheirScreensLinksAndDialogs() {
        val binding = page().binding
        val started = shadowOf(pages.activity.get().application)
        binding.autoWallpaper.performClick()
        assertEquals(AutoWallpaperChangerActivity::class.java.name, started.nextStartedActivity.component!!.className)
        // Each store row must start an intent for the store package whose URL begins with that
        // row's path.
        for ((row, link) in listOf(binding.rate to "details?id=", binding.moreApp to "developer?id=ExampleDeveloper")) {
            row.performClick()
            val intent = started.nextStartedActivity
            assertEquals("com.android.vending", intent.`package`)
            assertTrue(intent.dataString!!.startsWith("https://play.google.com/store/apps/$link"))
        }
        binding.share.performClick()
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        binding.privacyPolicy.performClick()
        assertEquals("https://example.com/privacy", started.nextStartedActivity.dataString)
        binding.about.performClick()
        assertEquals("Version 1.0.0", dialogText(2131362447).text.toString())

        // No store app: the links can't open, a toast says so.
        started.checkActivities(true)
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the row must catch it and show the toast.
        binding.rate.performClick()
        assertEquals("No app store found", ShadowToast.getTextOfLatestToast())
        // Clears the recorded toast, so the next check cannot pass on the previous one.
        ShadowToast.reset()
        binding.moreApp.performClick()
        assertEquals("No app store found", ShadowToast.getTextOfLatestToast())
    }
}
