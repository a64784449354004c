/*
 * Sets up the application process. On creation it fills the two repository fields from the
 * generated dependency component. It then reads stored settings to apply the night mode and to
 * fill the ads configuration held by the ads repository. Both generatedComponent and onCreate go
 * through componentManager. Any read of a repository field needs onCreate's injection step to have
 * run first, because getDataRepository and the ads check throw while the field is null.
 */
package com.ixvalia.app.wallpaper;

import data.SettingsStore;

import app.di.ApplicationComponent;
import app.di.SingletonComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Application;

import androidx.fragment.app.n_2;

import supplier.SwitchingProvider;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

import ads.AdsRepository;

import config.AdsConfig;

import data.DataRepository;

import logging.ErrorReporter;

public final class MainApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * Set in onCreate from the component's provider, and read through getDataRepository, which
   * throws UninitializedPropertyAccessException while the field is still null.
   */
  public DataRepository dataRepository;
  public AdsRepository adsRepository;

  /**
   * Stops a second onCreate call from fetching and replacing the repositories again.
   */
  public boolean initialized;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new SwitchingProvider(this, 20));

  public MainApplication() {
    initialized = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public final DataRepository getDataRepository() {
    final DataRepository dataRepository = this.dataRepository;
    if (dataRepository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("dataRepository");
      throw null;
    }
    return dataRepository;
  }

  @Override
  public final void onCreate() {
    if(!initialized) {
      initialized = true;
      SingletonComponent component = (SingletonComponent) (ApplicationComponent) componentManager.generatedComponent();
      dataRepository = (DataRepository) component.repositoryProvider.get();
      adsRepository = (AdsRepository) component.wallpaperSourceProvider.get();
    }

    // Injection comes before everything below, so each settings read finds dataRepository set.
    super.onCreate();

    // Apply theme setting
    final int theme = ((SettingsStore) getDataRepository()).getPreferences().getInt("theme", -1);
    // A missing "theme" key gives -1, which is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, so the
    // app follows the system setting until a theme is stored.
    AppCompatDelegate.setDefaultNightMode(theme);

    final String storedAdsPlatform = ((SettingsStore) getDataRepository()).getPreferences().getString("ads_platform", "unity");
    // Falls back to "unity" a second time, so adsPlatform is never null, which matches the default
    // used when the key is absent.
    final String adsPlatform = storedAdsPlatform != null ? storedAdsPlatform : "unity";
    // The two Unity ids come from string resources rather than preferences, so only a rebuilt
    // package changes them.
    final String unityId = getString(2131951930);
    Intrinsics.checkNotNullExpressionValue(unityId, "getString(...)");
    final String unityInterstitialId = getString(2131951931);
    Intrinsics.checkNotNullExpressionValue(unityInterstitialId, "getString(...)");
    final String storedAdmobInterstitialId = ((SettingsStore) getDataRepository()).getPreferences().getString("admob_interstitial_id", "");
    final String admobInterstitialId = storedAdmobInterstitialId != null ? storedAdmobInterstitialId : "";
    // Defaults to 300_000 when the key is absent. The same value is copied into both limitTime and
    // currentLimitTime below.
    final long limitTime = ((SettingsStore) getDataRepository()).getPreferences().getLong("ads_limit_time", 300_000L);
    final boolean isShowAdsFirst = ((SettingsStore) getDataRepository()).getPreferences().getBoolean("show_ads_first", false);
    final AdsRepository adsRepository = this.adsRepository;
    if (adsRepository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adsRepository");
      throw null;
    }
    final n_2 logger = ErrorReporter.logger;
    // The description is built but never handed to the logger
    new StringBuilder("AdsConfig(adsPlatform=").append(adsPlatform).append(", unityId=").append(unityId)
                .append(", unityInterstitialId=").append(unityInterstitialId).append(", admobInterstitialId=").append(admobInterstitialId)
                .append(", limitTime=").append(limitTime).append(", isShowAdsFirst=").append(isShowAdsFirst).append(")");
    final Object[] logArgs = new Object[0];
    logger.getClass();
    n_2.c(logArgs);

    // The values are written into the config object that the ads repository already holds, so
    // every holder of that repository sees them.
    final AdsConfig config = (AdsConfig) adsRepository.config;
    config.getClass();
    config.limitTime = limitTime;
    config.currentLimitTime = limitTime;
    // With show_ads_first set, shownTime starts at 0. Otherwise it takes the clock reading at
    // startup in milliseconds.
    config.shownTime = isShowAdsFirst ? 0L : System.currentTimeMillis();
    config.unityId = unityId;
    config.unityInterstitialId = unityInterstitialId;
    config.adsPlatform = adsPlatform;
    config.admobInterstitialId = admobInterstitialId;
  }
}
