package a2

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.data.LocalRepository
import com.ixvalia.app.wallpaper.MainApplication
import com.ixvalia.app.wallpaper.ui.home.activity.MainActivity
import java.time.Duration
import kotlinx.coroutines.job
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.WallpaperServer

/**
 * The home pages under test: MainActivity launched through MainApplication with the stand-in
 * wallpaper server, whose catalogue MainViewModel fetches into the app's database.
 */
class PageHost {
    /**
     * Started when the host is made; every test has to call close, or the server keeps running.
     */
    private val server = WallpaperServer.start()
    val repository = (RuntimeEnvironment.getApplication() as MainApplication).dataRepository as LocalRepository
    /**
     * Lazy, so the activity starts on first use, after the server and repository are ready.
     */
    val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    fun close() = server.stop()

    /** Shows the pager's page at position, once the catalogue is in, and gives its fragment. */
    fun <F : Fragment> page(position: Int): F {
        // ViewPager2 tags its fragments "f" plus the item id, here the position; six wallpapers on
        // page 0 mark the catalogue as loaded.
        waitFor { (activity.get().supportFragmentManager.findFragmentByTag("f0") as BaseFragment).wallpapers.size >= 6 }
        // false jumps straight to the page, with no scroll animation to wait for.
        activity.get().binding.viewPager.setCurrentItem(position, false)
        var page: Fragment? = null
        waitFor {
            page = activity.get().supportFragmentManager.findFragmentByTag("f$position")
            page?.view != null
        }
        @Suppress("UNCHECKED_CAST")
        return page as F
    }

    fun waitFor(done: () -> Boolean) {
        // Up to 600 rounds of 50 ms looper time: 30 s of shadow time, at least 6 s real, then it
        // fails.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            // The real sleep lets the database and network threads move while the looper is
            // paused.
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    fun startedActivity() = shadowOf(activity.get()).nextStartedActivity

    /** Destroys the fragment's view and makes it again (a detach and an attach); gives how many
     *  coroutines still run on the fragment's own scope, where no view's collector belongs. */
    fun recreateView(fragment: Fragment): Int {
        // commitNow runs each step at once, so the attach sees the detach done.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Counts children of the fragment's own scope job; view collectors belong to the view
        // lifecycle's scope.
        return fragment.lifecycleScope.coroutineContext.job.children.count()
    }
}
