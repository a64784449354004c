/*
 * Drives the auto wallpaper changer screen the way a user would. With three stored favorites, it
 * picks two cards, chooses an interval, switches the changer on, changes the interval, switches it
 * off and leaves with the toolbar's back button. After each step, idleUntil waits for the
 * database, the preferences or the AlarmManager shadow to show the result.
 */
package com.ixvalia.app.wallpaper.ui.auto

import android.app.PendingIntent
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.ixvalia.app.wallpaper.MainApplication
import com.ixvalia.app.wallpaper.R
import com.ixvalia.app.wallpaper.ui.auto.activity.AutoWallpaperChangerActivity
import com.ixvalia.app.wallpaper.ui.auto.receiver.AlarmReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AutoWallpaperChangerScreenTest {
    /**
     * The Robolectric application, used for the repository and for the AlarmManager shadow.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @Test
    fun screenPicksFavoritesAndSetsChangesAndCancelsTheAlarm() {
        val (repository, _) = storeFavorites(app)
        // Reads the picked IDs on the IO dispatcher, in the order the DAO returns them. The lambda
        // reads again on each poll of idleUntil.
        val picks = { runBlocking(Dispatchers.IO) { repository.database.autoChangerDao().picked().map { it.id } } }
        val alarms = { scheduledAlarms(app) }
        val activity = Robolectric.buildActivity(AutoWallpaperChangerActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.grid)!!
        // Waiting for position 2's view holder ensures that all three cards are bound and laid out
        // before the clicks.
        idleUntil { grid.adapter?.itemCount == 3 && grid.findViewHolderForAdapterPosition(2) != null }

        // Newest favorite first: the first two cards are wallpapers 3 and 2.
        // Each click writes on its own IO coroutine, so the second waits for the first to land.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { picks() == listOf(3L) }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { picks() == listOf(3L, 2L) }

        val binding = activity.binding
        // The listener is called directly with position 1 instead of opening the dropdown.
        // Position 1 is expected to show "30 minutes".
        binding.actvInterval.onItemClickListener.onItemClick(null, null, 1, 1)
        idleUntil { binding.actvInterval.text.toString() == "30 minutes" }
        binding.toggle.performClick()
        // Switching on must schedule exactly one alarm.
        idleUntil { alarms().size == 1 }
        assertTrue(repository.preferences.getBoolean("auto_change", false))
        assertTrue(binding.toggle.isChecked)
        assertEquals(30 * 60_000L, alarms()[0].intervalMs)
        // The first alarm is due one interval after switching on. Allowing 29 to 30 minutes from
        // now covers the time that passed between arming the alarm and this check.
        assertTrue(alarms()[0].triggerAtMs - System.currentTimeMillis() in 29 * 60_000L..30 * 60_000L)

        // A new interval re-arms the one alarm; switching off cancels it and its intent.
        binding.actvInterval.onItemClickListener.onItemClick(null, null, 2, 2)
        idleUntil { alarms().singleOrNull()?.intervalMs == 60 * 60_000L }
        binding.toggle.performClick()
        idleUntil { alarms().isEmpty() }
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so this shows the
        // receiver's intent was cancelled, not only the alarm.
        assertNull(AlarmReceiver.pendingIntent(app, PendingIntent.FLAG_NO_CREATE))
        assertEquals(false, binding.toggle.isChecked)

        // The toolbar's back leaves the screen.
        (0 until binding.toolbar.childCount).map { binding.toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
