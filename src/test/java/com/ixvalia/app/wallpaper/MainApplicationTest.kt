package com.ixvalia.app.wallpaper

import android.content.res.Configuration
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

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    @Test
    fun startAppliesTheSavedThemeSetsTheAdsConfigAndHandsMainActivityTheGraphsRepository() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putInt("theme", 2).putLong("ads_limit_time", 60_000L).putBoolean("show_ads_first", true).commit()
        // The application starts again, now with stored settings, as on the next launch.
        app.onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertSame((app.a() as SingletonComponent).repositoryProvider.get(), app.dataRepository)
        assertSame(app.dataRepository, activity.viewModel.dataRepository)
        val config = app.adsRepository.config as AdsConfig
        assertEquals(60_000L, config.limitTime)
        assertEquals(0L, config.shownTime)
        assertEquals(app.getString(2131951930), config.unityId)
    }
}
