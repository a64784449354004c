package a2

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.LocalRepository
import app.di.SingletonComponent
import com.bumptech.glide.a_2
import com.bumptech.glide.load.data.l_2
import com.ixvalia.app.wallpaper.ui.home.viewmodel.MainViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import modules.StorageModule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.WallpaperServer

/**
 * The home pages under test: the stand-in server's catalogue fetched into the app's database as
 * MainViewModel does, and a page hosted in a plain activity with its view models.
 */
class PageHost {
    private val server = WallpaperServer.start()
    val app = RuntimeEnvironment.getApplication()
    private val component = SingletonComponent(l_2(), StorageModule(app), a_2(), l_2(), a_2())
    val repository = component.repositoryProvider.get() as LocalRepository
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup()

    init {
        runBlocking {
            MainViewModel(app, component.wallpaperRepositoryProvider.get() as app.data.remote.RemoteWallpaperRepository,
                repository, component.wallpaperSourceProvider.get() as app.ads.AdsRepository,
                component.downloadManagerProvider.get() as app.download.DownloadManager).fetchCatalogue()
        }
    }

    fun close() {
        server.stop()
        repository.appDatabase.close()
    }

    /** Adds page, its view models put where viewModels() finds them. */
    fun host(page: Fragment, vararg models: ViewModel) {
        val manager = activity.get().supportFragmentManager
        manager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                for (model in models) ViewModelProvider(f, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
                })[model.javaClass]
            }
        }, false)
        manager.beginTransaction().add(android.R.id.content, page).commitNow()
    }

    fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    fun startedActivity() = shadowOf(activity.get()).nextStartedActivity
}
