/*
 * Shared helpers for the auto-change tests, and a test that the alarm sets the picked favorites as
 * wallpaper in turn. storeFavorites seeds the repository with three local PNG images, idleUntil
 * polls the main looper, and scheduledAlarms reads the AlarmManager shadow. The Wallpapers shadow
 * replaces WallpaperManager.setStream and records each image's width, so the order of applied
 * wallpapers can be read back as widths.
 */
package com.ixvalia.app.wallpaper.ui.auto

import alarm.AlarmSetupCoroutine
import android.app.AlarmManager
import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Looper
import app.data.LocalRepository
import com.ixvalia.app.common.data.Category
import com.ixvalia.app.common.data.Wallpaper
import com.ixvalia.app.wallpaper.MainApplication
import java.awt.image.BufferedImage
import java.io.File
import java.io.InputStream
import java.nio.file.Files
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import preference.AutoChangeToggle
import preference.IntervalUpdate

/** The app's repository, three favorites whose images (file URLs) are 10, 20 and 30 pixels wide. */
internal fun storeFavorites(app: MainApplication): Pair<LocalRepository, List<Wallpaper>> = runBlocking(Dispatchers.IO) {
    // The repository is cast to LocalRepository for its database and preferences. The cast fails
    // if the app provides another type.
    val repository = app.getDataRepository() as LocalRepository
    val folder = Files.createTempDirectory("images").toFile()
    val wallpapers = (1L..3L).map {
        val file = File(folder, "$it.png")
        // Image n is 10·n by 8 pixels, so wallpapers 1, 2 and 3 decode as widths 10, 20 and 30.
        ImageIO.write(BufferedImage(10 * it.toInt(), 8, BufferedImage.TYPE_INT_RGB), "png", file)
        Wallpaper(it, "c1", file.toURI().toString(), null, 0, 0)
    }
    // A single category "c1" holds all three wallpapers.
    repository.saveCatalogue(listOf(Category("c1", "Nature", null, 1)), wallpapers)
    for (wallpaper in wallpapers) {
        repository.setFavorite(wallpaper.id, true)
        // The pause spaces the favorite calls a few milliseconds apart. The screen test expects
        // the newest favorite first (3, 2, 1).
        Thread.sleep(5)
    }
    repository to wallpapers
}

/** Runs the main looper until check holds; the app's work also runs on other threads. */
internal fun idleUntil(check: () -> Boolean) {
    // Makes up to 2000 attempts about 15 ms apart, roughly 30 seconds, before it throws. The main
    // looper is idled before each check so results posted by other threads have landed.
    repeat(2000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(15)
    }
    throw AssertionError("timed out")
}

internal fun scheduledAlarms(app: MainApplication) = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AutoWallpaperChangerTest.Wallpapers::class])
class AutoWallpaperChangerTest {
    /** Records the width of each image set (Robolectric's own shadow needs API 36 classes). */
    @Implements(WallpaperManager::class)
    class Wallpapers {
        @Implementation
        fun setStream(stream: InputStream, crop: Rect?, allowBackup: Boolean, which: Int): Int {
            // Decodes the stream to read its width. The return value is the number of images set
            // so far.
            widths += BitmapFactory.decodeStream(stream).width
            return widths.size
        }

        companion object {
            /**
             * Shared by every shadow instance and kept between alarm firings. The test clears it
             * before it counts.
             */
            val widths = mutableListOf<Int>()
        }
    }

    /**
     * The Robolectric application whose repository and AlarmManager the test uses.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @Test
    fun setupRestoresTheAlarmWhichSetsEachPickInTurn() = runBlocking {
        val (repository, wallpapers) = storeFavorites(app)
        runBlocking(Dispatchers.IO) {
            val picks = repository.database.autoChangerDao()
            // Selecting 3, 1 and 2, then unselecting 2, leaves 3 and 1 picked, in that order.
            for (id in listOf(3L, 1L, 2L)) picks.setSelected(id, true)
            picks.setSelected(2, false)
        }
        // Interval choice 0 is expected to mean 15 minutes.
        repository.update(IntervalUpdate(0))

        // Off: nothing is set. On with no alarm: one is set with the stored interval.
        AlarmSetupCoroutine(app, repository).invoke()
        assertEquals(0, scheduledAlarms(app).size)
        repository.update(AutoChangeToggle(true))
        AlarmSetupCoroutine(app, repository).invoke()
        // With the changer on and no alarm yet, the setup schedules one repeating alarm, 15 ×
        // 60_000 = 900_000 ms.
        assertEquals(15 * 60_000L, scheduledAlarms(app).single().intervalMs)

        Wallpapers.widths.clear()
        repeat(3) {
            // A fired repeating alarm is scheduled again as a new one.
            shadowOf(app.getSystemService(AlarmManager::class.java)).fireAlarm(scheduledAlarms(app).single())
            // Waits until the firing has applied exactly one more image before the next alarm is
            // fired.
            idleUntil { Wallpapers.widths.size == it + 1 }
        }
        // Picked 3 then 1 (2 was unpicked): 3, 1, then 3 again.
        assertEquals(listOf(wallpapers[2], wallpapers[0], wallpapers[2]).map { it.id.toInt() * 10 }, Wallpapers.widths)
    }
}
