/*
 * Checks what the application's start does with stored settings. The test writes preferences, runs
 * onCreate a second time as on a later launch, and opens MainActivity. It then checks the night
 * mode, that the DI singleton's repository is shared by the application and the activity's view
 * model, the ads config built from the preferences, and the auto-change alarm set up again.
 */
package com.ixvalia.app.wallpaper

import android.app.AlarmManager
import android.content.res.Configuration
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import app.di.SingletonComponent
import com.ixvalia.app.wallpaper.ui.home.activity.MainActivity
import config.AdsConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    @Test
    fun startAppliesTheSavedThemeSetsTheAdsConfigAndHandsMainActivityTheGraphsRepositoryAndRestoresTheAlarm() {
        // The Robolectric application is the app's own MainApplication, created and started once
        // before the test.
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // The file name is the default shared preferences name for the package. commit() writes
        // synchronously, so the values are stored before onCreate runs again.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putInt("theme", 2).putLong("ads_limit_time", 60_000L).putBoolean("show_ads_first", true)
            .putString("ads_platform", "admob").putString("admob_interstitial_id", "interstitial-7")
            .putBoolean("auto_change", true).putInt("auto_change_interval", 1).commit()
        // The application starts again, now with stored settings, as on the next launch.
        app.onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // A stored theme of 2 is expected to select MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The activity's configuration must carry the night flag too, not only the global default.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // The repository exposed by the application is the DI graph's singleton instance, not a
        // separate copy.
        assertSame((app.generatedComponent() as SingletonComponent).repositoryProvider.get(), app.dataRepository)
        assertSame(app.dataRepository, activity.viewModel.dataRepository)
        val config = app.adsRepository.config as AdsConfig
        // limitTime comes from ads_limit_time (60_000). shownTime starts at 0 because no value for
        // it was stored.
        assertEquals(60_000L, config.limitTime)
        assertEquals(0L, config.shownTime)
        // This ID comes from a string resource, not from the preferences.
        assertEquals(app.getString(2131951930), config.unityId)
        assertEquals(listOf("admob", "interstitial-7"), listOf(config.adsPlatform, config.admobInterstitialId))
        // Auto change is on and no alarm is set (as after a reboot): the start sets it again.
        shadowOf(Looper.getMainLooper()).idle()
        // Interval choice 1 is expected to give a single repeating alarm every 30 minutes
        // (1_800_000 ms).
        assertEquals(30 * 60_000L, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single().intervalMs)
    }
}
