package com.ixvalia.app.wallpaper.ui.preview.viewmodel

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.context.ContextModule
import app.di.SingletonComponent
import app.state.PreviewState
import app.wallpaper.preview.LiveWallpaperStateJob
import com.bumptech.glide.a_2
import com.bumptech.glide.load.data.l_2
import com.ixvalia.app.data.AppDatabase
import com.ixvalia.app.wallpaper.ui.home.viewmodel.MainViewModel
import events.LiveWallpaperInactive
import events.SavedToGallery
import events.VideoReady
import java.io.File
import kotlinx.coroutines.launch
import modules.StorageModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.WallpaperServer

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperPreviewViewModelTest {
    private val server = WallpaperServer.start()
    private val app = RuntimeEnvironment.getApplication()
    private val component = SingletonComponent(l_2(), StorageModule(app), a_2(), l_2(), a_2())
    private val db get() = (component.contextProvider.get() as AppDatabase).openHelper.readableDatabase

    @After
    fun stop() {
        server.stop()
        (component.contextProvider.get() as AppDatabase).close()
    }

    private fun <T> await(what: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun fetchesTheVideoSavesItAndCopiesItForTheService() {
        val repository = component.repositoryProvider.get() as app.data.DataRepository
        val remote = component.wallpaperRepositoryProvider.get() as app.data.remote.RemoteWallpaperRepository
        val ads = component.wallpaperSourceProvider.get() as app.ads.AdsRepository
        val context = ContextModule.provideContext(component.storageModule)
        MainViewModel(context, remote, repository, ads, component.downloadManagerProvider.get() as app.download.DownloadManager)
        val id = await { db.query("SELECT id FROM wallpaper WHERE video IS NOT NULL").use { if (it.moveToFirst()) it.getLong(0) else null } }

        // As SwitchingProvider builds it (index 6): its creation fetches the video for the player.
        val model = LiveWallpaperPreviewViewModel(context, repository, remote, ads, SavedStateHandle(mapOf("wallpaper_id" to id)))
        val events = mutableListOf<PreviewState>()
        model.viewModelScope.launch { model.events.collect { events += it } }
        val ready = await { events.filterIsInstance<VideoReady>().firstOrNull() }
        assertEquals(Uri.fromFile(model.videoFile(app)), ready.uri)
        assertEquals(64 * 1024L, model.videoFile(app).length())

        // Download: saved to the gallery and recorded.
        model.onPreviewVisible()
        val saved = await { events.filterIsInstance<SavedToGallery>().firstOrNull() }
        assertEquals("$id.mp4", File(saved.path).name)
        assertEquals("$id.mp4", shadowOf(app.contentResolver).insertStatements.last().contentValues.getAsString("_display_name"))
        assertEquals(1, db.query("SELECT id FROM download WHERE wallpaper_id = ?", arrayOf(id)).use { it.count })

        // Apply: the video goes to files/live/wallpaper.mp4; this app's service is not active.
        model.viewModelScope.launch { LiveWallpaperStateJob(model).run() }
        await { events.lastOrNull() as? LiveWallpaperInactive }
        assertEquals(64 * 1024L, File(app.filesDir, "live/wallpaper.mp4").length())
    }
}
