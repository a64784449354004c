/*
 * Backs every repository interface with one Room database and one SharedPreferences. Reads come
 * back as flows: Room queries for favorites and wallpapers, and preference values through a
 * listener-backed flow that reads again on any change. Every database write goes through write,
 * one transaction each, while preference writes use apply. Both lateinit fields must be set before
 * any member is used.
 */
package app.data

import android.content.SharedPreferences
import androidx.room.CoroutinesRoom
import com.ixvalia.app.common.data.Category
import com.ixvalia.app.common.data.Wallpaper
import com.ixvalia.app.data.AppDatabase
import data.SettingsStore
import data.WallpaperDaoProvider
import data.WallpaperStateProvider
import dao.WallpaperDao
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import o5.h_2
import preference.AutoChangeToggle
import preference.IntervalUpdate
import settings.DataRepositoryImpl

/**
 * The app's one repository: the database and the preferences, under every name the code gives
 * them. SingletonProvider sets both fields.
 */
class LocalRepository : DataRepository, SettingsRepository, SettingsStore, WallpaperDaoProvider,
    WallpaperStateProvider, DataRepositoryImpl {
    /**
     * Reading either field before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var appDatabase: AppDatabase
    lateinit var sharedPreferences: SharedPreferences

    override val preferences: SharedPreferences get() = sharedPreferences
    override val database: AppDatabase get() = appDatabase
    override val wallpaperDao: WallpaperDao get() = appDatabase.wallpaperDao()

    /**
     * The theme is -1 when none has been stored.
     */
    override val theme get() = h_2(preference { getInt("theme", -1) })
    override val downloads get() = h_2(autoChangeEnabled())
    override val categories get() = h_2(autoChangeInterval())

    override fun autoChangeEnabled() = preference { getBoolean(AUTO_CHANGE, false) }

    override fun autoChangeInterval() = preference { getInt(AUTO_CHANGE_INTERVAL, 0) }

    /**
     * apply stores the value asynchronously; the change listener in preference then pushes the new
     * value to any open flow.
     */
    override suspend fun update(toggle: AutoChangeToggle) = sharedPreferences.edit().putBoolean(AUTO_CHANGE, toggle.enabled).apply()

    override suspend fun update(interval: IntervalUpdate) = sharedPreferences.edit().putInt(AUTO_CHANGE_INTERVAL, interval.interval).apply()

    override fun isFavorite(wallpaperId: Long): Flow<Boolean> = appDatabase.favoriteDao().isFavorite(wallpaperId)

    override fun getWallpaper(wallpaperId: Long): Flow<Wallpaper?> = appDatabase.wallpaperDao().getWallpaper(wallpaperId)

    override suspend fun setFavorite(wallpaperId: Long, favorite: Boolean) = write {
        // Adding stamps the current time, while removing reuses the list delete with a single id.
        if (favorite) favoriteDao().insert(wallpaperId, System.currentTimeMillis())
        else favoriteDao().delete(listOf(wallpaperId))
    }

    override suspend fun markDownloaded(wallpaperId: Long) = write { downloadDao().insert(wallpaperId, System.currentTimeMillis()) }

    override suspend fun recordDownload(wallpaperId: Long) = markDownloaded(wallpaperId)

    override suspend fun deleteFavorites(wallpaperIds: List<Long>) = write { favoriteDao().delete(wallpaperIds) }

    override suspend fun deleteDownloads(wallpaperIds: List<Long>) = write { downloadDao().delete(wallpaperIds) }

    override suspend fun saveCatalogue(categories: List<Category>, wallpapers: List<Wallpaper>) = write {
        categoryDao().insert(categories)
        wallpaperDao().insert(wallpapers)
    }

    /** One transaction on Room's transaction thread; its end tells the flows of the changed tables. */
    private suspend fun write(block: AppDatabase.() -> Unit) {
        // If block throws, runInTransaction ends without committing and the exception reaches the
        // suspending caller.
        CoroutinesRoom.execute(appDatabase, true, Callable { appDatabase.runInTransaction(Runnable { appDatabase.block() }) })
    }

    /** A stored value, again whenever the preferences change it. */
    private fun <T> preference(read: SharedPreferences.() -> T): Flow<T> = callbackFlow {
        // The changed key is ignored, so any preference change reads the value again;
        // distinctUntilChanged then drops repeats.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, _ -> trySend(preferences.read()) }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // The current value is sent first, so a collector sees it without waiting for a change.
        send(sharedPreferences.read())
        // The listener is removed once the collector stops.
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    private companion object {
        const val AUTO_CHANGE = "auto_change"
        const val AUTO_CHANGE_INTERVAL = "auto_change_interval"
    }
}
