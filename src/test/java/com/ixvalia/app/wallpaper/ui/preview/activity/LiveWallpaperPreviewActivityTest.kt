/*
 * Tests the live wallpaper preview against a local WallpaperServer. The first test seeds one live
 * wallpaper and follows it through playback, the player error that closes the preview, download,
 * apply through the live wallpaper picker, and share, then checks that the player is released. The
 * second test opens an ID that is not stored and expects the failure toast. waitFor polls the main
 * looper against a 30 second deadline, because downloads and the player run on other threads.
 */
package com.ixvalia.app.wallpaper.ui.preview.activity

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.data.LocalRepository
import com.google.android.exoplayer2.ExoPlayer
import com.ixvalia.app.common.data.Category
import com.ixvalia.app.common.data.Wallpaper
import com.ixvalia.app.live.LiveWallpaperService
import com.ixvalia.app.wallpaper.MainApplication
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.WallpaperServer

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperPreviewActivityTest {
    private val server = WallpaperServer.start()
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun stop() = server.stop()

    private fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is 30 seconds of real time. check throws IllegalStateException naming what
        // timed out.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Advances the looper clock 50 ms and sleeps 10 ms, so timed messages and background
            // posts both get processed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The stand-in server's live wallpaper 5: its video goes to the player, whose error toasts
     *  and leaves, and its likes show; download saves it; apply asks for the picker on this app's
     *  service and places the file the service plays; share offers the video. */
    @Test
    fun liveWallpaperPlaysLeavesOnErrorDownloadsAndApplies() {
        // Clears FileProvider's cached paths, because this test's files directory differs from the
        // one cached by an earlier test.
        forgetFileProviderPaths()
        val repository = app.dataRepository as LocalRepository
        // Wallpaper 5 has both an image and a video URL on the local server. The last value, 42,
        // is the like count checked below.
        runBlocking { repository.saveCatalogue(listOf(Category("nature", "Nature", null, 1)), listOf(Wallpaper(5, "nature", server.url + "images/5.png", server.url + "videos/5.mp4", 25, 42))) }
        val intent = Intent(app, LiveWallpaperPreviewActivity::class.java).putExtra("wallpaper_id", 5L)
        val controller = Robolectric.buildActivity(LiveWallpaperPreviewActivity::class.java, intent).setup()
        val activity = controller.get()
        val binding = activity.binding
        // The preview is expected to download the video into filesDir/videos and play it from that
        // local file.
        val video = Uri.fromFile(File(app.filesDir, "videos/5.mp4"))
        waitFor("the video in the player") { binding.videoView.player?.currentMediaItem?.localConfiguration?.uri == video }
        // The likes label is a string resource formatted with 42.
        assertEquals(app.getString(2131951699, 42), binding.likesText.text.toString())

        // The stand-in's bytes are no video the player can read: its error toasts, drops the
        // fetched file and closes the preview.
        waitFor("the error toast") { ShadowToast.showedToast(app.getString(0x7f130052)) }
        // The player error also deletes the downloaded video file.
        waitFor("the dropped file") { !File(video.path!!).exists() }
        // The activity is finishing but not destroyed, so its buttons still work for the steps
        // below.
        assertTrue(activity.isFinishing)

        binding.downloadButton.performClick()
        // Exactly one download row must exist for wallpaper 5.
        waitFor("the download record") { repository.database.query("SELECT id FROM download WHERE wallpaper_id = 5", null).use { it.count == 1 } }
        // The last MediaStore insert made by the download names the file 5.mp4.
        assertEquals("5.mp4", shadowOf(app.contentResolver).insertStatements.last().contentValues.getAsString("_display_name"))

        binding.wallpaperButton.performClick()
        waitFor("the picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Takes the started-for-result intent, which also removes it from the shadow's queue.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        @Suppress("DEPRECATION")
        assertEquals(ComponentName(app, LiveWallpaperService::class.java), picker.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // Apply writes the video to the file that the live wallpaper service plays. The wait ends
        // when that file has the expected size.
        waitFor("the service's file") { File(app.filesDir, "live/wallpaper.mp4").length() == 64 * 1024L }

        // Clears intents started earlier, so the next one found is the share chooser.
        shadowOf(app).clearNextStartedActivities()
        binding.shareButton.performClick()
        waitFor("the chooser") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION")
        assertEquals("video/mp4", shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)

        // Leaving the screen releases the player, whose playback thread then ends.
        val player = binding.videoView.player as ExoPlayer
        // destroy() runs onDestroy, which is expected to release the player.
        controller.destroy()
        // A released player stops its playback thread, so the check waits for that thread to stop
        // running.
        waitFor("the released player") { !player.playbackLooper.thread.isAlive }
    }

    /** A wallpaper no longer in the database: fetching its video ends in the failure toast. */
    @Test
    fun missingWallpaperShowsTheFailure() {
        // No catalogue entry has ID 99, so loading its video must fail.
        val intent = Intent(app, LiveWallpaperPreviewActivity::class.java).putExtra("wallpaper_id", 99L)
        val controller = Robolectric.buildActivity(LiveWallpaperPreviewActivity::class.java, intent).setup()
        // The failure toast is a string resource formatted with "download".
        waitFor("the failure toast") { ShadowToast.showedToast(app.getString(2131951773, "download")) }
        controller.destroy()
    }
}
