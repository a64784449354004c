/*
 * Lets the settings page read and change the theme. theme is the repository's stream, and setTheme
 * writes the "theme" key that MainApplication reads at startup to set the night mode.
 */
package com.ixvalia.app.wallpaper.ui.home.viewmodel;

import data.DataRepository;
import data.WallpaperStateProvider;
import data.SettingsStore;

import core.BaseViewModel;

import android.app.Application;
import android.content.SharedPreferences;

import o5.h_2;

import kotlin.jvm.internal.Intrinsics;

public final class SettingPageViewModel extends BaseViewModel {
  public final DataRepository dataRepository;
  public final h_2 theme;

  public SettingPageViewModel(final Application application, final DataRepository dataRepository) {
    super(application);
    Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
    this.dataRepository = dataRepository;

    theme = ((WallpaperStateProvider) dataRepository).getTheme();
  }

  public final void setTheme(final int value) {
    final SharedPreferences.Editor editor = ((SettingsStore) dataRepository).getPreferences().edit();
    editor.putInt("theme", value);
    // apply() saves in the background without waiting, and this method does not call
    // AppCompatDelegate.setDefaultNightMode itself.
    editor.apply();
  }
}
