package com.ixvalia.app.wallpaper.ui.auto.viewmodel

import app.ads.AdsRepository
import app.data.LocalRepository
import app.network.ConnectivityNetworkMonitor
import com.ixvalia.app.common.data.Category
import com.ixvalia.app.common.data.Wallpaper
import com.ixvalia.app.data.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.Room

@RunWith(RobolectricTestRunner::class)
class AutoWallpaperChangerViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The auto changer's grid: the favorite rows become their wallpapers, newest favorite first. */
    @Test
    fun favoritesAreWallpapersNewestFirst() = runBlocking {
        val repository = LocalRepository().apply {
            val builder = Room.databaseBuilder(app, AppDatabase::class.java, "wallpapers")
            builder.requireMigration = false
            builder.allowDestructiveMigration = true
            appDatabase = builder.build() as AppDatabase
            sharedPreferences = app.getSharedPreferences(app.packageName + "_preferences", 0)
        }
        try {
            val wallpapers = (1L..3L).map { Wallpaper(it, "c1", "http://127.0.0.1/$it.jpg", null, 0, 0) }
            repository.saveCatalogue(listOf(Category("c1", "Nature", null, 1)), wallpapers)
            for (id in listOf(2L, 3L)) {
                repository.setFavorite(id, true)
                Thread.sleep(5)
            }
            val model = AutoWallpaperChangerViewModel(app, repository, AdsRepository(ConnectivityNetworkMonitor(app)))
            assertEquals(listOf(wallpapers[2], wallpapers[1]), model.favorites.first())
        } finally {
            repository.appDatabase.close()
        }
    }
}
