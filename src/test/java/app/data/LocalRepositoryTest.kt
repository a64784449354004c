/*
 * Robolectric tests of LocalRepository backed by a Room database and the default preferences file.
 * The tests read it both through the home page view models and through the repository's own flows.
 * They cover favourites and downloads listed newest first, paging sources filtered by category,
 * and settings flows that return what was stored. Each test builds its repository with
 * repository(), which records the database so the @After method can close it.
 */
package app.data

import android.app.Application
import androidx.paging.PagingSource
import com.ixvalia.app.common.data.Category
import com.ixvalia.app.common.data.DownloadedWallpaper
import com.ixvalia.app.common.data.FavoriteWallpaper
import com.ixvalia.app.common.data.Wallpaper
import com.ixvalia.app.data.AppDatabase
import com.ixvalia.app.wallpaper.ui.home.viewmodel.DownloadedPageViewModel
import com.ixvalia.app.wallpaper.ui.home.viewmodel.FavoritePageViewModel
import com.ixvalia.app.wallpaper.ui.home.viewmodel.HomePageViewModel
import com.ixvalia.app.wallpaper.ui.home.viewmodel.SettingPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.Room
import preference.AutoChangeToggle
import preference.IntervalUpdate

@RunWith(RobolectricTestRunner::class)
class LocalRepositoryTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val databases = mutableListOf<AppDatabase>()

    @After
    fun close() = databases.forEach { it.close() }

    /** Built as SingletonProvider's cases 0, 1 and 2 build it. */
    private fun repository() = LocalRepository().apply {
        val builder = Room.databaseBuilder(app, AppDatabase::class.java, "wallpapers")
        builder.requireMigration = false
        builder.allowDestructiveMigration = true
        appDatabase = builder.build() as AppDatabase
        databases += appDatabase
        sharedPreferences = app.getSharedPreferences(app.packageName + "_preferences", 0)
    }

    /**
     * The flow's first list is mapped to wallpaper ids from either entity type, so one helper
     * serves both favourites and downloads.
     */
    private suspend fun ids(flow: Flow<*>) = (flow.first() as List<*>).map {
        if (it is FavoriteWallpaper) it.toModelWallpaper().id else (it as DownloadedWallpaper).toModelWallpaper().id
    }

    @Test
    fun favoritesAndDownloadsAreSetUnsetAndNewestFirst() = runBlocking {
        val repository = repository()
        val wallpapers = (1L..3L).map { Wallpaper(it, "c1", "http://127.0.0.1/$it.jpg", null, 0, 0) }
        // Three wallpapers in c1; the count of 3 that follows confirms the save.
        repository.saveCatalogue(listOf(Category("c1", "Nature", null, 1)), wallpapers)
        val favorites = FavoritePageViewModel(app, repository).favorites
        val downloads = DownloadedPageViewModel(app, repository).downloads
        assertEquals(3, HomePageViewModel(app, repository).wallpaperCount.first())

        // A collector sees each change a write makes.
        val seen = Channel<List<*>>(Channel.UNLIMITED)
        // The collector runs on IO while runBlocking waits on receive: first the empty list, then
        // one item after setFavorite.
        val collector = launch(Dispatchers.IO) { favorites.collect { seen.send(it as List<*>) } }
        assertEquals(0, seen.receive().size)
        repository.setFavorite(1, true)
        assertEquals(1, seen.receive().size)
        // Cancelled before the remaining writes, which are read back with first() instead.
        collector.cancel()
        for (id in listOf(3L, 2L)) {
            // The 5 ms pauses separate the writes in time, so newest first is 3, 2, 1.
            Thread.sleep(5)
            repository.setFavorite(id, true)
        }
        // Unsetting 2 leaves 3 (newest) and then 1.
        repository.setFavorite(2, false)
        assertEquals(listOf(3L, 1L), ids(favorites))
        assertEquals(listOf(true, false), listOf(repository.isFavorite(1).first(), repository.isFavorite(2).first()))

        // Download order is 2, then 1 through recordDownload, then 3, then 2 again, so newest
        // first gives 2, 3, 1.
        repository.markDownloaded(2)
        Thread.sleep(5)
        repository.recordDownload(1)
        Thread.sleep(5)
        repository.markDownloaded(3)
        Thread.sleep(5)
        // Downloading again moves it first.
        repository.markDownloaded(2)
        assertEquals(listOf(2L, 3L, 1L), ids(downloads))
        // Deleting 2 and 1 leaves only 3.
        repository.deleteDownloads(listOf(2L, 1L))
        assertEquals(listOf(3L), ids(downloads))
    }

    @Test
    fun pagesHoldOneCategoryOrAll() = runBlocking {
        val repository = repository()
        // Ids 1 and 2 go in c1 and id 3 in c2; the index i only varies the URL.
        val wallpapers = listOf("c1", "c1", "c2").mapIndexed { i, c -> Wallpaper(i + 1L, c, "http://127.0.0.1/$i.jpg", null, 0, 0) }
        repository.saveCatalogue(emptyList(), wallpapers)
        // A refresh with a null key and load size 2; c2 yields only id 3.
        val c2 = repository.wallpaperDao.pagingSource("c2").load(PagingSource.LoadParams.Refresh(null, 2, false))
        assertEquals(listOf(3L), (c2 as PagingSource.LoadResult.Page).data.map { it.id })
        // A null category means all wallpapers; the first page holds 1 and 2, and nextKey is 2.
        val all = repository.wallpaperDao.pagingSource(null).load(PagingSource.LoadParams.Refresh(null, 2, false))
        assertEquals(listOf(1L, 2L) to 2, (all as PagingSource.LoadResult.Page).data.map { it.id } to all.nextKey)
    }

    @Test
    fun settingsFlowsReadBackWhatTheUpdatesStored() = runBlocking {
        val repository = repository()
        val settings = SettingPageViewModel(app, repository)
        // With nothing stored, the theme reads -1.
        assertEquals(-1, settings.theme.first())
        // Unconfined starts the collector at once, and drop(1) skips the current -1, so it waits
        // for the value setTheme stores.
        val next = async(Dispatchers.Unconfined) { settings.theme.drop(1).first() }
        settings.setTheme(2)
        assertEquals(2, next.await())
        assertEquals(2, repository.theme.first())

        // Auto change defaults to off with interval 0.
        assertEquals(listOf(false, 0), listOf(repository.autoChangeEnabled().first(), repository.autoChangeInterval().first()))
        repository.update(AutoChangeToggle(true))
        repository.update(IntervalUpdate(3))
        // The auto changer screen reads the same settings as its downloads and categories.
        assertEquals(listOf(true, 3), listOf(repository.autoChangeEnabled().first(), repository.autoChangeInterval().first()))
        // These two flows return the toggle and interval values just stored.
        assertEquals(listOf(true, 3), listOf(repository.downloads.first(), repository.categories.first()))
    }
}
