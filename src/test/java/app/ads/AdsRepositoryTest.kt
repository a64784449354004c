/*
 * Robolectric test of how interstitial ads are gated by a time limit, an ads-first flag and the
 * network. Each scenario rewrites the stored ads_limit_time and show_ads_first and reruns
 * MainApplication.onCreate. It then takes the repository the application holds and counts shown
 * ads through AdNetwork.shown around one show call. Network capability is set on the
 * ConnectivityManager shadow before the first scenario and cleared for the last.
 */
package app.ads

import adnetwork.AdNetwork
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.ixvalia.app.wallpaper.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AdsRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A started Activity is the host passed to every show call.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // The config comes from MainApplication's own start, with the stored limit and show_ads_first.
    private fun repository(limitTime: Long, isShowAdsFirst: Boolean): AdsRepository {
        // The Robolectric application is the app's MainApplication, so its own onCreate can be
        // rerun with the new settings.
        val main = app as MainApplication
        // packageName + "_preferences" in mode 0 is the default preferences file; commit finishes
        // the write before onCreate reads it.
        main.getSharedPreferences(main.packageName + "_preferences", 0).edit()
            .putLong("ads_limit_time", limitTime).putBoolean("show_ads_first", isShowAdsFirst).commit()
        main.onCreate()
        return main.adsRepository as AdsRepository
    }

    // An action as WallpaperViewModelBase.showAd makes it; returns how many ads were shown.
    private fun action(repository: app.wallpaper.ads.AdsRepository): Int {
        // AdNetwork.shown is a running counter, so the result is the difference across one action,
        // not the raw value.
        val before = AdNetwork.shown
        repository.show(activity, true)
        // Idling the main looper runs posted work, so a scheduled show is counted before the
        // counter is read.
        shadowOf(Looper.getMainLooper()).idle()
        return AdNetwork.shown - before
    }

    @Test
    fun interstitialsAreGatedByLimitTimeAndNetwork() {
        // Online here means a capability set with NET_CAPABILITY_INTERNET attached to the active
        // network.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // A 300 000 ms limit with ads first: the first action shows one ad, and the second, still
        // inside the limit, shows none.
        val first = repository(300_000L, isShowAdsFirst = true)
        assertEquals(1, action(first))
        assertEquals(0, action(first))

        // A 1 000 ms limit without ads first: the first action shows nothing, and after sleeping
        // out the limit the next action shows one.
        val waiting = repository(1_000L, isShowAdsFirst = false)
        assertEquals(0, action(waiting))
        Thread.sleep(1_000L)
        assertEquals(1, action(waiting))

        // With no active network info, even an ads-first setup with a long limit shows no ad.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(0, action(repository(300_000L, isShowAdsFirst = true)))
    }
}
