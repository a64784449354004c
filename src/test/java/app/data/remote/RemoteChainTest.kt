/*
 * Robolectric test of the chain from a local WallpaperServer, through the app's
 * SingletonComponent, into the database and the download path. Building MainViewModel starts a
 * catalogue fetch, and the test polls the database until six wallpapers are stored. It then
 * downloads a stored video while recording progress. A second test checks a download the server
 * answers with 404. The server and the component's database belong to the instance and are both
 * closed after each test.
 */
package app.data.remote

import android.os.Looper
import app.context.ContextModule
import app.di.SingletonComponent
import com.bumptech.glide.a_2
import com.bumptech.glide.load.data.l_2
import com.ixvalia.app.data.AppDatabase
import com.ixvalia.app.wallpaper.ui.home.viewmodel.MainViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.WallpaperServer

@RunWith(RobolectricTestRunner::class)
class RemoteChainTest {
    private val server = WallpaperServer.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The component's contextProvider yields the AppDatabase that stored() reads and stop()
     * closes.
     */
    private val component = SingletonComponent(l_2(), ApplicationContextModule(app), a_2(), l_2(), a_2())

    @After
    fun stop() {
        server.stop()
        (component.contextProvider.get() as AppDatabase).close()
    }

    /** Each stored wallpaper's category and video, and the number of categories. */
    private fun stored(): Pair<List<Pair<String, String?>>, Int> {
        // Reads raw rows through the open helper rather than a DAO, to count wallpapers and
        // categories as stored.
        val db = (component.contextProvider.get() as AppDatabase).openHelper.readableDatabase
        val wallpapers = db.query("SELECT category_id, video FROM wallpaper").use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) to c.getString(1) }
        }
        return wallpapers to db.query("SELECT id FROM category").use { it.count }
    }

    @Test
    fun fetchesCatalogueIntoDatabaseAndDownloadsWithProgress() {
        // As SwitchingProvider builds it (index 7); its init fetches the catalogue.
        MainViewModel(
            ContextModule.provideContext(component.storageModule),
            component.wallpaperRepositoryProvider.get() as RemoteWallpaperRepository,
            component.repositoryProvider.get() as app.data.DataRepository,
            component.wallpaperSourceProvider.get() as app.ads.AdsRepository,
            component.downloadManagerProvider.get() as app.download.DownloadManager,
        )
        // Up to 1000 rounds of idling the main looper and sleeping 25 ms, about 25 s at most,
        // stopping once six rows are in; the asserts below then report the result either way.
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (stored().first.size == 6) break
            Thread.sleep(25)
        }
        val (wallpapers, categories) = stored()
        assertEquals(6, wallpapers.size)
        assertEquals(2, categories)
        // The six wallpapers span both categories.
        assertEquals(setOf("nature", "city"), wallpapers.map { it.first }.toSet())
        // The first non-null video column is the URL downloaded next.
        val video = wallpapers.mapNotNull { it.second }.first()

        val repository = component.wallpaperRepositoryProvider.get() as RemoteWallpaperRepository
        val file = File(app.filesDir, "live.mp4")
        val progress = mutableListOf<Int>()
        // download reports each progress value to the lambda and returns true on success; the file
        // served is 64 KiB.
        assertTrue(runBlocking { repository.download(video, file) { progress += it } })
        assertEquals(64 * 1024L, file.length())
        assertTrue(progress.size > 2)
        // Progress must never decrease, must come in more than two reports, and must end at 100.
        assertEquals(progress.sorted(), progress)
        assertEquals(100, progress.last())
    }

    @Test
    fun downloadThatServerAnswers404GivesFalse() {
        val repository = component.wallpaperRepositoryProvider.get() as RemoteWallpaperRepository
        val file = File(app.filesDir, "missing.png")
        val progress = mutableListOf<Int>()
        // A 404 must return false, leave no file, and report no progress.
        assertFalse(runBlocking { repository.download(server.url + "images/missing.png", file) { progress += it } })
        assertFalse(file.exists())
        assertTrue(progress.isEmpty())
    }
}
